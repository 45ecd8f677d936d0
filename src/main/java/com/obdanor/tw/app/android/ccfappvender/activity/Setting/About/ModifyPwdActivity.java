/*
 * Collects the current, new and confirming passwords in masked fields, checks them on the device,
 * and sends the current and new ones with the member id to API "4". The base activity's hooks
 * split the setup: setContentView(Bundle) binds the views, initData masks the fields and sets the
 * bar, and setListener wires the arrows and the confirm button. When the result check passes, the
 * server's ALERT_MSG appears in a dialog. Only RTN_CD "0" closes the screen once that dialog is
 * dismissed.
 */
package com.obdanor.tw.app.android.ccfappvender.activity.Setting.About;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.obdanor.tw.app.android.apiclient.ApiClientFactory;
import com.obdanor.tw.app.android.apiclient.config.APIInfo;
import com.obdanor.tw.app.android.apiclient.config.APIRes;
import com.obdanor.tw.app.android.ccfappvender.R;
import com.obdanor.tw.app.android.ccfappvender.databinding.ActivityModifyPwdBinding;
import com.obdanor.tw.app.android.impl.ccfappvender.apiclient.CcfappVenderApiClient;
import com.obdanor.tw.app.android.impl.ccfappvender.apiclient.VenderChangePwdParam;
import com.obdanor.tw.app.android.impl.ccfappvender.base.BaseActivity;
import com.obdanor.tw.app.android.impl.ccfappvender.dialog.CustomAlertDialog;
import com.obdanor.tw.app.android.impl.ccfappvender.model.AlertMsg;

/**
 * 變更密碼: the current password, the new one and its confirmation, checked as the log-in checks a
 * password, then sent to API "4".
 */
public class ModifyPwdActivity extends BaseActivity {
    private ActivityModifyPwdBinding binding;

    EditText edt_modifypw_currentpwd, edt_modifypw_newpwd, edt_modifypw_confirmpwd;
    TextView tv_modifypw_confirm;
    ImageView iv_modifypw_currentpwdarrow, iv_modifypw_newpwdarrow, iv_modifypw_confirmpwdarrow;

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        binding = ActivityModifyPwdBinding.inflate(getLayoutInflater());
        // This is the View overload of setContentView, not the Bundle hook, so the call does not
        // recurse.
        setContentView(binding.getRoot());
        edt_modifypw_currentpwd = binding.edtModifypwCurrentpwd;
        edt_modifypw_newpwd = binding.edtModifypwNewpwd;
        edt_modifypw_confirmpwd = binding.edtModifypwConfirmpwd;
        tv_modifypw_confirm = binding.tvModifypwConfirm;
        iv_modifypw_currentpwdarrow = binding.ivModifypwCurrentpwdarrow;
        iv_modifypw_newpwdarrow = binding.ivModifypwNewpwdarrow;
        iv_modifypw_confirmpwdarrow = binding.ivModifypwConfirmpwdarrow;
    }

    @Override
    protected void initData() {
        setupActionBar(true);
        setAppBarTitle("變更密碼");
        // All three fields start masked; each arrow's toggle then flips only its own field.
        for (EditText edit : new EditText[]{edt_modifypw_currentpwd, edt_modifypw_newpwd, edt_modifypw_confirmpwd}) {
            edit.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    @Override
    protected void setListener() {
        // Each arrow shows or hides the password beside it.
        iv_modifypw_currentpwdarrow.setOnClickListener(v -> toggle(edt_modifypw_currentpwd));
        iv_modifypw_newpwdarrow.setOnClickListener(v -> toggle(edt_modifypw_newpwd));
        iv_modifypw_confirmpwdarrow.setOnClickListener(v -> toggle(edt_modifypw_confirmpwd));
        // These listeners use the fields bound in setContentView(Bundle), so that hook has to have
        // run before this one.
        tv_modifypw_confirm.setOnClickListener(v -> attemptModify());
    }

    private void toggle(EditText edit) {
        // Decides from the field's current method: masked becomes plain through
        // HideReturnsTransformationMethod, and anything else becomes masked again.
        edit.setTransformationMethod(edit.getTransformationMethod() instanceof PasswordTransformationMethod
                ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
    }

    /**
     * An empty field, a password shorter than 6 or a confirmation that differs stops here with its
     * message on the field.
     */
    private void attemptModify() {
        String current = edt_modifypw_currentpwd.getText().toString();
        String newPwd = edt_modifypw_newpwd.getText().toString();
        String confirmPwd = edt_modifypw_confirmpwd.getText().toString();
        // The array's order is the order of checks, so the first empty field in screen order gets
        // the message and focus. For example, a filled current field and an empty new one put the
        // error on the new field, and confirmation is not looked at.
        EditText[] fields = {edt_modifypw_currentpwd, edt_modifypw_newpwd, edt_modifypw_confirmpwd};
        for (EditText field : fields) {
            // Clears the old error before checking, so a field fixed since the last try loses its
            // message.
            field.setError(null);
            if (TextUtils.isEmpty(field.getText())) {
                field.setError(getString(R.string.cfh_error_field_required));
                field.requestFocus();
                return;
            }
        }
        // Length applies only to the new password, counted in chars: "12345" (5) stops here,
        // "123456" passes. The current password is only checked for being non-empty.
        if (newPwd.length() < 6) {
            edt_modifypw_newpwd.setError(getString(R.string.cfh_error_invalid_password));
            edt_modifypw_newpwd.requestFocus();
            return;
        }
        // Exact, case-sensitive comparison: "Abc123" and "abc123" differ and stop here.
        if (!newPwd.equals(confirmPwd)) {
            edt_modifypw_confirmpwd.setError(getString(R.string.cfh_error_password_not_match));
            edt_modifypw_confirmpwd.requestFocus();
            return;
        }
        callApi_VENDER_CHANGE_PWD(current, newPwd);
    }

    private void callApi_VENDER_CHANGE_PWD(String current, String newPwd) {
        // The progress dialog stays up until doPostExecute dismisses it.
        startProgressDialog();
        APIInfo apiInfo = APIRes.getInstance(this).getAPIInfo("4");
        VenderChangePwdParam param = new VenderChangePwdParam(apiInfo, getNewUserProfile());
        // getNewUserProfile builds a new profile on each call, and both calls read the same stored
        // member. It is null when nobody is signed in, so this screen expects a signed-in member.
        param.setMEMBER_ID(String.valueOf(getNewUserProfile().getMEMBER_ID()));
        param.setOLD_PWD(current);
        param.setNEW_PWD(newPwd);
        ApiClientFactory.getInstance(this).executeAPI(new CcfappVenderApiClient<AlertMsg>(apiInfo, param, AlertMsg.class) {
            @Override
            public void doPostExecute(AlertMsg data) {
                // Dismissed before the result check, so the progress dialog also closes when the
                // call fails.
                dismissProgressDialog();
                if (checkAPIResultInfo(getCurrentFocus(), mResultInfo)) {
                    // Only "0" counts as changed. Any other code still shows ALERT_MSG but leaves
                    // the screen open for another try.
                    boolean changed = "0".equals(data.getRTN_CD());
                    // changed is captured by the dismiss listener, which decides from it whether
                    // to finish after closing the dialog.
                    CustomAlertDialog dialog = new CustomAlertDialog(ModifyPwdActivity.this, d -> {
                        d.dismiss();
                        if (changed) {
                            finish();
                        }
                    });
                    dialog.setTitle("變更密碼");
                    dialog.setMsg(data.getALERT_MSG());
                    dialog.show();
                }
            }
        });
    }

    /**
     * The remaining hooks are required by the base activity and have nothing to do on this screen.
     */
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
