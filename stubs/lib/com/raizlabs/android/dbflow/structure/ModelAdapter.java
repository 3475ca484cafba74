// Stand-in for the DBFlow library (not served by any registry): a small ORM over android.database.sqlite.
package com.raizlabs.android.dbflow.structure;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.ConditionGroup;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps one model class to its table. Subclasses give the SQL and the bindings; this class saves,
 * updates, deletes and loads with them.
 */
public abstract class ModelAdapter<T> {

    private final DatabaseDefinition databaseDefinition;

    public ModelAdapter(DatabaseDefinition databaseDefinition) {
        this.databaseDefinition = databaseDefinition;
    }

    public abstract Class<T> getModelClass();

    /**
     * @return the table name in backticks.
     */
    public abstract String getTableName();

    public abstract IProperty[] getAllColumnProperties();

    public abstract void bindToInsertValues(ContentValues values, T model);

    public abstract void bindToContentValues(ContentValues values, T model);

    public abstract void bindToInsertStatement(DatabaseStatement statement, T model, int start);

    public abstract void bindToStatement(DatabaseStatement statement, T model);

    public abstract String getInsertStatementQuery();

    public abstract String getCompiledStatementQuery();

    public abstract String getCreationQuery();

    public abstract void loadFromCursor(Cursor cursor, T model);

    public abstract boolean exists(T model, DatabaseWrapper wrapper);

    public abstract ConditionGroup getPrimaryConditionClause(T model);

    public abstract T newInstance();

    public abstract BaseProperty getProperty(String columnName);

    /**
     * Inserts the model, or updates its row when one with the same primary key exists.
     */
    public void save(T model) {
        if (exists(model, getDatabase())) {
            update(model);
        } else {
            insert(model);
        }
    }

    /**
     * @return the row id of the inserted row.
     */
    public long insert(T model) {
        DatabaseStatement statement = getDatabase().compileStatement(getInsertStatementQuery());
        try {
            bindToInsertStatement(statement, model, 0);
            // Unlike DBFlow, this stub does not write the returned row id back into the model's
            // auto-increment field, and it notifies no model-change listeners.
            return statement.executeInsert();
        } finally {
            statement.close();
        }
    }

    /**
     * Runs "UPDATE `table` SET `c1` = ?, `c2` = ? WHERE (`id` = ?)" with the model's values.
     */
    public void update(T model) {
        ContentValues values = new ContentValues();
        bindToContentValues(values, model);
        List<Object> args = new ArrayList<>();
        StringBuilder sql = new StringBuilder("UPDATE ").append(getTableName()).append(" SET ");
        boolean first = true;
        for (String column : values.keySet()) {
            if (!first) {
                sql.append(", ");
            }
            first = false;
            sql.append(QueryBuilder.quoteIfNeeded(column)).append(" = ?");
            args.add(values.get(column));
        }
        sql.append(" WHERE ");
        getPrimaryConditionClause(model).appendConditionTo(sql, args);
        execute(sql.toString(), args);
    }

    /**
     * Runs "DELETE FROM `table` WHERE (`id` = ?)" with the model's primary key.
     */
    public void delete(T model) {
        List<Object> args = new ArrayList<>();
        StringBuilder sql = new StringBuilder("DELETE FROM ").append(getTableName()).append(" WHERE ");
        getPrimaryConditionClause(model).appendConditionTo(sql, args);
        execute(sql.toString(), args);
    }

    /**
     * @return one new model for each remaining row of the cursor.
     */
    public List<T> loadListFromCursor(Cursor cursor) {
        List<T> models = new ArrayList<>();
        while (cursor.moveToNext()) {
            T model = newInstance();
            loadFromCursor(cursor, model);
            models.add(model);
        }
        return models;
    }

    private DatabaseWrapper getDatabase() {
        return databaseDefinition.getWritableDatabase();
    }

    private void execute(String sql, List<Object> args) {
        DatabaseStatement statement = getDatabase().compileStatement(sql);
        try {
            for (int i = 0; i < args.size(); i++) {
                statement.bindValue(i + 1, args.get(i));
            }
            statement.executeUpdateDelete();
        } finally {
            statement.close();
        }
    }
}
