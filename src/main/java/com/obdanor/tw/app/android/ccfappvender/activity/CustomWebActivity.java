/*
 * Shows one web address, passed in the launching intent's "URL" extra, inside an in-app WebView
 * with a toolbar for close, back, forward, refresh and opening the current page in another app.
 * onCreate binds the views, then setListener builds the click handlers and both WebView clients,
 * and only after that does init configure the WebView and hand it those clients, so this order
 * must be kept. The WebViewClient keeps http(s) loads in the WebView and sends intent-scheme
 * links, one custom prefix and other non-http schemes to other apps. When no app resolves a link,
 * it falls back to a URL taken from the link's query. Leaving through onBackPressed clears every
 * WebView cookie.
 */
package com.obdanor.tw.app.android.ccfappvender.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;

import com.bumptech.glide.Glide;
import com.obdanor.tw.app.android.ccfappvender.R;
import com.obdanor.tw.app.android.ccfappvender.databinding.ActivityCustomWebBinding;

import java.net.URISyntaxException;
import java.util.Timer;
import java.util.TimerTask;

public class CustomWebActivity extends BaseActivity {
    /**
     * Request code checked in onActivityResult: a result arriving with this code closes the
     * screen.
     */
    private static final int WEB = 0xc8;

    ImageView iv_custom_web_back, iv_custom_web_browser, iv_custom_web_goback, iv_custom_web_gonext, iv_custom_web_refresh;

    TextView tv_custom_web_url;

    WebView wv_custom_web;

    /**
     * Address read from the intent in init; it is null until then. It is reused by the delayed
     * external-launch task.
     */
    private String URL;

    private WebViewClient mWebViewClient;

    private WebChromeClient mWebChromeClient;

    RelativeLayout ll_loadingImageView;

    ImageView iv_loading;

    private ActivityCustomWebBinding binding;

    /**
     * Tints for the back and forward arrows, loaded in init and applied in onPageFinished: gray
     * when no history exists in that direction, black otherwise.
     */
    private ColorStateList csl_gray = null;
    private ColorStateList csl_black = null;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Cookies are removed from the shared CookieManager, and flush writes that removal to
        // storage, so the next WebView session starts with no cookies.
        CookieManager.getInstance().removeAllCookies(null);
        CookieManager.getInstance().flush();
        // Replaces the default exit animation with one that slides the screen out downward.
        overridePendingTransition(R.anim.nothing, R.anim.slide_out_bottom);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCustomWebBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        this.iv_custom_web_back = binding.ivCustomWebBack;
        this.tv_custom_web_url = binding.tvCustomWebUrl;
        this.iv_custom_web_refresh = binding.ivCustomWebRefresh;
        this.wv_custom_web = binding.wvCustomWeb;
        this.iv_custom_web_goback = binding.ivCustomWebGoback;
        this.iv_custom_web_gonext = binding.ivCustomWebGonext;
        this.iv_custom_web_browser = binding.ivCustomWebBrowser;
        this.ll_loadingImageView = binding.llLoadingImageView;
        this.iv_loading = binding.ivLoading;
        setStatusBarTransparent(true);
        // Must run before init: init passes mWebViewClient and mWebChromeClient to the WebView,
        // and they would still be null if setListener had not built them yet.
        setListener();
        init();
    }

    private void init() {
        csl_gray = AppCompatResources.getColorStateList(this, R.color.grayColor);
        csl_black = AppCompatResources.getColorStateList(this, R.color.black);
        Intent intent = getIntent();
        if (intent.hasExtra("URL")) {
            URL = intent.getStringExtra("URL");
        } else {
            // Without the extra there is nothing to show, so the back path runs, clearing cookies,
            // and the rest of the setup is skipped.
            onBackPressed();
            return;
        }
        WebSettings settings = wv_custom_web.getSettings();
        wv_custom_web.getSettings().setBuiltInZoomControls(true);
        wv_custom_web.getSettings().setSupportZoom(false);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        wv_custom_web.getSettings().setJavaScriptEnabled(true);
        settings.setAllowFileAccessFromFileURLs(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setUseWideViewPort(true);
        settings.getCacheMode();
        // Appends a marker to the default user agent so that pages served here can tell requests
        // from this app apart from ordinary browser requests.
        settings.setUserAgentString(settings.getUserAgentString() + "; Obdanor/CCFAPP_VENDER_V2");
        wv_custom_web.setWebViewClient(this.mWebViewClient);
        wv_custom_web.setWebChromeClient(this.mWebChromeClient);
        Glide.with(this)
                .asGif()
                .load(R.drawable.img_animate_app_loading)
                .into(iv_loading);
        // maac.io links are closed here and opened in an external app after a short delay
        if (URL.contains("https://maac.io/")) {
            // The screen closes at once, and the address is handed to another app one second later
            // by the timer task below.
            onBackPressed();
            final Timer timer = new Timer();
            TimerTask tt = new TimerTask() {
                @Override
                public void run() {
                    // Cancelling inside run ends the Timer's background thread once this single
                    // scheduled run is done.
                    timer.cancel();
                    Intent momo_intent = new Intent(Intent.ACTION_VIEW, Uri.parse(URL));
                    try {
                        startActivity(momo_intent);
                    } catch (ActivityNotFoundException e) {
                        // If no installed app handles the address, only a stack trace is printed,
                        // and the screen has already closed.
                        e.printStackTrace();
                    }
                }
            };
            timer.schedule(tt, 1000);
        } else {
            // Any other address loads in the WebView, and the toolbar shows the address as it was
            // given, not later redirects.
            wv_custom_web.loadUrl(URL);
            tv_custom_web_url.setText(URL);
        }
    }

    private void setListener() {
        iv_custom_web_back.setOnClickListener(v -> onBackPressed());
        iv_custom_web_refresh.setOnClickListener(v -> wv_custom_web.reload());
        iv_custom_web_goback.setOnClickListener(v -> wv_custom_web.goBack());
        iv_custom_web_gonext.setOnClickListener(v -> wv_custom_web.goForward());
        iv_custom_web_browser.setOnClickListener(v -> {
            String currentUrl = wv_custom_web.getUrl();
            // getUrl is null before any page has loaded, and then the button does nothing.
            if (currentUrl == null) {
                return;
            }
            Uri uri2 = Uri.parse(currentUrl);
            Intent intent2 = new Intent(Intent.ACTION_VIEW, uri2);
            try {
                startActivity(intent2);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        });

        mWebViewClient = new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                ll_loadingImageView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The loading overlay shown in onPageStarted or shouldOverrideUrlLoading is hidden
                // here, and the arrow tints are refreshed because the history may have changed.
                ll_loadingImageView.setVisibility(View.GONE);
                if (!wv_custom_web.canGoBack()) {
                    iv_custom_web_goback.setImageTintList(csl_gray);
                } else {
                    iv_custom_web_goback.setImageTintList(csl_black);
                }
                if (!wv_custom_web.canGoForward()) {
                    iv_custom_web_gonext.setImageTintList(csl_gray);
                } else {
                    iv_custom_web_gonext.setImageTintList(csl_black);
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.d("URL", url);
                if (url.startsWith("intent://")) {
                    try {
                        String strUri = url.replaceAll("\\s+", "");
                        Uri uri = Uri.parse(strUri);
                        Context context = view.getContext();
                        Intent intent = Intent.parseUri(uri.toString(), Intent.URI_INTENT_SCHEME);
                        if (intent != null) {
                            // Adding BROWSABLE and clearing the component and selector means the
                            // intent resolves only through its action, data and categories, and
                            // only to activities that accept browsable links, not to a class named
                            // in the link.
                            intent.addCategory(Intent.CATEGORY_BROWSABLE);
                            intent.setComponent(null);
                            intent.setSelector(null);
                            view.stopLoading();
                            PackageManager packageManager = context.getPackageManager();
                            // MATCH_DEFAULT_ONLY limits the lookup to activities in the default
                            // category, the ones startActivity would reach; a null result means
                            // none handles it.
                            ResolveInfo info = packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
                            if (info != null) {
                                startActivity(intent);
                                return true;
                            } else {
                                String fallbackUrl = "";
                                // Uses the first value of the query parameter. If the parameter is
                                // missing or empty, control falls through to the end, and the
                                // WebView tries to load the original link itself.
                                if (uri.getQueryParameters("browser_fallback_url") != null && uri.getQueryParameters("browser_fallback_url").size() > 0) {
                                    fallbackUrl = uri.getQueryParameters("browser_fallback_url").get(0);
                                    if (!TextUtils.isEmpty(fallbackUrl)) {
                                        Intent broswerIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(fallbackUrl));
                                        startActivity(broswerIntent);
                                        return true;
                                    }
                                }
                            }
                        }
                    } catch (URISyntaxException e) {
                        e.printStackTrace();
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                } else if (url.startsWith("momo.app")) {
                    String strUri = url.replaceAll("\\s+", "");
                    Uri uri = Uri.parse(strUri);
                    try {
                        Context context = view.getContext();
                        Intent intent = Intent.parseUri(uri.toString(), Intent.URI_INTENT_SCHEME);
                        if (intent != null) {
                            intent.addCategory(Intent.CATEGORY_BROWSABLE);
                            intent.setComponent(null);
                            intent.setSelector(null);
                            view.stopLoading();
                            PackageManager packageManager = context.getPackageManager();
                            ResolveInfo info = packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
                            if (info != null) {
                                startActivity(intent);
                                return true;
                            } else {
                                String fallbackUrl = "";
                                if (uri.getQueryParameters("goodsUrl") != null && uri.getQueryParameters("goodsUrl").size() > 0) {
                                    fallbackUrl = uri.getQueryParameters("goodsUrl").get(0);
                                    if (!TextUtils.isEmpty(fallbackUrl)) {
                                        Intent broswerIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(fallbackUrl));
                                        startActivity(broswerIntent);
                                        return true;
                                    }
                                }
                            }
                        }
                    } catch (URISyntaxException | ActivityNotFoundException | ArrayIndexOutOfBoundsException e) {
                        e.printStackTrace();
                    }
                } else if (!url.startsWith("http")) {
                    Uri uri2 = Uri.parse(url);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri2);
                    try {
                        startActivity(intent);
                        return true;
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();

                    }
                }
                // Returning false lets the WebView load the URL itself, so the loading overlay is
                // shown here and hidden again in onPageFinished.
                ll_loadingImageView.setVisibility(View.VISIBLE);
                return false;
            }
        };
        mWebChromeClient = new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                // Alert and confirm messages are only logged; the super call keeps the WebView's
                // default dialog handling.
                Log.d("ME apply", "onJsAlert origin: " + message);
                return super.onJsAlert(view, url, message, result);
            }

            @Override
            public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
                Log.d("ME apply", "onJsConfirm: message：" + message);
                return super.onJsConfirm(view, url, message, result);
            }

            @Override
            public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
                return super.onJsPrompt(view, url, message, defaultValue, result);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }
        };
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with any other request code are ignored.
        switch (requestCode) {
            case WEB:
                finish();
                break;
        }
    }
}
