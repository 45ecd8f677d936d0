/*
 * Base screen for the app's activities that bundles shared plumbing: on creation it caches the
 * application, the AppInfo singleton and the display metrics, and registers a NotificationReceiver
 * that onDestroy unregisters. One lazily made progress dialog is shown and hidden through helper
 * methods and is closed automatically whenever another activity is started. API results pass
 * through checkAPIResultInfo, which picks one of the alert dialogs below by return code.
 * Subclasses also get window helpers for hiding the navigation bar, for a transparent status bar
 * with a padded toolbar, and for hiding the keyboard on touch.
 */
package com.obdanor.tw.app.android.impl.ccfappvender.base;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.obdanor.tw.app.android.ccfappvender.R;
import com.obdanor.tw.app.android.ccfappvender.VenderApplication;
import com.obdanor.tw.app.android.ccfappvender.activity.Login.LoginActivity;
import com.obdanor.tw.app.android.ccfappvender.activity.SplashActivity;
import com.obdanor.tw.app.android.ccfappvender.service.NotificationReceiver;
import com.obdanor.tw.app.android.impl.ccfappvender.dialog.CustomAlertConfirmDialog;
import com.obdanor.tw.app.android.impl.ccfappvender.dialog.CustomAlertDialog;
import com.obdanor.tw.app.android.impl.ccfappvender.util.CustomProgressDialog;
import com.obdanor.tw.app.android.impl.ccfappvender.util.TextUtils;

import tw.com.obdanor.android.chaileasecore.info.AppInfo;
import tw.com.obdanor.android.chaileasecore.info.DeviceInfo;
import tw.com.obdanor.android.chaileasecore.network.model.ApiResponse;

public abstract class BaseActivity2 extends AppCompatActivity {

    protected FrameLayout frameLayout;
    protected TextView appBarTitle;
    /**
     * Set by subclasses; setStatusBarTransparent only adjusts it when it is non-null.
     */
    protected Toolbar toolbar;
    protected VenderApplication mApp;
    protected AppInfo mAppInfo;

    protected CustomProgressDialog mProgressDialog;

    /**
     * Filled once in onCreate; until then its pixel sizes read as zero, so getScreenWidth and
     * getScreenHeight return 0.
     */
    DisplayMetrics displayMetrics = new DisplayMetrics();

    /**
     * Created and registered in onCreate and unregistered in onDestroy, so each activity instance
     * holds one registration for its lifetime.
     */
    public NotificationReceiver mNotificationReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs right after super.onCreate, so mApp and mAppInfo are set before a subclass's own
        // onCreate code continues.
        initMembers();
        ((WindowManager) this.getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay().getMetrics(displayMetrics);

        //註冊廣播接收器
        mNotificationReceiver = new NotificationReceiver();
        IntentFilter intentFilter = new IntentFilter();
        // The filter's only action is the app's package name, so the receiver gets only broadcasts
        // sent with that action string.
        intentFilter.addAction(getPackageName());
        registerReceiver(mNotificationReceiver, intentFilter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        //反註冊廣播接收器
        unregisterReceiver(mNotificationReceiver);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
    }

    @Override
    public void startActivity(Intent intent) {
        // Closes any spinner still showing before leaving, so it is not left over this screen when
        // the user comes back.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
        super.startActivity(intent);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        // Same dismissal as in startActivity, for launches that expect a result.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
        super.startActivityForResult(intent, requestCode);
    }

    public void onBackPressed() {
        super.onBackPressed();
        // Applied after the default back handling so the closing screen slides out to the right
        // while the previous one comes in from the left.
        this.overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
    }

    protected void initMembers() {
        mApp = (VenderApplication) this.getApplication();
        mAppInfo = AppInfo.getInstance();
    }

    public VenderApplication getObdanorApp() {
        return mApp;
    }

    public AppInfo getAppInfo() {
        return mAppInfo;
    }

    /**
     * Hides the navigation bar only on screens whose height-to-width ratio is below 1.8, and
     * installs a listener that re-applies the hiding when the system UI changes.
     */
    protected void hideNavigationBar() {
        // The listener is created and attached only on the first call; later calls reuse it.
        if (uiVisibilityListener == null) {
            uiVisibilityListener = new View.OnSystemUiVisibilityChangeListener() {
                @Override
                public void onSystemUiVisibilityChange(int i) {
                    // Re-hides whenever the reported visibility lacks the fullscreen flag.
                    if ((i & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
                        hideNavigationBar();
                    }
                }
            };
            this.getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(uiVisibilityListener);
        }

        // The float cast keeps the fraction: 1920 by 1080 gives about 1.78, which hides the bar,
        // while 2340 by 1080 gives about 2.17, which leaves it visible.
        double screenRatio = (float) DeviceInfo.getHeightPixels(this) / DeviceInfo.getWidthPixels(this);
        if (screenRatio < 1.8f) {
            // IMMERSIVE_STICKY lets a swipe reveal the bar for a moment, and the LAYOUT flags keep
            // content laid out as if the bar were hidden so it does not jump.
            this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }

    }

    View.OnSystemUiVisibilityChangeListener uiVisibilityListener;


    /**
     * Returns true only for a non-null result with ReturnCode 0; each other case shows one alert
     * and returns false, so callers should proceed only on true.
     */
    public boolean checkAPIResultInfo(ApiResponse.ApiResult apiResult) {
        if (apiResult == null) {
            showDefaultApiAlert();
            return false;
        } else if (apiResult.ReturnCode == 0) {
            return true;
        } else {
            switch (apiResult.ReturnCode) {
                // Code 1001 gets a fixed service-unavailable message and ignores any server text.
                case 1001:
                    CustomAlertDialog alertDialog = new CustomAlertDialog(this);
                    alertDialog.setTitle(getString(R.string.std_err_title_api));
                    alertDialog.setMsg(getString(R.string.std_err_api_unavailable));
                    alertDialog.show();
                    break;
                // Code 1002 opens the dialog from showUnArthAlert, whose confirm button logs out
                // and opens LoginActivity.
                case 1002:
                    showUnArthAlert(apiResult.AlertMsg);
                    break;
                case 1003:
                case 1004:
                case 1005:
                    showDefaultApiAlert();
                    break;
                default:
                    // Unlisted codes use the server's message when it is non-empty; for example,
                    // code 2001 with AlertMsg set shows that text, otherwise the generic alert
                    // appears.
                    if (apiResult.AlertMsg != null && apiResult.AlertMsg.length() > 0) {
                        showApiAlert(apiResult.AlertTitle, apiResult.AlertMsg);
                    } else {
                        showDefaultApiAlert();
                    }
                    break;
            }
            return false;
        }
    }

    public void showDefaultApiAlert() {
        CustomAlertDialog alertDialog = new CustomAlertDialog(this);
        alertDialog.setTitle(getString(R.string.std_err_title_api));
        alertDialog.setMsg(getString(R.string.std_err_process_unavailable));
        alertDialog.show();
    }

    public void showUnArthAlert(String _msg) {
        CustomAlertConfirmDialog alertDialog = new CustomAlertConfirmDialog(this, new CustomAlertConfirmDialog.OnConfirmClick() {
            @Override
            public void OnConfirmClick(CustomAlertConfirmDialog dialog) {
                // On confirm, the session is ended, all default shared preferences are wiped, and
                // LoginActivity is started with extras holding SplashActivity's class name and a
                // true flag.
                VenderApplication.getInstance(BaseActivity2.this).logout();
                PreferenceManager.getDefaultSharedPreferences(BaseActivity2.this).edit().clear().commit();
                Intent intent = new Intent(BaseActivity2.this, LoginActivity.class);
                intent.putExtra("login.goto.activity", SplashActivity.class.getCanonicalName());
                intent.putExtra("login.goto.pass.extra.all", true);
                startActivity(intent);
                dialog.dismiss();
            }
        });
        alertDialog.setCancelGone(true);
        alertDialog.setTitle(getString(R.string.dialog_title_bad_auth));
        alertDialog.setMsg(getString(R.string.dialog_alert_need_login));
        alertDialog.show();
    }

    public void showApiAlert(String _title, String _msg) {
        // A title that StrNotNull yields as empty is swapped for a fixed default title.
        if (TextUtils.StrNotNull(_title).equals("")) {
            _title = "提示";
        }
        CustomAlertDialog alertDialog = new CustomAlertDialog(this);
        alertDialog.setTitle(_title);
        alertDialog.setMsg(_msg);
        alertDialog.show();
    }

    protected void hideKeyboard() {
        // Both checks cover the case of no focused view, or a focused view not attached to a
        // window; in either case nothing is done.
        if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
            ((InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public boolean onTouchEvent(MotionEvent ev) {
        // Only touches that no child view consumed reach the activity, so tapping empty space
        // dismisses the keyboard; the event is still passed on.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) hideKeyboard();
        return super.onTouchEvent(ev);
    }

    public void startActivityProgressDialog() {
        // Built once with an empty message and reused afterwards; show is skipped while it is
        // visible, so repeated calls do not stack dialogs.
        if (mProgressDialog == null) {
            mProgressDialog = CustomProgressDialog.createDialog(this).setMessage("");
        }
        if (!mProgressDialog.isShowing()) mProgressDialog.show();
    }

    public void dismissActivityProgressDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) mProgressDialog.dismiss();
    }

    protected void setStatusBarTransparent(boolean isSetPaddingTop) {
        float standardStatusBarHeight = getResources().getDimension(R.dimen.status_bar_standard_height);
        float customStatusBarHeight = getResources().getDimension(R.dimen.status_bar_customize_height);
        float standardToolbarHeight = getResources().getDimension(R.dimen.toolbar_standard_height);
        float customToolbarHeight = getResources().getDimension(R.dimen.toolbar_customize_height);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        Window mWindow = getWindow();
        mWindow.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // The flag selects light-status-bar mode, which draws dark status icons over the
        // transparent bar; both branches let content extend under the status bar.
        if (isSetPaddingTop) {
            mWindow.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            mWindow.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        mWindow.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        mWindow.setStatusBarColor(android.graphics.Color.TRANSPARENT);
        // Because content now runs under the status bar, the toolbar is pushed down by the custom
        // status bar height and grown by the same amount; with 168 px and 72 px it becomes 240 px
        // tall. The toolbar must already have layout params.
        if (toolbar != null) {
            toolbar.setPadding(0,
                    (int) customStatusBarHeight,
                    0,
                    0);

            int toolbarHeight = (int) (standardToolbarHeight + customStatusBarHeight);

            toolbar.getLayoutParams().height = toolbarHeight;
        }
    }

    /**
     * Density is read from the current resources, unlike the screen sizes below, which come from
     * the metrics cached in onCreate.
     */
    public float getDensity(){
        return getResources().getDisplayMetrics().density;
    }

    public int getScreenWidth(){
        return displayMetrics.widthPixels;
    }

    public int getScreenHeight(){
        return displayMetrics.heightPixels;
    }

}
