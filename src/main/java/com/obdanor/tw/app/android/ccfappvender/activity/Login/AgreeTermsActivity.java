/*
 * Shows agreement text fetched from the server and records the user's acceptance before entering
 * the main screen. init requests the text on creation. When the text contains "http", fixTextView
 * swaps each URLSpan for a DefensiveURLSpan that draws without an underline and opens the link in
 * CustomWebActivity. Confirm sends the acceptance with the current user's member id, and only a
 * successful result starts MainActivity in a cleared task; decline simply goes back. Both requests
 * take the profile from getNewUserProfile in the base activity.
 */
package com.obdanor.tw.app.android.ccfappvender.activity.Login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import com.obdanor.tw.app.android.apiclient.ApiClientFactory;
import com.obdanor.tw.app.android.apiclient.config.APIInfo;
import com.obdanor.tw.app.android.apiclient.config.APIRes;
import com.obdanor.tw.app.android.ccfappvender.R;
import com.obdanor.tw.app.android.ccfappvender.activity.BaseActivity;
import com.obdanor.tw.app.android.ccfappvender.activity.CustomWebActivity;
import com.obdanor.tw.app.android.ccfappvender.databinding.ActivityAgreeTermsBinding;
import com.obdanor.tw.app.android.impl.ccfappvender.activity.MainTab.MainActivity;
import com.obdanor.tw.app.android.impl.ccfappvender.apiclient.CcfappVenderApiClient;
import com.obdanor.tw.app.android.impl.ccfappvender.apiclient.VenderGetAgrtParam;
import com.obdanor.tw.app.android.impl.ccfappvender.apiclient.VenderSetAgrtParam;

public class AgreeTermsActivity extends BaseActivity {

    TextView tv_agreeterms_notagree, tv_agreeterms_content, tv_agreeterms_confirm;
    private ActivityAgreeTermsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAgreeTermsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        tv_agreeterms_notagree = binding.tvAgreetermsNotagree;
        tv_agreeterms_content = binding.tvAgreetermsContent;
        tv_agreeterms_confirm = binding.tvAgreetermsConfirm;

        init();
        setListener();
    }

    /**
     * The fetch runs on every onCreate, so a recreated activity requests the text again.
     */
    private void init() {
        callApi_EP_VENDER_VENDER_GET_AGRT();
    }

    private void setListener() {
        tv_agreeterms_notagree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Declining sends nothing to the server and only leaves the screen.
                onBackPressed();
            }
        });

        tv_agreeterms_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //呼叫同意接口
                // Navigation starts only after the agree request reports success.
                callApi_EP_VENDER_VENDER_SET_AGRT();
            }
        });
    }

    //查詢條款
    private void callApi_EP_VENDER_VENDER_GET_AGRT() {
        // The progress dialog stays up while fetching and is closed at the start of doPostExecute,
        // before the result check.
        startActivityProgressDialog(true);

        // Endpoint settings come from entry "2". The parameter object also receives the current
        // user profile.
        APIInfo apiInfo = APIRes.getInstance(this).getAPIInfo("2");
        VenderGetAgrtParam venderGetAgrtParam = new VenderGetAgrtParam(apiInfo, getNewUserProfile());

        ApiClientFactory.getInstance(this).executeAPI(new CcfappVenderApiClient<AgreeTerms>(apiInfo, venderGetAgrtParam, AgreeTerms.class) {
            @Override
            public void doPostExecute(final AgreeTerms model) {
                dismissActivityProgressDialog();

                if (checkAPIResultInfo(mResultInfo)) {
                    // The view updates are posted through runOnUiThread, so they touch the
                    // TextView on the main thread whichever thread delivers the callback.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            tv_agreeterms_content.setText(model.getAGREEMENT());
                            // Any occurrence of "http" triggers the link rewrite. Text without it
                            // keeps whatever spans the TextView produced from setText.
                            if (model.getAGREEMENT().indexOf("http") != -1) {
                                fixTextView(tv_agreeterms_content);
                            }
                        }
                    });
                }
            }
        });
    }

    //同意條款
    private void callApi_EP_VENDER_VENDER_SET_AGRT() {
        startActivityProgressDialog(true);

        // Endpoint settings for the acceptance come from entry "16", configured the same way as
        // the fetch.
        APIInfo apiInfo = APIRes.getInstance(this).getAPIInfo("16");
        VenderSetAgrtParam venderSetAgrtParam = new VenderSetAgrtParam(apiInfo, getNewUserProfile());

        //User_id
        venderSetAgrtParam.setMEMBER_ID(Integer.toString(getNewUserProfile().getMEMBER_ID()));

        // The reply is typed as Object because only mResultInfo decides what happens next.
        ApiClientFactory.getInstance(this).executeAPI(new CcfappVenderApiClient<Object>(apiInfo, venderSetAgrtParam, Object.class) {
            @Override
            public void doPostExecute(Object model) {
                // The response body is not read. This callback closes the progress dialog and
                // opens MainActivity when the result is successful.
                dismissActivityProgressDialog();

                if (checkAPIResultInfo(mResultInfo)) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Intent intent = new Intent();
                            intent.setClass(AgreeTermsActivity.this, MainActivity.class);
                            // CLEAR_TASK with NEW_TASK empties the whole task, so back from
                            // MainActivity cannot return to this agreement screen.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                            overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                        }
                    });
                }
            }
        });
    }

    /**
     * Response model for the fetch; only AGREEMENT is read, through its getter.
     */
    private class AgreeTerms {
        private String AGREEMENT;

        private String getAGREEMENT() {
            return AGREEMENT;
        }
    }

    /**
     * Replaces every URLSpan on the view's text in place. Each span's start and end are recorded
     * before it is removed, and a DefensiveURLSpan with the same URL is attached over that same
     * range with no flags. The cast requires the text to already be a SpannableString. The spans
     * array is taken before the loop, so the new spans, which are also URLSpans, are not visited
     * again.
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
     * URL span that keeps the standard link colouring but clears the underline after the
     * superclass has set it.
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
         * Copy of the constructor's URL that onClick reads.
         */
        private String mUrl;

        @Override
        public void updateDrawState(TextPaint textPaint) {
            // The superclass applies link colour and underline, and the underline is then switched
            // off.
            super.updateDrawState(textPaint);
            textPaint.setUnderlineText(false);
        }

        public DefensiveURLSpan(String url) {
            super(url);
            mUrl = url;
        }

        @Override
        public void onClick(View widget) {
            // Opens the URL inside CustomWebActivity under the "URL" extra, instead of URLSpan's
            // default view intent. The transition call that follows casts the view's context, so
            // that context must be an Activity.
            Intent intent = new Intent(widget.getContext(), CustomWebActivity.class);
            intent.putExtra("URL", mUrl);
            widget.getContext().startActivity(intent);
            ((Activity) widget.getContext()).overridePendingTransition(R.anim.slide_in_bottom, R.anim.nothing);
        }

        /**
         * Rebuilds a span from a parcel by reading a single string and using it as the URL.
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
}
