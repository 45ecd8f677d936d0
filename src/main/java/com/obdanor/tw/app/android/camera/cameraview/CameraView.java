package com.obdanor.tw.app.android.camera.cameraview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

/**
 * The camera preview surface of the capture screen.
 */
public class CameraView extends SurfaceView {

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
