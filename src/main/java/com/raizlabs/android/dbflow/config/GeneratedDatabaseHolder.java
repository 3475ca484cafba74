// What DBFlow's annotation processor would have generated for AppDatabase: its tables and migrations.
package com.raizlabs.android.dbflow.config;

import net.bratevex.tv3gplus.db.AppDatabase;
import net.bratevex.tv3gplus.models.apiv1.Content;
import net.bratevex.tv3gplus.models.apiv1.AccessToken_Adapter;
import net.bratevex.tv3gplus.models.apiv1.Cast_Adapter;
import net.bratevex.tv3gplus.models.apiv1.ContentGroup_Adapter;
import net.bratevex.tv3gplus.models.apiv1.ContentRequest_Adapter;
import net.bratevex.tv3gplus.models.apiv1.Content_Adapter;
import net.bratevex.tv3gplus.models.apiv1.Event_Adapter;
import net.bratevex.tv3gplus.models.apiv1.PlayPosition_Adapter;
import net.bratevex.tv3gplus.models.apiv1.PlayTracking_Adapter;
import net.bratevex.tv3gplus.models.apiv1.Subscriber_Adapter;
import net.bratevex.tv3gplus.models.apiv1.Subscription_Adapter;
import net.bratevex.tv3gplus.models.apiv1.TagMap_Adapter;
import net.bratevex.tv3gplus.models.apiv1.Tag_Adapter;
import net.bratevex.tv3gplus.models.apiv1.UserContentGroup_Adapter;
import net.bratevex.tv3gplus.models.apiv1.UserContentTag_Adapter;
import net.bratevex.tv3gplus.models.apiv1.UserProfile_Adapter;
import net.bratevex.tv3gplus.models.apiv1.User_Adapter;

/**
 * Registers AppDatabase with its 16 tables and its migration to version 2. FlowManager.init loads
 * this class by name.
 */
public final class GeneratedDatabaseHolder extends DatabaseHolder {

    /**
     * Builds one database definition and registers it with this holder. Every adapter receives
     * both this holder and that definition, so the definition has to exist before any adapter is
     * made.
     */
    public GeneratedDatabaseHolder() {
        // Name and version both come from AppDatabase. The Migration2 registered below is keyed
        // against this VERSION at number 2.
        DatabaseDefinition definition = new DatabaseDefinition(AppDatabase.NAME, AppDatabase.VERSION);
        // Sixteen adapters follow, one per model class, each added to the same definition. A model
        // class with no adapter here has no table in this database.
        definition.addModelAdapter(new AccessToken_Adapter(this, definition));
        definition.addModelAdapter(new Cast_Adapter(this, definition));
        definition.addModelAdapter(new Content_Adapter(this, definition));
        definition.addModelAdapter(new ContentGroup_Adapter(this, definition));
        definition.addModelAdapter(new ContentRequest_Adapter(this, definition));
        definition.addModelAdapter(new Event_Adapter(this, definition));
        definition.addModelAdapter(new PlayPosition_Adapter(this, definition));
        definition.addModelAdapter(new PlayTracking_Adapter(this, definition));
        definition.addModelAdapter(new Subscriber_Adapter(this, definition));
        definition.addModelAdapter(new Subscription_Adapter(this, definition));
        definition.addModelAdapter(new Tag_Adapter(this, definition));
        definition.addModelAdapter(new TagMap_Adapter(this, definition));
        definition.addModelAdapter(new User_Adapter(this, definition));
        definition.addModelAdapter(new UserContentGroup_Adapter(this, definition));
        definition.addModelAdapter(new UserContentTag_Adapter(this, definition));
        definition.addModelAdapter(new UserProfile_Adapter(this, definition));
        // Migration2 is registered under version 2 and receives the Content class, so it works on
        // the Content table when an older database is upgraded.
        definition.addMigration(2, new AppDatabase.Migration2(Content.class));
        // Called only after every adapter and the migration are added, so the holder receives the
        // definition complete.
        addDatabase(definition);
    }
}
