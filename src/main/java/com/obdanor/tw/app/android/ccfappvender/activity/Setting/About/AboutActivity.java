package com.obdanor.tw.app.android.ccfappvender.activity.Setting.About;

import android.content.Intent;
import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obdanor.tw.app.android.apiclient.APIRequestParam;
import com.obdanor.tw.app.android.apiclient.ApiClientFactory;
import com.obdanor.tw.app.android.apiclient.config.APIRes;
import com.obdanor.tw.app.android.ccfappvender.BuildConfig;
import com.obdanor.tw.app.android.ccfappvender.R;
import com.obdanor.tw.app.android.ccfappvender.activity.BaseActivity;
import com.obdanor.tw.app.android.ccfappvender.databinding.ActivityAboutBinding;
import com.obdanor.tw.app.android.impl.ccfappvender.apiclient.CheckVerApiClient;

/**
 * 關於: this version, the newest one the version check gives, and the terms, privacy policy and
 * copyright pages.
 */
public class AboutActivity extends BaseActivity {
    private ActivityAboutBinding binding;

    RelativeLayout rl_close, rl_about_terms, rl_about_policy, rl_about_copyright;
    TextView tv_about_usever, tv_about_newver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAboutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        rl_close = binding.rlClose;
        tv_about_usever = binding.tvAboutUsever;
        tv_about_newver = binding.tvAboutNewver;
        rl_about_terms = binding.rlAboutTerms;
        rl_about_policy = binding.rlAboutPolicy;
        rl_about_copyright = binding.rlAboutCopyright;

        // VERSION_NAME is fixed at build time, so this needs no call.
        tv_about_usever.setText(BuildConfig.VERSION_NAME);
        rl_close.setOnClickListener(view -> onBackPressed());
        rl_about_terms.setOnClickListener(view -> open(TermsActivity.class));
        rl_about_policy.setOnClickListener(view -> open(PolicyActivity.class));
        rl_about_copyright.setOnClickListener(view -> open(CopyrightActivity.class));
        callApi_VERSION();
    }

    /**
     * overridePendingTransition right after startActivity replaces the default animation for this
     * one switch.
     */
    private void open(Class<?> page) {
        startActivity(new Intent(this, page));
        overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
    }

    /**
     * 取得最新版本
     */
    private void callApi_VERSION() {
        // The null second argument sends no member profile with the version request.
        APIRequestParam param = new APIRequestParam(APIRes.getInstance(this).getAPIInfo("-0"), null);
        ApiClientFactory.getInstance(this).executeAPI(new CheckVerApiClient("-0", param) {
            @Override
            public void doPostExecute(VersionInfo versionInfo) {
                // When the result check fails, the newest-version text keeps whatever the layout
                // gave it.
                if (checkAPIResultInfo(mResultInfo)) {
                    tv_about_newver.setText(versionInfo.getVERSION());
                }
            }
        });
    }
}
