/*
 * Shows the customer-service page inside the support tab. It has a row that opens the phone
 * dialer, a row that opens the helper chat screen, and a web view that loads a reminder page URL
 * fetched from the server. onCreateView inflates the binding and caches the three views.
 * onActivityCreated runs after that: it wires the click handlers and starts the request, so the
 * cached views already exist when the listeners and the reply callback use them.
 */
package com.obdanor.tw.app.android.impl.ccfappvender.activity.MainTab.support;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.obdanor.tw.app.android.apiclient.ApiClientFactory;
import com.obdanor.tw.app.android.apiclient.config.APIInfo;
import com.obdanor.tw.app.android.apiclient.config.APIRes;
import com.obdanor.tw.app.android.ccfappvender.R;
import com.obdanor.tw.app.android.ccfappvender.VenderApplication;
import com.obdanor.tw.app.android.ccfappvender.databinding.FragmentCallCenterInfoBinding;
import com.obdanor.tw.app.android.impl.ccfappvender.apiclient.CcfappVenderApiClient;
import com.obdanor.tw.app.android.impl.ccfappvender.apiclient.Support.VenderCustServiceGetWarnMsgParam;
import com.obdanor.tw.app.android.impl.ccfappvender.base.BaseActivity;
import com.obdanor.tw.app.android.impl.ccfappvender.model.WebUrl;

/**
 * 客服專線
 */
public class CallCenterInfoFragment extends Fragment {
    /**
     * Set in onCreateView and never cleared in this class.
     */
    private FragmentCallCenterInfoBinding binding;

    /**
     * Both are filled in onActivityCreated by casting the application context and the host
     * activity. The request uses both, so the host must be a BaseActivity or the cast throws
     * ClassCastException.
     */
    VenderApplication mApp;
    BaseActivity mBaseActivity;


    LinearLayout ll_support_helper, ll_support_tel;
    WebView webView;

    /**
     * Holds the last reminder URL returned by the server.
     */
    private String webUrl;

    public CallCenterInfoFragment() { }  // Required empty public constructor

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentCallCenterInfoBinding.inflate(inflater,container,false);
        View rootView = binding.getRoot();

        ll_support_helper = binding.llSupportHelper;
        ll_support_tel = binding.llSupportTel;
        webView = binding.webView;

        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        mApp = (VenderApplication) getContext().getApplicationContext();
        mBaseActivity = (BaseActivity) getActivity();

        // ACTION_DIAL only opens the dialer with the number filled in; the user still has to press
        // call.
        ll_support_tel.setOnClickListener(view -> {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:0800000000"));
            startActivity(intent);
        });

        // HelperFragment extends BaseActivity, so it is started as an activity. It slides up while
        // this screen stays still, and its onBackPressed plays the matching exit animation.
        ll_support_helper.setOnClickListener(view -> {
            Intent intent = new Intent(getActivity(),HelperFragment.class);
            startActivity(intent);
            getActivity().overridePendingTransition(R.anim.slide_up_animation,R.anim.nothing);
        });

        // Runs after both listeners are set and after mApp and mBaseActivity are assigned, which
        // the request needs.
        callApi_EP_VENDER_CUST_SERVICE_VENDER_CUST_SERVICE_GET_WARN_MSG();
    }

    /**
     * 取得客服提醒訊息網址並顯示
     */
    private void callApi_EP_VENDER_CUST_SERVICE_VENDER_CUST_SERVICE_GET_WARN_MSG() {
        // The dialog is dismissed at the start of doPostExecute, before any result check, so it
        // closes on success and on failure alike.
        mBaseActivity.startProgressDialog();

        // 設定 API ID 與 參數
        APIInfo apiInfo = APIRes.getInstance(getActivity()).getAPIInfo("27");
        // The parameter object is built from the logged-in user's profile, and the same profile's
        // member ID is also set on it as a decimal string.
        VenderCustServiceGetWarnMsgParam param = new VenderCustServiceGetWarnMsgParam(apiInfo, mApp.getNewUserProfile());
        param.setMEMBER_ID(Integer.toString(mApp.getNewUserProfile().getMEMBER_ID()));

        // The reply body is parsed into a WebUrl. Inside the callback, the client's mResultInfo
        // holds the call's result status, which checkAPIResultInfo checks against this fragment's
        // view.
        ApiClientFactory.getInstance(getActivity()).executeAPI(new CcfappVenderApiClient<WebUrl>(apiInfo, param, WebUrl.class) {
            @Override
            public void doPostExecute(WebUrl model) {
                mBaseActivity.dismissProgressDialog();
                if (mBaseActivity!= null&&mBaseActivity.checkAPIResultInfo(getView(), mResultInfo)) {

                    // 取出提醒訊息網址
                    webUrl = model.getRTN_WARN_MSG();

                    // 顯示
                    if(!webUrl.equals("")){
                        // Reached only when the result check passes and the returned URL is
                        // non-empty. An empty string leaves the web view showing whatever it had
                        // before.
                        webView.loadUrl(webUrl);
                    }
                }
            }
        });

    }


}
