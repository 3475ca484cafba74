/*
 * Runs a full-screen camera screen that streams to an RTMP address, built from the LAN server name
 * setting, through the shared RtmpStreamer singleton. onCreate acquires the camera and logs its
 * supported sizes and frame rates. It then initialises the streamer on a pool thread, and only
 * after that adds the camera preview on the main thread. The toggle button starts and stops
 * streaming, while onResume and onPause forward the activity lifecycle to the streamer. Streamer
 * state reports arrive through event, and screen taps switch immersive mode on and off.
 */
package net.bratevex.tv3gplus.activities;

import android.hardware.Camera;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ToggleButton;

import butterknife.BindView;

import eu.agilio.streamer.CameraPreview;
import eu.agilio.streamer.RtmpStreamer;
import eu.agilio.streamer.callback.BitRateMonitor;
import eu.agilio.streamer.callback.ConnectionNotifier;
import eu.agilio.streamer.callback.StreamerStateCallback;
import eu.agilio.streamer.manager.CameraManager;

import java.util.List;

import net.bratevex.tv3gplus.R;
import net.bratevex.tv3gplus.utils.Utils;

public class CastActivity extends AppCompatActivity implements StreamerStateCallback {

    private static final String TAG = "CastActivity";

    @BindView(R.id.cast_activity_surfaceview)
    FrameLayout surfaceView;
    @BindView(R.id.cast_activity_fragment)
    View layout;
    @BindView(R.id.toggleButton_record_pause)
    ToggleButton toggleButtonRecordPause;

    /**
     * Created only in the init task's onPostExecute, so it stays null until the streamer has been
     * initialised.
     */
    private CameraPreview preview;
    private CameraManager cameraManager;

    @Override
    protected void onResume() {
        super.onResume();
        // The streamer resumes after the activity has resumed. onPause uses the reverse order and
        // pauses the streamer before the activity.
        RtmpStreamer.getInstance().onResume(true);
    }

    @Override
    protected void onPause() {
        RtmpStreamer.getInstance().onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cast_activity_layout);

        // Each field is looked up by id when still null, because the toggle listener below needs a
        // non-null button and the init task later adds the preview to surfaceView.
        if (surfaceView == null) {
            surfaceView = (FrameLayout) findViewById(R.id.cast_activity_surfaceview);
        }

        if (toggleButtonRecordPause == null) {
            toggleButtonRecordPause = (ToggleButton) findViewById(R.id.toggleButton_record_pause);
        }

        ImageButton exitButton = (ImageButton) findViewById(R.id.imageButton);
        exitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        toggleButtonRecordPause.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // The checked state drives streaming directly: checking starts the streamer and
                // unchecking stops it.
                if (isChecked) {
                    RtmpStreamer.getInstance().startStreamer();
                } else {
                    RtmpStreamer.getInstance().stopStreamer();
                }
            }
        });
        toggleHideyBar();

        // The camera must be acquired before obtainCameraResolutions and the init task, because
        // both read from cameraManager.
        cameraManager = new CameraManager();
        cameraManager.aquireCamera(false);

        // print out the supported resolutions
        obtainCameraResolutions(false);

        // Initialisation runs off the main thread. onPostExecute runs on the main thread after
        // init has returned, so the preview is attached to surfaceView only once the streamer has
        // received the camera manager.
        AsyncTask initTask = new AsyncTask() {
            @Override
            protected Object doInBackground(Object[] params) {
                int fpsResult[] = new int[2];
                cameraManager.getCamera().getParameters().getPreviewFpsRange(fpsResult);
                    /* init RtmpStreamer class */
                RtmpStreamer.getInstance().init(cameraManager,
                        "rtmp://" + Utils.getSettingLanServerName() + "/live/livetest",
                        2000, 1000, 200,
                        1500,
                        864, 480,
                        CastActivity.this, CastActivity.this, new ConnectionNotifier() {
                            @Override
                            public void timeout() {
                                Log.e(TAG, "no internet connection or the connection could not be initialised");
                                // A connection timeout stops the streamer; the toggle listener is
                                // not involved in this path.
                                RtmpStreamer.getInstance().stopStreamer();
                            }
                        });
                return null;
            }

            @Override
            protected void onPostExecute(Object o) {
                preview = new CameraPreview(CastActivity.this, cameraManager);
                surfaceView.addView(preview);
            }
        };
        // THREAD_POOL_EXECUTOR lets this task run in parallel instead of queuing behind other
        // AsyncTasks on the default serial executor.
        initTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        RtmpStreamer.getInstance().registerBitRateMonitor(new BitRateMonitor() {
            @Override
            public void bitrateChanged(final int bitratePrev, final int bitrateNext) {
                Log.i(TAG, "bitrate changed from " + bitratePrev + " to " + bitrateNext);
            }
        });
    }

    /**
     * Logs every preview size for the chosen camera and every supported fps range. Each range is
     * read as a two-element array with the minimum first and the maximum second.
     */
    private void obtainCameraResolutions(boolean isFrontCamera) {
        List<Camera.Size> possibleResolutions = cameraManager.getResolutions(isFrontCamera);
        List<int[]> fpss = cameraManager.getSuportertedFpsRange();
        for (Camera.Size possibleResolution : possibleResolutions) {
            Log.d(TAG, "Possible resolution : " + possibleResolution.width + "x" + possibleResolution.height);
        }
        for (int[] fpsRange : fpss) {
            Log.d(TAG, "Supported Fps Range: min=" + fpsRange[0] + ", max=" + fpsRange[1]);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the finger-up action toggles, so a tap flips immersive mode once rather than on
        // every move event.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            toggleHideyBar();
        }
        return super.onTouchEvent(event);
    }

    /**
     * Flips the hide-navigation, fullscreen, layout-hide-navigation and sticky-immersive flags
     * with XOR, so each call inverts the state left by the previous one. onCreate calls it once,
     * which enters immersive mode when the flags start cleared.
     */
    public void toggleHideyBar() {
        int uiOptions = getWindow().getDecorView().getSystemUiVisibility();
        int newUiOptions = uiOptions;

        // OR-ing in the sticky flag leaves the value unchanged only when that bit is already set.
        // The result is used only to choose the log message.
        boolean isImmersiveModeEnabled = ((uiOptions | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY) == uiOptions);
        if (isImmersiveModeEnabled) {
            Log.i(TAG, "Turning immersive mode mode off. ");
        } else {
            Log.i(TAG, "Turning immersive mode mode on.");
        }

        // Navigation bar hiding:  Backwards compatible to ICS.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            // XOR turns a set bit off and a clear bit on, so two calls in a row restore the
            // original value.
            newUiOptions = newUiOptions ^ View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            newUiOptions = newUiOptions ^ View.SYSTEM_UI_FLAG_FULLSCREEN ^ View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
        }

        // Sticky immersive mode flag, toggled together with the flags above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            newUiOptions = newUiOptions ^ View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        }

        getWindow().getDecorView().setSystemUiVisibility(newUiOptions);
    }

    @Override
    public void event(int state) {
        if (state == 1) {
            Log.d(TAG, "streamer is ready");
        } else if (state == 2) {
            Log.d(TAG, "streamer is starting");
        } else if (state == 3) {
            Log.d(TAG, "streamer is streaming");
        } else if (state == 4) {
            Log.d(TAG, "streamer is stopping");
        } else if (state == 5) {
            Log.d(TAG, "streamer is stopped");
            // reset is called only for state 5. Every other state just logs.
            RtmpStreamer.getInstance().reset();
        } else if (state == 6) {
            Log.d(TAG, "streamer is in invalid state");
        }
    }
}
