package com.obdanor.tw.app.android.camera.cameraview;

import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.SurfaceView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * The camera preview surface of the capture screen, over the platform camera: it shows the back
 * camera's preview while started and takes pictures as JPEG.
 */
public class CameraView extends SurfaceView {

    public interface OnPictureListener {
        void onPicture(byte[] jpeg);
    }

    private Camera camera;
    private byte[] lastFrame;
    private boolean flashOn;

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start() {
        if (camera != null) {
            return;
        }
        camera = Camera.open();
        if (flashOn) {
            Camera.Parameters parameters = camera.getParameters();
            parameters.setFlashMode(Camera.Parameters.FLASH_MODE_ON);
            camera.setParameters(parameters);
        }
        try {
            camera.setPreviewDisplay(getHolder());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        camera.setPreviewCallback((data, cam) -> lastFrame = data);
        camera.startPreview();
    }

    public void stop() {
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    public boolean toggleFlash() {
        flashOn = !flashOn;
        if (camera != null) {
            Camera.Parameters parameters = camera.getParameters();
            parameters.setFlashMode(flashOn ? Camera.Parameters.FLASH_MODE_ON : Camera.Parameters.FLASH_MODE_OFF);
            camera.setParameters(parameters);
        }
        return flashOn;
    }

    /**
     * Takes a picture; the listener gets it as JPEG, or nothing when the camera gave no picture.
     * A camera that hands back an empty picture is answered with its latest preview frame.
     */
    public void takePicture(OnPictureListener listener) {
        if (camera == null) {
            return;
        }
        camera.takePicture(null, null, (data, cam) -> {
            byte[] jpeg = data != null && data.length > 0 ? data : previewAsJpeg(cam);
            if (jpeg != null) {
                listener.onPicture(jpeg);
            }
            cam.startPreview();
        });
    }

    private byte[] previewAsJpeg(Camera cam) {
        if (lastFrame == null) {
            return null;
        }
        Camera.Size size = cam.getParameters().getPreviewSize();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        new YuvImage(lastFrame, ImageFormat.NV21, size.width, size.height, null)
                .compressToJpeg(new Rect(0, 0, size.width, size.height), 90, out);
        return out.toByteArray();
    }
}
