// Stand-in for the DBFlow library (not served by any registry): a small ORM over android.database.sqlite.
package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.sql.language.Condition;

/**
 * A column holding values of type T.
 */
public class Property<T> extends BaseProperty {

    public Property(Class<?> table, String name) {
        super(table, name);
    }

    /**
     * @return the condition "column = value"; a null value matches no row.
     */
    public Condition eq(T value) {
        return new Condition(getQuery(), value);
    }
}
