// Stand-in for the DBFlow library (not served by any registry): a small ORM over android.database.sqlite.
package com.raizlabs.android.dbflow.sql.language;

import android.database.Cursor;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * A query with its conditions (joined with AND), orderings and limit. Values are always passed as
 * bound arguments; only quoted names go into the SQL text.
 */
public class Where<T> {

    private final From<T> from;
    private final List<SQLCondition> conditions = new ArrayList<>();
    private final List<String> orderings = new ArrayList<>();
    private Integer limit;

    Where(From<T> from) {
        this.from = from;
    }

    public Where<T> and(SQLCondition condition) {
        conditions.add(condition);
        return this;
    }

    /**
     * Adds an ordering; several calls order by each in the order they were made.
     */
    public Where<T> orderBy(IProperty property, boolean ascending) {
        orderings.add(property.getQuery() + (ascending ? " ASC" : " DESC"));
        return this;
    }

    public Where<T> limit(int limit) {
        this.limit = limit;
        return this;
    }

    /**
     * @return the matching rows as models, an empty list when there are none.
     */
    public List<T> queryList() {
        return queryList(database());
    }

    public List<T> queryList(DatabaseWrapper database) {
        List<Object> args = new ArrayList<>();
        String sql = buildQuery(from.getSelect().getColumnsQuery(), true, args);
        Cursor cursor = database.rawQuery(sql, toStringArgs(args));
        try {
            return FlowManager.getModelAdapter(from.getTable()).loadListFromCursor(cursor);
        } finally {
            cursor.close();
        }
    }

    /**
     * @return the number of matching rows.
     */
    public long count() {
        return count(database());
    }

    public long count(DatabaseWrapper database) {
        List<Object> args = new ArrayList<>();
        // SELECT COUNT(*) FROM `table` WHERE ...
        String sql = buildQuery("COUNT(*)", false, args);
        Cursor cursor = database.rawQuery(sql, toStringArgs(args));
        try {
            return cursor.moveToFirst() ? cursor.getLong(0) : 0;
        } finally {
            cursor.close();
        }
    }

    /**
     * @return this query, to be run on a background thread.
     */
    public AsyncQuery<T> async() {
        return new AsyncQuery<>(this);
    }

    /**
     * Builds "SELECT columns FROM `table` [WHERE c1 AND c2] [ORDER BY o1, o2] [LIMIT ?]", adding
     * the values for each "?" to args.
     */
    private String buildQuery(String columns, boolean withOrderAndLimit, List<Object> args) {
        StringBuilder sql = new StringBuilder("SELECT ").append(columns)
                .append(" FROM ").append(FlowManager.getTableName(from.getTable()));
        for (int i = 0; i < conditions.size(); i++) {
            sql.append(i == 0 ? " WHERE " : " AND ");
            conditions.get(i).appendConditionTo(sql, args);
        }
        if (withOrderAndLimit) {
            if (!orderings.isEmpty()) {
                sql.append(" ORDER BY ").append(String.join(", ", orderings));
            }
            if (limit != null) {
                // DBFlow writes the limit number into the SQL; this stub binds it as an argument.
                sql.append(" LIMIT ?");
                args.add(limit);
            }
        }
        return sql.toString();
    }

    private DatabaseWrapper database() {
        return FlowManager.getDatabaseForTable(from.getTable()).getWritableDatabase();
    }

    /**
     * Queries take their arguments as strings; SQLite converts them back to numbers when they are
     * compared with a numeric column.
     */
    private static String[] toStringArgs(List<Object> args) {
        String[] strings = new String[args.size()];
        for (int i = 0; i < strings.length; i++) {
            strings[i] = String.valueOf(args.get(i));
        }
        return strings;
    }
}
