/*
 * Shared base for the app's activities: it records screen size on creation, styles the status bar
 * and resizes a toolbar, keeps one reference-counted progress dialog, turns API result codes into
 * alert dialogs, and reads and writes strings in an encrypted preferences file named DATA.
 * onCreate must run before isLongLayout, getScreenWidth or getScreenHeight give real values.
 * Progress calls are meant to be paired: each accepted start raises a counter, each dismiss lowers
 * it, and the dialog closes only when the count returns to zero.
 */
package com.obdanor.tw.app.android.ccfappvender.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKeys;

import com.obdanor.tw.app.android.apiclient.APIResultInfo;
import com.obdanor.tw.app.android.ccfappvender.CcfappProgressDialog;
import com.obdanor.tw.app.android.ccfappvender.R;
import com.obdanor.tw.app.android.ccfappvender.VenderApplication;
import com.obdanor.tw.app.android.constants.DialogConstants;
import com.obdanor.tw.app.android.core.IBaseApplication;
import com.obdanor.tw.app.android.impl.ccfappvender.core.Constants;
import com.obdanor.tw.app.android.impl.ccfappvender.model.NewUserProfile;
import com.obdanor.tw.app.android.impl.ccfappvender.model.VendorUserProfile;
import com.obdanor.tw.app.android.utils.DialogUtils;

import java.io.IOException;
import java.security.GeneralSecurityException;

import org.apache.commons.lang3.StringUtils;

public class BaseActivity extends AppCompatActivity{

    /**
     * Set in onCreate to the application cast to VenderApplication; getNewUserProfile casts it
     * back.
     */
    protected IBaseApplication mApp;
    protected CcfappProgressDialog mCcfappProgressDialog;
    /**
     * Count of started but not yet dismissed progress requests, changed only inside the
     * synchronized start and dismiss methods.
     */
    private int progressingApiNumber;
    float statusBarHeight = 0;

    protected View toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // 取得全域物件
        mApp = (VenderApplication) getApplication();

        // The local metrics feed the static ScreenWidth and ScreenHeight, which every activity
        // shares and each onCreate overwrites; displayMetrics backs the instance getters.
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager wm = (WindowManager)getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(metrics);
        wm.getDefaultDisplay().getMetrics(displayMetrics);
        ScreenWidth = metrics.widthPixels;
        ScreenHeight = metrics.heightPixels;
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Only this resource-ID overload looks up the toolbar; the View overload is not
        // overridden, so an activity that passes a view, as ApplyActivity does, keeps toolbar null
        // and setStatusBarTransparent skips the resizing.
        toolbar = (View) findViewById(R.id.toolbar);
    }

    public void setStatusBarTransparent(boolean isSwitch){
        float toolbarHeight = getResources().getDimension(R.dimen.toolbar_customize_height);
        float toolbarHeight_olLong = getResources().getDimension(R.dimen.toolbar_customize_height);
        // This local shadows the field of the same name. Long layouts use toolbar_customize_height
        // as top padding, others status_bar_standard_height, both as whole pixels.
        float statusBarHeight = isLongLayout() ? getApplicationContext().getResources().getDimensionPixelSize(R.dimen.toolbar_customize_height) : getApplicationContext().getResources().getDimensionPixelSize(R.dimen.status_bar_standard_height);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        // isSwitch adds the light-status-bar flag, which draws dark status icons; both branches
        // let content extend under the status bar.
        if (isSwitch) {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }

        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.BLACK);

        if(toolbar != null) {
            toolbar.setPadding(0, (int) statusBarHeight, 0, 0);
            // The padding pushes toolbar content below the status bar and the height grows by the
            // same amount. With 72 px padding and a 168 px toolbar dimension the toolbar becomes
            // 240 px tall.
            toolbar.getLayoutParams().height = (int) (statusBarHeight + toolbarHeight);
        }

    }

    public static int ScreenWidth =0;
    public static int ScreenHeight=0;
    /**
     * Divides as floats. 2340 by 1080 gives about 2.17, so true; 1920 by 1080 gives about 1.78, so
     * false. Before any onCreate both are 0, 0f/0 is NaN and the result is false.
     */
    public boolean isLongLayout(){
        float dh = (float)ScreenHeight/ScreenWidth;
        return dh>1.8f;
    }

    private boolean isInvalidContext() {
        return this.isDestroyed() || this.isFinishing();
    }

    /**
     * Returns early once the activity is finishing or destroyed, so the counter is not raised for
     * a dead window. The dialog is created on first use and reused; cancelable is applied only
     * when it is not already showing, so the first caller in a burst sets it. Two calls raise the
     * counter to 2 with one dialog showing.
     */
    public synchronized void startActivityProgressDialog(boolean cancelable) {
        if (this.isInvalidContext()) {
            return;
        }

        progressingApiNumber++;

        if (mCcfappProgressDialog == null) {
            mCcfappProgressDialog = new CcfappProgressDialog(this);
        }

        if (!mCcfappProgressDialog.isShowing()) {
            mCcfappProgressDialog.setCancelable(cancelable);
            mCcfappProgressDialog.show();
        }
    }

    /**
     * Activity 呼叫的 ProgressDialog，自動計算忙碌中的 API 次數，尚在忙碌中的 API 會阻斷 dismiss 的執行
     */
    public synchronized void startActivityProgressDialog(boolean cancelable, String title) {
        // Same guard, counting and lazy creation as the one-argument overload.
        if (this.isInvalidContext() ||
                this.isFinishing()) {
            return;
        }

        progressingApiNumber++;

        if (mCcfappProgressDialog == null) {
            mCcfappProgressDialog = new CcfappProgressDialog(this);
        }

        if (!mCcfappProgressDialog.isShowing()) {
            mCcfappProgressDialog.setCancelable(cancelable);
            mCcfappProgressDialog.show();
        }
    }

    /**
     * Activity呼叫的 ProgressDialog，自動計算正在忙碌中的 API 次數
     * 尚在忙碌中的 API 會阻斷 dismiss 的執行
     */
    public synchronized void dismissActivityProgressDialog() {
        // The counter drops on every call, before any check. The dialog closes only when this call
        // brings the count to exactly 0 and the activity is alive: after two starts, the first
        // dismiss leaves 1 and the dialog stays, the second reaches 0 and closes it.
        progressingApiNumber--;

        if (mCcfappProgressDialog != null &&
                progressingApiNumber == 0 && mCcfappProgressDialog.isShowing()) {
            if(!isInvalidContext()){
                mCcfappProgressDialog.dismiss();
                progressingApiNumber = 0;
            }
        }
    }

    /**
     * Activity呼叫的 ProgressDialog，自動計算正在忙碌中的 API 次數
     * 尚在忙碌中的 API 會阻斷 dismiss 的執行
     */
    public synchronized void dismissActivityProgressDialog(String title) {
        // Same counting and closing rule as the no-argument overload.
        progressingApiNumber--;

        if (mCcfappProgressDialog != null &&
                progressingApiNumber == 0 && mCcfappProgressDialog.isShowing()) {
            if(!isInvalidContext()){
                //隱藏progressD
                mCcfappProgressDialog.dismiss();
                progressingApiNumber = 0;
            }
        }
    }

    public void saveVendorUserProfile(VendorUserProfile profile) {
        VenderApplication app = (VenderApplication) this.getApplication();
        app.updateCFCUserProfile(profile);
    }


    /**
     * 判斷回傳碼，顯示Alert，並傳回是否成功與否
     */
    public boolean checkAPIResultInfo(APIResultInfo info) {
        // A null info shows nothing and returns false. Only RTN_CODE "0" returns true; every other
        // code returns false after at most one alert, so callers can branch on the result without
        // showing their own error.
        if (info != null) {
            // 先檢查後台回來的 RTN_CODE 是否代表沒有問題
            if ("0".equals(info.RTN_CODE)) {
                return true;
            }
            else {
                // 再依後台回來的 RTN_CODE 判斷是不是需要重新登入
                if (Constants.API_RTN_BACKTOLOGIN.equals(info.RTN_CODE)) {
                    // 接收到重新登入的回傳訊息就顯示提示
                    showAlertDialog(DialogConstants.DIALOG_TYPE.ALERT,
                            getString(R.string.dialog_title_bad_auth), getString(R.string.dialog_alert_need_login),
                            new DialogInterface.OnClickListener(){
                                // The listener body is empty, so pressing the button only closes
                                // the dialog; no logout or navigation happens here.
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                }
                            }, -100,
                            null, -200
                    );
                }
                // 額外判斷有沒有基本式應該顯示的訊息
                else if (Constants.API_RTN_NO_GOOD.equals(info.RTN_CODE)) {
                    showAlertDialog(
                        DialogConstants.DIALOG_TYPE.ALERT,
                        getString(R.string.std_err_title_api),
                        getString(R.string.std_err_process_unavailable),
                        null, -100,
                        null, -200
                    );
                }
                else if (Constants.API_RTN_NETWORK_PROCESS_FAILURE.equals(info.RTN_CODE)) {
                    showAlertDialog(
                            DialogConstants.DIALOG_TYPE.ALERT,
                            getString(R.string.std_err_title_api),
                            getString(R.string.std_err_api_unavailable),
                            null, -100,
                            null, -200
                    );
                }
                else if (Constants.API_RTN_BAD_NETWORK.equals(info.RTN_CODE)) {
                    // 網路不穩時不顯示提示
                }
                else {
                    // Prefers ALERT and falls back to Alert when it is blank; if both are blank
                    // the generic failure text is shown, otherwise the text is formatted with the
                    // alert and the return code.
                    String alertMsg = info.ALERT;

                    if (StringUtils.isBlank(alertMsg)) {
                        alertMsg = info.Alert;
                    }

                    showAlertDialog(
                            DialogConstants.DIALOG_TYPE.ALERT,
                            getString(R.string.dialog_title_api_process_rtn_no_good),
                            StringUtils.isBlank(alertMsg) ?
                                    getString(R.string.state_failure)
                                    : getString(R.string.dialog_alert_api_alert_msg, alertMsg, info.RTN_CODE),
                            null, -100,
                            null, -200
                    );
                }
            }
        }

        return false;
    }

    /**
     * 沒有中立按鈕的版本
     *
     * @param type
     * @param title
     * @param msg
     * @param onDialogClickListenerA
     * @param whichA
     * @param onDialogClickListenerB
     * @param whichB
     */
    protected void showAlertDialog(
            DialogConstants.DIALOG_TYPE type,
            String title, String msg,
            DialogInterface.OnClickListener onDialogClickListenerA, int whichA,
            DialogInterface.OnClickListener onDialogClickListenerB, int whichB
    ) {
        // Forwards to the nine-argument overload with a null third listener and -200 as its which
        // value.
        showAlertDialog(
                type,
                title, msg,
                onDialogClickListenerA, whichA,
                onDialogClickListenerB, whichB,
                null, -200
        );
    }

    /**
     * 通用 AlertDialog 顯示方法
     * 利用 DialogUtils 建立，再直接 show (避免忘記 show)
     *
     * @param type Dialog 按鈕個數和按鈕色性
     * @param title Title String
     * @param msg Content String
     * @param onDialogClickListenerA A 的 OnDialogClick Listener，傳入 null 則無 A 按鈕
     * @param whichA A 按鈕的 Which
     * @param onDialogClickListenerB B 的 OnDialogClick Listener，傳入 null 則無 B 按鈕
     * @param whichB B 按鈕的 Which
     * @param onDialogClickListenerC C 的 OnDialogClick Listener，傳入 null 則無 C 按鈕
     * @param whichC C 按鈕的 Which
     */
    protected void showAlertDialog(
            DialogConstants.DIALOG_TYPE type,
            String title, String msg,
            DialogInterface.OnClickListener onDialogClickListenerA, int whichA,
            DialogInterface.OnClickListener onDialogClickListenerB, int whichB,
            DialogInterface.OnClickListener onDialogClickListenerC, int whichC
    ) {
        // show() is called on the built dialog here, so callers never handle the builder.
        DialogUtils.genAlertDialogBuilder(
                this,
                type,
                title, msg,
                onDialogClickListenerA, whichA, onDialogClickListenerB, whichB, onDialogClickListenerC, whichC
        ).show();
    }

    protected NewUserProfile getNewUserProfile() {
        VenderApplication app = (VenderApplication) mApp;
        return app.getNewUserProfile();
    }
    public static SharedPreferences settings;
    /**
     * Opens the encrypted DATA file on every call and keeps it in the static settings field. Any
     * exception, including one from a null file when creation fails, yields defaultValue.
     */
    public static String readStringData(Context context, String key, String defaultValue) {
        try {
            settings = getSharedPreferences(context, "DATA");
            return settings.getString(key, defaultValue);
        } catch (Exception e) {
            e.printStackTrace();
            return defaultValue;
        }
    }

    /**
     * commit() writes synchronously on the calling thread, using the DATA file's encryption.
     */
    public static void saveStringData(Context context, String key, String value) {
        settings = getSharedPreferences(context, "DATA");
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(key, value);
        editor.commit();
    }

    /**
     * The master key is created or reused in the Android Keystore with the AES256-GCM spec; keys
     * are encrypted with AES256-SIV, which is deterministic so lookups by name still match, and
     * values with AES256-GCM. On GeneralSecurityException or IOException the trace is printed and
     * null is returned.
     */
    public static SharedPreferences getSharedPreferences(Context context,String name)
    {
        SharedPreferences sharedPreferences = null;
        try {
            sharedPreferences = EncryptedSharedPreferences.create(
                    name,
                    MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC),
                    context,
                    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            );
        } catch (GeneralSecurityException | IOException e) {
            e.printStackTrace();
        }
        return sharedPreferences;
    }



    public float getDensity(){
        return this.getResources().getDisplayMetrics().density;
    }
    /**
     * Returns 0 until onCreate has filled displayMetrics.
     */
    public int getScreenWidth(){
        return displayMetrics.widthPixels;
    }
    public int getScreenHeight(){
        return displayMetrics.heightPixels;
    }
    DisplayMetrics displayMetrics = new DisplayMetrics();
}
