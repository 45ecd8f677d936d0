/*
 * Scans a QR, Code 39 or Code 128 code with the back camera, checks the scanned value with the
 * server, and on success opens CheckOutConfirmActivity with the returned customer record plus the
 * vendor values from the launching intent. initData builds the detector and then the camera
 * source. renderUI drives the camera-permission flow, and setmCameraView installs a surface
 * callback that starts and stops the camera. Detections arrive on the detector's thread; a
 * volatile flag lets only the first one through to getQrCodeData. That method stops the camera,
 * calls the API, and restarts the camera through the same callback when the check fails. The text
 * view offers a manual-entry path to ConsumerInfoActivity instead.
 */
package com.obdanor.tw.app.android.impl.ccfappvender.activity.MainTab.home.scan;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.SparseArray;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;

import com.obdanor.tw.app.android.apiclient.ApiClientFactory;
import com.obdanor.tw.app.android.apiclient.config.APIInfo;
import com.obdanor.tw.app.android.apiclient.config.APIRes;
import com.obdanor.tw.app.android.ccfappvender.R;
import com.obdanor.tw.app.android.ccfappvender.databinding.ActivityQrcodeScanBinding;
import com.obdanor.tw.app.android.impl.ccfappvender.apiclient.CcfappVenderApiClient;
import com.obdanor.tw.app.android.impl.ccfappvender.apiclient.CheckQrCodeAPIRequestParam;
import com.obdanor.tw.app.android.impl.ccfappvender.base.BaseActivity;
import com.obdanor.tw.app.android.impl.ccfappvender.dialog.CustomAlertDialog;
import com.obdanor.tw.app.android.impl.ccfappvender.model.CustInfo;
import com.obdanor.tw.app.android.provider.BasePermissionGrantExecutor;
import com.obdanor.tw.app.android.provider.PermissionCheckerAgent;
import com.obdanor.tw.app.android.utils.PermissionChecker;
import com.google.android.gms.vision.CameraSource;
import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.barcode.Barcode;
import com.google.android.gms.vision.barcode.BarcodeDetector;

import java.io.IOException;
import java.util.ArrayList;

public class QrCodeActivity extends BaseActivity {

    //region constants
    private static final String TAG = "QrCodeActivity";
    /**
     * Request code passed to PermissionCheckerAgent when asking for the camera permission.
     */
    private static final int GET_PERMISSIONS_REQUEST = 1001;
    public static final String KEY_PARENT_VENDER_ID = "KEY_PARENT_VENDER_ID";
    public static final String KEY_VENDER_ID = "KEY_VENDER_ID";
    public static final String KEY_PARENT_VENDER_NME = "KEY_PARENT_VENDER_NME";
    public static final String KEY_VENDER_NME = "KEY_VENDER_NME";
    //endregion
    //region fields
    BarcodeDetector barcodeDetector;
    private CameraSource mCameraSource;
    /**
     * Set to true once the permission dialog flow has ended, whether the permission was granted or
     * either deny button was pressed; renderUI uses it to tell a return from that flow apart from
     * a first run.
     */
    boolean finishPermissionCheck = false;
    PermissionChecker.GrantExecutor pge = null;
    /**
     * Created by setmCameraView; its surfaceCreated and surfaceDestroyed are also called directly
     * to restart and stop the camera after a scan.
     */
    private SurfaceHolder.Callback callback = null;
    /**
     * Written on the detector thread and reset on the main thread in surfaceCreated, hence
     * volatile. While true, further detections are ignored, so one scan produces one API call.
     */
    private volatile boolean mQrCodeHandled = false;
    private String mParentVenderID = "";
    private String mVenderID = "";
    private String mParentVenderNme = "";
    private String mVenderNme = "";
    //endregion
    //region UI binding
    TextView tv_qrcodescan_memberinfo;
    SurfaceView sv_qrcodescan_camera;
    //endregion
    //region override base

    @Override
    protected void queryDataBase() {

    }

    @Override
    protected void releaseObject() {

    }

    @Override
    protected void onDestroy() {
        // The camera source is released before the base teardown, so the camera is freed when the
        // activity is destroyed.
        if (mCameraSource != null) {
            mCameraSource.release();
        }
        super.onDestroy();
    }

    @Override
    protected void setListener() {
        tv_qrcodescan_memberinfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Manual-entry path: the four vendor values are forwarded under
                // ConsumerInfoActivity's keys, which hold the same strings as this class's keys.
                Intent intent = new Intent(QrCodeActivity.this, ConsumerInfoActivity.class);
                intent.putExtra(ConsumerInfoActivity.KEY_VENDER_ID, mVenderID);
                intent.putExtra(ConsumerInfoActivity.KEY_PARENT_VENDER_ID, mParentVenderID);
                intent.putExtra(ConsumerInfoActivity.KEY_VENDER_NME, mVenderNme);
                intent.putExtra(ConsumerInfoActivity.KEY_PARENT_VENDER_NME, mParentVenderNme);
                startActivity(intent);
                overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
            }
        });
    }

    @Override
    protected void renderUI() {
        // The result lists the permissions still denied; an empty list means the camera may be
        // used.
        ArrayList<String> permissionResult = this.checkPermissions();
        if (finishPermissionCheck) {
            // After the permission flow ends and everything is now granted (for example, on return
            // from settings), the camera view is set up and surfaceCreated is called directly.
            // This is needed because the surface may already exist, and SurfaceHolder does not
            // replay surfaceCreated for a callback added later.
            if (permissionResult.size() <= 0) {//permission已經都過了setting返回
                setmCameraView();
                callback.surfaceCreated(sv_qrcodescan_camera.getHolder());
                finishPermissionCheck = false;//完成後變false
            }
        } else {
            // On a first run with the camera permission missing, the permission request starts;
            // its grant() path calls setmCameraView itself.
            if (permissionResult.size() > 0) {
                finishPermissionCheck = false;
                PermissionCheckerAgent.grantPermissions(this,
                        GET_PERMISSIONS_REQUEST, true, permissionResult.toArray(new String[permissionResult.size()]));
            } else {
                setmCameraView();
            }
        }
    }

    @Override
    protected void saveData() {

    }

    @Override
    protected void setAdapter() {

    }

    @Override
    protected void setSystemServices() {

    }

    private ActivityQrcodeScanBinding binding;

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        binding = ActivityQrcodeScanBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        tv_qrcodescan_memberinfo = binding.tvQrcodescanMemberinfo;
        sv_qrcodescan_camera = binding.svQrcodescanCamera;
    }

    @Override
    protected void initData() {
        setupActionBar(true);
        setAppBarTitle("掃描讀取");
        // The order matters: createCameraSource passes barcodeDetector to CameraSource.Builder, so
        // the detector must be built first.
        initPermissionExecutor();
        initBarcodeDetector();
        createCameraSource(true);

        // Vendor values are copied only when all four extras are present; otherwise they stay
        // empty strings.
        if (getIntent() != null &&
                getIntent().hasExtra(KEY_VENDER_ID) &&
                getIntent().hasExtra(KEY_PARENT_VENDER_ID) &&
                getIntent().hasExtra(KEY_VENDER_NME) &&
                getIntent().hasExtra(KEY_PARENT_VENDER_NME)) {
            this.mParentVenderID = getIntent().getStringExtra(KEY_PARENT_VENDER_ID);
            this.mVenderID = getIntent().getStringExtra(KEY_VENDER_ID);
            this.mParentVenderNme = getIntent().getStringExtra(KEY_PARENT_VENDER_NME);
            this.mVenderNme = getIntent().getStringExtra(KEY_VENDER_NME);
        }
    }
    //endregion

    //region Permission handler
    private void initPermissionExecutor() {
        // grant() marks the flow finished and installs the surface callback; both deny buttons
        // only mark it finished, so the camera stays off until a later renderUI finds the
        // permission granted.
        pge = new BasePermissionGrantExecutor(this, "") {
            @Override
            public void grant() {
                finishPermissionCheck = true;
                setmCameraView();
            }

            @Override
            public void afterDeny() {
                super.afterDeny(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finishPermissionCheck = true;
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finishPermissionCheck = true;
                    }
                });
            }
        };
    }

    private ArrayList<String> checkPermissions() {
        // The returned flags line up by index with getDangerousPermissionCheck(), so each false
        // entry maps to the permission name at the same position.
        boolean[] permissionStatus = PermissionChecker.checkPermissions(this, getDangerousPermissionCheck());
        ArrayList<String> permissionResult = new ArrayList<>();
        for (int i = 0; i < permissionStatus.length; i++) {
            if (!permissionStatus[i])
                permissionResult.add(getDangerousPermissionCheck()[i]);
        }
        return permissionResult;
    }

    protected String[] getDangerousPermissionCheck() {
        // CAMERA is the only permission checked, so the list from checkPermissions holds at most
        // one entry.
        return new String[]{
                Manifest.permission.CAMERA
        };
    }
    //endregion

    //region override base
    @Override
    protected void restoreObject() {
        callback = null;
    }
    //endregion

    //region barcode handler

    private void initBarcodeDetector() {
        Context context = getApplicationContext();//可讀取類型
        // The detector is restricted to QR codes, Code 39 and Code 128; any other barcode type is
        // not reported.
        barcodeDetector = new BarcodeDetector.Builder(context)
                .setBarcodeFormats(Barcode.QR_CODE | Barcode.CODE_39 | Barcode.CODE_128).build();
        if (!barcodeDetector.isOperational()) {
            Log.w(TAG, "Detector dependencies are not yet available.");
            // Check for low storage.  If there is low storage, the native library will not be
            // downloaded, so detection will not become operational.
            IntentFilter lowstorageFilter = new IntentFilter(Intent.ACTION_DEVICE_STORAGE_LOW);
            // Passing a null receiver returns the current sticky low-storage broadcast without
            // registering anything, so a non-null result means storage is low. The code only logs
            // this and does not stop the activity.
            boolean hasLowStorage = registerReceiver(null, lowstorageFilter) != null;
            if (hasLowStorage) {
                Log.w(TAG, "low_storage_error");
            }
        }
        barcodeDetector.setProcessor(new Detector.Processor<Barcode>() {
            @Override
            public void release() {

            }

            @Override
            public void receiveDetections(Detector.Detections<Barcode> detections) {

                final SparseArray<Barcode> barcodes = detections.getDetectedItems();

                // Only the first detected item's display value is used, and the flag is set before
                // the call so later frames are dropped until the camera restarts.
                if (barcodes.size() != 0 && !mQrCodeHandled) {
                    mQrCodeHandled = true;
                    getQrCodeData(barcodes.valueAt(0).displayValue);
                }
            }
        });
    }

    private void createCameraSource(boolean autoFocus) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // A square preview is requested at 70% of screen width, e.g. 1080 px wide gives 756x756,
        // at 15 fps; the camera may choose the nearest supported size.
        final int camera_width = (int) (displayMetrics.widthPixels * 0.7);
        CameraSource.Builder builder = new CameraSource.Builder(this.getApplicationContext(), barcodeDetector)
                .setFacing(CameraSource.CAMERA_FACING_BACK)
                .setRequestedPreviewSize(camera_width, camera_width)
                .setRequestedFps(15.0f);
        builder.setAutoFocusEnabled(autoFocus);
        mCameraSource = builder.build();
        // The source is built in a stopped state; it starts only from surfaceCreated, once a
        // surface and the permission exist.
        mCameraSource.stop();
    }

    private void setmCameraView() {
        callback = new SurfaceHolder.Callback() {
            @SuppressLint("MissingPermission")
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                try {
                    // The flag is reset before starting, so each camera start, including the
                    // restart after a failed check, accepts one new scan.
                    mQrCodeHandled = false;
                    mCameraSource.start(sv_qrcodescan_camera.getHolder());
                } catch (IOException e) {
                    Log.d("CAMERA SOURCE ERROR", e.getMessage());
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                // Stopping here also serves the direct call from getQrCodeData, which halts the
                // preview while the API check runs.
                mCameraSource.stop();
            }
        };
        sv_qrcodescan_camera.getHolder().addCallback(callback);
    }
    //endregion

    //region call api
    private void getQrCodeData(String qrCode) {
        Log.d("SCANNER", qrCode);
        // getQrCodeData is called from the detector's thread, so stopping the camera is posted to
        // the main looper.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.surfaceDestroyed(sv_qrcodescan_camera.getHolder());
            }
        });
        //prepare param
        APIInfo apiInfo = APIRes.getInstance(this).getAPIInfo("6");
        CheckQrCodeAPIRequestParam checkQrCodeAPIRequestParam = new CheckQrCodeAPIRequestParam(apiInfo, getNewUserProfile(), qrCode);
        ApiClientFactory.getInstance(this).executeAPI(new CcfappVenderApiClient<CustInfo>(apiInfo, checkQrCodeAPIRequestParam, CustInfo.class) {
            @Override
            public void doPostExecute(CustInfo data) {
                if (checkAPIResultInfo(getCurrentFocus(), mResultInfo)) {//parse & UI control in API_CHECK
                    // On success the flag stays true and the camera stays stopped, so no further
                    // scan is handled until surfaceCreated runs again.
                    if (data.getRTN_CD().equals("0")) {
                        data.setParentVenderID(mParentVenderID);
                        data.setPARENT_VENDER_NME(mParentVenderNme);
                        data.setVenderID(mVenderID);
                        data.setVENDER_NME(mVenderNme);
                        //pass data to next activity
                        Intent intent = new Intent();
                        intent.setClass(QrCodeActivity.this, CheckOutConfirmActivity.class);
                        Bundle b = new Bundle();
                        b.putParcelable("ARG_CUSTINFO", data);
                        intent.putExtras(b);
                        //FLAG_ACTIVITY_SINGLE_TOP：重用已在最上層的 Activity
                        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivity(intent);
                        overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                    } else {
                        // On a non-zero return code, the camera restarts (which also resets the
                        // scan flag) and the server's ALERT_MSG is shown.
                        Handler handler = new Handler(Looper.getMainLooper());
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                callback.surfaceCreated(sv_qrcodescan_camera.getHolder());
                            }
                        });
                        CustomAlertDialog dialog = new CustomAlertDialog(QrCodeActivity.this);
                        dialog.setTitle("提示");
                        dialog.setMsg(data.getALERT_MSG());
                        dialog.show();
                    }
                } else {//API 錯誤時重新啟動相機
                    // If checkAPIResultInfo rejects the response, the camera restarts so the user
                    // can scan again; any message is left to that check.
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.surfaceCreated(sv_qrcodescan_camera.getHolder());
                        }
                    });
                }

            }
        });
    }
    //endregion
}
