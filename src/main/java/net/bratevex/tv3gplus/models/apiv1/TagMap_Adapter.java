/*
 * Maps TagMap objects to and from rows of the tag_map table for DBFlow, storing each link as two
 * foreign-key columns plus two timestamps. bindToInsertValues fills ContentValues by column key,
 * bindToInsertStatement fills the five placeholders of the insert query by position, and
 * loadFromCursor reads columns back by name. Column keys, the column list and name lookups come
 * from TagMap_Table, and only the id column identifies a row.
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

public final class TagMap_Adapter extends ModelAdapter<TagMap> {
    /**
     * Only the database definition is passed on to the base; the holder argument is ignored.
     */
    public TagMap_Adapter(DatabaseHolder databaseHolder, DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<TagMap> getModelClass() {
        return TagMap.class;
    }

    @Override
    public final String getTableName() {
        return "`tag_map`";
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return TagMap_Table.getAllColumnProperties();
    }

    @Override
    public final void bindToInsertValues(ContentValues values, TagMap model) {
        if (model.getId() != null) {
            values.put(TagMap_Table.id.getCursorKey(),model.getId());
        } else {
            values.putNull(TagMap_Table.id.getCursorKey());
        }
        if (model.getTag_id() != null) {
            values.put(TagMap_Table.tag_id_id.getCursorKey(),model.getTag_id());
        } else {
            values.putNull(TagMap_Table.tag_id_id.getCursorKey());
        }
        if (model.getContent_id() != null) {
            values.put(TagMap_Table.content_id_id.getCursorKey(),model.getContent_id());
        } else {
            values.putNull(TagMap_Table.content_id_id.getCursorKey());
        }
        if (model.getCreated_at() != null) {
            values.put(TagMap_Table.created_at.getCursorKey(),model.getCreated_at());
        } else {
            values.putNull(TagMap_Table.created_at.getCursorKey());
        }
        if (model.getUpdated_at() != null) {
            values.put(TagMap_Table.updated_at.getCursorKey(),model.getUpdated_at());
        } else {
            values.putNull(TagMap_Table.updated_at.getCursorKey());
        }
    }

    @Override
    public final void bindToContentValues(ContentValues values, TagMap model) {
        bindToInsertValues(values,model);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, TagMap model, int start) {
        if (model.getId() != null) {
            statement.bindLong(1+start,model.getId());
        } else {
            statement.bindNull(1+start);
        }
        if (model.getTag_id() != null) {
            statement.bindLong(2+start,model.getTag_id());
        } else {
            statement.bindNull(2+start);
        }
        if (model.getContent_id() != null) {
            statement.bindLong(3+start,model.getContent_id());
        } else {
            statement.bindNull(3+start);
        }
        if (model.getCreated_at() != null) {
            statement.bindLong(4+start,model.getCreated_at());
        } else {
            statement.bindNull(4+start);
        }
        if (model.getUpdated_at() != null) {
            statement.bindLong(5+start,model.getUpdated_at());
        } else {
            statement.bindNull(5+start);
        }
    }

    @Override
    public final void bindToStatement(DatabaseStatement statement, TagMap model) {
        // Offset 0 binds the fields to placeholders 1 through 5.
        bindToInsertStatement(statement,model,0);
    }

    @Override
    public final String getInsertStatementQuery() {
        return "INSERT INTO `tag_map`(`id`,`tag_id_id`,`content_id_id`,`created_at`,`updated_at`) VALUES (?,?,?,?,?)";
    }

    @Override
    public final String getCompiledStatementQuery() {
        // This is identical to the insert query, so the same position binding applies.
        return "INSERT INTO `tag_map`(`id`,`tag_id_id`,`content_id_id`,`created_at`,`updated_at`) VALUES (?,?,?,?,?)";
    }

    @Override
    public final String getCreationQuery() {
        // Two foreign keys reference the id columns of the Tag and Content tables, whose names
        // FlowManager resolves at run time. NO ACTION means changing or deleting a tag or content
        // row does not cascade to its tag_map rows. IF NOT EXISTS leaves an existing table as it
        // is.
        return "CREATE TABLE IF NOT EXISTS `tag_map`(`id` INTEGER,`tag_id_id` INTEGER,`content_id_id` INTEGER,`created_at` INTEGER,`updated_at` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`tag_id_id`) REFERENCES "+ FlowManager.getTableName(Tag.class)+"(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION, FOREIGN KEY(`content_id_id`) REFERENCES "+ FlowManager.getTableName(Content.class)+"(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION);";
    }

    @Override
    public final void loadFromCursor(Cursor cursor, TagMap model) {
        // Lookup is by column name, and a missing column (index -1) or an SQL NULL sets the field
        // to null. Ids are read with getInt and the two timestamps with getLong, matching the Long
        // fields of TagMap.
        int index_id = cursor.getColumnIndex("id");
        if(index_id != -1 && !cursor.isNull(index_id)) {
            model.setId(cursor.getInt(index_id));
        } else {
            model.setId(null);
        }
        int index_tag_id_id = cursor.getColumnIndex("tag_id_id");
        if(index_tag_id_id != -1 && !cursor.isNull(index_tag_id_id)) {
            model.setTag_id(cursor.getInt(index_tag_id_id));
        } else {
            model.setTag_id(null);
        }
        int index_content_id_id = cursor.getColumnIndex("content_id_id");
        if(index_content_id_id != -1 && !cursor.isNull(index_content_id_id)) {
            model.setContent_id(cursor.getInt(index_content_id_id));
        } else {
            model.setContent_id(null);
        }
        int index_created_at = cursor.getColumnIndex("created_at");
        if(index_created_at != -1 && !cursor.isNull(index_created_at)) {
            model.setCreated_at(cursor.getLong(index_created_at));
        } else {
            model.setCreated_at(null);
        }
        int index_updated_at = cursor.getColumnIndex("updated_at");
        if(index_updated_at != -1 && !cursor.isNull(index_updated_at)) {
            model.setUpdated_at(cursor.getLong(index_updated_at));
        } else {
            model.setUpdated_at(null);
        }
    }

    @Override
    public final boolean exists(TagMap model, DatabaseWrapper wrapper) {
        // The row exists when the count of rows with the model's id is above zero.
        return new Select(Method.count())
.from(TagMap.class).where(getPrimaryConditionClause(model)).count(wrapper) > 0L;    }

    @Override
    public final ConditionGroup getPrimaryConditionClause(TagMap model) {
        ConditionGroup clause = ConditionGroup.clause();
        // The id column alone identifies a tag_map row.
        clause.and(TagMap_Table.id.eq(model.getId()));
        return clause;
    }

    @Override
    public final TagMap newInstance() {
        return new TagMap();
    }

    @Override
    public final BaseProperty getProperty(String orig) {
        return TagMap_Table.getProperty(orig);
    }
}
