/*
 * Capture screen built on the base template. initData picks the folder, finds the views and binds
 * one click handler for all of them. The camera runs only between onResume and onPause. A capture
 * hands the JPEG bytes to savePicture, which writes a timestamped file and then shows it.
 * Subclasses react through onPreviewUpdating and onClickPreview.
 */
package com.obdanor.tw.app.android.camera.activities;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.obdanor.tw.app.android.activity.AbstractBaseActivity;
import com.obdanor.tw.app.android.camera.cameraview.CameraView;
import com.obdanor.tw.app.android.ccfappvender.R;
import com.obdanor.tw.app.android.utils.LogUtility;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The capture screen: the camera's preview, the capture and flash buttons, and the last picture.
 * Each picture is saved as a JPEG file into tempFilePath (the extra EXTRA_FOLDER, by default the
 * app's CameraTemp folder), then shown through onPreviewUpdating; a tap on it calls
 * onClickPreview.
 */
public abstract class CameraActivity extends AbstractBaseActivity implements View.OnClickListener {
    protected String tempFilePath;
    protected CameraView cameraView;
    protected ImageView imgPicPreview;
    private ImageView imgFlash;
    /**
     * Set on the first initData, so later calls leave the folder, views and listeners as they are.
     */
    private boolean viewsReady;

    /**
     * Reads the extras and finds the views; a second call does nothing.
     */
    @Override
    protected void initData() {
        if (viewsReady) {
            return;
        }
        viewsReady = true;
        tempFilePath = getIntent().hasExtra("EXTRA_FOLDER") ? getIntent().getStringExtra("EXTRA_FOLDER")
                : new File(getFilesDir(), "CameraTemp").getPath();
        // Creates the folder and its parents when missing; an existing folder is left alone.
        new File(tempFilePath).mkdirs();
        cameraView = findViewById(R.id.camera_view);
        imgPicPreview = findViewById(R.id.img_pic_preview);
        imgFlash = findViewById(R.id.img_flash);
        findViewById(R.id.btn_capture).setOnClickListener(this);
        findViewById(R.id.img_capture).setOnClickListener(this);
        imgFlash.setOnClickListener(this);
        imgPicPreview.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onCreate has already run initData, so cameraView is set before it starts.
        cameraView.start();
    }

    @Override
    protected void onPause() {
        // The camera is stopped before super.onPause, which runs saveData.
        cameraView.stop();
        super.onPause();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_capture || id == R.id.img_capture) {
            cameraView.takePicture(this::savePicture);
        } else if (id == R.id.img_flash) {
            // The icon's selected state follows the flash state that toggleFlash returns.
            imgFlash.setSelected(cameraView.toggleFlash());
        } else if (id == R.id.img_pic_preview) {
            onClickPreview();
        }
    }

    private void savePicture(byte[] jpeg) {
        // A picture taken at 14:05:09.042 is named IMG_<yyyyMMdd>_140509_042.jpg. Locale.ROOT
        // keeps the digits ASCII on every device. Two pictures in the same millisecond share a
        // name, and the second overwrites the first.
        String name = "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.ROOT).format(new Date()) + ".jpg";
        File file = new File(tempFilePath, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(jpeg);
        } catch (IOException e) {
            LogUtility.error(this, "savePicture", "can not save " + file, e);
            // On a failed write, nothing is shown, so the preview only ever shows saved pictures.
            return;
        }
        // The saved bytes are decoded again for display. BitmapFactory returns null for data it
        // cannot decode, which clears the preview.
        onPreviewUpdating(BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length));
    }

    /**
     * Shows the picture just taken.
     */
    protected void onPreviewUpdating(Bitmap previewBitmap) {
        imgPicPreview.setImageBitmap(previewBitmap);
    }

    /**
     * A tap on the last picture.
     */
    protected void onClickPreview() {
    }

    @Override
    protected void restoreObject() {
    }

    @Override
    protected void setAdapter() {
    }

    @Override
    protected void setListener() {
    }

    @Override
    protected void setSystemServices() {
    }

    @Override
    protected void queryDataBase() {
    }

    @Override
    protected void renderUI() {
    }

    @Override
    protected void saveData() {
    }

    @Override
    protected void releaseObject() {
    }
}
