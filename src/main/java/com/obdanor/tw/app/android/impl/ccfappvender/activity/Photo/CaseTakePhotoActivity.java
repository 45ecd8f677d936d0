/*
 * Camera screen for photographing a case. Shooting and preview come from CameraActivity. This
 * subclass adds a live count of files in the temp folder, a confirm-to-discard back action, and a
 * hand-off to the photo chooser. The BackFrom, Case_ID and ACTION extras are read before initData
 * and forwarded unchanged when the chooser opens. A 301 result from the chooser is passed back to
 * this screen's caller.
 */
package com.obdanor.tw.app.android.impl.ccfappvender.activity.Photo;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.obdanor.tw.app.android.camera.activities.CameraActivity;
import com.obdanor.tw.app.android.ccfappvender.R;
import com.obdanor.tw.app.android.ccfappvender.databinding.ActivityCaseTakePhotoBinding;
import com.obdanor.tw.app.android.impl.ccfappvender.util.AlertUtil;

import java.io.File;

public class CaseTakePhotoActivity extends CameraActivity {

    private ActivityCaseTakePhotoBinding binding;

    private String BackActivity;
    private String case_ID;
    private int ACTION_MODE;
    TextView photo_Count;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    protected void setContentView(Bundle savedInstanceState) {
        binding = ActivityCaseTakePhotoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        photo_Count = binding.photoCount;

        // The extras are stored before initData runs. Absent extras leave null for the strings and
        // 0 for ACTION_MODE.
        if (getIntent().hasExtra("BackFrom")) {
            BackActivity = getIntent().getStringExtra("BackFrom");
        }
        if (getIntent().hasExtra("Case_ID")) {
            case_ID = getIntent().getStringExtra("Case_ID");
        }

        if (getIntent().hasExtra("ACTION")) {
            ACTION_MODE = getIntent().getIntExtra("ACTION", -1);
        }

        initData();

    }


    @Override
    protected void onPreviewUpdating(Bitmap previewBitmap) {
        super.onPreviewUpdating(previewBitmap);
        photo_Count.setVisibility(View.VISIBLE);
        // After each preview update, counts every entry in tempFilePath, so the badge follows the
        // number of files on disk.
        File iCaseFolder = new File(tempFilePath);
        int length = iCaseFolder.listFiles().length;
        photo_Count.setText(String.valueOf(length));
    }

    @Override
    public void onBackPressed() {
        // Back never leaves directly. Cancel dismisses the dialog and hides the system bars again.
        // Confirm deletes every file in tempFilePath and then finishes, discarding all photos
        // taken.
        AlertUtil.showMsgBtnDialog(CaseTakePhotoActivity.this, "退出確認",
                "確認退出拍照？\n" +
                        "一旦確認退出拍照原本拍攝的照片\n" +
                        "及資料將會遺失",
                "取消", new AlertUtil.OnDialogClick() {
                    @Override
                    public void onButtonClick(AlertDialog dialog) {
                        dialog.dismiss();
                        hideBottomUIMenu();
                    }
                }, "確認", new AlertUtil.OnDialogClick() {
                    @Override
                    public void onButtonClick(AlertDialog dialog) {
                        dialog.dismiss();
                        File iFilesFolder = new File(tempFilePath);
                        if (iFilesFolder.exists())
                            for (File file : iFilesFolder.listFiles()) {

                                if (file.exists())
                                    file.delete();
                            }
                        CaseTakePhotoActivity.this.finish();
                        CaseTakePhotoActivity.this.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_right);
                    }
                }, false);
    }

    /**
     * IMMERSIVE_STICKY lets a swipe show the bars briefly; they then hide again without the flags
     * being reset.
     */
    protected void hideBottomUIMenu() {
        //隐藏虚拟按键
        int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        getWindow().getDecorView().setSystemUiVisibility(uiOptions);
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

    @Override
    protected void onClickPreview() {
        // Opens the chooser with request code 301 and TYPE true, forwarding the case extras so it
        // works on the same case.
        Intent intent = new Intent(getApplicationContext(), CaseChoosePhotoActivity.class);
        intent.putExtra("BackFrom", BackActivity);
        intent.putExtra("Case_ID", case_ID);
        intent.putExtra("ACTION", ACTION_MODE);
        intent.putExtra("TYPE", true);
        startActivityForResult(intent, 301);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Checks the result code, not the request code. A 301 result is passed with its data to
        // this screen's caller and the camera closes. Any other result keeps the camera open.
        if (resultCode == 301) {
            CaseTakePhotoActivity.this.setResult(301, data);
            CaseTakePhotoActivity.this.finish();
        }

    }
}
