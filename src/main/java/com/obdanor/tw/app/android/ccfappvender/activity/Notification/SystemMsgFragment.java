/*
 * Shows announcement text fetched from the server in the second tab. onCreateView binds the text
 * view and calls Init, which looks up the application object and requests the login-info entry, so
 * the request runs each time the view is created. When the returned text contains "http",
 * fixTextView replaces its URLSpans with DefensiveURLSpan, so links open in CustomWebActivity
 * without underlines.
 */
package com.obdanor.tw.app.android.ccfappvender.activity.Notification;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obdanor.tw.app.android.apiclient.ApiClientFactory;
import com.obdanor.tw.app.android.apiclient.config.APIInfo;
import com.obdanor.tw.app.android.apiclient.config.APIRes;
import com.obdanor.tw.app.android.ccfappvender.R;
import com.obdanor.tw.app.android.ccfappvender.VenderApplication;
import com.obdanor.tw.app.android.ccfappvender.activity.BaseFragment;
import com.obdanor.tw.app.android.ccfappvender.activity.CustomWebActivity;
import com.obdanor.tw.app.android.ccfappvender.activity.Login.AgreeTermsActivity;
import com.obdanor.tw.app.android.ccfappvender.databinding.FragmentSystemmsgBinding;
import com.obdanor.tw.app.android.impl.ccfappvender.apiclient.CcfappVenderApiClient;
import com.obdanor.tw.app.android.impl.ccfappvender.apiclient.Notification.GetLoginInfoParam;
import com.obdanor.tw.app.android.impl.ccfappvender.model.LoginInfo;

public class SystemMsgFragment extends BaseFragment {

    private FragmentSystemmsgBinding binding;
    TextView tv_systemmsg;
    VenderApplication mApp;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSystemmsgBinding.inflate(inflater, container, false);
        View view = binding.getRoot();
        tv_systemmsg = binding.tvSystemmsg;
        Init();
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    /**
     * The application context is cast to VenderApplication, and getContext must be non-null, so
     * this has to run while the fragment is attached.
     */
    private void Init() {
        mApp = (VenderApplication) getContext().getApplicationContext();
        callApi_EP_APP_FORM_GET_LOGIN_INFO();
    }

    private void callApi_EP_APP_FORM_GET_LOGIN_INFO() {
        // Uses API entry key "1" with PUSH_OBJ "1". Unlike the notification requests, it sends no
        // user profile.
        APIInfo _apiInfo = APIRes.getInstance(getActivity()).getAPIInfo("1");
        GetLoginInfoParam _param = new GetLoginInfoParam();
        _param.setPUSH_OBJ("1");

        ApiClientFactory.getInstance(getActivity()).executeAPI(new CcfappVenderApiClient<LoginInfo>(_apiInfo, _param, LoginInfo.class) {
            @Override
            public void doPostExecute(LoginInfo loginInfo) {

                // A null response leaves the text view as laid out. Otherwise the text is set
                // first, because fixTextView edits the spans of the text the view already holds.
                if(loginInfo != null) {
                    tv_systemmsg.setText(loginInfo.getLOGIN_INFO());
                    // This matches "http" anywhere in the returned text, including "https".
                    if (loginInfo.getLOGIN_INFO().indexOf("http") != -1) {
                        fixTextView(tv_systemmsg);
                    }
                }

            }
        });
    }

    /**
     * A URLSpan that draws its link without an underline.
     */
    private class URLSpanNoUnderline extends URLSpan {
        public URLSpanNoUnderline(String url) {
            super(url);
        }

        @Override public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setUnderlineText(false);
        }
    }

    private void fixTextView(TextView tv) {
        // The cast requires the view's text to be a SpannableString, whose spans are then changed
        // in place.
        SpannableString spanText = (SpannableString)tv.getText();
        URLSpan[] spans = spanText.getSpans(0, spanText.length(), URLSpan.class);
        // Each link keeps its range. For example, a link over characters 10 to 40 is removed and a
        // DefensiveURLSpan with the same URL is set over 10 to 40.
        for (URLSpan span : spans) {
            int start = spanText.getSpanStart(span);
            int end = spanText.getSpanEnd(span);
            spanText.removeSpan(span);
            span = new URLSpanNoUnderline(span.getURL());
            spanText.setSpan(new DefensiveURLSpan(span.getURL()), start, end, 0);
        }
    }

    /**
     * On click, opens CustomWebActivity with the URL in the "URL" extra and then applies the
     * slide-in transition. That transition casts the view's context to Activity, so this span must
     * sit in a view whose context is an Activity.
     */
    public static class DefensiveURLSpan extends URLSpan {
        public static final Parcelable.Creator<AgreeTermsActivity.DefensiveURLSpan> CREATOR = new Parcelable.Creator<AgreeTermsActivity.DefensiveURLSpan>() {
            public AgreeTermsActivity.DefensiveURLSpan createFromParcel(Parcel source) {
                return new AgreeTermsActivity.DefensiveURLSpan(source.readString());
            }

            public AgreeTermsActivity.DefensiveURLSpan[] newArray(int size) {
                return new AgreeTermsActivity.DefensiveURLSpan[size];
            }
        };
        private String mUrl;
        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setUnderlineText(false);
        }

        public DefensiveURLSpan(String url) {
            super(url);
            mUrl = url;
        }

        @Override
        public void onClick(View widget) {
            Intent intent = new Intent(widget.getContext(), CustomWebActivity.class);
            intent.putExtra("URL", mUrl);
            widget.getContext().startActivity(intent);
            ((Activity) widget.getContext()).overridePendingTransition(R.anim.slide_in_bottom, R.anim.nothing);
        }
    }
}
