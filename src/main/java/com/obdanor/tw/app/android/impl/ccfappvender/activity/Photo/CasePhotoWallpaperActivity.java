/*
 * Shows photos full screen in a ViewPager, with the app bar titled after the current page. The
 * ACTION extra picks the source: mode 1 lists the files in the app's Temp folder and shows a
 * delete bar, and mode 2 flattens every upload in the case's JSON index into one list. In each
 * mode a background task fills photoItems. Then, on the main thread, it attaches a
 * GalleryPagerAdapter, jumps to the page matching PHOTOPATH and sets the title. Only after that
 * does it register this activity as the page listener.
 */
package com.obdanor.tw.app.android.impl.ccfappvender.activity.Photo;

import android.app.AlertDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.obdanor.tw.app.android.ccfappvender.R;
import com.obdanor.tw.app.android.ccfappvender.databinding.ActivityCasePhotoWallpaperBinding;
import com.obdanor.tw.app.android.impl.ccfappvender.adapter.GalleryPagerAdapter;
import com.obdanor.tw.app.android.impl.ccfappvender.base.BaseActivity;
import com.obdanor.tw.app.android.impl.ccfappvender.model.CasePhotoItem;
import com.obdanor.tw.app.android.impl.ccfappvender.model.PhotoItem;
import com.obdanor.tw.app.android.impl.ccfappvender.util.AlertUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class CasePhotoWallpaperActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    private ActivityCasePhotoWallpaperBinding binding;
    ViewPager viewPager;
    RelativeLayout layout_Delete_Bar;
    TextView txtAppBarTitle, txt_delete_photo;

    /**
     * Stays 0 when ACTION is absent. In that case no loader runs and the pager gets no adapter.
     */
    private int ACTION_MODE;

    /**
     * Backing list of the pager. The loaders replace or extend it, and every pager position
     * indexes into it.
     */
    private List<PhotoItem> photoItems = new ArrayList<>();
    /**
     * Case index parsed in mode 2: one entry per upload, each holding its photos and its upload
     * time.
     */
    private List<CasePhotoItem> photoItemList;
    private GalleryPagerAdapter galleryPagerAdapter;
    private String Case_ID;
    private String photoPath;
    private String tittle;
    /**
     * Page to open. Mode 1 sets it from the index matching PHOTOPATH, and reLoadPhotoTask reuses
     * it as the target page after a deletion.
     */
    private int POSTION;

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        binding = ActivityCasePhotoWallpaperBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        txtAppBarTitle = binding.appbar.txtAppBarTitle;
        viewPager = binding.viewpageer;
        layout_Delete_Bar = binding.layoutDeleteBar;
        txt_delete_photo = binding.txtDeletePhoto;
    }

    @Override
    protected void initData() {

        setupActionBar(false);
        setupActionBarImgCloseBtn(R.drawable.arrow_left_white, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CasePhotoWallpaperActivity.this.finish();
                overridePendingTransition(R.anim.in_from_right, R.anim.out_to_right);
            }
        });

        if (getIntent().hasExtra("ACTION"))
            ACTION_MODE = getIntent().getIntExtra("ACTION", -1);

        if (getIntent().hasExtra("PHOTOPATH"))
            photoPath = getIntent().getStringExtra("PHOTOPATH");

        if (getIntent().hasExtra("Case_ID"))
            Case_ID = getIntent().getStringExtra("Case_ID");


        // Only mode 1 shows the delete bar. It also caps the title at 600 pixels, since that title
        // is a file name.
        if (ACTION_MODE == 1) {
            txtAppBarTitle.setMaxWidth(600);
            layout_Delete_Bar.setVisibility(View.VISIBLE);
            new GetSendCasePhotoTask().execute();
        } else if (ACTION_MODE == 2) {

            new GetPhotoTask().execute();
        }

        // The lambda passes the delete text view itself, so the id check in onClickListener
        // matches.
        txt_delete_photo.setOnClickListener(v -> onClickListener(txt_delete_photo));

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

    public void onClickListener(View v) {
        if (v.getId() == R.id.txt_delete_photo) {
            AlertUtil.showDeleteDialog(this, new AlertUtil.OnDeleteButtonClick() {
                @Override
                public void onDeleteButtonClick(AlertDialog dialog) {
                    dialog.dismiss();
                    // Deletes the file behind the page currently shown. The list is then rebuilt
                    // from the folder rather than edited in place, so the pager shows what is left
                    // on disk.
                    File f = new File(photoItems.get(viewPager.getCurrentItem()).getPath());
                    f.delete();
                    new reLoadPhotoTask().execute();

                }

                @Override
                public void onCancelButtonClick(AlertDialog dialog) {
                    dialog.dismiss();
                }
            });
        }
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
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {


    }

    /**
     * Mode 1 titles the page with its file name. Mode 2 reads the upload time that GetPhotoTask
     * stored in the photo's UUID and shows it as yyyy/MM/dd.
     */
    @Override
    public void onPageSelected(int position) {

        if (ACTION_MODE == 1) {

            setAppBarTitle(new File(photoItems.get(position).getPath()).getName());

        } else if (ACTION_MODE == 2) {

            setAppBarTitle(strToDateFormat(photoItems.get(position).getUUID()));
        }
    }


    @Override
    public void onPageScrollStateChanged(int state) {


    }

    /**
     * Scans each upload's photos for the path and returns that upload's formatted time, or an
     * empty string when nothing matches. While scanning it assigns each upload's list to
     * photoItems, which replaces the pager's backing list.
     */
    private String getPhotoTime(String path) {

        for (CasePhotoItem infoItem : photoItemList) {
            photoItems = infoItem.getPhotoItems();
            for (int i = 0; i < photoItems.size(); i++) {
                if (photoItems.get(i).getPath().equals(path)) {
                    return strToDateFormat(infoItem.getUploadTime());
                }
            }
        }
        return "";
    }

    /**
     * Converts an eight-digit yyyyMMdd string to yyyy/MM/dd. Parsing is strict, so an impossible
     * month or day fails. On any parse failure the input is returned unchanged, and null stays
     * null.
     */
    private String strToDateFormat(String str) {
        if (str == null) {
            return null;
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        //設置是否嚴格解析日期
        sdf.setLenient(false);
        try {
            Date date = sdf.parse(str);
            SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy/MM/dd");
            str = sdf2.format(date);
        } catch (ParseException e) {
        }
        return str;
    }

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


    private class reLoadPhotoTask extends AsyncTask<String, String, Boolean> {
        private String filesPath;
        /**
         * Items are collected in a separate list and swapped into photoItems on the main thread.
         * This keeps the list held by the pager from changing on the background thread.
         */
        private final List<PhotoItem> reloadedItems = new ArrayList<>();

        @Override
        protected Boolean doInBackground(String... strings) {

            reloadedItems.clear();
            filesPath = getFilesDir().getPath();
            File iFilesFolder = new File(filesPath, "Temp");
            for (File file : iFilesFolder.listFiles()) {
                PhotoItem photoItem = new PhotoItem();
                photoItem.setPath(file.getPath());
                photoItem.setCheck(false);
                reloadedItems.add(photoItem);
            }
            // Reversing matches the order GetSendCasePhotoTask produced, so POSTION still points
            // into the same ordering.
            Collections.reverse(reloadedItems);
            return null;
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            super.onPostExecute(aBoolean);
            photoItems = reloadedItems;
            // Once the last photo is deleted there is nothing to show, so the viewer closes with
            // the back animation.
            if (photoItems.isEmpty()) {
                finish();
                overridePendingTransition(R.anim.in_from_right, R.anim.out_to_right);
            } else {
                viewPager.setAdapter(new GalleryPagerAdapter(photoItems, CasePhotoWallpaperActivity.this));


                // POSTION still holds the page opened at load time, not the page shown when the
                // user deleted. It is floored at 0 and capped at the list size. For example, a
                // POSTION of 2 with three files left stays 2.
                if (POSTION <= 0) {
                    POSTION = 0;
                } else if (POSTION >= photoItems.size()) {
                    POSTION = photoItems.size();
                }
                viewPager.setCurrentItem(POSTION);
                viewPager.addOnPageChangeListener(CasePhotoWallpaperActivity.this);
            }
        }
    }

    /**
     * Mode 1 loader. It appends every file in files/Temp to photoItems in reversed listing order,
     * and takes the name of the file matching PHOTOPATH as the title.
     */
    private class GetSendCasePhotoTask extends AsyncTask<String, String, Boolean> {
        private String filesPath;

        @Override
        protected Boolean doInBackground(String... strings) {
            filesPath = getFilesDir().getPath();
            File iFilesFolder = new File(filesPath, "Temp");
            File[] files = iFilesFolder.listFiles();

            for (File file : files) {
                PhotoItem photoItem = new PhotoItem();
                if (file.getPath().equals(photoPath)) {
                    tittle = file.getName();
                }
                photoItem.setPath(file.getPath());
                photoItem.setCheck(false);
                photoItems.add(photoItem);
            }
            Collections.reverse(photoItems);

            // Finds the page to open after reversal. For a listing a, b, c reversed to c, b, a
            // with PHOTOPATH b, POSTION becomes 1. With no match, POSTION keeps its earlier value
            // (0 on first load) and tittle stays null.
            for (int i = 0; i < photoItems.size(); i++) {
                if (photoItems.get(i).getPath().equals(photoPath))
                    POSTION = i;
            }
            return null;
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            super.onPostExecute(aBoolean);
            viewPager.setAdapter(new GalleryPagerAdapter(photoItems, CasePhotoWallpaperActivity.this));
            // The first title is set here directly, because the page listener is added only
            // further down.
            setAppBarTitle(tittle);
            if (POSTION < 0) {
                POSTION = 0;
            } else if (POSTION > photoItems.size()) {
                POSTION = photoItems.size();
            }
            viewPager.setCurrentItem(POSTION);
            viewPager.addOnPageChangeListener(CasePhotoWallpaperActivity.this);

        }
    }

    /**
     * Mode 2 loader. Its own POSTION shadows the activity field, so the start page chosen here
     * never reaches reLoadPhotoTask. It stays 0 when no photo matches PHOTOPATH.
     */
    private class GetPhotoTask extends AsyncTask<String, String, Boolean> {
        private int POSTION;


        @Override
        protected Boolean doInBackground(String... strings) {
            String s = readFile(new File(getFilesDir().getPath() + "/Case/" + Case_ID, Case_ID + ".txt"));
            photoItemList = new Gson().fromJson(s, new TypeToken<List<CasePhotoItem>>() {
            }.getType());
            Log.e("dddd", new Gson().toJson(photoItemList));
            // A missing index file makes readFile return an empty string, which Gson turns into
            // null. The empty list substituted here lets the loops run zero times and produces an
            // empty pager.
            if (photoItemList == null) {
                photoItemList = new ArrayList<>();
            }

            for (CasePhotoItem infoItem : photoItemList) {

                for (PhotoItem photoItem : infoItem.getPhotoItems()) {
                    if (photoItem.getPath().equals(photoPath)) {
                        tittle = infoItem.getUploadTime();
                    }
                    // Storing the upload time in each photo's UUID lets onPageSelected title any
                    // page without searching photoItemList.
                    photoItem.setUUID(infoItem.getUploadTime());
                    photoItems.add(photoItem);
                }
            }


            for (int i = 0; i < photoItems.size(); i++) {
                if (photoItems.get(i).getPath().equals(photoPath))
                    POSTION = i;
            }

            return null;
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            super.onPostExecute(aBoolean);
            viewPager.setAdapter(new GalleryPagerAdapter(photoItems, CasePhotoWallpaperActivity.this));
            viewPager.setCurrentItem(POSTION);
            // tittle holds the raw upload time of the photo matching PHOTOPATH and is formatted
            // only here.
            setAppBarTitle(strToDateFormat(tittle));
            viewPager.addOnPageChangeListener(CasePhotoWallpaperActivity.this);
        }
    }


}
