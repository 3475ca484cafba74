/*
 * Maps Subscription objects to and from rows of the subscription table for the DBFlow runtime.
 * Writes go through one of two paths: bindToInsertValues fills a ContentValues keyed by column
 * name, and bindToInsertStatement fills the nine placeholders of the insert query by position.
 * That position order must stay in step with the column list of getInsertStatementQuery. Reads go
 * through loadFromCursor, which finds columns by name. Subscription_Table supplies the column
 * keys, the full column list and name lookups, and the id column alone identifies a row for exists
 * and getPrimaryConditionClause.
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

public final class Subscription_Adapter extends ModelAdapter<Subscription> {
    /**
     * The holder argument is not used; only the database definition reaches the ModelAdapter base.
     */
    public Subscription_Adapter(DatabaseHolder databaseHolder, DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<Subscription> getModelClass() {
        return Subscription.class;
    }

    @Override
    public final String getTableName() {
        // The name comes back already quoted in backticks, the same form used inside every SQL
        // string in this class.
        return "`subscription`";
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return Subscription_Table.getAllColumnProperties();
    }

    @Override
    public final void bindToInsertValues(ContentValues values, Subscription model) {
        if (model.getId() != null) {
            values.put(Subscription_Table.id.getCursorKey(),model.getId());
        } else {
            values.putNull(Subscription_Table.id.getCursorKey());
        }
        if (model.getSubscriber_id() != null) {
            values.put(Subscription_Table.subscriber_id_id.getCursorKey(),model.getSubscriber_id());
        } else {
            values.putNull(Subscription_Table.subscriber_id_id.getCursorKey());
        }
        if (model.getSubscription_date() != null) {
            values.put(Subscription_Table.subscription_date.getCursorKey(),model.getSubscription_date());
        } else {
            values.putNull(Subscription_Table.subscription_date.getCursorKey());
        }
        if (model.getStart_datetime() != null) {
            values.put(Subscription_Table.start_datetime.getCursorKey(),model.getStart_datetime());
        } else {
            values.putNull(Subscription_Table.start_datetime.getCursorKey());
        }
        if (model.getDuration() != null) {
            values.put(Subscription_Table.duration.getCursorKey(),model.getDuration());
        } else {
            values.putNull(Subscription_Table.duration.getCursorKey());
        }
        if (model.getAmount() != null) {
            values.put(Subscription_Table.amount.getCursorKey(),model.getAmount());
        } else {
            values.putNull(Subscription_Table.amount.getCursorKey());
        }
        if (model.getPayment_gateway() != null) {
            values.put(Subscription_Table.payment_gateway.getCursorKey(),model.getPayment_gateway());
        } else {
            values.putNull(Subscription_Table.payment_gateway.getCursorKey());
        }
        if (model.getPayment_reference() != null) {
            values.put(Subscription_Table.payment_reference.getCursorKey(),model.getPayment_reference());
        } else {
            values.putNull(Subscription_Table.payment_reference.getCursorKey());
        }
        if (model.getPayment_comments() != null) {
            values.put(Subscription_Table.payment_comments.getCursorKey(),model.getPayment_comments());
        } else {
            values.putNull(Subscription_Table.payment_comments.getCursorKey());
        }
    }

    @Override
    public final void bindToContentValues(ContentValues values, Subscription model) {
        // Content values reuse the insert mapping unchanged, so the primary key id is always among
        // the values written here too.
        bindToInsertValues(values,model);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, Subscription model, int start) {
        if (model.getId() != null) {
            statement.bindLong(1+start,model.getId());
        } else {
            statement.bindNull(1+start);
        }
        if (model.getSubscriber_id() != null) {
            statement.bindLong(2+start,model.getSubscriber_id());
        } else {
            statement.bindNull(2+start);
        }
        if (model.getSubscription_date() != null) {
            statement.bindString(3+start,model.getSubscription_date());
        } else {
            statement.bindNull(3+start);
        }
        if (model.getStart_datetime() != null) {
            statement.bindString(4+start,model.getStart_datetime());
        } else {
            statement.bindNull(4+start);
        }
        if (model.getDuration() != null) {
            statement.bindLong(5+start,model.getDuration());
        } else {
            statement.bindNull(5+start);
        }
        if (model.getAmount() != null) {
            statement.bindLong(6+start,model.getAmount());
        } else {
            statement.bindNull(6+start);
        }
        if (model.getPayment_gateway() != null) {
            statement.bindString(7+start,model.getPayment_gateway());
        } else {
            statement.bindNull(7+start);
        }
        if (model.getPayment_reference() != null) {
            statement.bindString(8+start,model.getPayment_reference());
        } else {
            statement.bindNull(8+start);
        }
        if (model.getPayment_comments() != null) {
            statement.bindString(9+start,model.getPayment_comments());
        } else {
            statement.bindNull(9+start);
        }
    }

    @Override
    public final void bindToStatement(DatabaseStatement statement, Subscription model) {
        // Offset 0 binds the fields to placeholders 1 through 9 of the insert query.
        bindToInsertStatement(statement,model,0);
    }

    @Override
    public final String getInsertStatementQuery() {
        // The column order in this string fixes the placeholder positions that
        // bindToInsertStatement writes to.
        return "INSERT INTO `subscription`(`id`,`subscriber_id_id`,`subscription_date`,`start_datetime`,`duration`,`amount`,`payment_gateway`,`payment_reference`,`payment_comments`) VALUES (?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getCompiledStatementQuery() {
        // This is the same text as the insert query, so a compiled statement is bound by the same
        // position rules.
        return "INSERT INTO `subscription`(`id`,`subscriber_id_id`,`subscription_date`,`start_datetime`,`duration`,`amount`,`payment_gateway`,`payment_reference`,`payment_comments`) VALUES (?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getCreationQuery() {
        // IF NOT EXISTS makes the statement harmless against a table that already exists. The
        // referenced table name is resolved at run time through FlowManager from the Subscriber
        // class. NO ACTION on update and delete means changes to a subscriber row are not cascaded
        // to its subscription rows.
        return "CREATE TABLE IF NOT EXISTS `subscription`(`id` INTEGER,`subscriber_id_id` INTEGER,`subscription_date` TEXT,`start_datetime` TEXT,`duration` INTEGER,`amount` INTEGER,`payment_gateway` TEXT,`payment_reference` TEXT,`payment_comments` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`subscriber_id_id`) REFERENCES "+ FlowManager.getTableName(Subscriber.class)+"(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION);";
    }

    @Override
    public final void loadFromCursor(Cursor cursor, Subscription model) {
        // Columns are found by name, so the cursor may list them in any order or hold only some of
        // them. An index of -1 (the column is absent) and an SQL NULL both set the field to null.
        // For example, a cursor holding only id and amount sets the other seven fields to null,
        // overwriting whatever the model held before.
        int index_id = cursor.getColumnIndex("id");
        if(index_id != -1 && !cursor.isNull(index_id)) {
            model.setId(cursor.getInt(index_id));
        } else {
            model.setId(null);
        }
        int index_subscriber_id_id = cursor.getColumnIndex("subscriber_id_id");
        if(index_subscriber_id_id != -1 && !cursor.isNull(index_subscriber_id_id)) {
            model.setSubscriber_id(cursor.getInt(index_subscriber_id_id));
        } else {
            model.setSubscriber_id(null);
        }
        int index_subscription_date = cursor.getColumnIndex("subscription_date");
        if(index_subscription_date != -1 && !cursor.isNull(index_subscription_date)) {
            model.setSubscription_date(cursor.getString(index_subscription_date));
        } else {
            model.setSubscription_date(null);
        }
        int index_start_datetime = cursor.getColumnIndex("start_datetime");
        if(index_start_datetime != -1 && !cursor.isNull(index_start_datetime)) {
            model.setStart_datetime(cursor.getString(index_start_datetime));
        } else {
            model.setStart_datetime(null);
        }
        int index_duration = cursor.getColumnIndex("duration");
        if(index_duration != -1 && !cursor.isNull(index_duration)) {
            model.setDuration(cursor.getInt(index_duration));
        } else {
            model.setDuration(null);
        }
        int index_amount = cursor.getColumnIndex("amount");
        if(index_amount != -1 && !cursor.isNull(index_amount)) {
            model.setAmount(cursor.getInt(index_amount));
        } else {
            model.setAmount(null);
        }
        int index_payment_gateway = cursor.getColumnIndex("payment_gateway");
        if(index_payment_gateway != -1 && !cursor.isNull(index_payment_gateway)) {
            model.setPayment_gateway(cursor.getString(index_payment_gateway));
        } else {
            model.setPayment_gateway(null);
        }
        int index_payment_reference = cursor.getColumnIndex("payment_reference");
        if(index_payment_reference != -1 && !cursor.isNull(index_payment_reference)) {
            model.setPayment_reference(cursor.getString(index_payment_reference));
        } else {
            model.setPayment_reference(null);
        }
        int index_payment_comments = cursor.getColumnIndex("payment_comments");
        if(index_payment_comments != -1 && !cursor.isNull(index_payment_comments)) {
            model.setPayment_comments(cursor.getString(index_payment_comments));
        } else {
            model.setPayment_comments(null);
        }
    }

    @Override
    public final boolean exists(Subscription model, DatabaseWrapper wrapper) {
        // Counts the rows matching the id condition; any count above zero means the model's row
        // exists.
        return new Select(Method.count())
.from(Subscription.class).where(getPrimaryConditionClause(model)).count(wrapper) > 0L;    }

    @Override
    public final ConditionGroup getPrimaryConditionClause(Subscription model) {
        // Rows are matched on id alone, the table's only primary key column.
        ConditionGroup clause = ConditionGroup.clause();
        clause.and(Subscription_Table.id.eq(model.getId()));
        return clause;
    }

    @Override
    public final Subscription newInstance() {
        return new Subscription();
    }

    @Override
    public final BaseProperty getProperty(String orig) {
        // Delegates to Subscription_Table, which throws IllegalArgumentException for a name that
        // is not one of this table's columns.
        return Subscription_Table.getProperty(orig);
    }
}
