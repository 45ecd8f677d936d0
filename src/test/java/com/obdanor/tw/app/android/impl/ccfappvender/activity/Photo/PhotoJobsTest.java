/*
 * Covers three photo jobs: sending a new case with gallery photos, adding a camera shot to a new
 * case, and adding documents to an existing case from the case tab. sendCase and newCasePhotos
 * bring up the upload screen for a new case, and caseTab and firstRow reach the first under-review
 * case. picker() registers PickedPhotos before each test, so the content URIs that
 * PickedPhotos.photo returns can be resolved. Robolectric does not run a started activity by
 * itself. Each test opens the started intent and passes the result back with receiveResult,
 * following the order the screens chain: chooser, then camera, then upload, or pick, then chooser,
 * then Main.
 */
package com.obdanor.tw.app.android.impl.ccfappvender.activity.Photo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.provider.MediaStore;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.obdanor.tw.app.android.camera.cameraview.CameraView;
import com.obdanor.tw.app.android.ccfappvender.AppTest;
import com.obdanor.tw.app.android.ccfappvender.R;
import com.obdanor.tw.app.android.impl.ccfappvender.activity.MainTab.MainActivity;
import com.obdanor.tw.app.android.impl.ccfappvender.activity.MainTab.home.sendcase.SendCaseActivity;
import com.obdanor.tw.app.android.impl.ccfappvender.activity.MainTab.home.sendcase.SendCaseUploadPhotoActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.lang.reflect.Field;

import standin.harness.StandInRun;

/** A new case with photos, a case's photos, documents added to a case. */
public class PhotoJobsTest extends AppTest {

    @Before
    public void picker() {
        // Registration is redone before every test, so each test starts with the provider in place
        // under AUTHORITY.
        Robolectric.setupContentProvider(PickedPhotos.class, PickedPhotos.AUTHORITY);
    }

    private static SendCaseActivity sendCase() throws Exception {
        MainActivity main = main();
        click(main, R.id.rl_home_sendcase);
        SendCaseActivity send = open(started(main));
        settle(500);
        return send;
    }

    private static SendCaseUploadPhotoActivity newCasePhotos() throws Exception {
        SendCaseActivity send = sendCase();
        type(send, R.id.edit_id, "A123456789");
        click(send, R.id.btn_next);
        return open(started(send));
    }

    @Test
    public void aNewCaseIsSentWithItsPhotos() throws Exception {
        SendCaseActivity send = sendCase();

        // One letter and eight digits is rejected with a format error; the one-letter, nine-digit
        // ID below passes.
        type(send, R.id.edit_id, "A12345678");
        click(send, R.id.btn_next);
        assertEquals("身分證格式錯誤", ((TextView) inDialog(R.id.msg)).getText().toString());

        type(send, R.id.edit_id, "A123456789");
        click(send, R.id.btn_next);
        Intent next = started(send);
        // The CASE_ID extra names the case just created, which stateCase then reads back.
        String caseId = next.getStringExtra("CASE_ID");
        assertEquals("A123456789", stateCase(caseId).get("CUST_ID").getAsString());
        SendCaseUploadPhotoActivity upload = open(next);

        click(upload, R.id.btn_choose_photo);
        Intent pick = started(upload);
        // ACTION_PICK_IMAGES is the system photo picker; the test answers it with a PickedPhotos
        // URI.
        assertEquals(MediaStore.ACTION_PICK_IMAGES, pick.getAction());
        shadowOf(upload).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(PickedPhotos.photo("gallery1.jpg")));
        RecyclerView grid = upload.findViewById(R.id.recycler);
        until(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 1);
        assertEquals(1, grid.getAdapter().getItemCount());

        click(upload, R.id.btnAppBar);
        Intent response = started(upload);
        assertEquals(SendCasePhotoResponseActivity.class.getName(), response.getComponent().getClassName());
        // The default of false means a missing Response extra also fails the check.
        assertTrue(response.getBooleanExtra("Response", false));
        JsonObject sent = stateCase(caseId);
        assertEquals(1, sent.get("FILE_COUNT").getAsInt());
        assertEquals("CASE_UPD_SEND", sent.get("TODO_TYPE").getAsString());
    }

    @Test
    public void aFailedSendLeavesOnlyThePickedPhotoToRetry() throws Exception {
        SendCaseUploadPhotoActivity upload = newCasePhotos();
        click(upload, R.id.btn_choose_photo);
        shadowOf(upload).receiveResult(started(upload), Activity.RESULT_OK, new Intent().setData(PickedPhotos.photo("gallery1.jpg")));
        RecyclerView grid = upload.findViewById(R.id.recycler);
        until(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 1);

        // The test expects the send after this patch to fail.
        StandInRun.patch("{\"uploadToken\": \"revoked\"}");
        click(upload, R.id.btnAppBar);
        Intent response = started(upload);
        // The default here is true, so only an explicit false passes.
        assertFalse(response.getBooleanExtra("Response", true));
        // After the failed send, the Temp folder must still hold exactly one file, the picked
        // photo.
        assertEquals(1, new File(upload.getFilesDir(), "Temp").list().length);
    }

    @Test
    public void aPictureTakenWithTheCameraJoinsTheNewCase() throws Exception {
        SendCaseUploadPhotoActivity upload = newCasePhotos();

        click(upload, R.id.btn_take_photo);
        Intent shoot = started(upload);
        CaseTakePhotoActivity camera = open(shoot);
        // CameraView keeps its camera in a private field. getDeclaredField plus setAccessible
        // reach it, and renaming that field makes this throw NoSuchFieldException.
        Field device = CameraView.class.getDeclaredField("camera");
        device.setAccessible(true);
        // the host's camera hands the screen a preview frame, as the device would
        Camera back = (Camera) device.get(camera.findViewById(R.id.camera_view));
        Camera.Size size = back.getParameters().getPreviewSize();
        // The buffer holds width * height * 3 / 2 bytes, the size of one 4:2:0 YUV frame; a 640 by
        // 480 preview gives 460800 bytes.
        shadowOf(back).invokePreviewCallback(new byte[size.width * size.height * 3 / 2]);
        click(camera, R.id.btn_capture);
        TextView counter = camera.findViewById(R.id.photo_count);
        // Capturing must raise the counter to 1 before the preview is opened.
        until(() -> "1".equals(counter.getText().toString()));
        assertEquals("1", counter.getText().toString());

        click(camera, R.id.img_pic_preview);
        Intent choose = started(camera);
        CaseChoosePhotoActivity chooser = open(choose);
        RecyclerView shots = chooser.findViewById(R.id.recycler);
        until(() -> shots.getAdapter() != null && shots.getAdapter().getItemCount() == 1);
        click(chooser, R.id.btnAppBar);
        until(chooser::isFinishing);
        // The chooser's result is handed to the camera screen, which must then finish. The
        // camera's own result is then passed on to the upload screen.
        shadowOf(camera).receiveResult(choose, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
        assertTrue(camera.isFinishing());
        shadowOf(upload).receiveResult(shoot, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
        RecyclerView grid = upload.findViewById(R.id.recycler);
        until(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 1);
        assertEquals(1, grid.getAdapter().getItemCount());
    }

    /**
     * Unlike the case-tab test, this helper also applies the under-review filter and waits for the
     * first row's view holder, so firstRow can read it without waiting.
     */
    private static MainActivity caseTab() throws Exception {
        MainActivity main = main();
        click(main, R.id.rl_navibottom_casesearch);
        RecyclerView list = main.findViewById(R.id.rv_casesearch);
        until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        click(main, R.id.rl_casesearch_type_underreview);
        until(() -> list.getAdapter().getItemCount() == 1 && list.findViewHolderForAdapterPosition(0) != null);
        return main;
    }

    private static android.view.View firstRow(MainActivity main) {
        RecyclerView list = main.findViewById(R.id.rv_casesearch);
        // Relies on caseTab having waited for this view holder; called sooner it can throw a
        // NullPointerException.
        return list.findViewHolderForAdapterPosition(0).itemView;
    }

    @Test
    public void documentsAddedToACaseAreUploadedAndItsPhotosShown() throws Exception {
        MainActivity main = caseTab();
        android.view.View row = firstRow(main);
        row.findViewById(R.id.rl_item_casesearch_top).performClick();
        TextView count = row.findViewById(R.id.tv_item_casesearch_photonum);
        // The case starts with one file, so an added document must raise the count to 2.
        until(() -> "1".equals(count.getText().toString()));

        row.findViewById(R.id.rl_item_casesearch_fileupload).performClick();
        // Choosing the local option makes Main start a pick intent, read on the next line.
        inDialog(R.id.rl_fileupload_local).performClick();
        Intent pick = started(main);
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(PickedPhotos.photo("document1.jpg")));
        // Once the pick result comes back, Main starts the chooser, so this started intent is a
        // different one from the pick.
        Intent choose = started(main);
        CaseChoosePhotoActivity chooser = open(choose);
        RecyclerView picked = chooser.findViewById(R.id.recycler);
        until(() -> picked.getAdapter() != null && picked.findViewHolderForAdapterPosition(0) != null);
        // Clicking the first item selects the picked document before confirming.
        picked.findViewHolderForAdapterPosition(0).itemView.performClick();
        click(chooser, R.id.btnAppBar);
        until(chooser::isFinishing);
        // The chooser must finish with result code 301, which is passed to Main unchanged.
        assertEquals(301, shadowOf(chooser).getResultCode());
        shadowOf(main).receiveResult(choose, 301, shadowOf(chooser).getResultIntent());
        until(() -> "2".equals(count.getText().toString()));
        assertEquals("2", count.getText().toString());
        JsonObject added = stateCase("800001");
        assertEquals(2, added.get("FILE_COUNT").getAsInt());
        assertEquals("VENDER_UPD_RESEND", added.get("TODO_TYPE").getAsString());

        row.findViewById(R.id.rl_item_casesearch_photo).performClick();
        CasePhotoActivity photos = open(started(main));
        RecyclerView groups = photos.findViewById(R.id.recycler);
        // The case's photo screen must list two groups.
        until(() -> groups.getAdapter() != null && groups.getAdapter().getItemCount() == 2);
        assertEquals(2, groups.getAdapter().getItemCount());
    }
}
