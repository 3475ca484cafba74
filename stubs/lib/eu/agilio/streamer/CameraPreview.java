/*
 * Stand-in for the RTMP streamer library (not served by any registry): a SurfaceView that shows
 * the camera's preview while its surface exists.
 */
package eu.agilio.streamer;

import android.content.Context;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import eu.agilio.streamer.manager.CameraManager;

import java.io.IOException;

public class CameraPreview extends SurfaceView implements SurfaceHolder.Callback {

    private static final String TAG = "CameraPreview";

    private final CameraManager cameraManager;

    public CameraPreview(Context context, CameraManager cameraManager) {
        super(context);
        this.cameraManager = cameraManager;
        getHolder().addCallback(this);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            cameraManager.getCamera().setPreviewDisplay(holder);
            cameraManager.getCamera().startPreview();
        } catch (IOException e) {
            Log.e(TAG, "preview could not start", e);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        cameraManager.getCamera().stopPreview();
    }
}
