/*
 * Shows one case's photo files as a vertical list and opens a tapped photo in the full-screen
 * viewer. The case ID and a JSON array of file entries arrive as intent extras. initData parses
 * them and gives both to the list adapter, which sends taps back through onPhotoClick. The nested
 * task and readFile form a second path that loads the case's photo index from app storage on a
 * background thread.
 */
package com.obdanor.tw.app.android.impl.ccfappvender.activity.Photo;

import android.content.Intent;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obdanor.tw.app.android.ccfappvender.R;
import com.obdanor.tw.app.android.ccfappvender.databinding.ActivityCasePhotoBinding;
import com.obdanor.tw.app.android.impl.ccfappvender.OnItemClickListener;
import com.obdanor.tw.app.android.impl.ccfappvender.adapter.CasePhotoAdapter;
import com.obdanor.tw.app.android.impl.ccfappvender.base.BaseActivity;
import com.obdanor.tw.app.android.impl.ccfappvender.model.CasePhotoItem;
import com.obdanor.tw.app.android.impl.ccfappvender.model.FileData;
import com.obdanor.tw.app.android.impl.ccfappvender.util.FileUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class CasePhotoActivity extends BaseActivity implements OnItemClickListener {

    private ActivityCasePhotoBinding binding;
    List<String> stringList;

    private LinearLayoutManager linearLayoutManager;
    private GridLayoutManager gridLayoutManager;

    private CasePhotoAdapter photoAdapter;
    RecyclerView recyclerView;

    private String Case_ID;

    private List<CasePhotoItem> photoItemList;
    private List<FileData.FILE_LIST> CASE_FILE_LIST;

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        binding = ActivityCasePhotoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        recyclerView = binding.recycler;
    }

    @Override
    protected void initData() {
        // Without this extra, Case_ID stays null and is passed as null to both the adapter and the
        // viewer.
        if (getIntent().hasExtra("Case_ID"))
            Case_ID = getIntent().getStringExtra("Case_ID");

        // FILE_LIST arrives as a JSON string. The TypeToken keeps the generic element type so Gson
        // builds FILE_LIST objects rather than plain maps. Without the extra, an empty list is
        // used so the adapter never receives null.
        if (getIntent().hasExtra("FILE_LIST")) {
            Type listType = new TypeToken<ArrayList<FileData.FILE_LIST>>() {
            }.getType();
            CASE_FILE_LIST = new Gson().fromJson(getIntent().getStringExtra("FILE_LIST"), listType);
        } else {
            CASE_FILE_LIST = new ArrayList<>();
        }
        setupActionBar(false);

        setAppBarTitle("照片");
        // The back arrow finishes with the same slide-out-to-right animation pair the viewer uses
        // when it closes.
        setupActionBarImgCloseBtn(R.drawable.arrow_left_white, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.in_from_right, R.anim.out_to_right);
            }
        });

        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);

        // The adapter gets this same list instance and the case ID. Registering this activity as
        // its listener routes item taps to onItemClick and onPhotoClick.
        photoAdapter = new CasePhotoAdapter(this, CASE_FILE_LIST, Case_ID);
        recyclerView.setAdapter(photoAdapter);

        photoAdapter.setOnItemClickListener(this);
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
    protected void queryDataBase() {

    }

    @Override
    protected void setSystemServices() {

    }

    @Override
    protected void restoreObject() {

    }

    @Override
    protected void saveData() {

    }

    @Override
    protected void releaseObject() {

    }

    @Override
    public void onItemClick(View view, int pos) {

    }

    /**
     * The viewer starts only when FileUtil.checkFile accepts the path. ACTION 2 makes the viewer
     * read the case's JSON index under files/Case/<Case_ID> and open at the page whose path equals
     * PHOTOPATH.
     */
    @Override
    public void onPhotoClick(View view, String path) {
        if (FileUtil.checkFile(path)) {
            Intent intent = new Intent(CasePhotoActivity.this, CasePhotoWallpaperActivity.class);
            intent.putExtra("ACTION", 2);
            intent.putExtra("Case_ID", Case_ID);
            intent.putExtra("PHOTOPATH", path);
            startActivity(intent);
            overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
        }
    }


    /**
     * Parses files/Case/<Case_ID>/<Case_ID>.txt into photoItemList off the main thread, then
     * reattaches the adapter and listener on the main thread. doInBackground returns null, so
     * onPostExecute always receives a null Boolean. photoItemList is not passed to the adapter
     * here.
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

            String CaseFolderPath = getFilesDir().getPath();
            File iCaseFolder = new File(CaseFolderPath, "Case");
            String s = readFile(new File(getFilesDir().getPath() + "/Case/" + Case_ID, Case_ID + ".txt"));
            photoItemList = new Gson().fromJson(s, new TypeToken<List<CasePhotoItem>>() {
            }.getType());

            return null;
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            super.onPostExecute(aBoolean);
            recyclerView.setAdapter(photoAdapter);
            photoAdapter.setOnItemClickListener(CasePhotoActivity.this);
        }
    }

    /**
     * Reads line by line while the reader reports ready and joins the lines with no separator. For
     * example, a file with [{ on one line and }] on the next yields [{}]. A missing or unreadable
     * file prints the stack trace and returns whatever was read so far, which is an empty string
     * when the file does not exist.
     */
    public String readFile(File f) {
        StringBuilder result = new StringBuilder();
        try {
            FileReader fr = new FileReader(f.getPath());
            BufferedReader bufr = new BufferedReader(fr);
            while (bufr.ready()) {
                result.append(bufr.readLine());
            }
            fr.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result.toString();
    }

}
