/*
 * Drives CastActivity's camera preview and RtmpStreamer, with the LAN server setting pointed at a
 * loopback port. The streamer's state changes are read back from the "streamer is ..." lines
 * CastActivity logs under its tag. Before each test the static streamer instance is cleared by
 * reflection, and open() writes the server address, builds the activity and waits for both the
 * preview view and the ready state. The tests cover a full start and stop, a start against a
 * closed port, a start before the streamer is ready, and the immersive-mode and exit controls.
 */
package net.bratevex.tv3gplus.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import eu.agilio.streamer.CameraPreview;
import eu.agilio.streamer.RtmpStreamer;

import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import net.bratevex.tv3gplus.R;
import net.bratevex.tv3gplus.TestSupport;
import net.bratevex.tv3gplus.utils.Utils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class CastActivityTest {

    /**
     * These are the four system UI flags of immersive mode. Assertions mask with them so that
     * other visibility bits do not matter.
     */
    private static final int IMMERSIVE = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;

    /**
     * Only the streaming test opens this socket, and closing it after the test frees the port.
     */
    private ServerSocket rtmpServer;

    @Before
    public void newStreamer() throws Exception {
        // Clearing RtmpStreamer's static instance field keeps a streamer from an earlier test out
        // of this one.
        Field instance = RtmpStreamer.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @After
    public void stopServer() throws Exception {
        if (rtmpServer != null) {
            rtmpServer.close();
        }
    }

    @Test
    public void castPreviewsTheCameraAndStreamsWhileTheToggleIsChecked() throws Exception {
        // The socket listens on loopback with a backlog of 5 and is never accept()ed. The OS still
        // completes the TCP connection into the backlog.
        rtmpServer = new ServerSocket(0, 5, InetAddress.getLoopbackAddress());
        CastActivity activity = open(rtmpServer.getLocalPort());

        View toggle = activity.findViewById(R.id.toggleButton_record_pause);
        // The first click starts streaming. The wait ensures the stop click lands only after
        // streaming has begun.
        toggle.performClick();
        TestSupport.idleUntil(() -> states().contains("streamer is streaming"));
        toggle.performClick();
        // A full cycle gives six states and ends back at ready.
        TestSupport.idleUntil(() -> states().size() == 6);
        assertEquals(List.of("streamer is ready", "streamer is starting", "streamer is streaming",
                "streamer is stopping", "streamer is stopped", "streamer is ready"), states());
    }

    @Test
    public void startWithoutServerTimesOutAndResets() throws Exception {
        // Nothing listens on a closed port, so the connection attempt cannot succeed.
        CastActivity activity = open(TestSupport.closedPort());

        activity.findViewById(R.id.toggleButton_record_pause).performClick();
        // Without a server the streaming state never appears, leaving five states that still end
        // at ready.
        TestSupport.idleUntil(() -> states().size() == 5);
        assertEquals(List.of("streamer is ready", "streamer is starting",
                "streamer is stopping", "streamer is stopped", "streamer is ready"), states());
        assertTrue(logged("CastActivity", "no internet connection"));
    }

    @Test
    public void startBeforeInitIsRefusedAndInitThenMakesTheStreamerReady() {
        List<Runnable> held = new ArrayList<>();
        // AsyncTask work queued during setup goes into this list instead of running, so the
        // streamer has not been initialised when the toggle is clicked.
        ShadowPausedAsyncTask.overrideExecutor(held::add);
        CastActivity activity = Robolectric.buildActivity(CastActivity.class).setup().get();

        activity.findViewById(R.id.toggleButton_record_pause).performClick();
        TestSupport.idleFor(200);
        // The refusal is logged by the streamer itself, and no state line, not even ready, has
        // been logged yet.
        assertTrue(logged("RtmpStreamer", "start refused in state 0"));
        assertEquals(List.of(), states());

        // Each held task runs on its own new thread, and the streamer then reports ready exactly
        // once.
        held.forEach(task -> new Thread(task).start());
        TestSupport.idleUntil(() -> states().size() == 1);
        assertEquals(List.of("streamer is ready"), states());
    }

    @Test
    public void exitButtonFinishesAndTouchesToggleImmersiveMode() {
        CastActivity activity = Robolectric.buildActivity(CastActivity.class).setup().get();
        View decor = activity.getWindow().getDecorView();
        // Immersive flags are already set right after setup.
        assertEquals(IMMERSIVE, decor.getSystemUiVisibility() & IMMERSIVE);

        // MotionEvent.obtain takes down time, event time, action, x, y and meta state. A DOWN
        // alone leaves the flags in place.
        activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 200, 0));
        assertEquals(IMMERSIVE, decor.getSystemUiVisibility() & IMMERSIVE);
        activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 100, 200, 0));
        // The UP that completes the touch clears all four immersive flags.
        assertEquals(0, decor.getSystemUiVisibility() & IMMERSIVE);

        // imageButton is the exit control, and clicking it finishes the activity.
        activity.findViewById(R.id.imageButton).performClick();
        assertTrue(activity.isFinishing());
    }

    /**
     * Opens the cast screen for an RTMP server on this port and waits for the camera preview and
     * the ready streamer.
     */
    private static CastActivity open(int port) {
        // The address is written as host:port before the activity is built.
        TestSupport.settings().edit().putString(Utils.KEY_LAN_SERVER_NAME, "localhost:" + port).commit();
        CastActivity activity = Robolectric.buildActivity(CastActivity.class).setup().get();
        FrameLayout surface = (FrameLayout) activity.findViewById(R.id.cast_activity_surfaceview);
        // Both conditions are needed: one child in the surface frame for the preview, and exactly
        // one logged state, ready.
        TestSupport.idleUntil(() -> surface.getChildCount() == 1 && states().size() == 1);
        assertTrue(surface.getChildAt(0) instanceof CameraPreview);
        return activity;
    }

    /** The streamer states reported to CastActivity.event(), in order. */
    private static List<String> states() {
        // CastActivity logs other lines under the same tag, so only the state lines are kept, in
        // logging order.
        return ShadowLog.getLogsForTag("CastActivity").stream().map(log -> log.msg)
                .filter(msg -> msg.startsWith("streamer is")).collect(Collectors.toList());
    }

    private static boolean logged(String tag, String part) {
        // This matches the text anywhere in a message, not only at its start.
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(log -> log.msg.contains(part));
    }
}
