/*
 * Lets the user pick photos from one of two private-storage folders and either returns them to the
 * calling screen or uploads them to a case. initData reads the intent extras, creates the working
 * folders and starts GetPhotoTask, which fills photoItemList and attaches a three-column grid
 * where taps toggle each item's check flag and update checkCount and the title. The action-bar
 * button starts SavePhotoToTempTask, which copies every checked photo into Temp under a random
 * name and recompresses it towards 800 KB. In mode 1 the task returns result 301 to the caller. In
 * mode 2 it calls startUpload on the Temp folder; on success UploadSuccess moves the files into
 * Case/<Case_ID> and records them in a per-case JSON file. On failure the activity opens a
 * response screen and resumes the upload when that screen returns.
 */
package com.obdanor.tw.app.android.impl.ccfappvender.activity.Photo;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obdanor.tw.app.android.ccfappvender.R;
import com.obdanor.tw.app.android.ccfappvender.databinding.ActivityCaseChoosePhotoBinding;
import com.obdanor.tw.app.android.impl.ccfappvender.OnItemClickListener;
import com.obdanor.tw.app.android.impl.ccfappvender.activity.Upload.BaseUploadTaskActivity;
import com.obdanor.tw.app.android.impl.ccfappvender.adapter.CaseChoosePhotoAdapter;
import com.obdanor.tw.app.android.impl.ccfappvender.dialog.CustomProgressDialog;
import com.obdanor.tw.app.android.impl.ccfappvender.model.CasePhotoItem;
import com.obdanor.tw.app.android.impl.ccfappvender.model.DeliveryItem;
import com.obdanor.tw.app.android.impl.ccfappvender.model.FileList;
import com.obdanor.tw.app.android.impl.ccfappvender.model.PhotoItem;
import com.obdanor.tw.app.android.impl.ccfappvender.util.AlertUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

/**
 * Relies on BaseUploadTaskActivity for startUpload, onContinueUpload, the progress dialog helpers
 * and the action-bar setup used here; the lifecycle hooks overridden with empty bodies add nothing
 * of their own.
 */
public class CaseChoosePhotoActivity extends BaseUploadTaskActivity {
    RecyclerView recyclerView;
    Button btnAppBar;

    //List
    private ArrayList<FileList> mFileList;
    private List<DeliveryItem> upload_ItemList;
    private List<PhotoItem> mFailItemLists;
    /**
     * Failed upload items kept from onAskContinueUpload so that onActivityResult can pass them to
     * onContinueUpload after the response screen returns.
     */
    private List<DeliveryItem> upload_FailItems;

    private ActivityCaseChoosePhotoBinding binding;

    //adapter
    private CaseChoosePhotoAdapter photoAdapter;

    /**
     * Every photo found in the source folder, shared by GetPhotoTask (which fills it), the grid
     * adapter, the click listener (which toggles check flags) and SavePhotoToTempTask (which reads
     * the checked entries).
     */
    private List<PhotoItem> photoItemList;
    private GridLayoutManager gridLayoutManager;

    /**
     * Used by both action-bar buttons: a tap within this many milliseconds of the last accepted
     * tap is ignored, e.g. taps at 1000 ms and 1300 ms start only one save task.
     */
    private static final int FAST_CLICK_DELAY_TIME = 500;  // 快速点击间隔

    private CustomProgressDialog mProgressDialog;

    //Other
    private int ACTION_MODE;
    /**
     * Number of items flagged as checked, which drives the title and button color; in camera mode
     * it starts at the size of the camera folder because all of those photos are pre-checked.
     */
    private int checkCount = 0;

    private String filesPath;
    /**
     * All sit under the app's private files directory: Case holds one subfolder per case, Temp
     * receives compressed copies awaiting upload, and SelectTemp and CameraTemp are the photo
     * sources when TYPE is false and true.
     */
    private File caseFolder, tempFolder, case_ID_Folder, selecttempFolder, cameratempFolder;
    private int photosIndex;
    /**
     * Chooses the source folder: false lists SelectTemp with nothing checked; true lists
     * CameraTemp with every photo pre-checked and deletes each original once its copy is made.
     */
    private boolean TYPE;
    private String Case_ID;
    /**
     * Fully qualified class name of the screen to return to in mode 1, resolved through
     * Class.forName.
     */
    private String BackActivity;

    private long lastClickTime = 0;

    @Override
    protected void setContentView(Bundle savedInstance) {
        // Inflates the layout through view binding and caches the grid and the action-bar button
        // that the tasks below update.
        binding = ActivityCaseChoosePhotoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        recyclerView = binding.recycler;
        btnAppBar = binding.toolbars.btnAppBar;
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
    protected void renderUI() {

    }

    @Override
    protected void initData() {
        // Extras are read before initFolder because that method needs ACTION_MODE and Case_ID to
        // create the per-case folder in mode 2. If ACTION is absent, ACTION_MODE keeps its default
        // 0, which matches no case in the switch, so no buttons are set up but the photo load
        // still runs.
        if (getIntent().hasExtra("BackFrom")) {
            BackActivity = getIntent().getStringExtra("BackFrom");
        }
        if (getIntent().hasExtra("ACTION")) {
            ACTION_MODE = getIntent().getIntExtra("ACTION", -1);
        }
        if (getIntent().hasExtra("TYPE")) {
            TYPE = getIntent().getBooleanExtra("TYPE", false);
        }
        if (getIntent().hasExtra("Case_ID")) {
            Case_ID = getIntent().getStringExtra("Case_ID");
        }
        initFolder();

        setupActionBar(false);
        setAppBarTitle("相機膠捲");
        photoItemList = new ArrayList<>();
        // Three photos per row.
        gridLayoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(gridLayoutManager);
        // Mode -1 finishes at once. Mode 1 adds the selection for a caller and slides out to the
        // right. Mode 2 sends the selection as a case upload and slides out downward.
        switch (ACTION_MODE) {
            case -1:
                finish();
                break;

            case 1:
                setupActionBarImgCloseBtn(R.drawable.arrow_left_white, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                        overridePendingTransition(R.anim.in_from_right, R.anim.out_to_right);
                    }
                });
                setupActionBarBtn("加入", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Does nothing while the list is empty; otherwise the tap is debounced
                        // before SavePhotoToTempTask starts, and that task copies only the checked
                        // items.
                        if (!photoItemList.isEmpty()) {
                            if (System.currentTimeMillis() - lastClickTime < FAST_CLICK_DELAY_TIME) {
                                return;
                            }
                            lastClickTime = System.currentTimeMillis();
                            new CaseChoosePhotoActivity.SavePhotoToTempTask().execute();
                        }
                    }
                });
                break;

            case 2:
                setupActionBarImgCloseBtn(R.drawable.arrow_left_white, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                        overridePendingTransition(R.anim.out_to_bottom, R.anim.in_from_bottom);
                    }
                });
                setupActionBarBtn("傳送", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Same guard and debounce as mode 1; the modes differ only in
                        // SavePhotoToTempTask.onPostExecute, which starts the upload when
                        // ACTION_MODE is 2.
                        if (!photoItemList.isEmpty()) {
                            if (System.currentTimeMillis() - lastClickTime < FAST_CLICK_DELAY_TIME) {
                                return;
                            }
                            lastClickTime = System.currentTimeMillis();
                            new CaseChoosePhotoActivity.SavePhotoToTempTask().execute();
                        }
                    }
                });

                break;
        }
        // Starts the asynchronous grid load after the switch, whatever the mode.
        new GetPhotoTask().execute();
    }

    @Override
    protected void setAdapter() {

    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void releaseObject() {

    }

    @Override
    protected void setSystemServices() {

    }

    /**
     * Lists the source folder on a worker thread, adding to the shared photoItemList, then on the
     * UI thread sets the title and attaches the adapter together with its click handling.
     */
    private class GetPhotoTask extends AsyncTask<String, String, Boolean> {
        private Cursor cursor;
        private int indexPhotoPath;
        private String groupID;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Boolean doInBackground(String... strings) {
            // Each file becomes one PhotoItem holding its path, in the order File.listFiles
            // returns, which the platform does not sort.
            if (!TYPE) {
                File[] files = selecttempFolder.listFiles();
                for (File file : files) {
                    PhotoItem photoItem = new PhotoItem();
                    photoItem.setPath(file.getPath());
                    photoItemList.add(photoItem);
                }
            } else {
                File[] files = cameratempFolder.listFiles();
                for (File file : files) {
                    PhotoItem photoItem = new PhotoItem();
                    photoItem.setPath(file.getPath());
                    photoItem.setCheck(true);
                    photoItemList.add(photoItem);
                }
                // Every camera file starts checked, so the count equals the folder size; e.g. four
                // files give a title ending in 4 / 4.
                checkCount = cameratempFolder.listFiles().length;
            }
            return null;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);

            // With a nonzero count, select mode shows the selected count and camera mode shows
            // checked over total. A count of zero restores the default title and sets the button
            // to a fixed hex color.
            if (checkCount != 0) {
                if (!TYPE) {
                    setAppBarTitle("已選擇 " + checkCount + " 個項目");
                } else {
                    setAppBarTitle("相機膠捲( " + checkCount + " / " + photoItemList.size() + " )");
                }
                btnAppBar.setTextColor(getResources().getColor(R.color.white));
            } else {
                setAppBarTitle("相機膠捲");
                btnAppBar.setTextColor(Color.parseColor("#7B7B7B"));
            }

            //adapter
            photoAdapter = new CaseChoosePhotoAdapter(CaseChoosePhotoActivity.this, photoItemList);
            recyclerView.setAdapter(photoAdapter);

            // Toggles the tapped item; unchecking happens only while checkCount is above zero,
            // which keeps the count non-negative. E.g. with 3 of 5 checked in camera mode, tapping
            // a checked item gives 2 / 5.
            photoAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    if (!photoItemList.get(position).isCheck()) {
                        checkCount++;
                        photoItemList.get(position).setCheck(true);
                    } else {
                        if (checkCount > 0) {
                            checkCount--;
                            photoItemList.get(position).setCheck(false);
                        }
                    }
                    // Hands the list back to the adapter after the flag change so the grid can
                    // reflect the new check marks.
                    photoAdapter.update(photoItemList);
                    if (checkCount != 0) {
                        if (!TYPE) {
                            setAppBarTitle("已選擇 " + checkCount + " 個項目");
                        } else {
                            setAppBarTitle("相機膠捲( " + checkCount + " / " + photoItemList.size() + " )");
                        }
                        btnAppBar.setTextColor(getResources().getColor(R.color.white));
                    } else {
                        setAppBarTitle("相機膠捲");
                        btnAppBar.setTextColor(Color.parseColor("#7B7B7B"));
                    }
                }

                @Override
                public void onPhotoClick(View view, String path) {

                }
            });
        }
    }

    /**
     * Copies in 1 KB chunks and overwrites any existing outPath. Returns false without creating
     * the output when the source is missing, and true after a full copy. Open or read errors
     * propagate as IOException, and try-with-resources closes both streams in either case.
     */
    private boolean fileCopy(String inPath, String outPath) throws IOException {
        if (!fileExists(inPath)) {
            return false;
        }

        int byteread = 0;

        try (FileInputStream fis = new FileInputStream(new File(inPath));
             FileOutputStream fos = new FileOutputStream(new File(outPath))) {
            byte[] buffer = new byte[1024];

            // read returns -1 at end of stream, which ends the loop.
            while ((byteread = fis.read(buffer)) > 0) {
                fos.write(buffer, 0, byteread);
            }
        }

        return true;
    }

    private boolean fileExists(String path) {
        File file = new File(path);
        return file.exists();
    }

    /**
     * Replaces the file's contents with the given text; IO errors are printed and not rethrown.
     */
    public static void writeFile(File file, String writestr) {
        try {
            BufferedWriter bw = new BufferedWriter(new FileWriter(file));
            bw.write(writestr);
            bw.flush();
            bw.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates the four working folders under getFilesDir when absent. A single-level mkdir is
     * enough because getFilesDir already exists. In mode 2 it also creates Case/<Case_ID>.
     */
    private void initFolder() {
        filesPath = getFilesDir().getPath();
        caseFolder = new File(filesPath, "Case");
        tempFolder = new File(filesPath, "Temp");
        selecttempFolder = new File(filesPath, "SelectTemp");
        cameratempFolder = new File(filesPath, "CameraTemp");
        if (!caseFolder.exists()) {
            caseFolder.mkdir();
        }
        if (!tempFolder.exists()) {
            tempFolder.mkdir();
        }
        if (!selecttempFolder.exists()) {
            selecttempFolder.mkdir();
        }
        if (!cameratempFolder.exists()) {
            cameratempFolder.mkdir();
        }
        if (ACTION_MODE == 2) {
            case_ID_Folder = new File(caseFolder.getPath(), Case_ID);
            if (!case_ID_Folder.exists()) {
                case_ID_Folder.mkdir();
            }
        }
    }

    /**
     * Shows the progress dialog, prepares every checked photo in Temp on a worker thread, then
     * either returns to the caller or starts the upload.
     */
    private class SavePhotoToTempTask extends AsyncTask<String, String, Boolean> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            startProgressDialog();
        }

        @Override
        protected Boolean doInBackground(String... strings) {
            for (PhotoItem photoItem : photoItemList) {
                if (photoItem.isCheck()) {
                    String outPath = null;
                    try {
                        // A random UUID name keeps each copy from colliding with files already
                        // left in Temp.
                        String uid = UUID.randomUUID().toString();
                        outPath = new File(tempFolder.getPath(), uid + ".jpg").getPath();
                        fileCopy(photoItem.getPath(), outPath);

                        // 使用BitmapFactory解析原图
                        File file = new File(outPath);
                        // The bitmap is decoded once from the copy and re-encoded on each pass, so
                        // every pass starts from these decoded pixels rather than from the
                        // previous lossy output.
                        Bitmap imageBitmap = BitmapFactory.decodeFile(file.getPath());
                        // Starts at full quality; the first pass writes at 90 because quality is
                        // lowered before each compress.
                        int quality = 100;
                        // 圖片文件尺寸＞限制值時，循環壓縮，直到尺寸滿足為止
                        while (file.length() > 800 * 1024) {
                            // 每次降低10%的品質
                            quality -= 10;
                            // Clamped at zero. E.g. an image that stays large goes 90, 80, and so
                            // on down to 0, which is the tenth pass, testing size against 819,200
                            // bytes each time.
                            quality = Math.max(0, quality);
                            try {
                                // 把按Quality參數壓縮的結果存回file
                                OutputStream os = new BufferedOutputStream(new FileOutputStream(file));
                                imageBitmap.compress(Bitmap.CompressFormat.JPEG, quality, os);
                                os.close();
                            } catch (FileNotFoundException e) {
                                e.printStackTrace();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            // Stops after the quality-0 pass so the loop ends even when the image
                            // never fits under the limit.
                            if (quality == 0) break;
                        }
                        // In camera mode the source is deleted after its copy is prepared, so
                        // those photos leave CameraTemp; select mode keeps the originals.
                        if (TYPE) {
                            new File(photoItem.getPath()).delete();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            dismissProgressDialog();
            // Mode 1 builds a CLEAR_TOP intent for the class named by BackActivity and returns it
            // with result code 301; if the class is not found, the result is sent with a null
            // intent.
            if (ACTION_MODE == 1) {
                Intent intent = null;
                try {
                    intent = new Intent(CaseChoosePhotoActivity.this, Class.forName(BackActivity));
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
                CaseChoosePhotoActivity.this.setResult(301, intent);
                finish();
                overridePendingTransition(R.anim.in_from_right, R.anim.out_to_right);
            } else if (ACTION_MODE == 2) {
                // Mode 2 uploads everything in Temp for Case_ID; the callback overrides below
                // handle the outcome.
                startUpload(tempFolder.getPath(), Case_ID, false);
            }
        }
    }

    @Override
    public void onUploadSuccess() {
        super.onUploadSuccess();
        new UploadSuccess().execute();
    }

    @Override
    public void onUploadFailure(String message) {
        super.onUploadFailure(message);
        // Shows the failure message in a dialog, and the screen stays open.
        AlertUtil.showMsgDialog(this, "注意", message);
    }

    @Override
    public void onAskContinueUpload(Context mContext, List<DeliveryItem> uploadFailItemLists) {
        super.onAskContinueUpload(mContext, uploadFailItemLists);
        if (uploadFailItemLists != null) {
            upload_FailItems = uploadFailItemLists;
            Intent intent = new Intent(CaseChoosePhotoActivity.this, SendCasePhotoResponseActivity.class);
            intent.putExtra("Response", false);
            startActivityForResult(intent, 1000);
            overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
        } else {
            Intent intent = new Intent(CaseChoosePhotoActivity.this, SendCasePhotoResponseActivity.class);
            intent.putExtra("Response", false);
            startActivityForResult(intent, 1000);
            overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
        }
    }

    private class UploadSuccess extends AsyncTask<String, String, Boolean> {
        private int uploadSuccessNum;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            startProgressDialog();
        }

        @Override
        protected Boolean doInBackground(String... strings) {
            // This local list shadows the field, so only the files moved in this run are counted
            // and recorded.
            List<CasePhotoItem> items = new ArrayList<>();
            List<PhotoItem> photoItemList = new ArrayList<>();
            File case_folder = new File(caseFolder.getPath(), Case_ID);
            if (!case_folder.exists()) {
                case_folder.mkdir();
            }

            // One record per day: the upload time is the date formatted yyyyMMdd, so uploads made
            // on the same day merge below.
            CasePhotoItem item = new CasePhotoItem();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
            item.setUploadTime(sdf.format(new Date()));

            // Each Temp file is copied into Case/<Case_ID> under its UUID name and then deleted; a
            // failed copy throws before the delete, so that file stays in Temp and is not
            // recorded.
            for (File file : tempFolder.listFiles()) {
                File out_file = new File(case_folder.getPath(), file.getName());
                try {
                    fileCopy(file.getPath(), out_file.getPath());
                    file.delete();
                    PhotoItem photoItem = new PhotoItem();
                    photoItem.setPath(out_file.getPath());
                    photoItemList.add(photoItem);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            item.setPhotoItems(photoItemList);
            items.add(item);
            // Number of files moved in this run, returned to the caller as TotalUploadNum.
            uploadSuccessNum = photoItemList.size();

            // Case_ID.txt holds a JSON array of CasePhotoItem. A new file gets a one-element
            // array, while an existing file is read, merged and rewritten in full.
            File case_txt = new File(case_folder.getPath(), Case_ID + ".txt");
            if (!case_txt.exists()) {
                try (FileWriter writer = new FileWriter(case_txt)) {
                    writer.write(new Gson().toJson(items));
                    writer.flush();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else {
                String readStr = readFile(case_txt);
                Gson gson = new Gson();
                List<CasePhotoItem> photoItems = gson.fromJson(readStr, new TypeToken<List<CasePhotoItem>>() {
                }.getType());
                // If a record with today's date exists, this run's photos are appended to it, so
                // two uploads on one day yield one record holding both sets; otherwise a new
                // record is added at the end.
                if (isUploadSameTime(photoItems, item.getUploadTime())) {
                    for (int i = 0; i < photoItems.size(); i++) {
                        if (photoItems.get(i).getUploadTime().equals(item.getUploadTime())) {
                            photoItems.get(i).getPhotoItems().addAll(photoItemList);
                        }
                    }
                } else {
                    photoItems.add(item);
                }
                try (FileWriter writer = new FileWriter(case_txt)) {
                    writer.write(new Gson().toJson(photoItems));
                    writer.flush();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            dismissProgressDialog();
            // Returns result 301 with the case ID and the moved-file count, with CLEAR_TOP set on
            // the result intent, and closes the screen.
            Intent intent = new Intent();
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("CASE_ID", Case_ID);
            intent.putExtra("TotalUploadNum", uploadSuccessNum);
            setResult(301, intent);
            finish();
        }
    }

    /**
     * Linear scan for any record whose upload time equals time; returns false for an empty list.
     */
    private boolean isUploadSameTime(List<CasePhotoItem> items, String time) {
        boolean same = false;
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getUploadTime().equals(time)) {
                same = true;
                break;
            }
        }
        return same;
    }

    /**
     * Reads the file line by line and joins the lines without separators, which fits the
     * single-line JSON Gson writes by default. On IO errors it prints the trace and returns
     * whatever was read so far, which is empty if opening failed.
     */
    public String readFile(File file) {
        StringBuilder result = new StringBuilder();
        try {
            FileReader reader = new FileReader(file.getPath());
            BufferedReader br = new BufferedReader(reader);
            while (br.ready()) {
                result.append(br.readLine());
            }
            reader.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result.toString();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any return from request 1000, whatever its result code, resumes the upload with the
        // stored failed items.
        if (requestCode == 1000) {
            onContinueUpload(true, CaseChoosePhotoActivity.this, upload_FailItems);
        }
    }

}
