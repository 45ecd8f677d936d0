/*
 * Collects the photos for one case in a Temp folder under the app's files directory and uploads
 * them through the base upload activity. Photos come from the gallery, where each pick is copied
 * and recompressed to at most 800 KB, or from the camera screen. They show in a three-column grid,
 * where checked items can be deleted from disk. After every change GetPhotoTask rescans Temp and
 * swaps in a new photoItemList, so the folder on disk, not the list, is the real state. On upload
 * success UploadSuccess moves the files into Case/<CASE_ID> with a JSON record, then opens a
 * result screen whose return (request 1001) goes back to MainActivity. On a partial failure the
 * same screen returns request 1000, which resumes the upload with the stored failure list.
 */
package com.obdanor.tw.app.android.impl.ccfappvender.activity.MainTab.home.sendcase;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obdanor.tw.app.android.ccfappvender.R;
import com.obdanor.tw.app.android.ccfappvender.activity.Setting.Permission.PermissionCheckPhotoActivity;
import com.obdanor.tw.app.android.ccfappvender.databinding.ActivitySendCaseUploadPhotoBinding;
import com.obdanor.tw.app.android.impl.ccfappvender.OnItemClickListener;
import com.obdanor.tw.app.android.impl.ccfappvender.activity.MainTab.MainActivity;
import com.obdanor.tw.app.android.impl.ccfappvender.activity.Photo.CasePhotoWallpaperActivity;
import com.obdanor.tw.app.android.impl.ccfappvender.activity.Photo.CaseTakePhotoActivity;
import com.obdanor.tw.app.android.impl.ccfappvender.activity.Photo.SendCasePhotoResponseActivity;
import com.obdanor.tw.app.android.impl.ccfappvender.activity.Upload.BaseUploadTaskActivity;
import com.obdanor.tw.app.android.impl.ccfappvender.adapter.SendCasePhotoAdapter;
import com.obdanor.tw.app.android.impl.ccfappvender.dialog.CustomAlertDialog;
import com.obdanor.tw.app.android.impl.ccfappvender.dialog.CustomProgressDialog;
import com.obdanor.tw.app.android.impl.ccfappvender.model.CasePhotoItem;
import com.obdanor.tw.app.android.impl.ccfappvender.model.DeliveryItem;
import com.obdanor.tw.app.android.impl.ccfappvender.model.FileList;
import com.obdanor.tw.app.android.impl.ccfappvender.model.PhotoItem;
import com.obdanor.tw.app.android.impl.ccfappvender.util.AlertUtil;
import com.obdanor.tw.app.android.impl.ccfappvender.util.PermissionUtils;
import com.google.gson.Gson;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.UUID;

/**
 * The base class's lifecycle hooks are left empty here except setContentView, which binds the
 * views, and initData, which creates the folders and wires every listener.
 */
public class SendCaseUploadPhotoActivity extends BaseUploadTaskActivity implements OnItemClickListener {
    //Constant
    public static final int SELECT_PHOTO = 200;
    /**
     * Minimum gap in milliseconds between two accepted taps on the send button. For example, taps
     * at 1000 and 1300 ms are 300 ms apart, so the second is dropped, while a tap at 1600 ms is
     * accepted.
     */
    private static final int FAST_CLICK_DELAY_TIME = 500;
    //View
    ImageButton btnAppBarImg;
    Button btnAppBar, btn_Choose_Photo, btn_Take_Photo;
    ImageView img_Edit_Photo;
    LinearLayout layout_Empty_Photo;
    RelativeLayout layout_Delete_Bar;
    RecyclerView recyclerView;
    EditText edt_Remark;
    //Variable
    private boolean isDeleteMode = false;
    /**
     * Shared by both send-button listeners, the one set in initData and the one set in
     * notDeleteMode, so the debounce holds across them. Starting at 0, the first tap is always
     * accepted.
     */
    private long lastClickTime = 0L;
    //Object
    private GridLayoutManager gridLayoutManager;
    private SendCasePhotoAdapter photoAdapter;
    /**
     * Made by initFolder. Temp holds the pending photos the grid shows and the upload sends,
     * CameraTemp is handed to the camera screen, and Case receives one subfolder per case after
     * success.
     */
    private File tempFolder, caseFolder, cameratempFolder;
    /**
     * photoItemList is replaced as a whole by GetPhotoTask rather than edited in place;
     * mFailItemLists is reset to empty before each send.
     */
    private List<PhotoItem> photoItemList,mFailItemLists;
    /**
     * CASE_ID stays null when the starting intent has no "CASE_ID" extra. It is passed to the
     * upload and used as a folder and file name.
     */
    private String filesPath, CASE_ID;
    private int photosIndex;
    /**
     * Kept from onAskContinueUpload so the result for request 1000 can resume with it; a null
     * argument leaves the previous value in place.
     */
    private List<DeliveryItem> upload_FailItems;
    private ArrayList<FileList> mFileList;
    private CustomProgressDialog mProgressDialog;
    private List<DeliveryItem> upload_ItemList;
    private ActivitySendCaseUploadPhotoBinding binding;

    @Override
    protected void setSystemServices() {
    }

    @Override
    protected void setAdapter() {
    }

    @Override
    protected void setListener() {
    }

    @Override
    protected void renderUI() {

    }

    @Override
    protected void releaseObject() {

    }

    @Override
    protected void restoreObject() {

    }

    @Override
    protected void saveData() {

    }

    @Override
    protected void queryDataBase() {

    }

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        // The view fields below are aliases of binding members, so the rest of the class can reach
        // each view either way.
        binding = ActivitySendCaseUploadPhotoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        btnAppBarImg = binding.appbar.btnAppBarImage;
        btnAppBar = binding.appbar.btnAppBar;
        btn_Choose_Photo = binding.btnChoosePhoto;
        btn_Take_Photo = binding.btnTakePhoto;
        img_Edit_Photo = binding.editPhoto;
        layout_Empty_Photo = binding.layoutEmptyPhoto;
        layout_Delete_Bar = binding.layoutDeleteBar;
        recyclerView = binding.recycler;
        edt_Remark = binding.editRemark;

    }

    @Override
    protected void initData() {
        // Must run first so that tempFolder exists before the GetPhotoTask started further down
        // lists it.
        initFolder();
        setupActionBar(false);
        setAppBarTitle("拍照上傳");
        photoItemList = new ArrayList<>();
        gridLayoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(gridLayoutManager);
        // The adapter starts with the empty list; later lists reach it only through update() in
        // GetPhotoTask.
        photoAdapter = new SendCasePhotoAdapter(this, photoItemList);
        recyclerView.setAdapter(photoAdapter);

        if (getIntent().hasExtra("CASE_ID")) {
            CASE_ID = getIntent().getStringExtra("CASE_ID");
        }

        // The back arrow asks for confirmation; confirming only finishes with a slide-out
        // animation, and nothing in this listener touches the Temp folder.
        setupActionBarImgCloseBtn(R.drawable.arrow_left_white, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertUtil.showMsgBtnDialog(SendCaseUploadPhotoActivity.this, "取消送件", "確認取消送件？\n一旦確認，該筆案件相關的照片及\n資料將會遺失", "取消", new AlertUtil.OnDialogClick() {
                    @Override
                    public void onButtonClick(AlertDialog alertDialog) {
                        alertDialog.dismiss();
                    }
                }, "確認", new AlertUtil.OnDialogClick() {
                    @Override
                    public void onButtonClick(AlertDialog alertDialog) {
                        alertDialog.dismiss();
                        finish();
                        overridePendingTransition(R.anim.in_from_right, R.anim.out_to_right);
                    }
                }, false);

            }
        });
        // Sending is ignored while the list is empty. Otherwise, after the debounce check, the
        // per-send counters and lists are reset before the upload starts.
        setupActionBarBtn("確認發送", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!photoItemList.isEmpty()) {
                    // 避免快速連點兩次
                    long currentTime = System.currentTimeMillis();
                    if (currentTime - lastClickTime < FAST_CLICK_DELAY_TIME) {
                        return;
                    }
                    lastClickTime = currentTime;
                    photosIndex = 0;
                    mFileList = new ArrayList<>();
                    mFailItemLists = new ArrayList<>();
                    sendCaseUpload();
                }
            }
        });
        // The first scan fills the grid from any files already sitting in Temp.
        new GetPhotoTask().execute();
        // All four views go through onClickListener, which switches on the view id.
        binding.btnChoosePhoto.setOnClickListener(view -> onClickListener(binding.btnChoosePhoto));
        binding.btnTakePhoto.setOnClickListener(view -> onClickListener(binding.btnTakePhoto));
        binding.editPhoto.setOnClickListener(view -> onClickListener(binding.editPhoto));
        binding.txtDeletePhoto.setOnClickListener(view -> onClickListener(binding.txtDeletePhoto));
        binding.editRemark.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                onFocusListener(view, b);
            }
        });

    }

    /**
     * mkdir makes one level under getFilesDir(), which already exists; its result is not checked.
     */
    private void initFolder() {
        filesPath = getFilesDir().getPath();
        caseFolder = new File(filesPath, "Case");
        tempFolder = new File(filesPath, "Temp");
        cameratempFolder = new File(filesPath, "CameraTemp");

        if (!caseFolder.exists()) {
            caseFolder.mkdir();
        }

        if (!tempFolder.exists()) {
            tempFolder.mkdir();
        }
        if (!cameratempFolder.exists()) {
            cameratempFolder.mkdir();
        }
    }

    /**
     * Only the remark box is handled: it gets a focus background while focused and the plain one
     * otherwise.
     */
    public void onFocusListener(View view, boolean hasFocus) {
        switch (view.getId()) {
            case R.id.edit_remark:
                if (hasFocus) {
                    edt_Remark.setBackground(getResources().getDrawable(R.drawable.bg_edit_focus_view));
                } else {
                    edt_Remark.setBackground(getResources().getDrawable(R.drawable.bg_edit_unselected));
                }
                break;
        }
    }

    public void onClickListener(View view) {
        // Clearing focus first makes the remark box switch back to its unfocused background before
        // any dialog or screen opens.
        edt_Remark.clearFocus();
        // The preference defaults to true, so until something stores false a missing camera
        // permission leads to the explanation screen rather than the settings dialog.
        boolean isCameraPermissionShow = getSharedPreferences("PERMISSION", Context.MODE_PRIVATE).getBoolean("IS_PERMISSION_CAMERA_SHOW", true);
        switch (view.getId()) {
            case R.id.btn_choose_photo:
                // From SDK 33 the system photo picker is used, capped at min(5, platform limit); a
                // platform limit of 100 gives 5. Older devices use ACTION_GET_CONTENT with
                // multi-select and no count cap.
                if (Build.VERSION.SDK_INT >= 33) {
                    Intent intent = new Intent(MediaStore.ACTION_PICK_IMAGES);
                    intent.setType("image/*");
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        intent.putExtra(MediaStore.EXTRA_PICK_IMAGES_MAX, Math.min(5, MediaStore.getPickImagesMaxLimit()));
                    } else {
                        intent.putExtra(MediaStore.EXTRA_PICK_IMAGES_MAX, 5);
                    }
                    startActivityForResult(intent, SELECT_PHOTO);
                } else {
                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                    intent.setType("image/*");
                    intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
                    startActivityForResult(Intent.createChooser(intent, "Select Pictures"), SELECT_PHOTO);
                }
                break;
            case R.id.btn_take_photo:
                // There are three cases: no permission with the preference true opens the
                // explanation screen; no permission with it false shows a dialog that leads to app
                // settings; otherwise the camera screen opens for request 301 with CameraTemp as
                // its folder.
                if (isCameraPermissionShow && !PermissionUtils.hasGetPermissions(SendCaseUploadPhotoActivity.this, getDangerousPermissionCamera())) {
                    Intent intent = new Intent(SendCaseUploadPhotoActivity.this, PermissionCheckPhotoActivity.class);//相機
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_bottom, R.anim.nothing);
                } else if (!isCameraPermissionShow && !PermissionUtils.hasGetPermissions(SendCaseUploadPhotoActivity.this, getDangerousPermissionCamera())) {
                    CustomAlertDialog customAlertDialog = new CustomAlertDialog(SendCaseUploadPhotoActivity.this,
                            dialogInterface -> openAppSettingsIntent());
                    customAlertDialog.setTitle("無法執行您目前的操作");
                    customAlertDialog.setMsg("zingala商家需要權限使用您裝置的相機來拍攝照片，請前往系統設定開啟此權限。");
                    customAlertDialog.setConfirmTxt("前往設定");
                    customAlertDialog.show();
                } else {
                    Intent intent = new Intent(getApplicationContext(), CaseTakePhotoActivity.class);
                    intent.putExtra("BackFrom", SendCaseUploadPhotoActivity.class.getName());
                    intent.putExtra("CAMERA_MODE", 20202);
                    intent.putExtra("ACTION", 1);
                    intent.putExtra("EXTRA_FOLDER", cameratempFolder.getPath());
                    startActivityForResult(intent, 301);
                    overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                }
                break;

            // Edit mode needs at least one photo. It swaps the send button for a cancel button,
            // hides the back arrow and picker buttons, and shows the delete bar.
            case R.id.edit_photo:
                if (photoItemList.size() > 0) {
                    isDeleteMode = true;
                    photoAdapter.setDeleteMode(true);
                    setupActionBarBtn("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            notDeleteMode();
                        }
                    });
                    btnAppBar.setTextColor(getResources().getColor(R.color.white));
                    setAppBarTitle("選擇項目");
                    btnAppBarImg.setVisibility(View.GONE);
                    img_Edit_Photo.setVisibility(View.GONE);
                    layout_Delete_Bar.setVisibility(View.VISIBLE);
                    DisplayMetrics metrics = new DisplayMetrics();
                    getWindowManager().getDefaultDisplay().getMetrics(metrics);
                    // Grid height becomes 70% of the screen height in pixels; a 2000 px screen
                    // gives 1400.
                    recyclerView.getLayoutParams().height = metrics.heightPixels * 70 / 100;
                    // INVISIBLE rather than GONE keeps the buttons' space in the layout.
                    btn_Choose_Photo.setVisibility(View.INVISIBLE);
                    btn_Take_Photo.setVisibility(View.INVISIBLE);
                } else {
                    AlertUtil.showMsgDialog(this, "注意", "無照片編輯");
                }
                break;

            // Without a checked item only a notice is shown. Confirming deletes each checked file
            // from disk and leaves edit mode; the grid is rebuilt by rescanning rather than by
            // removing entries from the list. Results of delete() are not checked.
            case R.id.txt_delete_photo:
                int count = 0;
                for (int i = 0; i < photoItemList.size(); i++) {
                    if (photoItemList.get(i).isCheck()) {
                        count += 1;
                    }
                }
                if (count > 0) {
                    AlertUtil.showDeleteDialog(this, new AlertUtil.OnDeleteButtonClick() {
                        @Override
                        public void onDeleteButtonClick(AlertDialog alertDialog) {
                            alertDialog.dismiss();
                            for (int i = 0; i < photoItemList.size(); i++) {
                                if (photoItemList.get(i).isCheck()) {
                                    File file = new File(photoItemList.get(i).getPath());
                                    file.delete();
                                }
                            }
                            notDeleteMode();
                            new GetPhotoTask().execute();
                        }

                        @Override
                        public void onCancelButtonClick(AlertDialog alertDialog) {
                            alertDialog.dismiss();
                        }
                    });
                } else {
                    AlertUtil.showMsgDialog(this, "注意", "請選擇一項");
                }
                break;

        }

    }

    /**
     * Returns a new one-element array holding CAMERA on every SDK level.
     */
    public String[] getDangerousPermissionCamera() {
        String[] permissions = null;
        if (Build.VERSION.SDK_INT >= 33) {
            permissions = new String[]{
                    Manifest.permission.CAMERA};
        }else{
            permissions = new String[]{
                    Manifest.permission.CAMERA};
        }
        return permissions;
    }

    /**
     * Opens this package's app-details page in system settings; NEW_TASK starts it as a separate
     * task.
     */
    private void openAppSettingsIntent() {
        Intent appSettingsIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", getPackageName(), null));
        appSettingsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(appSettingsIntent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Dispatches on the request code alone; resultCode is not checked in any case.
        switch (requestCode) {
            case SELECT_PHOTO:
                // Picker closed without a selection
                if (data == null) {
                    break;
                }
                try {
                    // ClipData carries multi-select results; getData() carries a single pick.
                    if (data.getClipData() != null) {
                        int count = data.getClipData().getItemCount();
                        for (int i = 0; i < count; i++) {
                            // getFilePathForN first copies the content into the files directory,
                            // and fileCopy then copies it again into Temp under a fresh UUID name.
                            // Picking the same image twice therefore yields two separate grid
                            // entries.
                            String path = getFilePathForN(this, data.getClipData().getItemAt(i).getUri());//想要壓縮的圖片
                            String resultPath = new File(tempFolder.getPath(), UUID.randomUUID().toString() + ".jpg").getPath();//新建一個暫存路徑
                            fileCopy(path, resultPath);//將原始路徑搬到指定位置
                            File getFile = new File(resultPath);
                            // The bitmap is decoded once and rewritten over the file at quality
                            // 90, 80 and so on down to 0 until the file is at most 819200 bytes. A
                            // file already under that size skips the loop unchanged; at quality 0
                            // the loop stops even if the file is still larger.
                            Bitmap bitmap = BitmapFactory.decodeFile(getFile.getPath());
                            int i1 = 100;
                            while (getFile.length() > 800*1024)  {
                                i1 -= 10;
                                i1 = Math.max(0, i1);
                                try {
                                    OutputStream out = new BufferedOutputStream(new FileOutputStream(getFile));
                                    bitmap.compress(Bitmap.CompressFormat.JPEG, i1, out);
                                    out.close();
                                } catch (FileNotFoundException e) {
                                    e.printStackTrace();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                if (i1 == 0) {
                                    break;
                                }
                            }
                        }
                    } else if (data.getData() != null) {
                        String path = getFilePathForN(this, data.getData());
                        if (path != null) {
                            String resultPath = new File(tempFolder.getPath(), UUID.randomUUID().toString() + ".jpg").getPath();//新建一個暫存路徑
                            fileCopy(path, resultPath);

                            File getFile = new File(resultPath);
                            Bitmap bitmap = BitmapFactory.decodeFile(getFile.getPath());
                            int i1 = 100;
                            while (getFile.length() > 800*1024)  {
                                i1 -= 10;
                                i1 = Math.max(0, i1);
                                try {
                                    OutputStream out = new BufferedOutputStream(new FileOutputStream(getFile));
                                    bitmap.compress(Bitmap.CompressFormat.JPEG, i1, out);
                                    out.close();
                                } catch (FileNotFoundException e) {
                                    e.printStackTrace();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                if (i1 == 0) {
                                    break;
                                }
                            }


                        }
                    }
                    // One rescan after all picks have been copied updates the grid.
                    new GetPhotoTask().execute();
                } catch (IOException e) {
                    // An IOException from fileCopy is rethrown unchecked.
                    throw new RuntimeException(e);
                }
                break;

            // The preview (300) and the camera (301) may both have changed files, so the grid is
            // rescanned.
            case 301:
            case 300:
                new GetPhotoTask().execute();
                break;
                // Returning from the result screen after a partial failure resumes the upload with
                // the stored failure list.
                case 1000:
                    onContinueUpload(true, this, upload_FailItems);
                    break;
                // Returning from the success screen clears back to MainActivity and finishes this
                // screen.
                case 1001:
                    Intent intent = new Intent(this ,MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                    finish();
                    break;
        }
    }
    @Override
    public void onItemClick(View view, int position) {
        if (isDeleteMode) {
            if (!photoItemList.get(position).isCheck()) {
                photoItemList.get(position).setCheck(true);
            } else {
                photoItemList.get(position).setCheck(false);
            }
            photoAdapter.update(photoItemList);
        } else {
            Intent intent = new Intent(this, CasePhotoWallpaperActivity.class);
            intent.putExtra("PHOTOPATH", photoItemList.get(position).getPath());
            intent.putExtra("ACTION", 1);
            startActivityForResult(intent, 300);
            overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
        }
    }

    @Override
    public void onPhotoClick(View view, String path) {

    }

    /**
     * Hands the Temp folder path, the case id and the current remark text to the base class's
     * startUpload, which calls back into the three overrides below.
     */
    private void sendCaseUpload() {
        Log.e("sssss", "sendCaseUpload...");
        startUpload( tempFolder.getPath(), CASE_ID,  edt_Remark.getText().toString(), true);
    }


    @Override
    public void onUploadSuccess() {
        super.onUploadSuccess();
        Log.i("sssss", "sendCaseUpload onUploadSuccess...");
        new UploadSuccess().execute();
    }

    @Override
    public void onUploadFailure(String errorMessage) {
        super.onUploadFailure(errorMessage);
        Log.i("sssss", "sendCaseUpload onUploadFailure...");
        AlertUtil.showMsgDialog(SendCaseUploadPhotoActivity.this, "注意", errorMessage);
    }

    @Override
    public void onAskContinueUpload(Context context, List<DeliveryItem> failItems) {
        super.onAskContinueUpload(context, failItems);
        Log.i("sssss", "sendCaseUpload onAskContinueUpload...");
        if (failItems != null) {
            upload_FailItems = failItems;
            Intent intent = new Intent(SendCaseUploadPhotoActivity.this, SendCasePhotoResponseActivity.class);
            intent.putExtra("Response", false);
            startActivityForResult(intent, 1000);
            overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
        } else {
            Intent intent = new Intent(SendCaseUploadPhotoActivity.this, SendCasePhotoResponseActivity.class);
            intent.putExtra("Response", false);
            startActivityForResult(intent, 1000);
            overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
        }
    }

    /**
     * Restores the normal screen. It installs a send listener identical to the one in initData,
     * but its back arrow now finishes without asking for confirmation. Check flags are not cleared
     * here; after a deletion they disappear because the rescan builds unchecked items.
     */
    private void notDeleteMode() {
        isDeleteMode = false;
        photoAdapter.setDeleteMode(false);
        setupActionBarBtn("確認發送", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!photoItemList.isEmpty()) {
                    // 避免快速連點兩次
                    long currentTime = System.currentTimeMillis();
                    if (currentTime - lastClickTime < FAST_CLICK_DELAY_TIME) {
                        return;
                    }
                    lastClickTime = currentTime;
                    photosIndex = 0;
                    mFileList = new ArrayList<>();
                    mFailItemLists = new ArrayList<>();
                    sendCaseUpload();
                }
            }
        });
        img_Edit_Photo.setVisibility(View.VISIBLE);
        layout_Delete_Bar.setVisibility(View.GONE);
        setAppBarTitle("拍照上傳");
        setupActionBarImgCloseBtn(R.drawable.arrow_left_white, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                overridePendingTransition(R.anim.in_from_right, R.anim.out_to_right);
            }
        });
        // A fixed height in pixels, not dp, so its on-screen size differs between display
        // densities.
        recyclerView.getLayoutParams().height = 590;
        btn_Choose_Photo.setVisibility(View.VISIBLE);
        btn_Take_Photo.setVisibility(View.VISIBLE);
    }

    /**
     * Returns false without creating the target when the source is missing; otherwise streams in 1
     * KB chunks, overwriting any existing target. Try-with-resources closes both streams even when
     * a write fails.
     */
    private boolean fileCopy(String oldPath, String newPath) throws IOException {
        if (!fileExists(oldPath)) {
            return false;
        }

        int byteRead = 0; // 讀取字節
        try (FileInputStream inStream = new FileInputStream(new File(oldPath)); // 讀入原檔
             FileOutputStream fs = new FileOutputStream(new File(newPath))) {
            byte[] buffer = new byte[1024];

            while ((byteRead = inStream.read(buffer)) > 0) {
                fs.write(buffer, 0, byteRead);
            }
        }

        return true;
    }

    private boolean fileExists(String fileName) {
        File file = new File(fileName);
        return file.exists();
    }

    /**
     * Queries the content resolver for the display name, moves to the first row, then copies the
     * content into the files directory root under that name, overwriting an earlier copy with the
     * same name. The query is expected to return a cursor with at least one row.
     */
    public static String getFilePathForN(Context context, Uri uri) {

        Cursor returnCursor = context.getContentResolver().query(uri, null, null, null, null);
        /*
         * Get the column indexes of the data in the Cursor,
         * * move to the first row in the Cursor, get the data,
         * * and display it.
         * */
        int nameIndex = returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
        int sizeIndex = returnCursor.getColumnIndex(OpenableColumns.SIZE);
        returnCursor.moveToFirst();
        String name = displayFileName(returnCursor.getString(nameIndex));
        String size = (Long.toString(returnCursor.getLong(sizeIndex)));
        returnCursor.close();
        File file = new File(context.getFilesDir(), name);
        try (InputStream inputStream = context.getContentResolver().openInputStream(uri);
             FileOutputStream outputStream = new FileOutputStream(file)) {
            int read = 0;
            // The buffer is available() capped at 1 MiB. A stream reporting 3 MB gets 1,048,576
            // bytes, and one reporting 0 gets the 1024-byte fallback below.
            int maxBufferSize = 1 * 1024 * 1024;
            int bytesAvailable = inputStream.available();

            int bufferSize = Math.min(bytesAvailable, maxBufferSize);
            // available() may report 0; an empty buffer would never reach end of stream
            if (bufferSize <= 0) {
                bufferSize = 1024;
            }

            final byte[] buffers = new byte[bufferSize];
            while ((read = inputStream.read(buffers)) != -1) {
                outputStream.write(buffers, 0, read);
            }
            // These log lines record the size and path of the finished copy.
            Log.e("File Size", "Size " + file.length());
            Log.e("File Path", "Path " + file.getPath());
            Log.e("File Size", "Size " + file.length());
        } catch (Exception e) {
            // Copy errors are logged and the partial copy is removed; the caller still gets the
            // target path, which then no longer exists.
            file.delete();
            Log.e("Exception", e.getMessage());
        }
        return file.getPath();
    }

    /**
     * Keeps only the last path segment, so "a/b/c.jpg" becomes "c.jpg", and the copy stays
     * directly inside the files directory. Empty, "." and ".." become a random UUID, and null
     * passes through unchanged.
     */
    private static String displayFileName(String name) {
        if (name == null) {
            return null;
        }
        String base = new File(name).getName();
        if (base.isEmpty() || base.equals(".") || base.equals("..")) {
            return UUID.randomUUID().toString();
        }
        return base;
    }

    /**
     * Rebuilds the grid from the Temp folder contents: the scan runs in the background and the
     * result is applied on the main thread.
     */
    private class GetPhotoTask extends AsyncTask<String, String, Boolean> {
        private List<PhotoItem> scannedList;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Boolean doInBackground(String... params) {

            // A fresh list is built here and replaces the field only in onPostExecute, where the
            // adapter also gets it through update(), so the grid keeps the old items until the scan finishes.
            scannedList = new ArrayList<>();

            // Every file in Temp becomes an item whatever its extension; listFiles gives no fixed
            // order, and the list is then reversed.
            for (File file : tempFolder.listFiles()) {
                PhotoItem photoItem = new PhotoItem();
                photoItem.setPath(file.getPath());
                photoItem.setCheck(false);
                scannedList.add(photoItem);
            }
            Collections.reverse(scannedList);
            // The Boolean result carries no meaning; onPostExecute works only from scannedList.
            return null;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            photoItemList = scannedList;
            if (!photoItemList.isEmpty()) {
                recyclerView.setVisibility(View.VISIBLE);
                layout_Empty_Photo.setVisibility(View.GONE);
            } else {
                recyclerView.setVisibility(View.INVISIBLE);
                layout_Empty_Photo.setVisibility(View.VISIBLE);
            }
            photoAdapter.update(photoItemList);
            // The click listener is registered again after every scan.
            photoAdapter.setOnItemClickListener(SendCaseUploadPhotoActivity.this);
            if (!photoItemList.isEmpty()) {
                btnAppBar.setTextColor(getResources().getColor(R.color.white));
            } else {
                btnAppBar.setTextColor(Color.parseColor("#7B7B7B"));
            }
        }
    }

    /**
     * Files a successful upload: each Temp photo is moved into Case/<CASE_ID>, a JSON record is
     * written there, and then the success screen opens.
     */
    private class UploadSuccess extends AsyncTask<String, String, Boolean> {

        @Override
        protected Boolean doInBackground(String... strings) {

            List<CasePhotoItem> casePhotoItems = new ArrayList<>();
            List<PhotoItem> photoItems = new ArrayList<>();

            // This local caseFolder shadows the field and points at the per-case subfolder.
            File caseFolder = new File(SendCaseUploadPhotoActivity.this.caseFolder.getPath(), CASE_ID);
            if (!caseFolder.exists()) {
                caseFolder.mkdir();
            }
            CasePhotoItem casePhotoItem = new CasePhotoItem();
            // The upload time is stored as eight digits, year then month then day.
            SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
            Date date = new Date();
            System.out.println(format.format(date));
            casePhotoItem.setUploadTime(format.format(date));

            // Each file is copied and only then deleted from Temp. An IOException skips both the
            // delete and the record entry, so that file stays in Temp.
            for (File file : tempFolder.listFiles()) {
                File newFile = new File(caseFolder.getPath(), file.getName());

                try {
                    fileCopy(file.getPath(), newFile.getPath());
                    file.delete();
                    PhotoItem photoItem = new PhotoItem();
                    photoItem.setPath(newFile.getPath());
                    photoItems.add(photoItem);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            casePhotoItem.setPhotoItems(photoItems);

            casePhotoItems.add(casePhotoItem);

            // Writes a one-element JSON list to <CASE_ID>.txt in the case folder, overwriting any
            // earlier record for the same case.
            File file = new File(caseFolder.getPath(), CASE_ID + ".txt");
            try (FileWriter fileWriter = new FileWriter(file)) {
                fileWriter.write(new Gson().toJson(casePhotoItems));
                fileWriter.flush();
            } catch (IOException e) {
                e.printStackTrace();
            }

            return null;
        }

        @Override
        protected void onPostExecute(Boolean p) {
            super.onPostExecute(p);

            // Request 1001 lets onActivityResult return to MainActivity once the result screen
            // closes.
            Intent intent = new Intent(getApplicationContext(), SendCasePhotoResponseActivity.class);
            intent.putExtra("Response", true);
            startActivityForResult(intent, 1001);
            overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);

        }

    }

}
