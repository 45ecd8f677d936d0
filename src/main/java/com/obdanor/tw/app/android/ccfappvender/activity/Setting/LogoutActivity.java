package com.obdanor.tw.app.android.ccfappvender.activity.Setting;

import android.content.Intent;
import android.os.Bundle;

import com.obdanor.tw.app.android.ccfappvender.R;
import com.obdanor.tw.app.android.ccfappvender.activity.BaseActivity;
import com.obdanor.tw.app.android.ccfappvender.activity.Login.LoginActivity;
import com.obdanor.tw.app.android.ccfappvender.activity.SplashActivity;
import com.obdanor.tw.app.android.ccfappvender.databinding.ActivityLogoutBinding;

/**
 * Shown once the member has been signed out; its confirm goes to the log-in screen, which then
 * starts the app over.
 */
public class LogoutActivity extends BaseActivity {
    private ActivityLogoutBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLogoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setStatusBarTransparent(true);

        binding.tvLogoutConfirm.setOnClickListener(view -> {
            Intent intent = new Intent(LogoutActivity.this, LoginActivity.class);
            intent.putExtra("login.goto.activity", SplashActivity.class.getCanonicalName());
            intent.putExtra("login.goto.pass.extra.all", true);
            // Clears the whole back stack, so Back cannot return to the signed-in screens.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_up_animation, R.anim.nothing);
            finish();
        });
    }
}
