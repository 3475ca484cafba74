// Stand-in for the DBFlow library (not served by any registry): a small ORM over android.database.sqlite.
package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.sql.QueryBuilder;

/**
 * A column of a model's table.
 */
public abstract class BaseProperty implements IProperty {

    private final Class<?> table;
    private final String name;

    protected BaseProperty(Class<?> table, String name) {
        this.table = table;
        this.name = name;
    }

    public Class<?> getTable() {
        return table;
    }

    /**
     * @return the plain column name, as used for ContentValues keys and Cursor column lookups.
     */
    public String getCursorKey() {
        return name;
    }

    /**
     * @return the column name in backticks, ready to be placed into SQL text.
     */
    @Override
    public String getQuery() {
        return QueryBuilder.quoteIfNeeded(name);
    }

    @Override
    public String toString() {
        return getQuery();
    }
}
