/*
 * Shows one notification's date, body and title from intent extras and reports that notice to the
 * server as read. onCreate binds the views before calling init, because init writes straight into
 * them. init reads each extra, using an empty string when it is absent, fills the text views and
 * then sends the status update. When the body contains "http", fixTextView swaps every URLSpan in
 * the shown text for a DefensiveURLSpan, so a tapped link opens in CustomWebActivity without an
 * underline. The close icon only triggers back navigation.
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
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.obdanor.tw.app.android.apiclient.ApiClientFactory;
import com.obdanor.tw.app.android.apiclient.config.APIInfo;
import com.obdanor.tw.app.android.apiclient.config.APIRes;
import com.obdanor.tw.app.android.ccfappvender.R;
import com.obdanor.tw.app.android.ccfappvender.activity.BaseActivity;
import com.obdanor.tw.app.android.ccfappvender.activity.CustomWebActivity;
import com.obdanor.tw.app.android.ccfappvender.activity.Login.AgreeTermsActivity;
import com.obdanor.tw.app.android.ccfappvender.databinding.ActivityNotiDetailBinding;
import com.obdanor.tw.app.android.impl.ccfappvender.apiclient.CcfappVenderApiClient;
import com.obdanor.tw.app.android.impl.ccfappvender.apiclient.Notification.VenderUpdateNotiStatusParam;

public class NotiDetailActivity extends BaseActivity {

    private ActivityNotiDetailBinding binding;
    TextView tv_notidetail_date, tv_notidetail_cnt, tv_title;
    /**
     * These hold the extras under the same keys NotificationFragment puts them. Each one is ""
     * rather than null when its extra is missing.
     */
    String MAJ_SEQ_ID, NOTI_DT, NOTI_CNT, NOTI_TITLE;
    ImageView iv_close;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNotiDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        tv_notidetail_date = binding.tvNotidetailDate;
        tv_notidetail_cnt = binding.tvNotidetailCnt;
        iv_close = binding.ivClose;
        tv_title = binding.tvTitle;
        setStatusBarTransparent(true);
        init();
        setListener();
    }

    private void init() {
        Intent intent = getIntent();
        if (intent.hasExtra("MAJ_SEQ_ID")) {
            MAJ_SEQ_ID = intent.getStringExtra("MAJ_SEQ_ID");
        } else {
            MAJ_SEQ_ID = "";
        }
        if (intent.hasExtra("NOTI_DT")) {
            NOTI_DT = intent.getStringExtra("NOTI_DT");
        } else {
            NOTI_DT = "";
        }
        tv_notidetail_date.setText(NOTI_DT);
        if (intent.hasExtra("NOTI_CNT")) {
            NOTI_CNT = intent.getStringExtra("NOTI_CNT");
        } else {
            NOTI_CNT = "";
        }
        tv_notidetail_cnt.setText(NOTI_CNT);

        // This matches "http" anywhere in the body, so "https" also qualifies, while a body
        // without it keeps its plain text. fixTextView edits the text already set on
        // tv_notidetail_cnt, so it has to follow setText.
        if (NOTI_CNT.indexOf("http") != -1) {
            fixTextView(tv_notidetail_cnt);
        }

        if (intent.hasExtra("NOTI_TITLE")) {
            NOTI_TITLE = intent.getStringExtra("NOTI_TITLE");
        } else {
            NOTI_TITLE = "";
        }
        tv_title.setText(NOTI_TITLE);
        // This is sent after the extras are read, so MAJ_SEQ_ID is already filled; without that
        // extra it goes out as "".
        callApi_EP_VENDER_NOTI_VENDER_UPDATE_NOTI_STATUS();

    }

    private void setListener() {
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    /**
     * Builds the status request from the API entry under key "15" and the logged-in profile, with
     * STATUS "R" for MAJ_SEQ_ID. The response is ignored, so the screen looks the same whether the
     * update succeeds or not.
     */
    private void callApi_EP_VENDER_NOTI_VENDER_UPDATE_NOTI_STATUS() {
        APIInfo _apiInfo = APIRes.getInstance(null).getAPIInfo("15");
        VenderUpdateNotiStatusParam _param = new VenderUpdateNotiStatusParam(_apiInfo, getNewUserProfile());
        _param.setMEMBER_ID(Integer.toString(getNewUserProfile().getMEMBER_ID()));
        _param.setSTATUS("R");
        _param.setMAJ_SEQ_ID(MAJ_SEQ_ID);

        ApiClientFactory.getInstance(this).executeAPI(new CcfappVenderApiClient<Object>(_apiInfo, _param, Object.class) {
            @Override
            public void doPostExecute(Object result) {

            }
        });
    }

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
        // The cast requires the TextView to hold a SpannableString. The spans are edited in place
        // on that object, so the view shows the new spans without a second setText.
        SpannableString spanText = (SpannableString)tv.getText();
        URLSpan[] spans = spanText.getSpans(0, spanText.length(), URLSpan.class);
        for (URLSpan span : spans) {
            int start = spanText.getSpanStart(span);
            int end = spanText.getSpanEnd(span);
            // Each span is removed before its replacement goes over the same range, so one link
            // span covers each range. For example, a link over characters 5 to 30 becomes a
            // DefensiveURLSpan with the same URL over 5 to 30.
            spanText.removeSpan(span);
            span = new URLSpanNoUnderline(span.getURL());
            spanText.setSpan(new DefensiveURLSpan(span.getURL()), start, end, 0);
        }
    }

    /**
     * A link span that draws without an underline and, on click, opens CustomWebActivity instead
     * of URLSpan's default view intent. CREATOR rebuilds it from a single string read from the
     * parcel.
     */
    public static class DefensiveURLSpan extends URLSpan {
        public static final Parcelable.Creator<DefensiveURLSpan> CREATOR = new Parcelable.Creator<DefensiveURLSpan>() {
            public DefensiveURLSpan createFromParcel(Parcel source) {
                return new DefensiveURLSpan(source.readString());
            }

            public DefensiveURLSpan[] newArray(int size) {
                return new DefensiveURLSpan[size];
            }
        };
        /**
         * A copy of the constructor's URL, read by onClick.
         */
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
            // The transition call that follows casts the view's context to Activity, so this span
            // must sit in a view whose context is an Activity.
            Intent intent = new Intent(widget.getContext(), CustomWebActivity.class);
            intent.putExtra("URL", mUrl);
            widget.getContext().startActivity(intent);
            ((Activity) widget.getContext()).overridePendingTransition(R.anim.slide_in_bottom, R.anim.nothing);
        }
    }
}
