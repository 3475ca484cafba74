// Stand-in for the DBFlow library (not served by any registry): a small ORM over android.database.sqlite.
package com.raizlabs.android.dbflow.runtime;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;

/**
 * Only the converter type that the generated *_Table classes declare; no provider is implemented.
 */
public final class BaseContentProvider {

    private BaseContentProvider() {
    }

    /**
     * Turns a column name into the table's property for it.
     */
    public interface PropertyConverter {

        IProperty fromName(String columnName);
    }
}
