/*
 * Runs the vendor login screen, where the user picks a company mode (store number, mobile,
 * password) or a personal mode (ID number, mobile, password). A press on confirm first asks the
 * server whether the account was deleted; only if it was not deleted does attemptLogin check the
 * inputs, build a LoginParam carrying the stored push token, and run a UserLoginTask. The task's
 * doPostExecute parses the returned profile JSON. A member whose IS_MOTO_ACCOUNT is "Y" is sent to
 * a web page; any other member's profile is saved, and setUserProfile then moves on to an update
 * download, the terms screen or the main screen. loginType, set only by changeType, decides which
 * input set attemptLogin, setUserProfile and the deletion check read, and a non-null mAuthTask
 * stops attemptLogin from starting a second task.
 */
package com.obdanor.tw.app.android.ccfappvender.activity.Login;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.obdanor.tw.app.android.apiclient.APIRequestParam;
import com.obdanor.tw.app.android.apiclient.APIResultInfo;
import com.obdanor.tw.app.android.apiclient.ApiClientFactory;
import com.obdanor.tw.app.android.apiclient.config.APIInfo;
import com.obdanor.tw.app.android.apiclient.config.APIRes;
import com.obdanor.tw.app.android.apiclient.impl.LoginAPI;
import com.obdanor.tw.app.android.ccfappvender.BottomDialog;
import com.obdanor.tw.app.android.ccfappvender.R;
import com.obdanor.tw.app.android.ccfappvender.VenderApplication;
import com.obdanor.tw.app.android.ccfappvender.activity.BaseActivity;
import com.obdanor.tw.app.android.ccfappvender.activity.ForgotPwd.ForgetPwdActivity;
import com.obdanor.tw.app.android.ccfappvender.databinding.ActivityLoginBinding;
import com.obdanor.tw.app.android.constants.DialogConstants;
import com.obdanor.tw.app.android.core.DeviceInfo;
import com.obdanor.tw.app.android.data.UserProfile;
import com.obdanor.tw.app.android.data.api.LoginData;
import com.obdanor.tw.app.android.impl.ccfappvender.activity.MainTab.MainActivity;
import com.obdanor.tw.app.android.impl.ccfappvender.apiclient.CcfappVenderApiClient;
import com.obdanor.tw.app.android.impl.ccfappvender.apiclient.CcfappVenderApiClientFactory;
import com.obdanor.tw.app.android.impl.ccfappvender.apiclient.IsDelCustMemberParam;
import com.obdanor.tw.app.android.impl.ccfappvender.core.Constants;
import com.obdanor.tw.app.android.impl.ccfappvender.dialog.CustomAlertDialog;
import com.obdanor.tw.app.android.impl.ccfappvender.model.ISDelCustMember;
import com.obdanor.tw.app.android.impl.ccfappvender.model.NewUserProfile;
import com.obdanor.tw.app.android.impl.ccfappvender.model.VendorUserProfile;
import com.obdanor.tw.app.android.impl.ccfappvender.util.CustomToast;
import com.obdanor.tw.app.android.impl.ccfappvender.util.IdChecker;
import com.obdanor.tw.app.android.provider.BasePermissionGrantExecutor;
import com.obdanor.tw.app.android.provider.DialingInfoProvider;
import com.obdanor.tw.app.android.provider.PermissionCheckerAgent;
import com.obdanor.tw.app.android.utils.DialogUtils;
import com.obdanor.tw.app.android.utils.LogUtility;
import com.obdanor.tw.app.android.utils.PermissionChecker;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;

/**
 *
 * 登入作業<br>
 * 使用者可透過登入進入程序，<br>
 * <br>
 */
public class LoginActivity extends BaseActivity {

    /**
     * Set to this activity in init; executeWithPermissionCheck uses it for permission checks, so
     * that method must not run before init.
     */
    private Context mContext;
    /**
     * Same instance as mContext, typed as Activity because permission requests and startActivity
     * calls need an Activity.
     */
    private Activity mActivity;

    /**
     * 系統權限管理
     */
    protected final int PERMISSION_GRANT_REQUEST_CODE_PHONE_CALL=1000;
    /**
     * Request codes are used as map keys in permissionHelper through String.valueOf, so each must
     * be unique among the codes in use.
     */
    protected final int PERMISSION_GRANT_REQUEST_CODE_READ_CALL_LOG=2000;
    protected final int PERMISSION_GRANT_REQUEST_CODE_LOCATION=3000;

    /**
     * Maps a request code in string form, such as "1000", to the executor to run once that
     * permission request is answered; a second registration under the same code replaces the
     * first.
     */
    protected final HashMap<String, PermissionChecker.GrantExecutor> permissionHelper=new HashMap<>();


    /**
     * 服務授權登入後所提供的資訊，並會記錄在 UserProfile
     */
    private String mVerifyCode;


    /**
     * Obtained in init and used by dispatchTouchEvent to hide the soft keyboard.
     */
    InputMethodManager imm;
    /**
     * Extra names split from SUCCESS_INTENT_EXTRA_PASS_EXTRADATA_NAMES; stays null when all extras
     * are passed or the names extra is blank.
     */
    String[] passExtraNames;
    /**
     * Class resolved in init from the SUCCESS_INTENT_EXTRA_ACTIVITY extra, or null when that extra
     * is absent or names no loadable class.
     */
    Class successActivity;
    /**
     * Copy of the launching Intent taken in init, whose extras gotoActivity forwards to the main
     * screen.
     */
    Intent fullIntent;

    // View
    TextView tv_login_confirm,tv_login_fgpassword,company_title,person_title;
    /**
     * The two tab areas; a click on either calls changeType, which swaps the visible input set and
     * the highlighted title.
     */
    LinearLayout company_area,person_area;
    RelativeLayout rl_close;
    View company_view,person_view;
    /**
     * Mobile number input for personal mode; edt_login_mobileno is its company-mode counterpart.
     */
    TextInputEditText edt_id_mobileno;
    TextInputEditText edt_login_vendno,edt_login_idno,edt_login_mobileno;
    /**
     * The company-mode and personal-mode layouts are shown or hidden in pairs by changeType, so
     * only one set is visible at a time.
     */
    TextInputLayout edt_id_mobileno_layout,edt_login_vendno_layout,edt_login_idno_layout,edt_login_mobileno_layout,edt_login_pwd_layout,edt_idno_pwd_layout;
    /**
     * edt_login_pwd is the company-mode password and edt_idno_pwd the personal-mode one.
     */
    TextInputEditText edt_login_pwd,edt_idno_pwd;

    /**
     * 登入支持的 Intent Extra 參數: 成功登入後要執行的 Activity，<br>
     * 設定方式為透過字串設定要執行的Activity Full Class Name。<br>
     */
    public static final String SUCCESS_INTENT_EXTRA_ACTIVITY = "login.goto.activity";

    /**
     * 登入支持的  Intent Extra 參數: 將目前 Intent 中的 Extra 參數帶至成功登入後要執行的 Activity<br>
     */
    public static final String SUCCESS_INTENT_EXTRA_PASS_EXTRADATA_ALL = "login.goto.pass.extra.all";

    /**
     * 登入支持的  Intent Extra 參數: 將目前 Intent 中的 Extra 參數使用分號 (;) ，隔開其 Extra Name<br>
     * 使用於 {@link #SUCCESS_INTENT_EXTRA_PASS_EXTRADATA_ALL} 為設定FALSE <br>
     */
    public static final String SUCCESS_INTENT_EXTRA_PASS_EXTRADATA_NAMES = "login.goto.pass.extra.names";
    /**
     * Separator for the names extra; for example "a;b" becomes ["a","b"], and String.split drops
     * trailing empty entries, so "a;b;" gives the same two names.
     */
    public static final String INTENT_EXTRA_PASS_EXTRADATA_NAMES_SPLIT=";";

/**
     * 登入可支持的 Intent Extra 參數: 在登入 Activity 接收到手機上的返回鍵後，是否要連按兩次返回鍵直接結束 App。<br>
     */
public static final String LOGIN_INTENT_EXTRA_BACK_TO_END = "login.back.toend";


/**
 * Time of the last back press that showed the exit toast; starting at 0 makes the first press
 * always count as more than 2000 ms ago.
 */
private long exitTime = 0;

    /**
     * Defaults to double-press-to-exit; init lets the LOGIN_INTENT_EXTRA_BACK_TO_END extra
     * override it.
     */
    boolean backToEnd = true;
    /**
     * When true, gotoActivity copies every extra of the launching Intent; init reads it from
     * SUCCESS_INTENT_EXTRA_PASS_EXTRADATA_ALL.
     */
    boolean passAllExtra = false;

    /**
     * 登入狀態
     * loginType 0:企業 1:個人
     */
    private int loginType=0;

    /**
     * LOGIN_DATA from the last successful login response; doPostExecute resets it to null before
     * it parses each result, and setUserProfile reads IS_NEWAPP and APP_URL from it.
     */
    LoginData.LOGIN_DATA mLoginData;
    private ActivityLoginBinding binding;

    /**
     * Declared but not assigned anywhere in this class.
     */
    private View rl_login_form;
    private View pb_login;
    private String phoneNumber;

    /**
     * The view fields must be bound before init and setListener run, because init writes saved
     * values into the inputs and setListener attaches click handlers to them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The binding must be inflated and set as content before any binding field is read below.
        super.onCreate(savedInstanceState);

        // Inflate
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());


        // Binding
        tv_login_confirm = binding.tvLoginConfirm;
        tv_login_fgpassword = binding.tvLoginFgpassword;
        rl_close = binding.rlClose;
        person_area = binding.personArea;
        person_title = binding.personTitle;
        person_view = binding.personView;
        company_area = binding.companyArea;
        company_title = binding.companyTitle;
        company_view = binding.companyView;
        edt_login_vendno_layout = binding.edtLoginVendnoLayout;
        edt_login_vendno = binding.edtLoginVendno;
        edt_login_idno_layout = binding.edtLoginIdnoLayout;
        edt_login_idno = binding.edtLoginIdno;
        edt_login_mobileno_layout = binding.edtLoginMobilenoLayout;
        edt_login_mobileno = binding.edtLoginMobileno;
        edt_id_mobileno_layout = binding.edtIdMobilenoLayout;
        edt_id_mobileno = binding.edtIdMobileno;
        edt_login_pwd_layout = binding.edtLoginPwdLayout;
        edt_login_pwd = binding.edtLoginPwd;
        edt_idno_pwd_layout = binding.edtIdnoPwdLayout;
        edt_idno_pwd = binding.edtIdnoPwd;

        // Marks the status bar as transparent for this screen through the base activity helper.
        setStatusBarTransparent(true); // 在Activity裡設狀態列透明

        // 帳號已刪除時的提示
        if (getIntent().hasExtra("DEL_MSG")) {
            // Another screen can start this one with a DEL_MSG extra to show the account-deleted
            // toast; only the key's presence is checked, not its value.
            CustomToast.show(this, "帳號已刪除");
        }

        // init must run before setListener, because it sets imm, mContext and mActivity and reads
        // the launch extras.
        init(); // 初始化設置
        setListener(); // 設置監聽
    }

    /**
     * Holds the login request that is in flight; attemptLogin returns at once while it is
     * non-null, and UserLoginTask.doPostExecute sets it back to null.
     */
    private UserLoginTask mAuthTask = null;

    /**
     * 執行登入程式<br>
     * 1) 檢查登入參數輸入是否正確<br>
     * 2) 若有異常，將焦點移至錯誤欄位<br>
     * 3) 透過 {@link UserLoginTask} 執行登入網路作業<br>
     * */
    private void attemptLogin() {
        // Guards against a second login request while one is pending, for example after a quick
        // double press on confirm.
        if (mAuthTask != null) {
            return;
        }

        // Reset errors.
        edt_login_vendno.setError(null);
        edt_login_mobileno.setError(null);
        edt_login_pwd.setError(null);

        // Store values at the time of the login attempt.
        String vendno = edt_login_vendno.getText().toString();
        // The values are read once here so that validation and the request use the same text, even
        // if the user types while the request is pending.
        String idno = edt_login_idno.getText().toString();
        String mobileno = edt_login_mobileno.getText().toString();
        String pwd = edt_login_pwd.getText().toString();

        // In personal mode the mobile number and password come from the personal-mode inputs
        // instead, so the mobile and password checks below apply to whichever set is visible.
        if (loginType == 0) {
            mobileno = edt_login_mobileno.getText().toString();
            pwd = edt_login_pwd.getText().toString();
        } else if (loginType == 1) {
            mobileno = edt_id_mobileno.getText().toString();
            pwd = edt_idno_pwd.getText().toString();
        }

        // Each failing check below sets its own error and overwrites focusView, so the last
        // failing check decides the focus; the mobile check runs last. For example, an empty
        // password together with a 9-digit mobile shows both errors, and focus goes to the mobile
        // field.
        boolean cancel = false;
        View focusView = null;

        // Check for a valid password, if the user entered one.
        if (TextUtils.isEmpty(pwd)) {
            if (loginType == 0) {
                edt_login_pwd.setError(getString(R.string.cfh_error_field_required));
                focusView = edt_login_pwd;
            } else if (loginType == 1) {
                edt_idno_pwd.setError(getString(R.string.cfh_error_field_required));
                focusView = edt_idno_pwd;
            }
            cancel = true;
        } else if (isPasswordValid(pwd)) {
            if (loginType == 0) {
                edt_login_pwd.setError(getString(R.string.cfh_error_invalid_password));
                focusView = edt_login_pwd;
            } else if (loginType == 1) {
                edt_idno_pwd.setError(getString(R.string.cfh_error_invalid_password));
                focusView = edt_idno_pwd;
            }
            cancel = true;
        }

        // Check for a valid storeNo.
        if (loginType == 0 && TextUtils.isEmpty(vendno)) {
            // Company mode requires a store number; only emptiness is checked here.
            edt_login_vendno.setError(getString(R.string.cfh_error_field_required));
            focusView = edt_login_vendno;
            cancel = true;
        }
        if (loginType == 1 && TextUtils.isEmpty(idno)) {
            edt_login_idno.setError(getString(R.string.cfh_error_field_required));
            focusView = edt_login_idno;
            cancel = true;
        }
        // In personal mode IdChecker also checks the ID format; an empty ID fails both this check
        // and the one above, and both set the same field and error target.
        if (loginType == 1 && !new IdChecker().isCorrectId(idno)) {
            edt_login_idno.setError(getString(R.string.cfh_error_invalid_store_no_2));
            focusView = edt_login_idno;
            cancel = true;
        }

        // Check for a valid account.
        if (TextUtils.isEmpty(mobileno)) {
            // isAccountValid accepts only exactly 10 characters, so "0912345678" passes while a
            // 9-digit or 11-digit entry shows the invalid-phone error.
            if (loginType == 0) {
                edt_login_mobileno.setError(getString(R.string.cfh_error_field_required));
                focusView = edt_login_mobileno;
            } else if (loginType == 1) {
                edt_id_mobileno.setError(getString(R.string.cfh_error_field_required));
                focusView = edt_id_mobileno;
            }
            cancel = true;
        } else if (!isAccountValid(mobileno)) {
            if (loginType == 0) {
                edt_login_mobileno.setError(getString(R.string.cfh_error_invalid_phone));
                focusView = edt_login_mobileno;
            } else if (loginType == 1) {
                edt_id_mobileno.setError(getString(R.string.cfh_error_invalid_phone));
                focusView = edt_id_mobileno;
            }
            cancel = true;
        }

        // focusView is non-null here, because every check that sets cancel also sets focusView for
        // the two loginType values that changeType can set.
        if (cancel) {
            // error occured , stop login to focus
            focusView.requestFocus();
        } else {
            // The progress dialog stays up until UserLoginTask.doPostExecute dismisses it.
            startActivityProgressDialog(false);
            if (loginType == 0) {
                // In company mode the store number fills LoginParam's VENDNO and the task's
                // LOGIN_ID is store number and mobile joined by "+", for example
                // "12345678+0912345678".
                LoginParam param = new LoginParam(pwd, vendno, mobileno);
                SharedPreferences dsp = getSharedPreferences("firebase",
                        Context.MODE_PRIVATE);
                String token = dsp.getString("token", "-");
                param.PUSH_KEY =token;
                mAuthTask = new UserLoginTask(vendno + "+" + mobileno, pwd, param);
            } else if (loginType == 1) {
                // In personal mode the ID number takes the store number's place in both VENDNO and
                // LOGIN_ID.
                LoginParam param = new LoginParam(pwd, idno,  mobileno);
                SharedPreferences dsp = getSharedPreferences("firebase",
                        Context.MODE_PRIVATE);
                String token = dsp.getString("token", "-");
                param.PUSH_KEY =token;
                mAuthTask = new UserLoginTask(idno + "+" + mobileno, pwd, param);
            }

            //put some info to CcfappVenderApiClientFactory for post API param
            CcfappVenderApiClientFactory mCcfappVenderApiClientFactory=(CcfappVenderApiClientFactory)ApiClientFactory
                    .getInstance(this);
            // When the factory holds the "-" placeholder push key, the token saved in the
            // "firebase" preferences is copied into it; if no token was saved, "-" is written back
            // unchanged.
            if(mCcfappVenderApiClientFactory.getPushKey().equals("-")){
                //假如沒有Firebase push key，就用本地存的Firebase push key來用
                SharedPreferences dsp = getSharedPreferences("firebase", Context.MODE_PRIVATE);
                String push_key = dsp.getString("token", "-");
                mCcfappVenderApiClientFactory.setNewPushKey(push_key);
            }
            // mAuthTask was assigned in the branch above and runs through the shared
            // ApiClientFactory, which later calls its doPostExecute.
            ApiClientFactory.getInstance(this).executeAPI(mAuthTask);
        }
    }

    /**
     * 密碼長度小於 6 時回傳 true（此時視為密碼錯誤）
     */
    private boolean isPasswordValid(String password) {
        // attemptLogin treats a true result as an error, so passwords of 0 to 5 characters are
        // rejected and 6 or more pass; an empty password is caught earlier by the isEmpty check.
        return password.length() < 6;
    }

    private boolean isStoreNoValid(String StoreNo) {
        // TODO 定義驗證店家代碼的機制，目前判斷長度10
        return StoreNo.length() > 10 ? false : true;
    }

    // TODO 定義驗證帳號的機制，目前判斷長度是否等於 10
    private boolean isAccountValid(String account) {
        // Length is the only rule, so a 10-character entry with letters also passes.
        return account.length() == 10;
    }

    /**
     * Returns true only for exactly eight digits; the pattern [0-9]* also matches an empty string,
     * so the length check is what rejects "".
     */
    public boolean isTaxID(String taxid) {
        String tax = "[0-9]*";
        if (!Pattern.compile(tax).matcher(taxid).matches()) {
            return false;
        } else if (taxid.length() != 8) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * The keyboard is hidden on every touch-down while a view holds focus and has a window token,
     * and the event is still passed on, so taps keep reaching their target views.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {

        // Only ACTION_DOWN is handled, so the hide request is sent once per gesture rather than on
        // every move event.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (this.getCurrentFocus() != null) {
                if (this.getCurrentFocus().getWindowToken() != null) {
                    imm.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onBackPressed() {

        // With backToEnd set, two back presses within 2000 ms end the process; for example,
        // presses 1500 ms apart exit, while presses 2500 ms apart just show the toast again and
        // reset exitTime.
        if (backToEnd) {
            if (System.currentTimeMillis() - exitTime > 2000) {
                Toast.makeText(getApplicationContext(), "請再按一次返回退出", Toast.LENGTH_SHORT).show();
                exitTime = System.currentTimeMillis();
            } else {
                System.exit(0);
            }
        } else {
            // With backToEnd false, back behaves normally and simply closes this activity.
            super.onBackPressed();
        }

    }

    /**
     * Reads the launch extras that control what happens after login and fills in the store number
     * and account saved from an earlier login.
     */
    private void init() {

        mContext = this;
        mActivity = this;

        imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);

        // A clone is kept so that gotoActivity copies the extras as they were at launch.
        fullIntent = (Intent) getIntent().clone();
        Class cls = null;
        try {
            // A class name that cannot be loaded is only logged, so successActivity stays null
            // instead of the screen failing.
            cls = (fullIntent.getStringExtra(SUCCESS_INTENT_EXTRA_ACTIVITY) != null) ? Class
                    .forName(fullIntent
                            .getStringExtra(SUCCESS_INTENT_EXTRA_ACTIVITY)) : null;
        } catch (ClassNotFoundException e) {
            LogUtility.error(this, "init",
                    "load Success Activity failure !" + fullIntent.getStringExtra(SUCCESS_INTENT_EXTRA_ACTIVITY), e);
        }

        successActivity = cls;

        Intent in = getIntent();
        // The current field value serves as the default, so a missing extra keeps backToEnd true
        // and passAllExtra false.
        backToEnd = in.getBooleanExtra(LOGIN_INTENT_EXTRA_BACK_TO_END,
                backToEnd);
        passAllExtra = in.getBooleanExtra(
                SUCCESS_INTENT_EXTRA_PASS_EXTRADATA_ALL, passAllExtra);
        // The name list is read only when not all extras are forwarded, matching the documented
        // use of SUCCESS_INTENT_EXTRA_PASS_EXTRADATA_NAMES.
        if (!passAllExtra) {
            String names = in.getStringExtra(SUCCESS_INTENT_EXTRA_PASS_EXTRADATA_NAMES);
            if (!StringUtils.isBlank(names)) {
                passExtraNames = names.split(INTENT_EXTRA_PASS_EXTRADATA_NAMES_SPLIT);
            }
        }

        // 帶入暫存的店家代碼及帳號
        if(((VenderApplication) getApplication()).getNewUserProfile()!= null) {
            // Only the company-mode inputs are filled; the personal-mode inputs start empty.
            NewUserProfile userProfile = ((VenderApplication) getApplication()).getNewUserProfile();
            edt_login_vendno.setText(userProfile.getStoreNo());
            edt_login_mobileno.setText(userProfile.getAccount());
        }
    }

    private void setListener() {
        // Closing finishes this activity and plays the slide-out-bottom exit animation.
        rl_close.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.nothing, R.anim.slide_out_bottom);
            }
        });

        company_area.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeType(0);
            }
        });

        person_area.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeType(1);
            }
        });

        tv_login_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm does not log in directly; it starts the deleted-account check, which
                // calls attemptLogin when the check allows it.
                callApi_EP_VENDER_IS_DELETE_CUST_MEMBER();
            }
        });

        tv_login_fgpassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(LoginActivity.this, ForgetPwdActivity.class);
                startActivity(intent);
                // ForgetPwdActivity is opened on top without finishing this screen, so returning
                // from it comes back to login.
                overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
            }
        });

    }

    /**
     * Any value other than 0 selects personal mode, so loginType is always 0 or 1. Text typed in
     * the hidden input set is kept, not cleared.
     */
    private void changeType(int i) {
        if (i == 0) {
            loginType = 0;
            company_title.setTypeface(Typeface.DEFAULT_BOLD);
            company_view.setVisibility(View.VISIBLE);
            person_title.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            person_view.setVisibility(View.GONE);

            edt_login_vendno_layout.setVisibility(View.VISIBLE);
            edt_login_idno_layout.setVisibility(View.GONE);

            edt_login_mobileno_layout.setVisibility(View.VISIBLE);
            edt_id_mobileno_layout.setVisibility(View.GONE);

            edt_login_pwd_layout.setVisibility(View.VISIBLE);
            edt_idno_pwd_layout.setVisibility(View.GONE);
        } else {
            loginType = 1;
            company_title.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            company_view.setVisibility(View.GONE);
            person_title.setTypeface(Typeface.DEFAULT_BOLD);
            person_view.setVisibility(View.VISIBLE);

            edt_login_vendno_layout.setVisibility(View.GONE);
            edt_login_idno_layout.setVisibility(View.VISIBLE);

            edt_login_mobileno_layout.setVisibility(View.GONE);
            edt_id_mobileno_layout.setVisibility(View.VISIBLE);

            edt_login_pwd_layout.setVisibility(View.GONE);
            edt_idno_pwd_layout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 登入成功後進入主頁，並依設定帶入 Intent Extra 參數
     */
    private void gotoActivity() {
        // The target is always MainActivity; only the extras that are forwarded depend on the
        // launch settings.
        Intent gotoIntent = new Intent(this, MainActivity.class);

        if (passAllExtra) {
            gotoIntent.putExtras(fullIntent);
        } else if (passExtraNames != null && passExtraNames.length > 0) {
            Intent intent = fullIntent;
            // Each listed name is copied as a String extra; a name that is missing or holds a
            // non-String value is copied as null.
            for (String name : passExtraNames) {
                gotoIntent.putExtra(name, intent.getStringExtra(name));
            }
        }
        // NEW_TASK together with CLEAR_TASK removes every existing activity in the task, so back
        // from the main screen cannot return to login.
        gotoIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(gotoIntent);
        overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
    }

    /**
     * 設定UserProfile
     * @param user
     */
    private void setUserProfile(UserProfile user) {
        // A null profile, which genUserProfile returns when the response carries an alert or has
        // no OUTPUT, skips saving and navigation entirely.
        if (user != null) {
            // mVerifyCode was set from the response in doPostExecute before this call.
            user.setVerifyCode(mVerifyCode);
            // The cast holds because UserLoginTask.genUserProfile builds a NewUserProfile.
            NewUserProfile userProfile = (NewUserProfile) user;
            // Each field is stored through String.valueOf, so a null field is saved as the text
            // "null".
            mApp.setPrefValue("MEMBER_ID", String.valueOf(userProfile.getMEMBER_ID()));
            mApp.setPrefValue("VEND_SALE_NME", String.valueOf(userProfile.getVEND_SALE_NME()));
            mApp.setPrefValue("MEMBER_TYPE", String.valueOf(userProfile.getMEMBER_TYPE()));
            mApp.setPrefValue("TOP_VENDER_ID", String.valueOf(userProfile.getTOP_VENDER_ID()));
            mApp.setPrefValue("VENDER_ID", String.valueOf(userProfile.getVENDER_ID()));
            mApp.setPrefValue("TOP_VENDER_NME", String.valueOf(userProfile.getTOP_VENDER_NME()));
            mApp.setPrefValue("VENDER_NME", String.valueOf(userProfile.getVENDER_NME()));
            mApp.setPrefValue("VNO2", String.valueOf(userProfile.getVNO2()));
            mApp.setPrefValue("APPROVE_POLICY", String.valueOf(userProfile.getAPPROVE_POLICY()));
            mApp.setPrefValue("IS_EP_VENDER", String.valueOf(userProfile.getIS_EP_VENDER()));
            mApp.setPrefValue("EP_RATE_TYPE_1", String.valueOf(userProfile.getEP_RATE_TYPE_1()));
            mApp.setPrefValue("EP_RATE_TYPE_2", String.valueOf(userProfile.getEP_RATE_TYPE_2()));
            mApp.setPrefValue("DEFAULT_PROD_NME", String.valueOf(userProfile.getDEFAULT_PROD_NME()));
            mApp.setPrefValue("RTN_CD", String.valueOf(userProfile.getRTN_CD()));
            mApp.setPrefValue("ALERT_MSG", String.valueOf(userProfile.getALERT_MSG()));
            // ACCOUNT and STORE_NO are read from the fields of the current loginType.
            mApp.setPrefValue("ACCOUNT", (loginType == 1 ? edt_id_mobileno : edt_login_mobileno).getText().toString());
            // In personal mode the ID number is saved under STORE_NO.
            mApp.setPrefValue("STORE_NO", (loginType == 1 ? edt_login_idno : edt_login_vendno).getText().toString());
            mApp.setPrefValue("IS_MOTO_ACCOUNT", String.valueOf(userProfile.getIS_MOTO_ACCOUNT()));
            mApp.setPrefValue("IS_MOTO_VENDER", String.valueOf(userProfile.getIS_MOTO_VENDER()));


            // The department and email fields are cleared before the profile is handed to the
            // application.
            user.setDeptCd(""); // 部門代碼
            user.setDeptCompName(""); // 部門名字
            user.setDeptName("");
            user.setEmail("");

            ((VenderApplication) getApplication()).updateUserProfile(user);
            // The verify code is renewed only after the application holds the updated profile.
            ApiClientFactory.getInstance(this).renewVerifyCode(this);

            // An IS_NEWAPP value of "2" opens APP_URL in a viewer and closes every activity, so
            // the user does not reach the main screen.
            if (mLoginData != null  && "2".equals(mLoginData.IS_NEWAPP)) {
                Uri uri = Uri.parse(mLoginData.APP_URL);
                Intent intent_newVersionDownload = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent_newVersionDownload);
                mApp.closeAllActivity(true);
            } else {
                // The profile is read back from the application, so it is the one
                // updateUserProfile just stored.
                String approve_policy_code = ((VenderApplication) getApplication()).getNewUserProfile().getAPPROVE_POLICY();
                // Any APPROVE_POLICY other than "1" opens AgreeTermsActivity and leaves this
                // screen open; only "1" goes straight to the main screen and finishes login.
                if(!approve_policy_code.equals("1")){
                    Intent it=new Intent(this, AgreeTermsActivity.class);
                    startActivity(it);
                    overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);

                } else {
                    gotoActivity();
                    finish();
                }
            }
        }
    }

    /**
     * 處理驗證登入網路作業的結果
     */
    boolean checkLoginAPIResultInfo(APIResultInfo resultInfo) {
        // Returns true only when RTN_CODE is "0"; every other code shows a matching dialog and
        // returns false, and a null result returns false without any dialog.
        if (resultInfo != null) {
            if ("0".equals(resultInfo.RTN_CODE)) {
                return Boolean.TRUE;
            } else if (Constants.API_RTN_BACKTOLOGIN.equals(resultInfo.RTN_CODE)) {
                // The positive listener here does nothing, so the dialog only informs the user.
                showAlertDialog(DialogConstants.DIALOG_TYPE.ALERT,
                        getString(R.string.dialog_title_bad_auth),
                        getString(R.string.dialog_alert_need_login), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        }, -100, null, -200);
            } else if (Constants.API_RTN_NO_GOOD.equals(resultInfo.RTN_CODE)) {
                showAlertDialog(DialogConstants.DIALOG_TYPE.ALERT,
                        getString(R.string.std_err_title_api),
                        getString(R.string.std_err_process_unavailable), null,
                        -100, null, -200);
            } else if (Constants.API_RTN_NETWORK_PROCESS_FAILURE.equals(resultInfo.RTN_CODE)) {
                showAlertDialog(DialogConstants.DIALOG_TYPE.ALERT,
                        getString(R.string.std_err_title_api),
                        getString(R.string.std_err_api_unavailable), null,
                        -100, null, -200);
            } else if (Constants.API_RTN_BAD_NETWORK.equals(resultInfo.RTN_CODE)) {
                // 網路異常，不顯示提示直接返回
            } else {
                // The message is taken from ALERT, or from Alert when ALERT is blank; if both are
                // blank, a generic failure text is shown instead of the formatted alert and code.
                String alert = resultInfo.ALERT;
                if (StringUtils.isBlank(alert)) {
                    alert = resultInfo.Alert;
                }
                showAlertDialog(DialogConstants.DIALOG_TYPE.ALERT,
                        getString(R.string.dialog_title_api_process_rtn_no_good),
                        StringUtils.isBlank(alert)
                                ? getString(R.string.state_failure)
                                : getString(R.string.dialog_alert_api_alert_msg, alert, resultInfo.RTN_CODE),
                        null,
                        -100, null, -200);
            }
        }
        // Reached by every non-"0" path, including the bad-network code that shows nothing.
        return Boolean.FALSE;

    }

    @Override
    protected void showAlertDialog(DialogConstants.DIALOG_TYPE type, String title, String message,
                                   final DialogInterface.OnClickListener positiveListener, final int positiveButton,
                                   final DialogInterface.OnClickListener negativeListener, final int negativeButton) {
        // Forwards to the nine-argument form with a null neutral listener and -200 for the neutral
        // button.
        showAlertDialog(type, title, message, positiveListener, positiveButton,
                negativeListener, negativeButton, null, -200);
    }

    @Override
    protected void showAlertDialog(DialogConstants.DIALOG_TYPE type, String title, String message,
                                   final DialogInterface.OnClickListener positiveListener, final int positiveButton,
                                   final DialogInterface.OnClickListener negativeListener, final int negativeButton,
                                   final DialogInterface.OnClickListener neutralListener, final int neutralButton) {
        // Every alert in this screen is built by DialogUtils and shown right away.
        DialogUtils.genAlertDialogBuilder(this, type, title, message, positiveListener,
                positiveButton, negativeListener, negativeButton, neutralListener,
                neutralButton).show();

    }

    /**
     * 執行登入網路作業。<br>
     */
    public class UserLoginTask extends LoginAPI {

        /**
         * LOGIN_ID takes the combined value from attemptLogin, such as "12345678+0912345678", even
         * though the parameter is named STORE_NO; the screen's pixel height and width are sent
         * with it.
         */
        UserLoginTask(String STORE_NO, String PWD, LoginParam param) {
            super(param, null);
            this.LOGIN_ID = STORE_NO;
            this.PWD = PWD;
            this.HEIGHT_PIXELS = DeviceInfo.getHeightPixels(LoginActivity.this);
            this.WIDTH_PIXELS = DeviceInfo.getWidthPixels(LoginActivity.this);
        }

        @Override
        protected void init() {
            // Overrides the superclass hook to set VERIFY_TYPE to "3" for this login.
            this.VERIFY_TYPE = "3";
        }

        /**
         * Runs with the login response; success requires STATUS "0", and any other result shows
         * the failure handling below.
         */
        @Override
        public void doPostExecute(LoginData.RSP_CNT result) {

            // mAuthTask is cleared and the dialog dismissed before any branch, so every outcome,
            // including the early returns, lets the user try again.
            mAuthTask = null;
            dismissActivityProgressDialog();
            mLoginData = null;

            if (result != null && "0".equals(result.STATUS)) {
                // On success the default shared preferences are cleared synchronously with commit
                // before new login data is saved.
                PreferenceManager.getDefaultSharedPreferences(LoginActivity.this).edit().clear().commit();
                if (result.OUTPUT != null) {
                    // The verify code must be stored before setUserProfile runs, because
                    // setUserProfile copies mVerifyCode into the profile.
                    mVerifyCode = result.OUTPUT.VERIFY_CODE;
                    mLoginData = result.OUTPUT;
                    // genVendorUserProfile returns null when the response carries Alert or
                    // ALERT_MSG or its JSON parses to null, and then nothing more happens after
                    // the progress dialog is dismissed.
                    VendorUserProfile profile = genVendorUserProfile(result);
                    if (profile == null) {
                        return;
                    }
                    /**
                     * IS_MOTO_ACCOUNT
                     * "Y"：車貸人員，跳轉到moto的web page
                     * "N"：非車貸人員
                     * */
                    if ("Y".equals(profile.getIS_MOTO_ACCOUNT())) {
                        // A member whose IS_MOTO_ACCOUNT is "Y" is not logged in to the app;
                        // confirming the dialog opens a web login page with the member id and
                        // verify code in its query string.
                        CustomAlertDialog.OnConfirmClick onConfirmClick = new CustomAlertDialog.OnConfirmClick() {
                            @Override
                            public void OnConfirmClick(CustomAlertDialog dialog) {
                                String url = "https://vendor-portal.example/EC0card/Home/Login?Login_ID="+profile.getMEMBER_ID()+"&App_ID=YOUR_APP_ID"+
                                        "&Verify_Code="+LoginActivity.this.mVerifyCode+"&From=Android";
                                Log.d("Moto","Moto URL for member: "+profile.getMEMBER_ID());
                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                startActivity(intent);
                            }
                        };
                        CustomAlertDialog dialog = new CustomAlertDialog(LoginActivity.this, onConfirmClick);
                        dialog.setTitle("請至商家後台網站登入");
                        dialog.setMsg("您的商家類型目前僅支援網頁版操作");
                        dialog.setConfirmTxt("立即前往");
                        dialog.show();
                    } else {
                        // The profile JSON is parsed twice, once as NewUserProfile for the
                        // application and once as VendorUserProfile to be saved separately.
                        NewUserProfile profile2 = (NewUserProfile) genUserProfile(result);
                        /**
                         * 儲存使用者登入資訊
                         * **/
                        VendorUserProfile vendorProfile = genVendorUserProfile(result);
                        saveVendorUserProfile(vendorProfile);

                        // setUserProfile also performs the navigation, so Account and StoreNo are
                        // saved just after the next screen has been started.
                        setUserProfile(profile2);
                        saveStringData(LoginActivity.this, "Account", (loginType == 1 ? edt_id_mobileno : edt_login_mobileno).getText().toString());
                        saveStringData(LoginActivity.this, "StoreNo", (loginType == 1 ? edt_login_idno : edt_login_vendno).getText().toString());
                    }
                }

            } else {
                // The failure dialog appears only when Alert is non-empty. Focus moves to the
                // password field of the current mode.
                if ((mResultInfo.Alert != null) && !(mResultInfo.Alert.isEmpty())) {
                    /**
                     * 登入失敗，顯示帳號或密碼錯誤提示
                     */
                    CustomAlertDialog.OnConfirmClick onConfirmClick = new CustomAlertDialog.OnConfirmClick() {
                        @Override
                        public void OnConfirmClick(CustomAlertDialog dialog) {

                        }
                    };
                    CustomAlertDialog dialog = new CustomAlertDialog(LoginActivity.this, onConfirmClick);
                    dialog.setTitle("系統提示");
                    dialog.setMsg("帳號或密碼錯誤，請重新確認");
                    dialog.setConfirmTxt("確定");
                    dialog.show();
                }
                (loginType == 1 ? edt_idno_pwd : edt_login_pwd).requestFocus();
                // The return code is logged on every failure, whether or not a dialog was shown.
                LogUtility.error(this, "doPostExecute", "login failured by return code >>" + mResultInfo.RTN_CODE, null);

            }
        }

        @Override
        protected UserProfile genUserProfile(LoginData.RSP_CNT output) {
            // Returns null unless the response has no Alert, no ALERT_MSG and a non-null OUTPUT.
            UserProfile user = null;

            if (output != null && StringUtils.isBlank(output.Alert) && StringUtils.isBlank(output.ALERT_MSG)) {
                if (output.OUTPUT != null) {
                    String json = output.OUTPUT.LOGIN_OUTPUT_JSON;
                    Gson gson = new Gson();
                    // Gson returns null for a null or empty JSON string, and the next line would
                    // then throw; genVendorUserProfile checks for this case first.
                    NewUserProfile vendorUserProfile = gson.fromJson(json, NewUserProfile.class);
                    user = vendorUserProfile;
                    // The user id is the member id turned into text, and the user name is
                    // VEND_SALE_NME.
                    user.setUserId(String.valueOf(vendorUserProfile.getMEMBER_ID()));
                    user.setUserName(vendorUserProfile.getVEND_SALE_NME());
                    vendorUserProfile.setIS_MOTO_ACCOUNT(vendorUserProfile.getIS_MOTO_ACCOUNT());
                    vendorUserProfile.setIS_MOTO_VENDER(vendorUserProfile.getIS_MOTO_VENDER());

                }
            }
            return user;
        }

        /**
         * 建立 VendorUserProfile，因 UserProfile 轉型後資訊沒有全部複寫到 VendorUserProfile 裡，所以另外建立
         */
        protected VendorUserProfile genVendorUserProfile(LoginData.RSP_CNT output) {
            // Uses the same conditions as genUserProfile, and also returns null when the JSON
            // parses to null, which doPostExecute treats as a reason to stop.
            VendorUserProfile user = null;
            if (output != null && StringUtils.isBlank(output.Alert) && StringUtils.isBlank(output.ALERT_MSG)) {
                if (output.OUTPUT != null) {
                    String json = output.OUTPUT.LOGIN_OUTPUT_JSON;
                    Gson gson = new Gson();
                    VendorUserProfile vendorUserProfile = gson.fromJson(json, VendorUserProfile.class);
                    if (vendorUserProfile == null) {
                        return null;
                    }
                    user = vendorUserProfile;
                    user.setUserId(String.valueOf(vendorUserProfile.getMEMBER_ID()));
                    user.setUserName(vendorUserProfile.getVEND_SALE_NME());
                    // The verify code comes from the response OUTPUT rather than from mVerifyCode.
                    user.setVerifyCode(output.OUTPUT.VERIFY_CODE);
                    // 帳號及店家代碼取自登入畫面的輸入
                    user.setAccount(edt_login_mobileno.getText().toString());
                    user.setStoreNo(edt_login_vendno.getText().toString());

                    user.setIS_MOTO_ACCOUNT(vendorUserProfile.getIS_MOTO_ACCOUNT());
                    user.setIS_MOTO_VENDER(vendorUserProfile.getIS_MOTO_VENDER());
                }
            }

            return user;
        }

        /**
         * Progress updates are not shown on this screen.
         */
        @Override
        public void doProgressUpdate(Integer... values) {
        }
    }

    private String doPhoneCall(String phone){
        final StringBuilder calling = new StringBuilder(20);
        String[] callingFrags = phone.split("#");
        calling.append("tel:");
        if (callingFrags.length > 1) {
            calling.append(DialingInfoProvider.makeDialingString(callingFrags[0], callingFrags[1]));
        } else {
            calling.append(callingFrags[0]);
        }

        String prompt = getString(R.string.permission_dialog_deny_confirm_format,
                getString(R.string.permission_phone), getString(R.string.permission_func_phone_call));
        if (executeWithPermissionCheck(new BasePermissionGrantExecutor(this, prompt) {
            @Override
            public void grant() {
                try {
                    Intent callPhoneIntent = new Intent(Intent.ACTION_CALL);
                    callPhoneIntent.setData(Uri.parse(calling.toString()));
                    mActivity.startActivity(callPhoneIntent);
                } catch (SecurityException e) {
                    LogUtility.warn(this, "doPhoneCall", "Permission deny for Call Phone !" + e.getMessage(), e);
                    afterDeny();
                }
            }

            @Override
            public String mark() {
                return "";
            }
        }, PERMISSION_GRANT_REQUEST_CODE_PHONE_CALL, Manifest.permission.CALL_PHONE)) {
            return calling.toString().substring(4);
        }
        return "";
    }

    /**
     * Runs the executor at once and returns true when every permission is already granted;
     * otherwise it stores the executor under requestCode, asks for the permissions and returns
     * false, and the stored executor is meant to run after the user answers.
     */
    protected boolean executeWithPermissionCheck(PermissionChecker.GrantExecutor grantExecutor, int requestCode, String... permissions) {
        boolean granted[] = PermissionChecker.checkPermissions(mContext, permissions);

        // A single missing permission is enough to send the request, so the loop stops at the
        // first false.
        boolean permissionAllGranted = true;
        for (boolean grant : granted) {
            if (!grant) {
                permissionAllGranted = false;
                break;
            }
        }

        if (permissionAllGranted) {
            grantExecutor.grant();
            return true;
        } else {
            registerGrantExecutor(requestCode, grantExecutor);
            PermissionCheckerAgent.grantPermissions(mActivity, requestCode, true, permissions);
            return false;
        }
    }

    protected final void registerGrantExecutor(int requestCode, PermissionChecker.GrantExecutor grantExecutor) {
        // The code is stored as a string, so registering 1000 writes the key "1000" and replaces
        // any executor already stored there.
        permissionHelper.put(String.valueOf(requestCode), grantExecutor);
    }

    /**
     * 登入 Parameter
     */
    public class LoginParam extends APIRequestParam {

        /**
         * PWD, VENDNO and MOBILE_NO come from the constructor; the other fields keep their
         * defaults unless attemptLogin sets them, as it does for PUSH_KEY.
         */
        String PWD;
        String MAC = "-";
        String OS_VERSION = "-";
        String PHONE_DESC = "-";
        String PUSH_KEY = "-"; // 本地存的Firebase push key

        /**
         * Fixed app type and API version sent with every login.
         */
        int APP_TYPE = 1;
        String API_VER = "1.1";

        /**
         * In personal mode this holds the ID number, because attemptLogin passes idno in the
         * vendno position.
         */
        String VENDNO;
        String MOBILE_NO;

        public LoginParam(String pwd, String vendno, String mobileno) {
            // Passes "-1" to the APIRequestParam constructor.
            super("-1");
            PWD = pwd;
            VENDNO = vendno;
            MOBILE_NO = mobileno;

        }
    }

    public class LoginBeforeGetInfo {
        private String LOGIN_INFO;

        String getLOGIN_INFO() {
            return LOGIN_INFO;
        }
    }

    /**
     * This check sends the mobile and store or ID fields of the current loginType.
     * It shows the progress dialog, and doPostExecute dismisses it before attemptLogin shows its
     * own.
     */
    private void callApi_EP_VENDER_IS_DELETE_CUST_MEMBER() {
        // The progress dialog shown here is dismissed in doPostExecute, before attemptLogin may
        // show its own, so the two never stack.
        startActivityProgressDialog(false);
        // The request description is looked up from APIRes under the key "45" and passed to both
        // the parameter and the client.
        APIInfo apiInfo = APIRes.getInstance(this).getAPIInfo("45");
        IsDelCustMemberParam param = new IsDelCustMemberParam(apiInfo);
        // The mobile number and store or ID number are read from the inputs of the current mode,
        // the same ones attemptLogin later checks.
        param.setMOBILE_NO( (loginType == 1 ? edt_id_mobileno : edt_login_mobileno).getText().toString());
        param.setVENDNO((loginType == 1 ? edt_login_idno : edt_login_vendno).getText().toString());
        ApiClientFactory mApiClientFactory = ApiClientFactory.getInstance(this);
        mApiClientFactory.executeAPI(new CcfappVenderApiClient<ISDelCustMember>(apiInfo, param, ISDelCustMember.class) {
            @Override
            public void doPostExecute(ISDelCustMember isDelcustmember) {
                // Dismissed first so that every branch below, including the ones that call
                // attemptLogin, starts with no progress dialog.
                dismissActivityProgressDialog();
                // A null result or any code other than "0" skips the check and still goes on to
                // attemptLogin.
                if (mResultInfo != null && "0".equals(mResultInfo.RTN_CODE)) {
                    // This branch already requires RTN_CODE "0", so the call returns true and
                    // shows no dialog here.
                    if (checkLoginAPIResultInfo(mResultInfo)) {
                        // The result handling and attemptLogin are run through runOnUiThread so
                        // that they work on the UI thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                // An RTN_CD of -1 skips the deletion flag and proceeds to login.
                                if (isDelcustmember.getRTN_CD() != -1) {
                                    // Only IS_DELETE "Y" blocks login; the bottom sheet's buttons
                                    // do nothing, so the user stays on this screen.
                                    if ("Y".equals(isDelcustmember.getIS_DELETE())) {
                                        BottomDialog dialog = new BottomDialog(LoginActivity.this, new BottomDialog.OnItemClickListener() {
                                            @Override
                                            public void onSure() {

                                            }

                                            @Override
                                            public void onCancel() {
                                            }
                                        }, false);
                                        dialog.setTitle("該帳號已被刪除");
                                        dialog.setHint("該帳號先前已被刪除，請洽詢您的專屬業務。");
                                        dialog.show();
                                    } else {
                                        // Any IS_DELETE value other than "Y", including null, lets
                                        // login proceed.
                                        attemptLogin();
                                    }
                                } else {
                                    attemptLogin();
                                }
                            }
                        });
                    }
                } else {
                    attemptLogin();
                }
            }
        });

    }


}
