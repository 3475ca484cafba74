/*
 * Follows one item from a tapped home-screen card to PlayerActivity and to the records saved when
 * playback pauses. The test stores one Content row and settings whose media server is a path on
 * the local ApiServer, so thumbnail requests stay on this machine. It taps the only card in the
 * Latest tab and checks the intent Robolectric records. It then builds PlayerActivity from that
 * intent, sets a duration and position on the shadowed VideoView and pauses. Pausing must store
 * exactly one PlayTracking and one PlayPosition row for id 7 and queue exactly two SyncService
 * starts, tracking first.
 */
package net.bratevex.tv3gplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.VideoView;

import com.google.gson.Gson;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.List;

import net.bratevex.tv3gplus.demo.PlayerActivity;
import net.bratevex.tv3gplus.models.Stream;
import net.bratevex.tv3gplus.models.apiv1.Content;
import net.bratevex.tv3gplus.models.apiv1.PlayPosition;
import net.bratevex.tv3gplus.models.apiv1.PlayTracking;
import net.bratevex.tv3gplus.services.background.SyncService;
import net.bratevex.tv3gplus.stubserver.ApiServer;
import net.bratevex.tv3gplus.utils.Utils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class PlayerTest {

    /**
     * The only test sets this first, so stopServer can stop it without a null check.
     */
    private ApiServer server;

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void tappingACardPlaysItAndStoresThePlayRecordsThenStartsTheirSync() throws Exception {
        // the stand-in serves the thumbnails (404), so no request leaves this machine
        server = TestSupport.startApiServer();
        // Media URLs in the intent and the card thumbnails both resolve under this server's
        // /media/ path.
        String mediaServer = "http://localhost:" + server.getPort() + "/media/";
        // With the refresh flag cleared nothing is downloaded, so the Latest list holds only the
        // row saved below.
        TestSupport.settings().edit().putBoolean(Utils.KEY_CONTENT_REFRESH_REQUIRED, false)
                .putInt(Utils.KEY_SERVER_MODE, 0).putString(Utils.KEY_MEDIA_SERVER, mediaServer).commit();
        // The intent is traced from these fields. Index "videos/7/index.m3u8" is appended to the
        // media server URL, title "Morning News" becomes the content id, and id 7 travels inside
        // the Stream JSON.
        new Content().setId(7).setTitle("Morning News").setDescription("Today").setStatus("PUBLISHED")
                .setThumbnail_path("thumbs/").setPreferred_thumbnail("7.jpg").setIndex("videos/7/index.m3u8")
                .setPublish_date("2026-11-20T10:00:00+00:00").save();

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView list = latestList(home);
        // The card is only clickable once it has been laid out as a child of the list.
        TestSupport.idleUntil(() -> list.getChildCount() == 1);
        list.getChildAt(0).performClick();

        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(mediaServer + "videos/7/index.m3u8", intent.getDataString());
        // The content id is the title in lower case with the space removed: "Morning News" becomes
        // "morningnews".
        assertEquals("morningnews", intent.getStringExtra("content_id"));
        assertEquals(Stream.TYPE_HLS, intent.getIntExtra("content_type", -1));
        // The content_stream extra is a Stream serialized to JSON, and decoding it with Gson
        // recovers Content id 7.
        Stream stream = new Gson().fromJson(intent.getStringExtra("content_stream"), Stream.class);
        assertEquals(Integer.valueOf(7), stream.getContent().getId());

        ActivityController<PlayerActivity> player = Robolectric.buildActivity(PlayerActivity.class, intent).setup();
        // The VideoView is taken as the first child of android.R.id.content, so the player's
        // content view has to be the video itself.
        VideoView video = (VideoView) ((ViewGroup) player.get().findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(intent.getDataString(), shadowOf(video).getVideoURIString());
        // START shows that playback was started during setup with the URI from the intent.
        assertEquals(ShadowVideoView.START, shadowOf(video).getCurrentVideoState());

        // A duration of 600_000 ms and a position of 42_000 ms are stored as 600 and 42, so they
        // are saved in whole seconds.
        shadowOf(video).setDuration(600_000);
        video.seekTo(42_000);
        // Pausing the player is the step that writes the play records and queues their sync.
        player.pause();
        List<PlayTracking> trackings = SQLite.select().from(PlayTracking.class).queryList();
        List<PlayPosition> positions = SQLite.select().from(PlayPosition.class).queryList();
        assertEquals(1, trackings.size());
        assertEquals(Integer.valueOf(7), trackings.get(0).getMedia_id());
        assertEquals(1, positions.size());
        assertEquals(Integer.valueOf(7), positions.get(0).getMedia_id());
        assertEquals(Long.valueOf(42), positions.get(0).getPosition());
        assertEquals(Long.valueOf(600), positions.get(0).getTrack_length());
        // Each call takes the next recorded service start, so tracking must be queued before
        // position.
        assertEquals(PlayTracking.class.getName(), nextSyncModel());
        assertEquals(PlayPosition.class.getName(), nextSyncModel());
        // After those two, no further service start may have been recorded.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
    }

    private static String nextSyncModel() {
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(SyncService.class.getName(), service.getComponent().getClassName());
        return service.getStringExtra(SyncService.KEY_MODEL_NAME);
    }

    private static RecyclerView latestList(HomeActivity home) {
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ContentListFragment && ((ContentListFragment) fragment).getPosition() == 0) {
                return ((ContentListFragment) fragment).getRecyclerView();
            }
        }
        throw new AssertionError("no Latest tab");
    }
}
