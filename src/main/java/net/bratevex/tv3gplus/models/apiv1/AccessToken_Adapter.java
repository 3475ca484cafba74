/*
 * Maps AccessToken objects to and from the access_token table for DBFlow. Each row has six columns
 * in a fixed order (id, user_id_id, token, type, created_at, updated_at); that order is shared by
 * the statement binding, the insert query and AccessToken_Table, and all three must change
 * together. Null fields are written as SQL NULL, and missing or NULL columns are read back as
 * null. Row identity is the id column alone, which exists() and getPrimaryConditionClause rely on.
 */
package net.bratevex.tv3gplus.models.apiv1;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.ConditionGroup;
import com.raizlabs.android.dbflow.sql.language.Method;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

/**
 * DBFlow calls these overrides itself; application code normally goes through FlowManager or the
 * model rather than this class.
 */
public final class AccessToken_Adapter extends ModelAdapter<AccessToken> {

    public AccessToken_Adapter(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<AccessToken> getModelClass() {
        return AccessToken.class;
    }

    @Override
    public final String getTableName() {
        // Backtick-quoted so the name matches the quoting used in the SQL strings below.
        return "`access_token`";
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return AccessToken_Table.getAllColumnProperties();
    }

    /**
     * Each column is put or explicitly set to NULL, so a ContentValues update clears a column
     * instead of leaving its old value.
     */
    @Override
    public final void bindToInsertValues(ContentValues values, AccessToken model) {
        if (model.getId() != null) {
            values.put(AccessToken_Table.id.getCursorKey(), model.getId());
        } else {
            values.putNull(AccessToken_Table.id.getCursorKey());
        }
        if (model.getUser_id() != null) {
            values.put(AccessToken_Table.user_id_id.getCursorKey(), model.getUser_id());
        } else {
            values.putNull(AccessToken_Table.user_id_id.getCursorKey());
        }
        if (model.getToken() != null) {
            values.put(AccessToken_Table.token.getCursorKey(), model.getToken());
        } else {
            values.putNull(AccessToken_Table.token.getCursorKey());
        }
        if (model.getType() != null) {
            values.put(AccessToken_Table.type.getCursorKey(), model.getType());
        } else {
            values.putNull(AccessToken_Table.type.getCursorKey());
        }
        if (model.getCreated_at() != null) {
            values.put(AccessToken_Table.created_at.getCursorKey(), model.getCreated_at());
        } else {
            values.putNull(AccessToken_Table.created_at.getCursorKey());
        }
        if (model.getUpdated_at() != null) {
            values.put(AccessToken_Table.updated_at.getCursorKey(), model.getUpdated_at());
        } else {
            values.putNull(AccessToken_Table.updated_at.getCursorKey());
        }
    }

    @Override
    public final void bindToContentValues(ContentValues values, AccessToken model) {
        // Updates use the same values as inserts, including id.
        bindToInsertValues(values, model);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, AccessToken model, int start) {
        if (model.getId() != null) {
            statement.bindLong(1 + start, model.getId());
        } else {
            statement.bindNull(1 + start);
        }
        if (model.getUser_id() != null) {
            statement.bindLong(2 + start, model.getUser_id());
        } else {
            statement.bindNull(2 + start);
        }
        if (model.getToken() != null) {
            statement.bindString(3 + start, model.getToken());
        } else {
            statement.bindNull(3 + start);
        }
        if (model.getType() != null) {
            statement.bindString(4 + start, model.getType());
        } else {
            statement.bindNull(4 + start);
        }
        if (model.getCreated_at() != null) {
            // Timestamps are bound as long, matching their INTEGER columns and the Long
            // properties.
            statement.bindLong(5 + start, model.getCreated_at());
        } else {
            statement.bindNull(5 + start);
        }
        if (model.getUpdated_at() != null) {
            statement.bindLong(6 + start, model.getUpdated_at());
        } else {
            statement.bindNull(6 + start);
        }
    }

    @Override
    public final void bindToStatement(DatabaseStatement statement, AccessToken model) {
        // Binds from position 1, for a statement that holds only these six parameters.
        bindToInsertStatement(statement, model, 0);
    }

    @Override
    public final String getInsertStatementQuery() {
        // The question marks must stay in the same order as the indexes used in
        // bindToInsertStatement.
        return "INSERT INTO `access_token`(`id`,`user_id_id`,`token`,`type`,`created_at`,`updated_at`) VALUES (?,?,?,?,?,?)";
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `access_token`(`id`,`user_id_id`,`token`,`type`,`created_at`,`updated_at`) VALUES (?,?,?,?,?,?)";
    }

    @Override
    public final String getCreationQuery() {
        // id is the primary key, and user_id_id references the User table's id, whose name is
        // resolved at runtime through FlowManager; NO ACTION means deleting or changing a user
        // does not cascade to its tokens.
        return "CREATE TABLE IF NOT EXISTS `access_token`(`id` INTEGER,`user_id_id` INTEGER,`token` TEXT,`type` TEXT,`created_at` INTEGER,`updated_at` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`user_id_id`) REFERENCES " + FlowManager.getTableName(User.class) + "(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION);";
    }

    @Override
    public final void loadFromCursor(Cursor cursor, AccessToken model) {
        // getColumnIndex returns -1 when the cursor lacks the column, so a partial projection sets
        // the missing fields to null rather than failing.
        int indexid = cursor.getColumnIndex("id");
        if (indexid != -1 && !cursor.isNull(indexid)) {
            model.setId(cursor.getInt(indexid));
        } else {
            model.setId(null);
        }
        int indexuser_id_id = cursor.getColumnIndex("user_id_id");
        if (indexuser_id_id != -1 && !cursor.isNull(indexuser_id_id)) {
            model.setUser_id(cursor.getInt(indexuser_id_id));
        } else {
            model.setUser_id(null);
        }
        int indextoken = cursor.getColumnIndex("token");
        if (indextoken != -1 && !cursor.isNull(indextoken)) {
            model.setToken(cursor.getString(indextoken));
        } else {
            model.setToken(null);
        }
        int indextype = cursor.getColumnIndex("type");
        if (indextype != -1 && !cursor.isNull(indextype)) {
            model.setType(cursor.getString(indextype));
        } else {
            model.setType(null);
        }
        int indexcreated_at = cursor.getColumnIndex("created_at");
        if (indexcreated_at != -1 && !cursor.isNull(indexcreated_at)) {
            // Read with getLong to keep the full range of the INTEGER timestamp.
            model.setCreated_at(cursor.getLong(indexcreated_at));
        } else {
            model.setCreated_at(null);
        }
        int indexupdated_at = cursor.getColumnIndex("updated_at");
        if (indexupdated_at != -1 && !cursor.isNull(indexupdated_at)) {
            model.setUpdated_at(cursor.getLong(indexupdated_at));
        } else {
            model.setUpdated_at(null);
        }
    }

    @Override
    public final boolean exists(AccessToken model, DatabaseWrapper wrapper) {
        // Runs SELECT COUNT on the primary key clause; true when at least one row has this model's
        // id.
        return new Select(Method.count()).from(AccessToken.class).where(getPrimaryConditionClause(model)).count(wrapper) > 0;
    }

    @Override
    public final ConditionGroup getPrimaryConditionClause(AccessToken model) {
        ConditionGroup clause = ConditionGroup.clause();
        // Only id identifies a row; two tokens with equal id count as the same record whatever
        // their other fields.
        clause.and(AccessToken_Table.id.eq(model.getId()));
        return clause;
    }

    @Override
    public final AccessToken newInstance() {
        return new AccessToken();
    }


    @Override
    public final BaseProperty getProperty(String name) {
        // Delegates to the table class, which throws IllegalArgumentException for an unknown
        // column.
        return AccessToken_Table.getProperty(name);
    }
}
