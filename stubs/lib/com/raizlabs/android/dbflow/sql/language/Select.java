// Stand-in for the DBFlow library (not served by any registry): a small ORM over android.database.sqlite.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;

/**
 * The SELECT part of a query: which columns to read.
 */
public class Select {

    private final IProperty[] columns;

    /**
     * @param columns the columns to select; none selects every column.
     */
    public Select(IProperty... columns) {
        this.columns = columns == null ? new IProperty[0] : columns.clone();
    }

    public <T> From<T> from(Class<T> table) {
        return new From<>(this, table);
    }

    /**
     * @return the column list as SQL text, "*" when no column was given.
     */
    String getColumnsQuery() {
        if (columns.length == 0) {
            return "*";
        }
        StringBuilder query = new StringBuilder();
        for (int i = 0; i < columns.length; i++) {
            if (i > 0) {
                query.append(", ");
            }
            query.append(columns[i].getQuery());
        }
        return query.toString();
    }
}
