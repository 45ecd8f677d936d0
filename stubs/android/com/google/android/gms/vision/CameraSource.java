/*
 * Stand-in for play-services-vision's CameraSource (see Detector). The camera is the host's
 * device: its frames come from the image file that the setting standin.camera.image (a system
 * property) names, read about every 100 ms while started and handed to the detector. Without that
 * setting the camera shows nothing.
 */
package com.google.android.gms.vision;

import android.content.Context;
import android.view.SurfaceHolder;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

/**
 * Unlike the library's CameraSource, which configures a real camera from the Builder settings and
 * draws its preview on the holder, every Builder setter here ignores its argument and start
 * ignores the holder.
 */
public class CameraSource {
    public static final int CAMERA_FACING_BACK = 0;
    public static final int CAMERA_FACING_FRONT = 1;

    private final Detector<?> detector;
    private Thread frames;

    private CameraSource(Detector<?> detector) {
        this.detector = detector;
    }

    public static class Builder {
        private final Detector<?> detector;

        public Builder(Context context, Detector<?> detector) {
            this.detector = detector;
        }

        public Builder setFacing(int facing) {
            return this;
        }

        public Builder setRequestedPreviewSize(int width, int height) {
            return this;
        }

        public Builder setRequestedFps(float fps) {
            return this;
        }

        public Builder setAutoFocusEnabled(boolean autoFocus) {
            return this;
        }

        public CameraSource build() {
            return new CameraSource(detector);
        }
    }

    public synchronized CameraSource start(SurfaceHolder holder) throws IOException {
        if (frames != null) {
            return this;
        }
        String image = System.getProperty("standin.camera.image");
        if (image == null) {
            return this;
        }
        BufferedImage picture = ImageIO.read(new File(image));
        if (picture == null) {
            throw new IOException("not an image: " + image);
        }
        int w = picture.getWidth();
        int h = picture.getHeight();
        int[] argb = picture.getRGB(0, 0, w, h, null, 0, w);
        frames = new Thread(() -> {
            while (!Thread.currentThread().isInterrupted()) {
                detector.receiveFrame(argb, w, h);
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    return;
                }
            }
        }, "camera-frames");
        frames.setDaemon(true);
        frames.start();
        return this;
    }

    public synchronized void stop() {
        if (frames != null) {
            frames.interrupt();
            frames = null;
        }
    }

    public void release() {
        stop();
        detector.release();
    }
}
