/*
 * Stand-in for the RTMP streamer library (not served by any registry): opens the device camera
 * through android.hardware.Camera and reads its preview settings.
 */
package eu.agilio.streamer.manager;

import android.hardware.Camera;

import java.util.List;

public class CameraManager {

    private Camera camera;

    public Camera aquireCamera(boolean front) {
        int facing = front ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int id = 0; id < Camera.getNumberOfCameras(); id++) {
            Camera.getCameraInfo(id, info);
            if (info.facing == facing) {
                camera = Camera.open(id);
                return camera;
            }
        }
        camera = Camera.open();
        return camera;
    }

    public Camera getCamera() {
        return camera;
    }

    public List<Camera.Size> getResolutions(boolean front) {
        return camera.getParameters().getSupportedPreviewSizes();
    }

    public List<int[]> getSuportertedFpsRange() {
        return camera.getParameters().getSupportedPreviewFpsRange();
    }
}
