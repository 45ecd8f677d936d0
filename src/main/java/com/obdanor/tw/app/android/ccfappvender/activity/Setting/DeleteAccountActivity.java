/*
 * Explains what deleting means, asks again through a BottomDialog, then sends the member id to API
 * "44". The views are bound in setContentView(Bundle) and used by the later hooks. A success needs
 * both a passing result check and RTN_CD "0". It signs out, wipes the default preferences and
 * starts LoginActivity as a fresh task carrying the server's ALERT_MSG as DEL_MSG. Any other
 * outcome leaves the user on this screen.
 */
package com.obdanor.tw.app.android.ccfappvender.activity.Setting;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.obdanor.tw.app.android.apiclient.ApiClientFactory;
import com.obdanor.tw.app.android.apiclient.config.APIInfo;
import com.obdanor.tw.app.android.apiclient.config.APIRes;
import com.obdanor.tw.app.android.ccfappvender.BottomDialog;
import com.obdanor.tw.app.android.ccfappvender.R;
import com.obdanor.tw.app.android.ccfappvender.VenderApplication;
import com.obdanor.tw.app.android.ccfappvender.activity.Login.LoginActivity;
import com.obdanor.tw.app.android.ccfappvender.databinding.ActivityDeleteAccountBinding;
import com.obdanor.tw.app.android.impl.ccfappvender.apiclient.CcfappVenderApiClient;
import com.obdanor.tw.app.android.impl.ccfappvender.apiclient.DelCustMemberParam;
import com.obdanor.tw.app.android.impl.ccfappvender.base.BaseActivity;
import com.obdanor.tw.app.android.impl.ccfappvender.model.AlertMsg;

/**
 * 刪除帳號: after confirmation the member is deleted (API "44"), signed out and sent to the log-in
 * screen, which tells that the account is gone.
 */
public class DeleteAccountActivity extends BaseActivity {
    private ActivityDeleteAccountBinding binding;

    ImageView iv_header_back;
    TextView tv_header_title;
    TextView tv_delete_account_btn;

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        binding = ActivityDeleteAccountBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        iv_header_back = binding.header.ivHeaderBack;
        tv_header_title = binding.header.tvHeaderTitle;
        tv_delete_account_btn = binding.tvDeleteAccountBtn;
    }

    @Override
    protected void initData() {
        tv_header_title.setText("刪除帳號");
        binding.tvDeleteAccountTitle.setText("刪除帳號前請注意");
        binding.tvDeleteAccountText.setText("帳號刪除後將無法登入，也無法查詢既有案件。");
    }

    @Override
    protected void setListener() {
        iv_header_back.setOnClickListener(v -> onBackPressed());
        // Tapping the button only opens the confirmation; the deletion call starts from onSure.
        tv_delete_account_btn.setOnClickListener(v -> {
            BottomDialog dialog = new BottomDialog(this, new BottomDialog.OnItemClickListener() {
                @Override
                public void onSure() {
                    callApi_VENDER_DEL_CUST_MEMBER();
                }

                @Override
                public void onCancel() {
                }
            }, true);
            dialog.setTitle("確定要刪除帳號？");
            dialog.setHint("刪除後無法復原。");
            dialog.show();
        });
    }

    private void callApi_VENDER_DEL_CUST_MEMBER() {
        startProgressDialog();
        APIInfo apiInfo = APIRes.getInstance(this).getAPIInfo("44");
        DelCustMemberParam param = new DelCustMemberParam(apiInfo);
        // The member's MEMBER_ID goes into the request's MOBILE_ID field. getNewUserProfile is
        // null when nobody is signed in, so this expects a signed-in member.
        param.setMOBILE_ID(getNewUserProfile().getMEMBER_ID());
        ApiClientFactory.getInstance(this).executeAPI(new CcfappVenderApiClient<AlertMsg>(apiInfo, param, AlertMsg.class) {
            @Override
            public void doPostExecute(AlertMsg data) {
                dismissProgressDialog();
                // Both conditions must hold; a failed check or any other RTN_CD keeps the member
                // signed in and the screen open.
                if (checkAPIResultInfo(getCurrentFocus(), mResultInfo) && "0".equals(data.getRTN_CD())) {
                    // logout runs first, which also drops the cached core profile, and the
                    // preferences are cleared after it.
                    VenderApplication.getInstance(DeleteAccountActivity.this).logout();
                    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(DeleteAccountActivity.this);
                    // commit writes synchronously, so the default preferences are already empty
                    // when LoginActivity starts.
                    prefs.edit().clear().commit();
                    Intent intent = new Intent(DeleteAccountActivity.this, LoginActivity.class);
                    intent.putExtra("DEL_MSG", data.getALERT_MSG());
                    // NEW_TASK together with CLEAR_TASK drops every activity in the task, so back
                    // cannot return to the deleted account's screens.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_up_animation, R.anim.nothing);
                    finish();
                }
            }
        });
    }

    @Override
    protected void setAdapter() {
    }

    @Override
    protected void setSystemServices() {
    }

    @Override
    protected void queryDataBase() {
    }

    @Override
    protected void renderUI() {
    }

    @Override
    protected void restoreObject() {
    }

    @Override
    protected void saveData() {
    }

    @Override
    protected void releaseObject() {
    }
}
