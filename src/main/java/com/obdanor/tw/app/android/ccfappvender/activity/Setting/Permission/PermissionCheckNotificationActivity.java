/*
 * Presents a single prompt for the notification permission with two buttons: one asks for
 * POST_NOTIFICATIONS through PermissionUtils.getPermission under request code 1000, and the other
 * closes the screen. Every exit goes through onBackPressed. That method stores
 * IS_POST_NOTIFICATIONS_SHOW as false in the PERMISSION preferences and returns RESULT_OK, so the
 * flag is cleared whether or not the permission was granted.
 */
package com.obdanor.tw.app.android.ccfappvender.activity.Setting.Permission;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import com.obdanor.tw.app.android.ccfappvender.R;
import com.obdanor.tw.app.android.ccfappvender.activity.BaseActivity;
import com.obdanor.tw.app.android.ccfappvender.databinding.ActivityPermissionCheckNotificationBinding;
import com.obdanor.tw.app.android.impl.ccfappvender.util.PermissionUtils;

public class PermissionCheckNotificationActivity extends BaseActivity {

    private ActivityPermissionCheckNotificationBinding binding;

    @Override
    public void onBackPressed() {

        SharedPreferences permission = getSharedPreferences("PERMISSION", Context.MODE_PRIVATE);
        permission.edit().putBoolean("IS_POST_NOTIFICATIONS_SHOW", false).apply();

        // The result has to be set before super.onBackPressed finishes the activity, or the caller
        // would not receive RESULT_OK.
        setResult(RESULT_OK);
        super.onBackPressed();
        overridePendingTransition(R.anim.nothing, R.anim.slide_out_bottom);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPermissionCheckNotificationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.tvPermissionGet.setOnClickListener(v -> onViewClicked(binding.tvPermissionGet));
        binding.tvPermissionBack.setOnClickListener(v -> onViewClicked(binding.tvPermissionBack));

        setStatusBarTransparent(true);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_permission_get:
                // The code 1000 must match the one checked in onRequestPermissionsResult for the
                // screen to close after the dialog.
                PermissionUtils.getPermission(this, getDangerousPermission(), 1000);
                break;
            case R.id.tv_permission_back:
                onBackPressed();
                break;
        }
    }


    public String[] getDangerousPermission() {
        //動態權限
        return new String[]{Manifest.permission.POST_NOTIFICATIONS};
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        //存取權限結果回傳
        if (requestCode == 1000) {
            // Closes on any answer to request 1000; grantResults is not read, so a denial also
            // clears the flag and returns RESULT_OK.
            onBackPressed();
        }
    }
}
