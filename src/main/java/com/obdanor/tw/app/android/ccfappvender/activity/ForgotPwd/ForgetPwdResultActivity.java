/*
 * Shows the outcome message of a password reset and sends the user back to login. The message
 * comes from the ALERT_MSG extra set by ForgetPwdActivity, with a built-in text used when the
 * extra is absent. The confirm button starts LoginActivity in a cleared task and finishes this
 * screen.
 */
package com.obdanor.tw.app.android.ccfappvender.activity.ForgotPwd;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.obdanor.tw.app.android.ccfappvender.R;
import com.obdanor.tw.app.android.ccfappvender.activity.BaseActivity;
import com.obdanor.tw.app.android.ccfappvender.activity.Login.LoginActivity;
import com.obdanor.tw.app.android.ccfappvender.databinding.ActivityForgetPwdResultBinding;

public class ForgetPwdResultActivity extends BaseActivity {

    TextView tv_forgotpwdresult_confirm, tv_forgotpwdresult_msg;
    String ALERT_MSG;
    private ActivityForgetPwdResultBinding binding;

    /**
     * Back plays the reverse of the slide-in used when ForgetPwdActivity opened this screen.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityForgetPwdResultBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        tv_forgotpwdresult_confirm = binding.tvForgotpwdresultConfirm;
        tv_forgotpwdresult_msg = binding.tvForgotpwdresultMsg;
        setStatusBarTransparent(true);

        Intent intent = getIntent();
        // hasExtra only checks that the key exists. An extra that is present but holds null still
        // takes this branch, and the view then shows empty text.
        if (intent.hasExtra("ALERT_MSG")) {
            ALERT_MSG = intent.getStringExtra("ALERT_MSG");
        } else {
            ALERT_MSG = "系統已將密碼重設為身分證後6碼";
        }
        tv_forgotpwdresult_msg.setText(ALERT_MSG);

        tv_forgotpwdresult_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(ForgetPwdResultActivity.this, LoginActivity.class);
                // NEW_TASK combined with CLEAR_TASK removes every activity in the current task,
                // including the forgot-password screens, so back from login cannot return to this
                // flow.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                overridePendingTransition(R.anim.slide_up_animation, R.anim.nothing);
                finish();
            }
        });
    }
}
