/*
 * Collects a vendor number and a mobile number, asks for confirmation in a bottom dialog, then
 * sends a forgot-password request and routes the reply. onCreate binds the views and installs the
 * click listeners. The confirm listener copies both inputs into the VENDNO and MOBILE_NO fields,
 * and the dialog's onSure callback starts the request, which reads those fields. A reply code of
 * "0" opens ForgetPwdResultActivity with the server's message; any other code shows that message
 * in an alert dialog on this screen.
 */
package com.obdanor.tw.app.android.ccfappvender.activity.ForgotPwd;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obdanor.tw.app.android.apiclient.ApiClientFactory;
import com.obdanor.tw.app.android.apiclient.config.APIInfo;
import com.obdanor.tw.app.android.apiclient.config.APIRes;
import com.obdanor.tw.app.android.ccfappvender.BottomDialog;
import com.obdanor.tw.app.android.ccfappvender.NewCustomToast;
import com.obdanor.tw.app.android.ccfappvender.R;
import com.obdanor.tw.app.android.ccfappvender.activity.BaseActivity;
import com.obdanor.tw.app.android.ccfappvender.databinding.ActivityForgetPwdBinding;
import com.obdanor.tw.app.android.impl.ccfappvender.apiclient.CcfappVenderApiClient;
import com.obdanor.tw.app.android.impl.ccfappvender.apiclient.VenderForgetPwdParam;
import com.obdanor.tw.app.android.impl.ccfappvender.dialog.CustomAlertDialog;
import com.obdanor.tw.app.android.impl.ccfappvender.model.AlertMsg;

public class ForgetPwdActivity extends BaseActivity {

    /**
     * These fields point at views owned by the binding, so the listeners can reach them by short
     * names.
     */
    RelativeLayout rl_close;
    EditText edt_forgetpwd_vendno, edt_forgetpwd_mobileno;
    TextView tv_forgetpwd_confirm;
    private ActivityForgetPwdBinding binding;
    /**
     * Holds the inputs as they were when confirm was tapped. The request is built only after the
     * dialog is accepted and reads these fields, so edits made while the dialog is open are not
     * sent.
     */
    String VENDNO, MOBILE_NO;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityForgetPwdBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        rl_close = binding.rlClose;
        edt_forgetpwd_vendno = binding.edtForgetpwdVendno;
        edt_forgetpwd_mobileno = binding.edtForgetpwdMobileno;
        tv_forgetpwd_confirm = binding.tvForgetpwdConfirm;

        setStatusBarTransparent(true);
        init();
        setListener();
    }

    /**
     * Empty, but onCreate still calls it after the status bar setup and before the listeners are
     * registered.
     */
    private void init() {

    }

    private void setListener() {
        rl_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The close button acts like the system back action.
                onBackPressed();
            }
        });

        tv_forgetpwd_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both fields must be non-empty. TextUtils.isEmpty only checks for null or zero
                // length, so text made only of spaces counts as filled. If either field is empty,
                // a toast asks for complete input and no dialog or request happens.
                if (!TextUtils.isEmpty(edt_forgetpwd_mobileno.getText().toString()) &&
                        !TextUtils.isEmpty(edt_forgetpwd_vendno.getText().toString())) {

                    VENDNO = edt_forgetpwd_vendno.getText().toString();
                    MOBILE_NO = edt_forgetpwd_mobileno.getText().toString();

                    BottomDialog.OnItemClickListener listener = new BottomDialog.OnItemClickListener() {
                        @Override
                        public void onSure() {
                            callApi_EP_VENDER_VENDER_FORGET_PWD();
                        }

                        @Override
                        public void onCancel() {

                        }
                    };
                    BottomDialog bottomDialog = new BottomDialog(ForgetPwdActivity.this, listener, true);
                    bottomDialog.setTitle("系統提示");
                    bottomDialog.setHint("確定重設密碼嗎？");
                    bottomDialog.show();

                } else {
                    NewCustomToast.show(ForgetPwdActivity.this, "請輸入完整資訊");
                }
            }
        });
    }

    //忘記密碼
    private void callApi_EP_VENDER_VENDER_FORGET_PWD() {
        // The progress dialog is closed first thing in doPostExecute, so it is dismissed before
        // the result check, whichever branch follows.
        startActivityProgressDialog(true);

        // Endpoint settings come from the API resource entry keyed "3". The same APIInfo
        // configures both the parameter object and the client.
        APIInfo apiInfo = APIRes.getInstance(this).getAPIInfo("3");
        VenderForgetPwdParam venderForgetPwdParam = new VenderForgetPwdParam(apiInfo);

        venderForgetPwdParam.setVENDNO(VENDNO);
        venderForgetPwdParam.setMOBILE_NO(MOBILE_NO);

        ApiClientFactory.getInstance(this).executeAPI(new CcfappVenderApiClient<AlertMsg>(apiInfo, venderForgetPwdParam, AlertMsg.class) {
            @Override
            public void doPostExecute(AlertMsg model) {
                dismissActivityProgressDialog();
                // When the base class check rejects the result, this callback shows neither the
                // result screen nor the alert.
                if (checkAPIResultInfo(mResultInfo)) {
                    // Only an RTN_CD exactly equal to "0" leads to the result screen. For example,
                    // "1" or "00" go to the alert branch.
                    if (model.getRTN_CD().equals("0")) {
                        Intent intent = new Intent();
                        intent.setClass(ForgetPwdActivity.this, ForgetPwdResultActivity.class);
                        // The server's message travels under the ALERT_MSG key, which
                        // ForgetPwdResultActivity reads to fill its message view.
                        intent.putExtra("ALERT_MSG", model.getALERT_MSG());
                        startActivity(intent);
                        overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                    } else {
                        CustomAlertDialog customAlertDialog = new CustomAlertDialog(ForgetPwdActivity.this);
                        customAlertDialog.setMsg(model.getALERT_MSG());
                        customAlertDialog.show();
                    }
                }
            }
        });
    }
}
