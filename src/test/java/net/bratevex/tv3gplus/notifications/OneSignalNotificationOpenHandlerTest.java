/*
 * Checks which activity opening a push notification starts. The open helper passes the push's
 * additional data to OneSignal's open handling and returns the one activity that call launched. A
 * play_content push with the button_play action and a content id is expected to start
 * ShareContentHandler. That activity plays JSON carried in the push at once, or reads the content
 * by id from ApiServer and shows a toast when the id is unknown. Every other combination brings
 * HomeActivity to the front. The player URL is the media-server setting followed by the content's
 * index path.
 */
package net.bratevex.tv3gplus.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.onesignal.OneSignal;

import net.bratevex.tv3gplus.HomeActivity;
import net.bratevex.tv3gplus.R;
import net.bratevex.tv3gplus.ShareContentHandler;
import net.bratevex.tv3gplus.TestSupport;
import net.bratevex.tv3gplus.demo.PlayerActivity;
import net.bratevex.tv3gplus.stubserver.ApiServer;
import net.bratevex.tv3gplus.utils.Utils;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OneSignalNotificationOpenHandlerTest {

    /**
     * The tests only compare this value as the prefix of the player's URL.
     */
    private static final String MEDIA = "http://localhost:1/media/";

    private ApiServer server;

    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void playButtonOpensThePlayerForTheContentSentInThePush() throws Exception {
        // commit rather than apply, so the setting is written before the push is handled.
        TestSupport.settings().edit().putString(Utils.KEY_MEDIA_SERVER, MEDIA).commit();
        String json = "{\"id\": 9, \"title\": \"Live\", \"thumbnail_path\": \"t/\", \"preferred_thumbnail\": \"9.jpg\","
                + " \"index\": \"videos/9/index.m3u8\", \"status\": \"PUBLISHED\"}";
        // content_json is the content object quoted as a JSON string; the handler is expected to
        // pass it on unchanged as CONTENT_JSON.
        Intent handler = open("{\"push_type\": \"play_content\", \"actionSelected\": \"button_play\", \"content_id\": 9,"
                + " \"content_json\": " + JSONObject.quote(json) + "}");
        assertEquals(ShareContentHandler.class.getName(), handler.getComponent().getClassName());
        assertEquals(9, handler.getIntExtra("CONTENT_ID", 0));
        assertEquals(json, handler.getStringExtra("CONTENT_JSON"));

        // played at once: the content comes from the push, not from the API
        ShareContentHandler activity = Robolectric.buildActivity(ShareContentHandler.class, handler).create().get();
        // Only create() has run, so the player must be started from onCreate.
        Intent player = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), player.getComponent().getClassName());
        assertEquals(MEDIA + "videos/9/index.m3u8", player.getDataString());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void contentSentByIdIsReadFromTheApiAndAnUnknownIdShowsAMessage() throws Exception {
        server = TestSupport.startApiServer();
        TestSupport.settings().edit().putString(Utils.KEY_MEDIA_SERVER, MEDIA).commit();
        // Without content_json there is no CONTENT_JSON extra, so content 2 must be fetched from
        // the server.
        Intent handler = open("{\"push_type\": \"play_content\", \"actionSelected\": \"button_play\", \"content_id\": 2}");
        assertNull(handler.getStringExtra("CONTENT_JSON"));

        // setup() runs the full create, start and resume cycle; the fetch completes later, hence
        // the wait for the activity to finish.
        ShareContentHandler activity = Robolectric.buildActivity(ShareContentHandler.class, handler).setup().get();
        TestSupport.idleUntil(activity::isFinishing);
        assertEquals(MEDIA + "videos/2/index.m3u8", shadowOf(activity).getNextStartedActivity().getDataString());

        // Id 99 is assumed to be absent from the server's contents; ApiServer answers a missing id
        // with 404.
        handler = open("{\"push_type\": \"play_content\", \"actionSelected\": \"button_play\", \"content_id\": 99}");
        ShareContentHandler unknown = Robolectric.buildActivity(ShareContentHandler.class, handler).setup().get();
        TestSupport.idleUntil(unknown::isFinishing);
        assertNull(shadowOf(unknown).getNextStartedActivity());
        assertEquals(unknown.getString(R.string.sharecontenthandler_content_unavailable), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anyOtherOpenedNotificationBringsTheHomeScreenToTheFront() throws Exception {
        // Each entry breaks one condition of the play case: wrong type, another button, no id, no
        // button, no type, or no data at all.
        String[] others = {
                "{\"push_type\": \"update_content\", \"actionSelected\": \"button_play\", \"content_id\": 2}",
                "{\"push_type\": \"play_content\", \"actionSelected\": \"button_later\", \"content_id\": 2}",
                "{\"push_type\": \"play_content\", \"actionSelected\": \"button_play\"}",
                "{\"push_type\": \"play_content\", \"content_id\": 2}",
                "{\"content_id\": 2}",
                null};
        for (String data : others) {
            Intent home = open(data);
            assertEquals(data, HomeActivity.class.getName(), home.getComponent().getClassName());
            // FLAG_ACTIVITY_REORDER_TO_FRONT brings a running home screen forward instead of
            // stacking a new one.
            assertTrue(data, (home.getFlags() & Intent.FLAG_ACTIVITY_REORDER_TO_FRONT) != 0);
        }
    }

    /**
     * Reports the notification as opened, as the push service does, and returns the activity it
     * started.
     */
    private static Intent open(String additionalData) throws Exception {
        // Null additional data is passed as null rather than an empty object, which covers pushes
        // that carry no data.
        OneSignal.handleNotificationOpened("Now playing", additionalData == null ? null : new JSONObject(additionalData), false);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // A second started activity fails the test, so each open must launch exactly one activity.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        return started;
    }
}
