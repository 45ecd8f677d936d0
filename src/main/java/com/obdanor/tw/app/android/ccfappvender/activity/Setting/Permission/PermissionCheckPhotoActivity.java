/*
 * Presents a prompt for camera access and, below Android 13, external storage access. One button
 * requests these through PermissionUtils.getPermission under code 1000 and the other closes. The
 * IS_PERMISSION_CAMERA_SHOW and IS_PERMISSION_PHOTO_SHOW flags in the PERMISSION preferences are
 * set to false by the close button or by a permission result. A result with code 1000 then leaves
 * through onBackPressed, which returns RESULT_OK.
 */
package com.obdanor.tw.app.android.ccfappvender.activity.Setting.Permission;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.obdanor.tw.app.android.ccfappvender.R;
import com.obdanor.tw.app.android.ccfappvender.activity.BaseActivity;
import com.obdanor.tw.app.android.ccfappvender.databinding.ActivityPermissionCheckPhotoBinding;
import com.obdanor.tw.app.android.impl.ccfappvender.util.PermissionUtils;

public class PermissionCheckPhotoActivity extends BaseActivity {
    public static final int CHECK_CAMERA = 100;
    TextView tv_permission_get, tv_permission_back;

    /**
     * Only sets the result and exits, so leaving with the system back key keeps both preference
     * flags as they were.
     */
    @Override
    public void onBackPressed() {
        setResult(RESULT_OK);
        super.onBackPressed();

        overridePendingTransition(R.anim.nothing, R.anim.slide_out_bottom);
    }

    private ActivityPermissionCheckPhotoBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPermissionCheckPhotoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        tv_permission_get = binding.tvPermissionGet;
        tv_permission_back = binding.tvPermissionBack;

        tv_permission_get.setOnClickListener(v -> onViewClicked(tv_permission_get));
        tv_permission_back.setOnClickListener(v -> onViewClicked(tv_permission_back));

        setStatusBarTransparent(true);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_permission_get:

                PermissionUtils.getPermission(this, getDangerousPermission(), 1000);

                break;
            case R.id.tv_permission_back:
                onBackPressed();

                // These writes still run after onBackPressed, since finishing only takes effect
                // once this click handler returns.
                SharedPreferences permission = getSharedPreferences("PERMISSION", Context.MODE_PRIVATE);
                permission.edit().putBoolean("IS_PERMISSION_CAMERA_SHOW", false).apply();
                permission.edit().putBoolean("IS_PERMISSION_PHOTO_SHOW", false).apply();
                break;
        }
    }

    public String[] getDangerousPermission() {
        String[] InloanPermission;

        // From Android 13 (TIRAMISU) on, only CAMERA is requested; older versions also ask for
        // both external storage permissions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            InloanPermission = new String[]{Manifest.permission.CAMERA};

        } else {
            InloanPermission = new String[]{Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE};
        }


        return InloanPermission;
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        //存取權限結果回傳
        SharedPreferences permission = getSharedPreferences("PERMISSION", Context.MODE_PRIVATE);
        // Flags follow the result index, not the permission name: index 0 clears the camera flag
        // and each later index clears the photo flag, whatever the answer or request code. Below
        // Android 13 that is one camera write and two photo writes; an empty result writes
        // nothing.
        for (int i = 0; i < permissions.length; i++) {
            Log.d("permissions", permissions[i]);
            if (i == 0) {
                permission.edit().putBoolean("IS_PERMISSION_CAMERA_SHOW", false).apply();

            } else {
                permission.edit().putBoolean("IS_PERMISSION_PHOTO_SHOW", false).apply();
            }
        }

        if (requestCode == 1000) {
            onBackPressed();
        }

    }
}
