/*
 * Lists the app's runtime permissions with their current state and lets the user act on each row.
 * onResume classifies every permission from getDangerousPermission into a status code. setData
 * then rebuilds the PermissionData rows from that array and the parallel title, content and icon
 * arrays. Tapping a row either opens the app's system settings page or requests that one
 * permission under code 1000; the answer updates only that row's code and redraws the list. The
 * pos field carries the tapped index from the click listener to onRequestPermissionsResult, so it
 * must be set before the request is made.
 */
package com.obdanor.tw.app.android.ccfappvender.activity.Setting.Permission;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obdanor.tw.app.android.ccfappvender.R;
import com.obdanor.tw.app.android.ccfappvender.activity.BaseActivity;
import com.obdanor.tw.app.android.ccfappvender.activity.Setting.Permission.Adapter.PermissionListAdapter;
import com.obdanor.tw.app.android.ccfappvender.databinding.ActivityPermissionListBinding;

import java.util.ArrayList;
import java.util.List;

public class PermissionListActivity extends BaseActivity {
    RelativeLayout rl_close;

    RecyclerView rv_permission_list;
    /**
     * Created in the constructor so init can hand this same list to the adapter; setData clears
     * and refills it in place.
     */
    private List<PermissionData> mDataList;
    private PermissionListAdapter mListAdapter;

    private ActivityPermissionListBinding binding;

    public PermissionListActivity() {
        mDataList = new ArrayList<>();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        overridePendingTransition(R.anim.nothing, R.anim.slide_out_right);
    }

    /**
     * Filled in onResume; the row click listener indexes it by position, which works because rows
     * exist only after onResume has called setData.
     */
    private String[] mDangerousPermission;
    /**
     * Holds one code per entry of mDangerousPermission: 1 granted, 0 denied while the system says
     * a rationale should be shown, 2 not granted with no rationale due.
     */
    private int[] mDangerousPermissionType;

    /**
     * Index of the last tapped row, read when the permission answer comes back.
     */
    int pos = 0;

    @Override
    protected void onResume() {
        super.onResume();

        // Rebuilt on every resume, so returning from the system settings page refreshes every row.
        mDangerousPermission = getDangerousPermission();
        mDangerousPermissionType = new int[mDangerousPermission.length];
        for (int i = 0; i < mDangerousPermission.length; i++)
        {
            // shouldShowRequestPermissionRationale is false both for a permission never asked and
            // for one the user has blocked, so code 2 covers both cases; it is true after a plain
            // denial, which gives code 0.
            if (ActivityCompat.checkSelfPermission(this, mDangerousPermission[i]) ==
                    PackageManager.PERMISSION_GRANTED) {
                //權限已申請
                mDangerousPermissionType[i] = 1;

            } else {
                //權限未申請 ， 使用者拒絕後再次詢問
                if (!ActivityCompat.shouldShowRequestPermissionRationale(this,
                        mDangerousPermission[i])) {
                    mDangerousPermissionType[i] = 2;
                } else {
                    //權限未申請 ， 使用者拒絕後第一次詢問
                    mDangerousPermissionType[i] = 0;
                }
            }
        }

        //更新畫面
        setData(mDangerousPermissionType);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPermissionListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        rv_permission_list = binding.rvPermissionList;
        rl_close = binding.rlClose;

        setStatusBarTransparent(true);

        init();
        setListener();
    }

    private void init() {
        rv_permission_list.setLayoutManager(new LinearLayoutManager(this));
        mListAdapter = new PermissionListAdapter(this, mDataList);
        rv_permission_list.setAdapter(mListAdapter);
    }

    private void setListener() {
        //離開頁面
        rl_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        //Item點擊事件
        mListAdapter.setOnItemClickListener((v, pos, data) -> {
            this.pos = pos;
            // Only the tapped permission is requested, so checkPermissionsType can read result
            // index 0.
            String[] p = {mDangerousPermission[pos]};

            // Status 0 sends the user to the app's system settings. Statuses 1 and 2 show the
            // system dialog; when a status-2 permission is blocked, no dialog shows and the answer
            // leads to the settings instead (see onRequestPermissionsResult).
            if (data.getStatus() == 0) {
                openAppSettingsIntent();

            } else {
                //彈出系統權限詢問
                ActivityCompat.requestPermissions(this, p, 1000);
            }
        });
    }

    /**
     * Indexes here line up with getPermissionTitle, getPermissionContent, getIconEnable and
     * getIconDisable; setData reads those arrays only at the indexes this array has.
     */
    public String[] getDangerousPermission() {
        //動態權限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return new String[]{Manifest.permission.POST_NOTIFICATIONS,
                    Manifest.permission.CAMERA};
        } else {
            return new String[]{Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE};
        }
    }

    public String[] getPermissionTitle() {
        //動態權限標題
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return new String[]{"發送通知", "取用您的相機權限", "取用您的相片、媒體檔案存取"};
        } else {
            return new String[]{"取用您的相機權限", "取用您的相片、媒體檔案存取"};
        }
    }

    public String[] getPermissionContent() {
        //動態權限內容
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return new String[]{getString(R.string.txt_permission_notification)
                    , getString(R.string.txt_permission_camera)
                    , getString(R.string.txt_permission_external_storage)};
        } else {
            return new String[]{
                    getString(R.string.txt_permission_camera)
                    , getString(R.string.txt_permission_external_storage)};
        }
    }

    public int[] getIconEnable() {
        //開啟icon
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return new int[]{R.drawable.overrides_setting_icon_setting_notification_enable
                    , R.drawable.overrides_setting_icon_setting_camera_enable
                    , R.drawable.overrides_setting_icon_setting_file_enable};
        } else {
            return new int[]{R.drawable.overrides_setting_icon_setting_camera_enable,
                    R.drawable.overrides_setting_icon_setting_file_enable};
        }

    }

    public int[] getIconDisable() {
        //關閉icon
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return new int[]{R.drawable.overrides_setting_icon_setting_notification_disable
                    , R.drawable.overrides_setting_icon_setting_camera_disable
                    , R.drawable.overrides_setting_icon_setting_file_disable};
        } else {
            return new int[]{R.drawable.overrides_setting_icon_setting_camera_disable,
                    R.drawable.overrides_setting_icon_setting_file_disable};
        }

    }

    /**
     * Only request code 1000, the code used by the row click listener, is handled.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //存取權限結果回傳
        if (requestCode == 1000) {
            // The previous code must be read before checkPermissionsType overwrites the entry at
            // pos. Example: a never-asked camera permission has code 2; if the user denies it in
            // the dialog, the rationale flag turns true and the code becomes 0, so the settings
            // page does not open.
            int before = mDangerousPermissionType[pos];
            mDangerousPermissionType = checkPermissionsType(grantResults, mDangerousPermission[pos]);
            //更新畫面
            setData(mDangerousPermissionType);
            // Still 2 after a request from 2: the permission is blocked and only the settings can
            // grant it.
            if (before == 2 && mDangerousPermissionType[pos] == 2) {
                openAppSettingsIntent();
            }
        }
    }

    /**
     * Updates only the entry at pos and returns the shared array. An empty grantResults, as when
     * the request is cancelled, is treated as not granted.
     */
    public int[] checkPermissionsType(int[] grantResults, String... permissions) {

        // Example: grantResults {PERMISSION_DENIED} for a blocked camera permission gives no
        // rationale and sets code 2, while {PERMISSION_GRANTED} sets code 1 whatever the
        // rationale.
        if (grantResults.length == 0
                || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            //回傳不等於權限允許結果
            if (!ActivityCompat.shouldShowRequestPermissionRationale(this
                    , permissions[0])) {
                //權限未申請 ， 使用者拒絕後再次詢問
                mDangerousPermissionType[pos] = 2;
            } else {
                //權限未申請 ， 使用者拒絕後第一次詢問
                mDangerousPermissionType[pos] = 0;
            }
        } else {
            //權限允許
            mDangerousPermissionType[pos] = 1;
        }

        return mDangerousPermissionType;
    }

    /**
     * Replaces every row rather than only the changed one. Codes 1 and 2 both use the enabled icon
     * and only code 0 uses the disabled one; any other code leaves the image id at 0, and the row
     * keeps the raw code for the click listener.
     */
    private void setData(int[] permissionTypeList) {
        mDataList.clear();
        for (int i = 0; i < permissionTypeList.length; i++) {
            PermissionData data = new PermissionData();
            data.setTitle(getPermissionTitle()[i]);
            data.setContent(getPermissionContent()[i]);

            switch (permissionTypeList[i]) {
                case 0:
                    //權限未申請 ， 使用者拒絕後第一次詢問
                    data.setImg(getIconDisable()[i]);
                    break;
                case 1:
                    //權限允許
                    data.setImg(getIconEnable()[i]);
                    break;
                case 2:
                    //權限未申請 ， 使用者拒絕後再次詢問
                    data.setImg(getIconEnable()[i]);
                    break;
            }

            data.setStatus(permissionTypeList[i]);

            data.setPermission(mDangerousPermission[i]);
            mDataList.add(data);
        }

        mListAdapter.upDateList(mDataList);
    }

    private void openAppSettingsIntent() {
        // The package URI built from getPackageName points the settings action at this app's
        // details screen, where permissions can be changed by hand.
        Intent urlCall = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri
                .fromParts("package", getPackageName(), null));
        urlCall.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(urlCall);
    }
}
