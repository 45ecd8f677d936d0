package com.obdanor.tw.app.android.ccfappvender.activity.Setting.About;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.obdanor.tw.app.android.ccfappvender.R;
import com.obdanor.tw.app.android.ccfappvender.activity.BaseActivity;
import com.obdanor.tw.app.android.ccfappvender.databinding.ActivityCopyrightBinding;

/**
 * The copyright notice, a page of the app's own text.
 */
public class CopyrightActivity extends BaseActivity {
    private ActivityCopyrightBinding binding;

    ImageView iv_header_back;
    TextView tv_header_title;
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCopyrightBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        iv_header_back = binding.header.ivHeaderBack;
        tv_header_title = binding.header.tvHeaderTitle;
        webView = binding.webView;

        tv_header_title.setText(getString(R.string.copyright_title));
        iv_header_back.setOnClickListener(view -> onBackPressed());
        // loadDataWithBaseURL takes the markup as it is, without the percent-encoding loadData
        // wants for characters such as '#' and '%'. The null base URL loads the page as
        // about:blank, so relative links have nothing to resolve against.
        webView.loadDataWithBaseURL(null, getString(R.string.copyright_html), "text/html", "UTF-8", null);
    }
}
