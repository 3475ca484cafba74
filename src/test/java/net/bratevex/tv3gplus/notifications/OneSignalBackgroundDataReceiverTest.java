/*
 * Tests the app's handling of background pushes by broadcasting them the way the push service
 * does, then checking the Content and ContentGroup tables. An update_content push is expected to
 * store or overwrite the content it carries. An update_catalog push is expected to fill the tables
 * from ApiServer. A push with alert text, no push_type or an unknown type is expected to store
 * nothing. The push helper idles the main looper so the receiver has run before any assertion.
 */
package net.bratevex.tv3gplus.notifications;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.raizlabs.android.dbflow.sql.language.SQLite;

import net.bratevex.tv3gplus.TestSupport;
import net.bratevex.tv3gplus.models.apiv1.Content;
import net.bratevex.tv3gplus.models.apiv1.ContentGroup;
import net.bratevex.tv3gplus.stubserver.ApiServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OneSignalBackgroundDataReceiverTest {

    /**
     * Payload for content 5 with the title left to String.format, so two pushes can differ only in
     * their title.
     */
    private static final String CONTENT = "{\"id\": 5, \"title\": \"%s\", \"index\": \"videos/5/index.m3u8\", \"status\": \"PUBLISHED\"}";

    private ApiServer server;

    /**
     * Only the catalog test starts a server; in the other tests the field stays null.
     */
    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void updateContentPushStoresTheContentAndUpdatesItOnTheNextPush() {
        push("", "{\"push_type\": \"update_content\", \"content_object\": " + String.format(CONTENT, "First") + "}");
        assertEquals("First", SQLite.select().from(Content.class).queryList().get(0).getTitle());

        push("", "{\"push_type\": \"update_content\", \"content_object\": " + String.format(CONTENT, "Second") + "}");
        // Both pushes carry id 5, so a second row would mean the push inserted a new row instead
        // of updating.
        assertEquals(1, SQLite.select().from(Content.class).count());
        assertEquals("Second", SQLite.select().from(Content.class).queryList().get(0).getTitle());
    }

    @Test
    public void updateCatalogPushStoresTheCatalogReadFromTheApi() throws Exception {
        server = TestSupport.startApiServer();
        push("", "{\"push_type\": \"update_catalog\"}");
        // The catalog is not stored by the time the broadcast returns, so the test waits until the
        // content count equals the server's contents before comparing the groups.
        TestSupport.idleUntil(() -> SQLite.select().from(Content.class).count() == server.records("contents").size());
        assertEquals(server.records("content-groups").size(), SQLite.select().from(ContentGroup.class).count());
    }

    @Test
    public void pushesWithAlertTextWithoutTypeOrOfAnotherTypeChangeNothing() {
        String content = "\"content_object\": " + String.format(CONTENT, "First");
        // The alert text makes this a visible push, which should change nothing even though its
        // type and content are valid.
        push("New video!", "{\"push_type\": \"update_content\", " + content + "}");
        push("", "{" + content + "}");
        push("", "{\"push_type\": \"update_everything\", " + content + "}");
        assertEquals(0, SQLite.select().from(Content.class).count());
    }

    /**
     * Delivers a background push as the push service does: its "data" bundle holds the alert and
     * the custom JSON whose "a" object is the app's payload.
     */
    private static void push(String alert, String payload) {
        Application app = RuntimeEnvironment.getApplication();
        Bundle data = new Bundle();
        data.putString("alert", alert);
        data.putString("custom", "{\"i\": \"notification-id\", \"a\": " + payload + "}");
        // Setting the package limits delivery to this app's own receivers.
        app.sendBroadcast(new Intent("com.onesignal.BackgroundBroadcast.RECEIVE")
                .setPackage(app.getPackageName()).putExtra("data", data));
        // Robolectric delivers broadcasts on the main looper, so idling it is what runs the
        // receiver.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
