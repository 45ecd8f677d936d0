/*
 * Pre-login landing screen that fetches an information text from the server and offers a login
 * button and an application web page. init requests the text without any user profile. If the text
 * contains "http", fixTextView replaces its URLSpans with DefensiveURLSpan so links open in
 * CustomWebActivity without an underline. The login button opens LoginActivity with extras naming
 * SplashActivity as the next activity, and the apply button opens a fixed web page in a Custom
 * Tab.
 */
package com.obdanor.tw.app.android.ccfappvender.activity.Login;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import androidx.browser.customtabs.CustomTabsIntent;

import com.obdanor.tw.app.android.apiclient.ApiClientFactory;
import com.obdanor.tw.app.android.apiclient.config.APIInfo;
import com.obdanor.tw.app.android.apiclient.config.APIRes;
import com.obdanor.tw.app.android.ccfappvender.R;
import com.obdanor.tw.app.android.ccfappvender.activity.BaseActivity;
import com.obdanor.tw.app.android.ccfappvender.activity.CustomWebActivity;
import com.obdanor.tw.app.android.ccfappvender.activity.SplashActivity;
import com.obdanor.tw.app.android.ccfappvender.databinding.ActivityLoginInfoBinding;
import com.obdanor.tw.app.android.impl.ccfappvender.apiclient.CcfappVenderApiClient;
import com.obdanor.tw.app.android.impl.ccfappvender.apiclient.Notification.GetLoginInfoParam;

public class LoginInfoActivity extends BaseActivity {

    TextView tv_login_apply, tv_login_login, tv_login_info;
    private ActivityLoginInfoBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLoginInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        tv_login_apply = binding.tvLoginApply;
        tv_login_login = binding.tvLoginLogin;
        tv_login_info = binding.tvLoginInfo;

        setStatusBarTransparent(true);

        init();
        setListener();
    }

    /**
     * The info text is fetched on every creation. Unlike the other screens, no progress dialog is
     * shown while it loads.
     */
    private void init() {
        callApi_EP_APP_FORM_GET_LOGIN_INFO();
    }

    private void setListener() {
        tv_login_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(LoginInfoActivity.this, LoginActivity.class);
                // LoginActivity receives the canonical class name of SplashActivity as its target
                // and true under login.goto.pass.extra.all. How those extras are used is up to
                // LoginActivity.
                intent.putExtra("login.goto.activity", SplashActivity.class.getCanonicalName());
                intent.putExtra("login.goto.pass.extra.all", true);
                startActivity(intent);
                overridePendingTransition(R.anim.slide_up_animation, R.anim.nothing);
            }
        });

        tv_login_apply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                 /* 使用AndroidX庫內提供的CustomTabsIntent */
                CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                // Context.getColor(int) needs API level 23 or higher.
                builder.setToolbarColor(getColor(R.color.textColorBlack));
                builder.setStartAnimations(LoginInfoActivity.this, R.anim.in_from_right, R.anim.out_to_left);

                // The exit slides use in_from_right paired with out_to_right.
                builder.setExitAnimations(LoginInfoActivity.this, R.anim.in_from_right, R.anim.out_to_right);

                CustomTabsIntent customTabsIntent = builder.build();
                // Opens a fixed address in a Custom Tab; no request or local state is involved.
                customTabsIntent.launchUrl(LoginInfoActivity.this, Uri.parse("https://www.vendor-portal.example/venderzone/partner/contact"));
            }
        });
    }

    //登入前直接看資訊
    private void callApi_EP_APP_FORM_GET_LOGIN_INFO() {

        // Entry "1" configures this request. Unlike the other requests, the parameter object is
        // built without APIInfo or a user profile.
        APIInfo apiInfo = APIRes.getInstance(this).getAPIInfo("1");

        GetLoginInfoParam getLoginInfoParam = new GetLoginInfoParam();

        // PUSH_OBJ is always sent as the fixed value "1".
        getLoginInfoParam.setPUSH_OBJ("1");

        ApiClientFactory.getInstance(this).executeAPI(new CcfappVenderApiClient<LoginBeforeGetInfo>(apiInfo, getLoginInfoParam, LoginBeforeGetInfo.class) {
            @Override
            public void doPostExecute(LoginBeforeGetInfo loginBeforeGetInfo) {

                // The model and its LOGIN_INFO are null-checked before indexOf. A null LOGIN_INFO
                // is still passed to setText, which leaves the view empty.
                if (checkAPIResultInfo(mResultInfo)) {
                    if (loginBeforeGetInfo != null) {
                        tv_login_info.setText(loginBeforeGetInfo.getLOGIN_INFO());
                        if (loginBeforeGetInfo.getLOGIN_INFO() != null && loginBeforeGetInfo.getLOGIN_INFO().indexOf("http") != -1) {
                            fixTextView(tv_login_info);
                        }
                    }
                }
            }
        });
    }

    /**
     * Same in-place swap as AgreeTermsActivity.fixTextView. Each URLSpan's range is recorded, the
     * span is removed, and a DefensiveURLSpan with the same URL covers that range. The cast
     * requires the text to be a SpannableString.
     */
    private void fixTextView(TextView tv) {
        SpannableString text = (SpannableString) tv.getText();
        URLSpan[] spans = text.getSpans(0, text.length(), URLSpan.class);
        for (URLSpan urlSpan : spans) {
            int start = text.getSpanStart(urlSpan);
            int end = text.getSpanEnd(urlSpan);
            text.removeSpan(urlSpan);
            URLSpan myURLSpan = new URLSpanNoUnderline(urlSpan.getURL());
            DefensiveURLSpan link = new DefensiveURLSpan(myURLSpan.getURL());
            text.setSpan(link, start, end, 0);
        }
    }

    /**
     * URL span with standard link colouring but no underline.
     */
    private class URLSpanNoUnderline extends URLSpan {

        public URLSpanNoUnderline(String url) {
            super(url);
        }

        @Override
        public void updateDrawState(TextPaint textPaint) {
            super.updateDrawState(textPaint);
            textPaint.setUnderlineText(false);
        }
    }

    /**
     * Link without underline that opens its URL in CustomWebActivity.
     */
    public static class DefensiveURLSpan extends URLSpan {
        /**
         * URL kept for onClick, which hands it to CustomWebActivity.
         */
        private String mUrl;

        @Override
        public void updateDrawState(TextPaint textPaint) {
            super.updateDrawState(textPaint);
            textPaint.setUnderlineText(false);
        }

        public DefensiveURLSpan(String url) {
            super(url);
            mUrl = url;
        }

        @Override
        public void onClick(View widget) {
            // Opens the link in CustomWebActivity instead of URLSpan's default view intent. The
            // transition call that follows requires the view's context to be an Activity.
            Intent intent = new Intent(widget.getContext(), CustomWebActivity.class);
            intent.putExtra("URL", mUrl);
            widget.getContext().startActivity(intent);
            ((Activity) widget.getContext()).overridePendingTransition(R.anim.slide_in_bottom, R.anim.nothing);
        }

        /**
         * Recreates a span from a parcel by reading one string as its URL.
         */
        public static final Parcelable.Creator<DefensiveURLSpan> CREATOR
                = new Parcelable.Creator<DefensiveURLSpan>() {
            public DefensiveURLSpan createFromParcel(Parcel in) {
                return new DefensiveURLSpan(in.readString());
            }

            public DefensiveURLSpan[] newArray(int size) {
                return new DefensiveURLSpan[size];
            }
        };
    }

    /**
     * Response model for the info request; only LOGIN_INFO is read.
     */
    public class LoginBeforeGetInfo {
        private String LOGIN_INFO;

        String getLOGIN_INFO() {
            return LOGIN_INFO;
        }
    }
}
