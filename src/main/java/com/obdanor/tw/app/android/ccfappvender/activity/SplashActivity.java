/*
 * Runs the app's startup screen: it empties two temporary folders, copies push-notification extras
 * from the launching intent into the application's notification object, then either opens a
 * notification-permission screen or asks a downtime endpoint for a maintenance message. A
 * five-second timer races that request, and whichever of timer or reply first takes the shared
 * timer continues to goalChecking. The version request, and any function-list request from
 * loadUserFuncs, set a bit in readyToGo when sent and in readyChecking on success, then re-enter
 * readyToGoGoal, which hands off to the superclass only when the bits agree and version data
 * exists.
 */
package com.obdanor.tw.app.android.ccfappvender.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.obdanor.tw.app.android.activity.AbstractPreloadActivity;
import com.obdanor.tw.app.android.apiclient.APIRequestParam;
import com.obdanor.tw.app.android.apiclient.APIResultInfo;
import com.obdanor.tw.app.android.apiclient.ApiClientFactory;
import com.obdanor.tw.app.android.apiclient.config.APIRes;
import com.obdanor.tw.app.android.apiclient.impl.FuncItemTrans;
import com.obdanor.tw.app.android.apiclient.impl.GFLSApiCleint;
import com.obdanor.tw.app.android.ccfappvender.R;
import com.obdanor.tw.app.android.ccfappvender.VenderApplication;
import com.obdanor.tw.app.android.ccfappvender.activity.Login.AgreeTermsActivity;
import com.obdanor.tw.app.android.ccfappvender.activity.Login.LoginInfoActivity;
import com.obdanor.tw.app.android.ccfappvender.activity.Setting.Permission.PermissionCheckNotificationActivity;
import com.obdanor.tw.app.android.ccfappvender.activity.Setting.Permission.PermissionCheckPhotoActivity;
import com.obdanor.tw.app.android.ccfappvender.databinding.ActivitySplashBinding;
import com.obdanor.tw.app.android.constants.DialogConstants.DIALOG_TYPE;
import com.obdanor.tw.app.android.core.IBaseApplication;
import com.obdanor.tw.app.android.data.UserProfile;
import com.obdanor.tw.app.android.impl.ccfappvender.activity.MainTab.MainActivity;
import com.obdanor.tw.app.android.impl.ccfappvender.apiclient.CcfappVenderAPIRequestParam;
import com.obdanor.tw.app.android.impl.ccfappvender.apiclient.CheckVerApiClient;
import com.obdanor.tw.app.android.impl.ccfappvender.core.Constants;
import com.obdanor.tw.app.android.impl.ccfappvender.model.NewUserProfile;
import com.obdanor.tw.app.android.impl.ccfappvender.util.PermissionUtils;
import com.obdanor.tw.app.android.utils.DialogUtils;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

import java.io.File;
import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class SplashActivity extends AbstractPreloadActivity implements ActivityCompat.OnRequestPermissionsResultCallback {

    final int                                         PERMISSION_GRANT_REQUEST_CODE_MAIN = 1000;
    private static final int PERMISSION_CHECK = 200;
    boolean finishPermissionCheck = false;

    /**
     * Bit flags combined with |= into readyToGo and readyChecking; only READY_GFLS and
     * READY_CHECK_VERSION are set in this class, and the two together give 2 | 4 = 6.
     */
    final short                                         READY_USER_PROFILE               = 1;
    final short                                         READY_GFLS                       = 2;
    final short                                         READY_CHECK_SESSION              = 3;
    final short                                         READY_CHECK_VERSION              = 4;
    /**
     * Read by getDefaultActivityIntent; set to MainActivity in initData and switched to
     * AgreeTermsActivity in readyToGoGoal when the new user profile's APPROVE_POLICY is "2".
     */
    Class                                               defaultGoToActivity;

    // 是否準備好進入Default View
    short                                               readyToGo                        = 0;
    /**
     * readyToGo records which requests have been sent and readyChecking which have succeeded; with
     * a user present, readyToGoGoal waits until they are equal, so readyToGo 6 with readyChecking
     * 4 means the function list is still pending.
     */
    short                                               readyChecking                    = 0;

    // widget
    TextView                                            mVerCode, mVerNum, mAppInfo;
    Context context;
    private ActivitySplashBinding binding;

    /**
     * Assigned on the UI thread when the announcement call starts, then taken through
     * takeTimeoutTimer by either the timer thread or the OkHttp callback thread, and only one of
     * them receives it.
     */
    private Timer timeoutTimer;

    /**
     * Stays null until the version callback succeeds, and readyToGoGoal does nothing while it is
     * null, so startup cannot proceed without a successful version reply.
     */
    private CheckVerApiClient.VersionInfo versionInfo = null;


    /**
     * Two-button form that forwards to the three-button overload with a null neutral listener and
     * -200, the same pair this class passes for the third button in its other dialog calls.
     */
    protected void showAlertDialog(DIALOG_TYPE dialogType, String title, String msg,
                                   OnClickListener posListener, int posTxt,
                                   OnClickListener negListener, int negTxt) {
        showAlertDialog(dialogType, title, msg, posListener, posTxt, negListener, negTxt, null, -200);
    }

    /**
     * <pre>
     * 帶三個動作
     * </pre>
     */
    protected void showAlertDialog(DIALOG_TYPE dialogType, String title, String msg,
                                   OnClickListener posListener, int posTxt,
                                   OnClickListener negListener, int negTxt,
                                   OnClickListener neuListener, int neuTxt) {
        // The dialog is built and shown at once and no reference is kept, so nothing here can
        // dismiss it from code.
        DialogUtils.genAlertDialogBuilder(this, dialogType, title, msg,
                posListener, posTxt, negListener, negTxt, neuListener, neuTxt).show();
    }

    /**
     * <pre>
     * 初始化各種資訊
     * </pre>
     */
    @Override
    protected void initData() {
        // Superclass setup runs first; strVerCode and strVerNum, shown below, are not assigned in
        // this class, so they come from that setup.
        super.initData();

        initTempFolder();

        context = this;
        mVerCode = (TextView) findViewById(R.id.tv_ver_code);
        mVerNum = (TextView) findViewById(R.id.tv_ver_num);
        mAppInfo = (TextView) findViewById(R.id.tv_info);

        mVerCode.setText(strVerCode);
        mVerNum.setText(strVerNum);

        defaultGoToActivity = MainActivity.class;

            // 推播參數（含EXPIRE_TIME）
            setNotificationParam();
            // 訂閱推播主題
            FirebaseMessaging.getInstance().subscribeToTopic("8b24012309b64325954cf7d06079443d");

            // setNotificationParam runs just before, so this logs the ACTION extra from the
            // launching intent when one was given; without one it logs whatever the notification
            // object already held.
            Log.d("ACTION", ((VenderApplication) mApp).getNotification().getACTION());
    }//initData

    /**
     * Both folders sit under the app's internal files directory. Only direct children are deleted
     * and each delete result is ignored; File.delete does not remove a non-empty folder, so a
     * subfolder that still holds files survives. A missing folder is skipped by the exists test.
     */
    private void initTempFolder(){
        String tempPath = getFilesDir().getPath();
        String cameraTempPath = getFilesDir().getPath();

        File f=new File(tempPath,"Temp");
        File cameraTemp=new File(cameraTempPath,"cameraTemp");
        // 每次啟動時清空臨時目錄
        if (f.exists() && f.listFiles().length > 0) {
            File[] files = f.listFiles();
            for (File file : files) {
                file.delete();
            }
        }
        if (cameraTemp.exists() && cameraTemp.listFiles().length > 0) {
            File[] files = cameraTemp.listFiles();
            for (File file : files) {
                file.delete();
            }
        }
    }

    /**
     * <pre>
     * 佈署事件
     * </pre>
     */
    @Override
    protected void setListener() {
        mVerNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    /**
     * <pre>
     * 顯示圖文資訊與檢核工作
     * </pre>
     */
    @Override
    protected void renderUI() {
        // Android 13 以上才需要通知權限
        boolean isShowPost = getSharedPreferences("PERMISSION", MODE_PRIVATE).getBoolean("IS_POST_NOTIFICATIONS_SHOW", true);
        // Prompting is needed only on Android 13 (API 33, TIRAMISU) or later, and only while
        // IS_POST_NOTIFICATIONS_SHOW is true, which it is by default when never written.
        boolean needPermission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? isShowPost : false;

        // The check covers the whole list from getDangerousPermission4Check, so on API 33+ a
        // missing camera permission also leads to the notification screen. The announcement
        // request, and through it the rest of startup, begins only when no prompt is needed.
        if ( needPermission && !PermissionUtils.hasGetPermissions(this, getDangerousPermission4Check()))
            gotoPermissionCheckNotificationActivity();
        else
            callApi_CHECK_ANNOUNCEMENT();

        // hide() and the token request run on every call whichever branch was taken, including
        // each re-run from onActivityResult.
        hide();

        // 取得Firebase連線物件(Token)
        getFcmRegistrationToken();
    }

    /**
     * Asynchronous and not waited on by startup; a successful token is stored in the firebase
     * preferences file under the key token.
     */
    private void getFcmRegistrationToken(){
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {

            @Override
            public void onComplete(Task<String> task) {
                // On failure nothing is written, so any token stored earlier stays in preferences.
                if (!task.isSuccessful()) {
                    Log.w("FIREBASE", "Fetching FCM registration token failed", task.getException());
                    return;
                }
                // save token in sharePreference
                getSharedPreferences("firebase", MODE_PRIVATE).edit().putString("token", task.getResult()).apply();

                Log.d("FIREBASE", "FCM Token received");
            }
        });
    }

    /**
     * 33 is the same level as TIRAMISU in renderUI. From that level the list asks for
     * notifications and camera without storage; below it, POST_NOTIFICATIONS is not a runtime
     * permission, so camera and the two storage permissions are checked.
     */
    @Override
    protected String[] getDangerousPermission4Check() {
        if(Build.VERSION.SDK_INT >=33){
            return new String[]{"android.permission.POST_NOTIFICATIONS", "android.permission.CAMERA"};
        }else{
            return new String[]{"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE",
                    "android.permission.WRITE_EXTERNAL_STORAGE"};
        }

    }

    /**
     * Request and result codes are not checked, so any returning activity re-runs the whole
     * renderUI decision; if the permission is still missing and the preference still true, the
     * notification screen opens again.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        renderUI();
    }

    /**
     * <pre>
     * 檢查權限
     * </pre>
     */
    private void gotoPermissionCheckPhotoActivity() {
        Intent goToIntent = new Intent(this, PermissionCheckPhotoActivity.class);
        overridePendingTransition(R.anim.slide_in_bottom, R.anim.nothing);
        startActivityForResult(goToIntent, PERMISSION_CHECK);
    }

    /**
     * Uses the same PERMISSION_CHECK code as the photo-screen launcher, and onActivityResult
     * treats both alike. The transition is overridden before the activity starts.
     */
    private void gotoPermissionCheckNotificationActivity() {
        Intent goToIntent = new Intent(this, PermissionCheckNotificationActivity.class);
        overridePendingTransition(R.anim.slide_in_bottom, R.anim.nothing);
        startActivityForResult(goToIntent, PERMISSION_CHECK);
    }

    /**
     * <pre>
     * override 不要着急馬上進入系統
     * </pre>
     */
    @Override
    protected void goalChecking() {
        // Reached on the UI thread from the announcement flow, after the reply or after the
        // five-second timeout. Without network only the exit dialog is shown and startup goes no
        // further.
        if (isNetworkAvailable()) {
            // 嘗試使用登入者的權限直接進入
            mUser = mApp.getUserProfile();
            // checkAppVer returns true in both of its paths, so progress continues in its
            // callback, which calls readyToGoGoal once the version reply succeeds.
            if(!checkAppVer()) {
                // 不同時檢查APP版本，繼續往下走
                readyToGoGoal();
            }
        }else{
            // goalChecking can be posted from the timer or a network callback after the activity
            // has begun finishing; the guard skips the dialog in that case.
            if (!isFinishing()) {
                DialogUtils.genAlertDialogBuilder(this, DIALOG_TYPE.CONFIRM,
                                getString(R.string.std_err_no_network), getString(R.string.main_nonetwork_exit),
                                new OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        endOfAppp();
                                        mApp.closeAllActivity();
                                    }
                                }, -100, null, -200, null, -200)
                        .show();
            }
        }
    }

    /**
     * <pre>
     * override 不要着急馬上進入系統
     *
     * </pre>
     */
    @Override
    protected void readyToGoGoal() {
        // Entered from both API callbacks; proceeds only when every sent request has succeeded or
        // there is no user, and the version reply has arrived. Example: user present, readyToGo 6
        // and readyChecking 4 returns silently; the function-list callback later makes
        // readyChecking 6 and re-enters.
        if((readyToGo == readyChecking || mUser == null) && versionInfo != null) {

            // Both version strings are parsed as decimal integers: local 12 with server 12 or 11
            // continues, local 12 with server 13 shows the update dialog.
            if(!(Integer.parseInt(strVerCode) < Integer.parseInt(versionInfo.getVERSION()))){
                // 是否已簽署條款 & 政策
                if (mUser != null) {
                    NewUserProfile newUserProfile = ((VenderApplication) mApp).getNewUserProfile();
                    // A null profile or a null APPROVE_POLICY throws inside the try, is printed,
                    // and leaves defaultGoToActivity unchanged.
                    try {
                        if (newUserProfile.getAPPROVE_POLICY().equals("2")) {
                            defaultGoToActivity = AgreeTermsActivity.class;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Reached only when the installed version is not older; defaultGoToActivity has
                // its final value here, and getDefaultActivityIntent reads it.
                super.readyToGoGoal();
            } else {
                    // The dialog's button opens APP_URL with ACTION_VIEW and then closes all
                    // activities, so startup does not continue on the installed version from here.
                    showAlertDialog(
                            DIALOG_TYPE.INFO,
                            "程式更新通知",
                            "目前有新的版本請前往下載後安裝新版應用程式",
                            new OnClickListener() {public void onClick(DialogInterface dialog, int which) {
                                // 開啟下載網址安裝新版
                                Uri uri = Uri.parse(versionInfo.getAPP_URL());
                                Intent luanchIntent = new Intent(Intent.ACTION_VIEW,uri);
                                startActivity(luanchIntent);
                                ((IBaseApplication) getApplication()).closeAllActivity(true);
                            }},-100, null, -200);
                }
        }
    }

    /**
     * <pre>
     * 從主頁面點選button跳離時停下來確認
     * </pre>
     */
    @Override
    protected void confirmEndOfAppByOnBackPressed() {
        //關閉整個APP但給予機會確認
        DialogUtils.genAlertDialogBuilder(
                this, DIALOG_TYPE.INFO,
                getString(R.string.dialog_title_exit),
                getString(R.string.dialog_alert_exit, getString(R.string.app_name)),
                new OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        endOfAppp();
                        mApp.closeAllActivity();
                    }
                }, -100, null, -200, null, -200)
                .show();
    }

    @Override
    protected void endOfAppp() {

    }

    /**
     * <pre>
     * 版本檢查
     * </pre>
     */
    protected boolean checkAppVer() {

        // The version bit in readyToGo makes the check run once per activity; a later goalChecking
        // call returns at once without sending a second request.
        if((readyToGo & READY_CHECK_VERSION) == READY_CHECK_VERSION) {
            // 確認是否已經做過了
            return true;
        }
        // Set before sending so readyToGoGoal keeps waiting: with only this bit, readyToGo 4 and
        // readyChecking 0 differ until the callback sets 4.
        readyToGo |= READY_CHECK_VERSION;

        APIRequestParam param = new APIRequestParam(APIRes.getInstance(this).getAPIInfo("-0"), null);
        ApiClientFactory.getInstance(this).executeAPI(new CheckVerApiClient("-0", param) {
            @Override
            public void doPostExecute(VersionInfo versionInfo) {
                // On a failed result the done bit stays clear and versionInfo stays null, so
                // readyToGoGoal never proceeds; checkAPIResultInfo shows an error dialog unless
                // the result info itself is null.
                if(checkAPIResultInfo(mResultInfo)) {
                    readyChecking |= READY_CHECK_VERSION;
                    SplashActivity.this.versionInfo = versionInfo;
                    readyToGoGoal();
                }
            }
        });
        return true;
    }

    /**
     * <pre>
     * 確認權限
     * </pre>
     */
    @Override
    protected boolean loadUserFuncs(UserProfile user) {
        // isBlank treats null, empty and whitespace-only ids alike; then false is returned with no
        // bit set, so readyToGoGoal does not wait for a function list.
        if (user != null && !StringUtils.isBlank(user.getUserId())) {
            // Set before sending so readyToGoGoal waits until the callback sets the same bit in
            // readyChecking.
            readyToGo |= READY_GFLS;

            CcfappVenderAPIRequestParam param = new CcfappVenderAPIRequestParam(APIRes.getInstance(this).getAPIInfo("0"), user);
            ApiClientFactory.getInstance(this).executeAPI(new GFLSApiCleint("0", param, GFLSApiCleint.GFL_MODE.GFLS) {
                @Override
                public void doPostExecute(FuncItemTrans[] funcItemTranss) {
                    // finishUserPrivFuncs gets the returned items before the done bit is set and
                    // readyToGoGoal re-checks.
                    if (checkAPIResultInfo(mResultInfo)) {
                        finishUserPrivFuncs(funcItemTranss);
                        readyChecking |= READY_GFLS;
                        readyToGoGoal();
                    }
                }
            });
            return true;
        }else{
            return false;
        }
    }

    /**
     * Reads defaultGoToActivity at call time, so a switch made in readyToGoGoal applies.
     */
    @Override
    protected Intent getDefaultActivityIntent() {
        return new Intent(this, defaultGoToActivity);
    }

    /**
     * Used by the login-expired dialog in checkAPIResultInfo; the extras name this splash activity
     * under login.goto.activity and set login.goto.pass.extra.all to true.
     */
    @Override
    protected Intent getLoginActivityIntent() {
        Intent goToIntent = new Intent(this, LoginInfoActivity.class);
        goToIntent.putExtra("login.goto.activity", SplashActivity.class.getCanonicalName());
        goToIntent.putExtra("login.goto.pass.extra.all", true);

        return goToIntent;
    }

    /**
     * Returns true only for RTN_CODE "0". A null info returns false with no dialog; any other code
     * shows an alert and returns false, so the caller's success branch is skipped.
     */
    boolean checkAPIResultInfo(APIResultInfo info) {
        if(info != null) {
            // 判斷是否為正常進入
            if("0".equals(info.RTN_CODE)) {
                return true;
            }else{
                // Default button action for every error code except the login one: pressing it
                // calls onBackPressed.
                OnClickListener listener = new OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        onBackPressed();
                    }
                };

                // Title and message depend on the code; the network-failure code and any unknown
                // code give the same API-unavailable text.
                String title, msg;
                // 判斷是否需要返回登入頁面
                if(Constants.API_RTN_BACKTOLOGIN.equals(info.RTN_CODE)) {
                    title = getString(R.string.dialog_title_bad_auth);
                    msg = getString(R.string.dialog_alert_need_login);
                    listener = new OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent i = getLoginActivityIntent();
                            startActivity(i);
                            overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                        }
                    };

                }else if(Constants.API_RTN_NO_GOOD.equals(info.RTN_CODE)) {
                    title = getString(R.string.std_err_title_api);
                    msg = getString(R.string.std_err_process_unavailable);
                }else if(Constants.API_RTN_NETWORK_PROCESS_FAILURE.equals(info.RTN_CODE)) {
                    title = getString(R.string.std_err_title_api);
                    msg = getString(R.string.std_err_api_unavailable);
                }else{
                    title = getString(R.string.std_err_title_api);
                    msg = getString(R.string.std_err_api_unavailable);
                }

                DialogUtils.genAlertDialogBuilder(this, DIALOG_TYPE.ALERT,
                        title, msg, listener, -100, null, -200, null, -200)
                        .show();
            }
        }
        return false;
    }

    /**
     * Posts an AppID form field to the downtime endpoint. A message opens showFixDialog; a "null"
     * message, an HTTP error, unreadable JSON or the timeout all continue to goalChecking.
     */
    public void callApi_CHECK_ANNOUNCEMENT() {
            HttpUrl.Builder urlBuilder = HttpUrl.parse("https://api.company.example/FileTransPoint/Announcement/v1/DownTime").newBuilder();

            FormBody formBody = new FormBody.Builder()
                    .add("AppID", "YOUR_APP_ID")
                    .build();

            Request request = new Request.Builder()
                    .url(urlBuilder.toString())
                    .post(formBody)
                    .build();

            // Only the connect timeout is set on the client; the Timer below limits how long
            // startup waits for the reply to about five seconds.
            Call mCall = (new OkHttpClient.Builder())
                    .connectTimeout(5000L, TimeUnit.MILLISECONDS) //if connect over 5000ms=5s will timeout
                    .build()
                    .newCall(request);

            // 設置 timer
            timeoutTimer = new Timer();
            //定時呼叫 Call物件取消
            TimerTask timerTask = new TimerTask() {

                @Override
                public void run() {
                    // Cancelling the call makes a late onResponse unlikely; if one still arrives
                    // it finds the timer already taken and returns.
                    mCall.cancel();
                    Log.i("TimerTaskTest", "DoStop!");
                    //  timeout啟動登入行為
                    Timer timer = takeTimeoutTimer();
                    // Null means the reply already took the timer and continues startup itself, so
                    // goalChecking is not called twice.
                    if (timer != null) {
                        timer.cancel();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                goalChecking();
                            }
                        });
                    }
                }
            };
            // First run after 5000 ms, then every 1000 ms until cancelled; whichever of this task
            // or the reply gets the timer cancels it, so the repeats do not run.
            timeoutTimer.schedule(timerTask, 5000L, 1000L);
            Log.i("TimerTaskTest", "DoStart!");

            // 開始呼叫 api

            mCall.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    // A failed call only logs; the timer still fires at five seconds and continues
                    // startup, so a failure costs up to five seconds of waiting.
                    e.printStackTrace();
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // 從回應取得 response String
                    String respString = response.body().string();
                    JSONObject respJson;

                    // 停止 Timer
                    Timer timer = takeTimeoutTimer();
                    // The body is already read at this point; a reply arriving after the timeout
                    // is dropped because the timer has already scheduled goalChecking.
                    if (timer == null) {
                        // The timeout has already continued startup.
                        return;
                    }
                    timer.cancel();
                    // A non-2xx status skips parsing and continues startup.
                    if (response.isSuccessful()) {
                        try {
                            respJson = new JSONObject(respString);
                            runOnUiThread(new Runnable() {
                                              @Override
                                              public void run() {
                                                  try {
                                                      // Expects an object with Data holding
                                                      // DownTimeMessage; a missing key throws
                                                      // JSONException and startup continues.
                                                      final JSONObject data = respJson.getJSONObject("Data");
                                                      String nextVer = data.getString("DownTimeMessage");
                                                      // org.json's getString turns a JSON null into the
                                                      // text "null", so a null DownTimeMessage means no
                                                      // downtime; any other text is shown as the
                                                      // announcement.
                                                      if(nextVer.equals("null")){
                                                          goalChecking();
                                                      }else {
                                                          showFixDialog(nextVer);
                                                      }
                                                  } catch (JSONException e) {
                                                      e.printStackTrace();
                                                      goalChecking();
                                                  }
                                              }
                                          }
                            );
                        } catch (JSONException e) {
                            // Reached when the body is not a JSON object; startup continues as if
                            // no announcement were set.
                            e.printStackTrace();
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    goalChecking();
                                }
                            });
                        }
                    } else {
                        // 未正確回傳，只停止 timer 並繼續檢查
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                goalChecking();
                            }
                        });
                    }
                }
            });
    }

    /**
     * Hands the timeout timer to one caller only, the timeout or the reply, whichever comes first.
     */
    private synchronized Timer takeTimeoutTimer() {
        Timer timer = timeoutTimer;
        timeoutTimer = null;
        return timer;
    }

    /**
     * Shows the downtime text in a modal dialog whose only action ends the process; there is no
     * path from it back into startup.
     */
    private void showFixDialog(String announceContent){

        View fixDialogView = View.inflate(this, R.layout.dialog_fix_announcement, null);
        final Dialog fixDialog = new Dialog(this);
        fixDialog.setContentView(fixDialogView);

        TextView dialog_close = fixDialog.findViewById(R.id.tv_dialog_fix_close);
        TextView msg_content = fixDialog.findViewById(R.id.tv_content);

        msg_content.setText(announceContent);
        dialog_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish is followed by System.exit(0), which ends the whole process, not just
                // this activity.
                SplashActivity.this.finish();
                System.exit(0);
            }
        });
        Window fixDialogWindow = fixDialog.getWindow();
        fixDialogWindow.setGravity(Gravity.CENTER);
        // 取得螢幕尺寸
        WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        int screenWidth = displayMetrics.widthPixels;
        int screenHeight = displayMetrics.heightPixels;
        //透過Attributes的方法,設定你要的Dialog大小
        WindowManager.LayoutParams windowAttributes = fixDialogWindow.getAttributes();

        // On a 1080×2340 screen the dialog becomes 907×1755 pixels: 1080×0.84 = 907.2 truncated to
        // 907, and 2340×0.75 = 1755.
        windowAttributes.width = (int) (screenWidth * 0.84);
        windowAttributes.height = (int) (screenHeight * 0.75);
        fixDialogWindow.setAttributes(windowAttributes);
        //要記得將背景色設為透明,才能出現圓角效果
        fixDialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //禁止點外圍消失
        fixDialog.setCanceledOnTouchOutside(false);
        fixDialog.show();
    }

    @Override
    public void queryDataBase(){

    }

    @Override
    protected int getActivityLayout() {

        return R.layout.activity_splash;

    }

    @Override
    protected void setSystemServices() {

    }

    /**
     * Each extra is copied only when present; an absent key leaves the notification object's
     * existing value untouched, so a launch without extras keeps whatever it held.
     */
    private void setNotificationParam(){
        // 從推播 Intent 取得通知參數
        Intent pintent = getIntent();

        if (pintent.hasExtra("TYPE")) {
            ((VenderApplication)mApp).getNotification().setTYPE(pintent.getStringExtra("TYPE"));
        }
        if (pintent.hasExtra("UUID")) {
            ((VenderApplication)mApp).getNotification().setUUID(pintent.getStringExtra("UUID"));
        }
        if (pintent.hasExtra("MEMBER_ID")) {
            ((VenderApplication)mApp).getNotification().setMEMBER_ID(pintent.getStringExtra("MEMBER_ID"));
        }
        if (pintent.hasExtra("CASE_ID")) {
            ((VenderApplication)mApp).getNotification().setCASE_ID(pintent.getStringExtra("CASE_ID"));
        }
        if (pintent.hasExtra("EXPIRE_TIME")) {
            ((VenderApplication)mApp).getNotification().setEXPIRE_TIME(pintent.getStringExtra("EXPIRE_TIME"));
        }
        if (pintent.hasExtra("ACTION")) {
            ((VenderApplication)mApp).getNotification().setACTION(pintent.getStringExtra("ACTION"));
        }
        if (pintent.hasExtra("URL")) {
            ((VenderApplication)mApp).getNotification().setURL(pintent.getStringExtra("URL"));
        }
    }
}
