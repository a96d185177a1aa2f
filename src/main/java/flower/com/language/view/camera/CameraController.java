/*
 * Drives the android.hardware.Camera API around a TextureView: the constructor posts openCamera,
 * which opens cameraId and works out the display and picture rotation. The preview starts at once
 * if the texture exists, otherwise later in onSurfaceTextureAvailable. displayOrientation and
 * mirrored are fixed at open time and reused by focus to map taps. A capture writes a JPEG into
 * the cache directory and reports its path; release cancels a pending open and frees the camera.
 */
package flower.com.language.view.camera;

import android.app.Activity;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.view.Surface;
import android.view.TextureView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Camera preview on a TextureView: capture to a JPEG file, tap to focus, switch camera, flash.
 * Failures go to CameraListener.onCameraError.
 */
@SuppressWarnings("deprecation")
public class CameraController implements TextureView.SurfaceTextureListener {
    public interface CameraListener {
        void onPhotoCaptured(String path);

        void onCameraError();
    }

    private final Activity activity;
    private final TextureView textureView;
    private CameraListener listener;
    private Camera camera;
    /**
     * Index among Camera.getNumberOfCameras(); switchCamera cycles it.
     */
    private int cameraId = 0;
    private int displayOrientation;
    private boolean mirrored;
    /**
     * Kept as one instance, so release can remove exactly the runnable the constructor posted.
     */
    private final Runnable openTask = this::openCamera;

    public CameraController(Activity activity, TextureView textureView) {
        this.activity = activity;
        this.textureView = textureView;
        textureView.setSurfaceTextureListener(this);
        // Posted, so the listener set right after construction hears of a failure.
        textureView.post(openTask);
    }

    public void setCameraListener(CameraListener listener) {
        this.listener = listener;
    }

    private void openCamera() {
        try {
            camera = Camera.open(cameraId);
            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(cameraId, info);
            int degrees = rotationDegrees(activity.getWindowManager().getDefaultDisplay().getRotation());
            mirrored = info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT;
            // For front cameras the preview is mirrored, so the summed rotation is negated.
            // Example: back sensor 90 with display rotation 90 gives (90 − 90 + 360) % 360 = 0.
            // Front sensor 270 with display 90 gives (360 − 0) % 360 = 0.
            displayOrientation = mirrored ? (360 - (info.orientation + degrees) % 360) % 360
                    : (info.orientation - degrees + 360) % 360;
            camera.setDisplayOrientation(displayOrientation);
            Camera.Parameters parameters = camera.getParameters();
            // Rotation written into the JPEG: for front cameras it is sensor plus display rotation
            // without the preview's negation. Example: front 270 with display 90 gives 0.
            parameters.setRotation(mirrored ? (info.orientation + degrees) % 360 : displayOrientation);
            camera.setParameters(parameters);
            // If the texture is not ready yet, onSurfaceTextureAvailable starts the preview once
            // it is.
            if (textureView.isAvailable()) startPreview(textureView.getSurfaceTexture());
        } catch (Exception e) {
            // Frees any camera opened before the failure, so the device is not left held.
            closeCamera();
            onError();
        }
    }

    private static int rotationDegrees(int rotation) {
        switch (rotation) {
            case Surface.ROTATION_90:
                return 90;
            case Surface.ROTATION_180:
                return 180;
            case Surface.ROTATION_270:
                return 270;
            default:
                return 0;
        }
    }

    private void startPreview(SurfaceTexture surface) {
        try {
            camera.setPreviewTexture(surface);
            camera.startPreview();
        } catch (IOException | RuntimeException e) {
            onError();
        }
    }

    private void onError() {
        if (listener != null) listener.onCameraError();
    }

    public void takePicture() {
        if (camera == null) {
            onError();
            return;
        }
        try {
            // Only the JPEG callback is given; savePicture runs from it with the compressed bytes.
            camera.takePicture(null, null, (data, cam) -> savePicture(data));
        } catch (RuntimeException e) {
            onError();
        }
    }

    private void savePicture(byte[] data) {
        // The file goes in the app cache directory; the listener gets the path only after a
        // complete write.
        File file = new File(activity.getCacheDir(), "IMG_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data);
        } catch (IOException e) {
            onError();
            return;
        }
        if (listener != null) listener.onPhotoCaptured(file.getAbsolutePath());
    }

    /**
     * Focuses on the tapped point (x, y) of a view of the given size; done runs when focusing ends.
     */
    public void focus(int width, int height, float x, float y, Function0<Unit> done) {
        // done runs exactly once on every path: no camera, focusing finished, or any runtime
        // failure.
        if (camera == null) {
            done.invoke();
            return;
        }
        try {
            Camera.Parameters parameters = camera.getParameters();
            if (parameters.getMaxNumFocusAreas() > 0) {
                // View coordinates to the driver's -1000..1000 space, undoing rotation and mirroring.
                Matrix matrix = new Matrix();
                matrix.setScale(mirrored ? -1 : 1, 1);
                matrix.postRotate(displayOrientation);
                // Forward, the matrix maps driver space to view pixels; inverted, it maps the tap
                // back. Example: with no mirror or rotation on a 1000×2000 view, a tap at (500,
                // 1000) maps to (0, 0), and the 200 px box becomes ±200 by ±100.
                matrix.postScale(width / 2000f, height / 2000f);
                matrix.postTranslate(width / 2f, height / 2f);
                matrix.invert(matrix);
                RectF area = new RectF(x - 100, y - 100, x + 100, y + 100);
                matrix.mapRect(area);
                // Clamping keeps a box near the view's edge inside the −1000..1000 range.
                Rect rect = new Rect(clamp(area.left), clamp(area.top), clamp(area.right), clamp(area.bottom));
                // 1000 is the highest weight an area may have.
                parameters.setFocusAreas(Collections.singletonList(new Camera.Area(rect, 1000)));
            }
            List<String> modes = parameters.getSupportedFocusModes();
            if (modes != null && modes.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
                // Auto mode runs the single focus scan that autoFocus below starts; devices
                // without it keep their current mode.
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
            }
            camera.setParameters(parameters);
            // Stops any focus still running, so the new scan uses the new area.
            camera.cancelAutoFocus();
            camera.autoFocus((success, cam) -> done.invoke());
        } catch (RuntimeException e) {
            done.invoke();
        }
    }

    private static int clamp(float value) {
        return (int) Math.max(-1000, Math.min(1000, value));
    }

    public void switchCamera() {
        int count = Camera.getNumberOfCameras();
        // With one camera or none there is nothing to switch to, and the current camera stays
        // open.
        if (count < 2) return;
        closeCamera();
        // Example: with 2 cameras the index goes 0 → 1 → 0.
        cameraId = (cameraId + 1) % count;
        // Runs directly rather than posted, and restarts the preview on the existing texture.
        openCamera();
    }

    /**
     * Turns the torch on or off and returns the state now set (false when the camera has no torch).
     */
    public boolean setFlashEnabled(boolean enabled) {
        if (camera == null) return false;
        try {
            Camera.Parameters parameters = camera.getParameters();
            List<String> modes = parameters.getSupportedFlashModes();
            // Without a torch mode it returns false without changing parameters or calling
            // onCameraError.
            if (modes == null || !modes.contains(Camera.Parameters.FLASH_MODE_TORCH)) return false;
            parameters.setFlashMode(enabled ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
            camera.setParameters(parameters);
            return enabled;
        } catch (RuntimeException e) {
            onError();
            return false;
        }
    }

    public void closeCamera() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            // Clearing the field lets takePicture, focus and setFlashEnabled see that no camera is
            // open.
            camera = null;
        }
    }

    public void release() {
        // Removing the posted open first prevents it from opening the camera after release.
        textureView.removeCallbacks(openTask);
        closeCamera();
        textureView.setSurfaceTextureListener(null);
        // With the listener cleared, no later capture or error reaches the caller.
        listener = null;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        if (camera != null) startPreview(surface);
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // Returning true lets the TextureView release the SurfaceTexture itself.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }
}
