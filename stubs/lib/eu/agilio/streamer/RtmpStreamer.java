/*
 * Stand-in for the RTMP streamer library (not served by any registry). It encodes and sends
 * nothing: starting opens a TCP connection to the RTMP server of the URL and stopping closes it,
 * with the states reported on the main thread as the library does.
 */
package eu.agilio.streamer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import eu.agilio.streamer.callback.BitRateMonitor;
import eu.agilio.streamer.callback.ConnectionNotifier;
import eu.agilio.streamer.callback.StreamerStateCallback;
import eu.agilio.streamer.manager.CameraManager;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URI;

public class RtmpStreamer {

    private static final String TAG = "RtmpStreamer";
    private static final int NOT_INITIALISED = 0, READY = 1, STARTING = 2, STREAMING = 3, STOPPING = 4, STOPPED = 5, INVALID = 6;
    private static final int DEFAULT_PORT = 1935;
    private static RtmpStreamer instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private int state = NOT_INITIALISED;
    private String url;
    private int timeoutMillis;
    private StreamerStateCallback stateCallback;
    private ConnectionNotifier connectionNotifier;
    private BitRateMonitor bitRateMonitor;
    private Socket socket;

    public static synchronized RtmpStreamer getInstance() {
        if (instance == null) {
            instance = new RtmpStreamer();
        }
        return instance;
    }

    public synchronized void init(CameraManager cameraManager, String url, int maxBitrate, int minBitrate, int bitrateStep,
                                  int timeoutMillis, int width, int height, Context context,
                                  StreamerStateCallback stateCallback, ConnectionNotifier connectionNotifier) {
        Log.d(TAG, "init " + url + " " + width + "x" + height + " at " + minBitrate + "-" + maxBitrate + " kbps");
        this.url = url;
        this.timeoutMillis = timeoutMillis;
        this.stateCallback = stateCallback;
        this.connectionNotifier = connectionNotifier;
        setState(READY);
    }

    public synchronized void startStreamer() {
        if (state != READY) {
            Log.d(TAG, "start refused in state " + state);
            report(INVALID);
            return;
        }
        setState(STARTING);
        new Thread(this::connect, TAG).start();
    }

    private void connect() {
        URI uri = URI.create(url);
        Socket connection = new Socket();
        try {
            connection.connect(new InetSocketAddress(uri.getHost(), uri.getPort() == -1 ? DEFAULT_PORT : uri.getPort()), timeoutMillis);
        } catch (IOException e) {
            Log.d(TAG, "connection to " + url + " failed: " + e);
            final ConnectionNotifier notifier = connectionNotifier;
            mainHandler.post(notifier::timeout);
            return;
        }
        synchronized (this) {
            if (state == STARTING) {
                socket = connection;
                setState(STREAMING);
                return;
            }
        }
        close(connection);
    }

    public synchronized void stopStreamer() {
        if (state != STARTING && state != STREAMING) {
            report(INVALID);
            return;
        }
        setState(STOPPING);
        close(socket);
        socket = null;
        setState(STOPPED);
    }

    public synchronized void reset() {
        if (state == NOT_INITIALISED || state == STARTING || state == STREAMING) {
            report(INVALID);
            return;
        }
        setState(READY);
    }

    public void onPause() {
        Log.d(TAG, "onPause");
    }

    public void onResume(boolean restartPreview) {
        Log.d(TAG, "onResume restartPreview=" + restartPreview);
    }

    public void registerBitRateMonitor(BitRateMonitor monitor) {
        this.bitRateMonitor = monitor;
    }

    private void setState(int newState) {
        state = newState;
        report(newState);
    }

    private void report(final int reported) {
        final StreamerStateCallback callback = stateCallback;
        if (callback != null) {
            mainHandler.post(() -> callback.event(reported));
        }
    }

    private static void close(Socket connection) {
        try {
            if (connection != null) {
                connection.close();
            }
        } catch (IOException e) {
            Log.d(TAG, "close failed: " + e);
        }
    }
}
