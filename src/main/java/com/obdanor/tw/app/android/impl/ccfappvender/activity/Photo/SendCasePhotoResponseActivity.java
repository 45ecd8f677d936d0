/*
 * Shows the result of a case photo upload, choosing a success or failure screen from the boolean
 * "Response" intent extra. On success the app bar button opens MainActivity and closes this
 * screen. On failure the app bar button runs ClearTempFile, which deletes the files in the app's
 * internal "Temp" folder in the background and then returns to MainActivity. The return button
 * sets result code 1002 and closes this screen, so the user goes back to the screen that opened
 * it.
 */
package com.obdanor.tw.app.android.impl.ccfappvender.activity.Photo;

import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.obdanor.tw.app.android.ccfappvender.R;
import com.obdanor.tw.app.android.ccfappvender.databinding.ActivitySendCasePhotoResponseBinding;
import com.obdanor.tw.app.android.impl.ccfappvender.activity.MainTab.MainActivity;
import com.obdanor.tw.app.android.impl.ccfappvender.base.BaseActivity;

import java.io.File;

/**
 * 上傳結果通知
 */
public class SendCasePhotoResponseActivity extends BaseActivity{
    private ActivitySendCasePhotoResponseBinding binding;

    //-------View 宣告-------
    ImageView res_Icon, res_Cat;
    TextView  res_Tittle, res_Message;
    Button btnAppBar, return_Btn;

    //-------變數宣告-------
    private String CASE_ID, BackActivity;
    /**
     * Stays false if the "Response" extra is missing, so the failure screen is shown by default.
     */
    private boolean isSendSuccess;
    private int TotalUploadNum;



    @Override
    protected void setSystemServices() {

    }

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        binding = ActivitySendCasePhotoResponseBinding.inflate(getLayoutInflater());
        // The views below are read from the binding, so this must run before initData uses them.
        setContentView(binding.getRoot());

        //宣告View
        btnAppBar = binding.appbar.btnAppBar;
        res_Icon = binding.responeIcon;
        res_Tittle = binding.responeTittle;
        res_Message = binding.responeMessage;
        res_Cat = binding.responeCat;
        return_Btn = binding.returnBtn;
    }

    @Override
    protected void setListener() {
        
    }

    @Override
    protected void initData() {
        //取得傳遞資料
        if (getIntent().hasExtra("Response"))
            isSendSuccess = getIntent().getBooleanExtra("Response", false);
        if (getIntent().hasExtra("CASE_ID"))
            CASE_ID = getIntent().getStringExtra("CASE_ID");
        if (getIntent().hasExtra("TotalUploadNum"))
            TotalUploadNum = getIntent().getIntExtra("TotalUploadNum", 0);
        if (getIntent().hasExtra("BackFrom"))
            BackActivity = getIntent().getStringExtra("BackFrom");

        //關閉Action Bar基本設定
        setupActionBar(false);

        //依據上傳結果，設定畫面及功能
        if (isSendSuccess){
            setAppBarTitle("送件成功");
            setupActionBarBtn("完成", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent = new Intent(SendCasePhotoResponseActivity.this, MainActivity.class);
                    startActivity(intent);
                    // Calling finish after startActivity removes this result screen from the back
                    // stack, so Back from MainActivity does not return here.
                    finish();
                    overridePendingTransition(R.anim.in_from_right, R.anim.out_to_right);
                }
            });
            // The button text is set to white in both branches, after setupActionBarBtn has been
            // called.
            btnAppBar.setTextColor(getResources().getColor(R.color.white));
            res_Icon.setImageResource(R.drawable.icon_success);
            res_Tittle.setText("送件成功");
            res_Tittle.setTextColor(Color.parseColor("#56C6D0"));
            res_Message.setText("您的送件已完成，審查人員後續將為您審核該案件。");
            res_Cat.setImageResource(R.drawable.cat_success);
        }else {
            setAppBarTitle("上傳失敗");
            setupActionBarBtn("取消傳送", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //清除暫存的圖檔資料
                    new ClearTempFile().execute();
                }
            });
            btnAppBar.setTextColor(getResources().getColor(R.color.white));
            res_Icon.setImageResource(R.drawable.icon_error);
            res_Tittle.setText("上傳失敗");
            res_Tittle.setTextColor(Color.parseColor("#CF3B4D"));
            res_Message.setText("本喵腳麻跑不動，請您返回繼續上傳，\n我們再換隻喵來為您繼續上傳作業");
            res_Cat.setImageResource(R.drawable.cat_fail);
            // The return button is made visible only in this failure branch, although its click
            // listener is attached in both cases.
            return_Btn.setVisibility(View.VISIBLE);

        }
        //上傳失敗後點選重新回上傳列表
        return_Btn.setOnClickListener(v -> onClickListener(return_Btn));
    }

    @Override
    protected void restoreObject() {

    }

    @Override
    protected void renderUI() {

    }

    @Override
    protected void setAdapter() {

    }

    @Override
    protected void queryDataBase() {

    }

    @Override
    protected void saveData() {

    }

    @Override
    protected void releaseObject() {

    }

    /**
     * The clicked view is ignored. Result code 1002 is visible to the calling activity if it
     * started this one for a result.
     */
    public void onClickListener(View v) {
        setResult(1002);
        finish();
        overridePendingTransition(R.anim.in_from_right, R.anim.out_to_right);
    }

    /**
     * The String parameters and the Boolean result are not used, because doInBackground always
     * returns null.
     */
    private class ClearTempFile extends AsyncTask<String, String, Boolean> {
        @Override
        protected Boolean doInBackground(String[] objects) {
            //刪除Temp資料夾裡暫存的圖檔
            String path = getFilesDir().getPath();
            File tempfileDir = new File(path, "Temp");
            // listFiles returns null if the Temp folder does not exist or is not a directory, and
            // the null check covers that case.
            File delfile[] = tempfileDir.listFiles();
            if (delfile != null && delfile.length > 0) {
                // Only direct children are deleted. A non-empty subfolder is not removed, because
                // File.delete fails on it.
                for(File df : delfile)
                    df.delete();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            super.onPostExecute(aBoolean);
            Intent intent = new Intent(SendCasePhotoResponseActivity.this, MainActivity.class);
            // FLAG_ACTIVITY_CLEAR_TOP closes the activities above an existing MainActivity in the
            // task, rather than stacking a new one on top of them.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
            overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
        }
    }
}
