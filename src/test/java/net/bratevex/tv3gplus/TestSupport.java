package net.bratevex.tv3gplus;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.function.BooleanSupplier;

import net.bratevex.tv3gplus.stubserver.ApiServer;
import net.bratevex.tv3gplus.utils.Utils;

import org.robolectric.RuntimeEnvironment;

/**
 * Shared test helpers: settings, the stand-in API server, and waiting for work that other threads
 * hand back to the main looper.
 */
public final class TestSupport {

    /**
     * Holds only static helpers, so it has no instances.
     */
    private TestSupport() {
    }

    public static SharedPreferences settings() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    /**
     * Starts the stand-in API server on a free port and points the app's API server setting at it.
     */
    public static ApiServer startApiServer() throws Exception {
        // Port 0 lets the system pick a free port, so parallel or repeated runs do not clash.
        ApiServer server = ApiServer.start(0);
        useApiServer(server.getPort());
        return server;
    }

    /**
     * Points the app's API server setting at a port of this machine.
     */
    public static void useApiServer(int port) {
        // commit() rather than apply(), so the value is stored before the activity under test
        // reads it.
        settings().edit().putString(Utils.KEY_API_SERVER, "http://localhost:" + port + "/").commit();
    }

    /**
     * A port of this machine that nothing listens on.
     */
    public static int closedPort() throws IOException {
        // The socket closes on leaving the try, which leaves the port with nothing listening.
        try (ServerSocket socket = new ServerSocket(0, 5, InetAddress.getLoopbackAddress())) {
            return socket.getLocalPort();
        }
    }

    /**
     * Idles the main looper until the condition holds; fails after ten seconds.
     */
    public static void idleUntil(BooleanSupplier condition) {
        // This uses wall-clock time because the awaited work runs on real background threads,
        // which the looper's clock does not drive.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            // Runs everything queued on the main looper before the condition is checked.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            // The condition is checked after each idle, so a late result still passes if it
            // arrives before this check.
            if (System.currentTimeMillis() > end) {
                fail("condition not reached in time");
            }
            try {
                // The short sleep gives background threads time to post their results.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Idles the main looper for a while, for work that must be shown not to happen.
     */
    public static void idleFor(long millis) {
        // Always runs the full time, because there is no condition that could end it early.
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
