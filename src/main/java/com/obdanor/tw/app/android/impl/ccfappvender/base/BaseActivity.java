/*
 * Shared base for the app's screens. The Bundle onCreate stores the application object and
 * registers a broadcast receiver that only this app can reach. The parameterless onCreate override
 * locks portrait, binds the toolbar views and paints the status bar black. onDestroy unregisters
 * that receiver and closes any progress dialogs still showing. Subclasses use its helpers to read
 * int arguments from the intent or saved state, show alert and progress dialogs, and send
 * permission results to executors registered per request code. checkAPIResultInfo turns an API
 * result code into true or a user-facing dialog, and the toolbar helpers need loadToolbar to have
 * run first.
 */
package com.obdanor.tw.app.android.impl.ccfappvender.base;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.obdanor.tw.app.android.activity.AbstractBaseActivity;
import com.obdanor.tw.app.android.apiclient.APIResultInfo;
import com.obdanor.tw.app.android.apiclient.APIResultInfoGeneral;
import com.obdanor.tw.app.android.apiclient.R;
import com.obdanor.tw.app.android.ccfappvender.CcfappProgressDialog;
import com.obdanor.tw.app.android.ccfappvender.VenderApplication;
import com.obdanor.tw.app.android.ccfappvender.activity.Login.LoginActivity;
import com.obdanor.tw.app.android.ccfappvender.activity.SplashActivity;
import com.obdanor.tw.app.android.ccfappvender.service.NotificationReceiver;
import com.obdanor.tw.app.android.constants.DialogConstants;
import com.obdanor.tw.app.android.core.IBaseApplication;
import com.obdanor.tw.app.android.impl.ccfappvender.core.Constants;
import com.obdanor.tw.app.android.impl.ccfappvender.dialog.CustomAlertConfirmDialog;
import com.obdanor.tw.app.android.impl.ccfappvender.dialog.CustomAlertDialog;
import com.obdanor.tw.app.android.impl.ccfappvender.model.NewUserProfile;
import com.obdanor.tw.app.android.utils.DialogUtils;
import com.obdanor.tw.app.android.utils.LogUtility;
import com.obdanor.tw.app.android.utils.PermissionChecker;
import com.obdanor.tw.app.android.utils.ProgressUtils;

import java.util.ArrayList;
import java.util.HashMap;

import org.apache.commons.lang3.StringUtils;

/**
 * Subclasses must implement setListener, which the deprecated setLinstener forwards to.
 */
public abstract class BaseActivity extends AbstractBaseActivity implements ActivityCompat.OnRequestPermissionsResultCallback {

    /**
     * onRequestPermissionsResult treats this request code exactly like any other code.
     */
    protected final int PERMISSION_GRANT_REQUEST_CODE_PHONE_CALL = 1000;
    /**
     * Keys are request codes as decimal strings, so code 1000 is stored under "1000". Values are
     * the executors run in array order when that result arrives.
     */
    protected final HashMap<String, PermissionChecker.GrantExecutor[]> permissionHelper = new HashMap<String, PermissionChecker.GrantExecutor[]>();
    protected boolean confirmBeforeDialing = true;
    Toolbar toolbar;
    public TextView btnCloseText;
    protected ProgressDialog mProgressDialog;
    protected ProgressDialog mHintProgressDialog;
    /**
     * Created lazily by startProgressDialog and reused on every later call.
     */
    protected Dialog cProgressDialog;
    protected IBaseApplication mApp;
    protected View mBlockBaseView;
    protected VenderApplication mVenderApplication;
    /**
     * When true, checkFuncPermission shows a denial alert.
     */
    protected boolean funcPermissionDeny = false;
    static String COMP_CALL_NUMBER;
    public TextView txtAppBarTitle;
    private static final String KEY_SERVICE_ALERT_RECEIVER = "KEY_SERVICE_ALERT_RECEIVER";
    public NotificationReceiver mNotificationReceiver;
    public Button btnAppBar;
    public ImageButton btnAppBarImg;

    /**
     * Requires a layout containing R.id.toolbar to be set already; otherwise toolbar is null and
     * the first findViewById throws. Child views missing from the toolbar stay null, which is why
     * the toolbar setters below check for null.
     */
    protected void loadToolbar() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        txtAppBarTitle = toolbar.findViewById(R.id.txtAppBarTitle);
        btnCloseText = toolbar.findViewById(R.id.btn_close);
        btnAppBar = toolbar.findViewById(R.id.btnAppBar);
        btnAppBarImg = toolbar.findViewById(R.id.btnAppBarImage);
        setSupportActionBar(toolbar);
    }

    protected void defineActivityOrientation() {
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Both fields hold the same application object under two types. The VenderApplication cast
        // throws ClassCastException for any other Application. Both are assigned before
        // super.onCreate runs.
        mApp = (IBaseApplication) getApplication();
        this.mVenderApplication = (VenderApplication) getApplication();
        super.onCreate(savedInstanceState);
        // Listens for the app's own broadcasts whose action is this app's package name. The
        // receiver is unregistered in onDestroy, so every created instance must reach onDestroy.
        mNotificationReceiver = new NotificationReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(getPackageName());
        registerReceiver(mNotificationReceiver, intentFilter, RECEIVER_NOT_EXPORTED);
    }

    @Override
    protected void onCreate() {
        // Orientation is requested before the toolbar is bound. mBlockBaseView needs loadToolbar
        // to have run, because it takes the toolbar reference.
        defineActivityOrientation();
        loadToolbar();
        mBlockBaseView = toolbar;
        super.onCreate();
        Window window = this.getWindow();
        // Translucent status is cleared, content is laid out behind the status bar, and
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is added. setStatusBarColor has no visible effect
        // without that flag.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.BLACK);
    }

    @Override
    @Deprecated
    protected final void setLinstener() {
        // This is Deprecated, and use setListener()
        setListener();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unregisterReceiver throws IllegalArgumentException if the receiver was never registered,
        // so this depends on the Bundle onCreate having run. Open dialogs are dismissed so none
        // outlives the activity window.
        unregisterReceiver(mNotificationReceiver);
        this.dismissProgressDialog();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after super.onBackPressed, so the slide-out animation applies to the finishing
        // transition. The toolbar back arrow also routes here.
        overridePendingTransition(com.obdanor.tw.app.android.ccfappvender.R.anim.in_from_left, com.obdanor.tw.app.android.ccfappvender.R.anim.out_to_right);

    }

    @Override
    protected int getIntArgValue(Bundle savedInstanceState, String key) {
        // -999999 marks an absent extra; an extra whose real value is -999999 is treated as absent
        // too. Example: no extra and saved state holding 5 returns 5; neither present returns -1.
        int ret = getIntent().getIntExtra(key, -999999);

        if (-999999 == ret) {
            if (savedInstanceState != null && savedInstanceState.containsKey(key)) {
                ret = savedInstanceState.getInt(key);
            } else {
                ret = -1;
            }
        }

        return ret;
    }

    @Override
    protected int[] getIntArrayArgValue(Bundle savedInstanceState, String key) {
        // The intent extra wins over saved state. If neither holds the key, the result is null
        // rather than an empty array.
        int[] ret = getIntent().getIntArrayExtra(key);
        if (ret == null) {
            if (savedInstanceState != null && savedInstanceState.containsKey(key)) {
                ret = savedInstanceState.getIntArray(key);
            } else {
                ret = null;
            }
        }

        return ret;
    }

    @Override
    protected ArrayList<Integer> getIntArrayListArgValue(Bundle savedInstanceState, String key) {
        // Same precedence as getIntArrayArgValue: intent extra first, then saved state, otherwise
        // null.
        ArrayList<Integer> ret = getIntent().getIntegerArrayListExtra(key);
        if (ret == null) {
            if (savedInstanceState != null && savedInstanceState.containsKey(key)) {
                ret = savedInstanceState.getIntegerArrayList(key);
            } else {
                ret = null;
            }
        }

        return ret;
    }

    /**
     * @param dialogType       dialog type.
     * @param title            dialog title.
     * @param message          dialog message.
     * @param btn1ClickListner click event listener of button 1.
     * @param btn1Text         button 1 text string resource id.
     * @param btn2ClickListner click event listener of button 2.
     * @param btn2Text         button 2 text string resource id.
     */
    protected void showAlertDialog(DialogConstants.DIALOG_TYPE dialogType, String title, String message, DialogInterface.OnClickListener btn1ClickListner, int btn1Text, DialogInterface.OnClickListener btn2ClickListner, int btn2Text) {
        // Delegates to the nine-argument overload with a null third listener.
        this.showAlertDialog(dialogType, title, message, btn1ClickListner, btn1Text, btn2ClickListner, btn2Text, null, -200);
    }

    /**
     * @param dialogType       dialog type.
     * @param title            dialog title.
     * @param message          dialog message.
     * @param btn1ClickListner click event listener of button 1.
     * @param btn1Text         button 1 text string resource id.
     * @param btn2ClickListner click event listener of button 2.
     * @param btn2Text         button 2 text string resource id.
     * @param btn3ClickListner click event listener of button 3.
     * @param btn3Text         button 3 text string resource id.
     */
    protected void showAlertDialog(DialogConstants.DIALOG_TYPE dialogType, String title, String message, DialogInterface.OnClickListener btn1ClickListner, int btn1Text, DialogInterface.OnClickListener btn2ClickListner, int btn2Text, DialogInterface.OnClickListener btn3ClickListner, int btn3Text) {

        // The dialog is built and shown at once. Like any Android dialog, this must run on the UI
        // thread.
        DialogUtils.genAlertDialogBuilder(this, dialogType, title, message, btn1ClickListner, btn1Text, btn2ClickListner, btn2Text, btn3ClickListner, btn3Text).show();
    }

    public void startProgressDialog() {
        // One instance serves every call; show is called again even if the dialog is already
        // showing.
        if (cProgressDialog == null) {
            cProgressDialog = new CcfappProgressDialog(BaseActivity.this);

        }

        cProgressDialog.show();
    }

    /**
     * @param title      progress dialog title.
     * @param cancelable if it's true, android back key to close progress dialog.
     */
    public void startActivityProgressDialog(String title, boolean cancelable) {
        // Null, empty or whitespace-only titles use the shared custom dialog. Otherwise any
        // visible hint dialog is dismissed before being replaced, so at most one hint dialog is
        // tracked.
        if (StringUtils.isBlank(title)) {
            this.startProgressDialog();
        } else {
            if (mHintProgressDialog != null && mHintProgressDialog.isShowing()) {
                mHintProgressDialog.dismiss();
            }
            mHintProgressDialog = ProgressUtils.startProgressDialog(this, cancelable, 0, title);
        }
    }

    public void dismissProgressDialog() {
        // Each dialog is dismissed only if it exists and is showing, so this can be called when
        // none was ever created, as onDestroy does.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
        if (mHintProgressDialog != null && mHintProgressDialog.isShowing()) {
            mHintProgressDialog.dismiss();
        }

        if (cProgressDialog != null && cProgressDialog.isShowing()) {
            cProgressDialog.dismiss();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Executors are found by request code through permissionHelper.
        final PermissionChecker.GrantExecutor[] ge = this.getGrantExecutor(requestCode);
        if (ge != null) {
            switch (requestCode) {
                case PERMISSION_GRANT_REQUEST_CODE_PHONE_CALL: {
                    // Grant is true only when the first result is PERMISSION_GRANTED. An empty
                    // grantResults, as from an interrupted request, gives false. Only the first
                    // executor gets the flag set.
                    ge[0].grant = (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED);
                    break;
                }
                default: {
                    ge[0].grant = (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED);
                }
            }

            // Every registered executor runs, in registration order, including those after the
            // first whose grant field was not set here.
            for (PermissionChecker.GrantExecutor executor : ge) {
                executor.execute();
            }
        } else {
            // No executor was registered for this code, so the result is only logged.
            LogUtility.warn(this, "onRequestPermissionsResult", " can not find GrantExecutor for requestCode>" + requestCode);
        }
    }

    protected final PermissionChecker.GrantExecutor[] getGrantExecutor(int requestCode) {
        return this.permissionHelper.get(String.valueOf(requestCode));
    }

    protected final void registerGrantExecutor(int requestCode, PermissionChecker.GrantExecutor... executors) {
        // A second registration for the same code replaces the first; nothing is merged. The
        // replaced executors' marks are joined into the error log, e.g. marks A and B give "A; B;
        // ".
        final PermissionChecker.GrantExecutor[] old = this.permissionHelper.put(String.valueOf(requestCode), executors);
        if (old != null) {
            String mark = "";
            for (PermissionChecker.GrantExecutor exe : old) {
                mark += exe.mark() + "; ";
            }
            LogUtility.error(this, "registerGrantExecutor", "overwrite permission grant executor " + requestCode + " >> " + mark, null);
        }
    }

    protected void showDialogAlert(int msgRes, String value) {
        // value is passed as the format argument of the msgRes string, under the default dialog
        // title.
        this.showAlertDialog(DialogConstants.DIALOG_TYPE.ALERT, this.getString(com.obdanor.tw.app.android.ccfappvender.R.string.dialog_title_default), this.getString(msgRes, value), null, -100, null, -200);
    }

    /**
     * Returns true whether or not access is denied. When denied, the alert names the activity
     * title, and with back4Bad set, the first button's click calls onBackPressed.
     */
    protected final boolean checkFuncPermission(final boolean back4Bad) {

        if (this.funcPermissionDeny) {

            this.showAlertDialog(DialogConstants.DIALOG_TYPE.ALERT, this.getString(com.obdanor.tw.app.android.ccfappvender.R.string.dialog_title_func_permissions), this.getString(com.obdanor.tw.app.android.ccfappvender.R.string.dialog_alert_func_permissions_denny, this.getTitle()), new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (back4Bad) {
                        BaseActivity.this.onBackPressed();
                    }
                }
            }, -100, null, -200);
        }
        return true;
    }


    /**
     * Any progress dialog is dismissed first. True is returned only for RTN_CODE "0". A null
     * result returns false without any dialog, and every other code shows feedback and returns
     * false.
     */
    public boolean checkAPIResultInfo(View page, APIResultInfo result) {

        this.dismissProgressDialog();
        CustomAlertDialog alert;

        if (result != null) {

            if ("0".equals(result.RTN_CODE)) {

                return true;
            } else if (Constants.API_RTN_BACKTOLOGIN.equals(result.RTN_CODE)) {

                // The confirm dialog has no cancel button, so confirming is the only way forward.
                // Confirming logs out, clears the default shared preferences synchronously through
                // commit, and opens the login screen with extras pointing it on to SplashActivity.
                // This activity is not finished here.
                CustomAlertConfirmDialog confirm = new CustomAlertConfirmDialog(this, new CustomAlertConfirmDialog.OnConfirmClick() {

                    @Override
                    public void OnConfirmClick(CustomAlertConfirmDialog dialog) {

                        VenderApplication.getInstance(BaseActivity.this).logout();

                        // 清空暫存資料
                        PreferenceManager.getDefaultSharedPreferences(BaseActivity.this).edit().clear().commit();

                        Intent intent = new Intent(BaseActivity.this, LoginActivity.class);
                        intent.putExtra("login.goto.activity", SplashActivity.class.getCanonicalName());
                        intent.putExtra("login.goto.pass.extra.all", true);
                        BaseActivity.this.startActivity(intent);
                        dialog.dismiss();
                    }


                });

                confirm.setCancelGone(true);
                confirm.setTitle(this.getString(com.obdanor.tw.app.android.ccfappvender.R.string.dialog_title_bad_auth));
                confirm.setMsg(this.getString(com.obdanor.tw.app.android.ccfappvender.R.string.dialog_alert_need_login));

                confirm.show();

                return false;

            } else if (Constants.API_RTN_NO_GOOD.equals(result.RTN_CODE)) {

                alert = new CustomAlertDialog(this);
                alert.setTitle(this.getString(com.obdanor.tw.app.android.ccfappvender.R.string.std_err_title_api));
                alert.setMsg(this.getString(com.obdanor.tw.app.android.ccfappvender.R.string.std_err_process_unavailable));

                alert.show();

                return false;
            } else if (Constants.API_RTN_NETWORK_PROCESS_FAILURE.equals(result.RTN_CODE)) {

                alert = new CustomAlertDialog(this);
                alert.setTitle(this.getString(com.obdanor.tw.app.android.ccfappvender.R.string.std_err_title_api));
                alert.setMsg(this.getString(com.obdanor.tw.app.android.ccfappvender.R.string.std_err_api_unavailable));

                alert.show();

                return false;
            } else if (Constants.API_RTN_BAD_NETWORK.equals(result.RTN_CODE)) {

                // The return value of isNetworkAvailable is ignored; this branch always returns
                // false.
                isNetworkAvailable();

                return false;
            } else {
                String str_1 = null;
                // Expects result to be an APIResultInfoGeneral whose Result.Alert is non-null.
                // Message precedence is non-empty Result.Alert, then non-empty ALERT, then
                // result.Alert. Example: Result.Alert "" and ALERT "x" give "x".
                APIResultInfoGeneral cResult = (APIResultInfoGeneral) result;
                String str_2;
                if (!cResult.Result.Alert.equals("")) {
                    str_2 = cResult.Result.Alert;
                } else if (result.ALERT != null && !result.ALERT.equals("")) {
                    str_2 = result.ALERT;
                } else str_2 = null;
                // A whitespace-only message from the earlier checks counts as blank here, so it
                // also falls back to result.Alert.
                str_1 = StringUtils.isBlank(str_2) ? result.Alert : str_2;
                alert = new CustomAlertDialog(this);

                alert.setTitle(this.getString(com.obdanor.tw.app.android.ccfappvender.R.string.dialog_title_api_process_rtn_no_good));
                // A blank final message shows the generic failure text. Otherwise the message and
                // RTN_CODE are formatted into one string.
                alert.setMsg(StringUtils.isBlank(str_1) ? this.getString(com.obdanor.tw.app.android.ccfappvender.R.string.state_failure) : this.getString(com.obdanor.tw.app.android.ccfappvender.R.string.dialog_alert_api_alert_msg, str_1, result.RTN_CODE));
                alert.show();

            }
        }
        return false;
    }

    /**
     * Takes a color resource id, not a color int, and resolves it for the current theme.
     */
    public int GetColor(int color) {
        return ContextCompat.getColor(this, color);
    }

    public int GetDimenPixelSize(int idRes) {
        return this.getResources().getDimensionPixelSize(idRes);
    }

    /**
     * Does nothing when no view has focus. HIDE_NOT_ALWAYS leaves open a keyboard the user forced
     * open.
     */
    protected void hideKeyboard() {
        if (this.getCurrentFocus() != null && this.getCurrentFocus().getWindowToken() != null) {
            InputMethodManager imm = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

        }
    }

    /**
     * getSupportActionBar is non-null only after loadToolbar's setSupportActionBar call.
     */
    protected void setupActionBar(boolean needBack) {
        ActionBar actionBar = getSupportActionBar();

        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            if (needBack) {
                actionBar.setHomeAsUpIndicator(com.obdanor.tw.app.android.ccfappvender.R.drawable.arrow_left_white);
                // Hide Back button
                actionBar.setDisplayHomeAsUpEnabled(!isTaskRoot());

                // Navigation clicks go through onBackPressed so the slide animation applies.
                toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onBackPressed();
                    }
                });
            }
        }
    }

    /**
     * Reuses the toolbar's btn_close view as a text button, and makes it visible.
     */
    protected void setActionBar(String text, View.OnClickListener btnListener) {
        if (btnCloseText != null) {
            btnCloseText.setVisibility(View.VISIBLE);
            btnCloseText.setText(text);
            btnCloseText.setOnClickListener(btnListener);
        }
    }

    /**
     * backgroundColorResId is a color resource id, resolved through GetColor. backImgResId
     * replaces the default white left arrow as the up indicator.
     */
    protected void setupActionBar(boolean needBack, int backgroundColorResId, int backImgResId) {
        ActionBar actionBar = getSupportActionBar();

        if (actionBar != null) {
            toolbar.setBackgroundColor(this.GetColor(backgroundColorResId));
            actionBar.setDisplayShowTitleEnabled(false);
            if (needBack) {
                actionBar.setHomeAsUpIndicator(backImgResId);
                // Hide Back button
                actionBar.setDisplayHomeAsUpEnabled(!isTaskRoot());

                toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onBackPressed();
                    }
                });
            }
        }
    }

    protected void setAppBarTitle(String title) {
        if (txtAppBarTitle != null) {
            txtAppBarTitle.setText(title);
        }
    }

    /**
     * colorResId is a resource id, not a color int, and is resolved through GetColor.
     */
    protected void setAppBarTitle(String title, int colorResId) {
        if (txtAppBarTitle != null) {
            txtAppBarTitle.setText(title);
            txtAppBarTitle.setTextColor(this.GetColor(colorResId));
        }
    }

    /**
     * The image comes from a drawable resource id and the button is made visible. Nothing is done
     * if the toolbar has no btnAppBarImage view.
     */
    protected void setupActionBarImgCloseBtn(int imgResId, View.OnClickListener btnListener) {
        if (btnAppBarImg != null) {
            btnAppBarImg.setVisibility(View.VISIBLE);
            btnAppBarImg.setImageDrawable(ContextCompat.getDrawable(this, imgResId));
            btnAppBarImg.setOnClickListener(btnListener);

        }
    }

    /**
     * Repeated calls overwrite the text and listener of the single btnAppBar.
     */
    protected void setupActionBarBtn(String text, View.OnClickListener btnListener) {
        if (btnAppBar != null) {
            btnAppBar.setVisibility(View.VISIBLE);
            btnAppBar.setText(text);
            btnAppBar.setOnClickListener(btnListener);
        }
    }

    /**
     * Hides the button and drops its text and listener, undoing setupActionBarBtn.
     */
    protected void clearActionBarBtn() {
        if (btnAppBar != null) {
            btnAppBar.setVisibility(View.GONE);
            btnAppBar.setText("");
            btnAppBar.setOnClickListener(null);
        }
    }

    /**
     * mApp is the same object as mVenderApplication, cast again here.
     */
    protected NewUserProfile getNewUserProfile() {
        return ((VenderApplication) this.mApp).getNewUserProfile();
    }

    @Override
    protected abstract void setListener();
}
