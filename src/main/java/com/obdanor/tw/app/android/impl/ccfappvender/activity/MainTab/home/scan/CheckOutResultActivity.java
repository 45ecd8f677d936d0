/*
 * Confirmation screen shown after a transaction is sent. It sets the layout and the app bar title,
 * and its single bar button returns to MainActivity and closes this screen; the other BaseActivity
 * hooks are left empty.
 */
package com.obdanor.tw.app.android.impl.ccfappvender.activity.MainTab.home.scan;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.obdanor.tw.app.android.ccfappvender.R;
import com.obdanor.tw.app.android.impl.ccfappvender.activity.MainTab.MainActivity;
import com.obdanor.tw.app.android.impl.ccfappvender.base.BaseActivity;

public class CheckOutResultActivity extends BaseActivity {

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        super.setContentView(R.layout.activity_check_out_result);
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
    protected void restoreObject() {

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

    @Override
    protected void initData() {
        setupActionBar(false);
        setAppBarTitle("交易已送出");
        btnAppBar.setTextColor(Color.WHITE);
        setupActionBarBtn("完成", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(CheckOutResultActivity.this, MainActivity.class);
                // CLEAR_TOP removes any activities stacked above an existing MainActivity in the
                // task, so the scan screens are dropped on return; finish() ends this screen as
                // well.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                finish();
            }
        });
    }
}
