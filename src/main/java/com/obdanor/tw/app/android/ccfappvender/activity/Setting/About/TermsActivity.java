/*
 * Shows the 服務條款 page from BuildConfig.WEB_Service_URL in a web view under a header with a back
 * arrow.
 */
package com.obdanor.tw.app.android.ccfappvender.activity.Setting.About;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.obdanor.tw.app.android.ccfappvender.BuildConfig;
import com.obdanor.tw.app.android.ccfappvender.activity.BaseActivity;
import com.obdanor.tw.app.android.ccfappvender.databinding.ActivityPolicyBinding;

/**
 * The terms of service, the web page BuildConfig names.
 */
public class TermsActivity extends BaseActivity {
    private ActivityPolicyBinding binding;

    ImageView iv_header_back;
    TextView tv_header_title;
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the policy screen's layout, so this screen has the same header and web view as
        // PolicyActivity and differs only in its title and address.
        binding = ActivityPolicyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        iv_header_back = binding.header.ivHeaderBack;
        tv_header_title = binding.header.tvHeaderTitle;
        webView = binding.webView;

        tv_header_title.setText("服務條款");
        iv_header_back.setOnClickListener(view -> onBackPressed());
        webView.loadUrl(BuildConfig.WEB_Service_URL);
    }
}
