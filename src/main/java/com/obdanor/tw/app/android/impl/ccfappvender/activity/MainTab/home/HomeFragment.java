/*
 * Runs the home tab for a logged-in vendor: it binds the layout, unlocks feature tiles by role,
 * shows vendor details and a horizontal list of recent cases, and may pop up an advertisement.
 * onCreateView copies the views into fields and calls Init, which gets the activity-scoped
 * CaseHelper and starts the device-id request that leads to the ad request. onActivityCreated then
 * registers the refresh, click and LiveData observers and starts the role-permission and
 * member-info calls. The role response sets IS_EP_VENDER and IS_ORDERROLE, which the tile click
 * handlers read later. Web tiles first call the verify-code API, which posts a code to
 * CaseHelper.tokenLiveData, and its observer opens the matching page or a forced-logout dialog.
 */
package com.obdanor.tw.app.android.impl.ccfappvender.activity.MainTab.home;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obdanor.tw.app.android.apiclient.ApiClientFactory;
import com.obdanor.tw.app.android.apiclient.config.APIInfo;
import com.obdanor.tw.app.android.apiclient.config.APIRes;
import com.obdanor.tw.app.android.ccfappvender.ApiRepository;
import com.obdanor.tw.app.android.ccfappvender.ApiUtil;
import com.obdanor.tw.app.android.ccfappvender.R;
import com.obdanor.tw.app.android.ccfappvender.VenderApplication;
import com.obdanor.tw.app.android.ccfappvender.activity.ApplyActivity;
import com.obdanor.tw.app.android.ccfappvender.activity.Notification.NotificationListActivity;
import com.obdanor.tw.app.android.ccfappvender.activity.Setting.LogoutActivity;
import com.obdanor.tw.app.android.ccfappvender.databinding.FragmentHomeBinding;
import com.obdanor.tw.app.android.impl.ccfappvender.activity.MainTab.MainActivity;
import com.obdanor.tw.app.android.impl.ccfappvender.activity.MainTab.home.scan.CheckOutListActivity;
import com.obdanor.tw.app.android.impl.ccfappvender.activity.MainTab.home.scan.QrCodeActivity;
import com.obdanor.tw.app.android.impl.ccfappvender.activity.MainTab.home.sendcase.SendCaseActivity;
import com.obdanor.tw.app.android.impl.ccfappvender.apiclient.AdvertisementData;
import com.obdanor.tw.app.android.impl.ccfappvender.apiclient.CcfappVenderApiClient;
import com.obdanor.tw.app.android.impl.ccfappvender.apiclient.Home.VENDER_MEMBER_INFOData;
import com.obdanor.tw.app.android.impl.ccfappvender.apiclient.Home.VENDER_MEMBER_INFOParams;
import com.obdanor.tw.app.android.impl.ccfappvender.apiclient.Home.VERIFT_CODE_SData;
import com.obdanor.tw.app.android.impl.ccfappvender.apiclient.Home.VERIFY_CODE_SParams;
import com.obdanor.tw.app.android.impl.ccfappvender.apiclient.Home.VenderCheckRolePermissonParam;
import com.obdanor.tw.app.android.impl.ccfappvender.base.BaseActivity;
import com.obdanor.tw.app.android.impl.ccfappvender.dialog.CustomAlertConfirmDialog;
import com.obdanor.tw.app.android.impl.ccfappvender.dialog.CustomAlertDialog;
import com.obdanor.tw.app.android.impl.ccfappvender.dialog.HomeAdDialog;
import com.obdanor.tw.app.android.impl.ccfappvender.model.Case;
import com.obdanor.tw.app.android.impl.ccfappvender.model.NewUserProfile;
import com.obdanor.tw.app.android.impl.ccfappvender.model.RolePermission;
import com.obdanor.tw.app.android.impl.ccfappvender.util.CaseHelper;
import com.obdanor.tw.app.android.impl.ccfappvender.util.SpaceItemDecoration;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeFragment extends Fragment
{

    /**
     * Assigned in onCreateView and used there only to fill the view fields below.
     */
    private FragmentHomeBinding binding;

    /**
     * Icons of the scan, submit and online-form tiles; the role-permission callback swaps them to
     * white images at full alpha when the role allows the feature.
     */
    ImageView iv_home_scan;
    ImageView iv_home_submit;
    ImageView iv_home_onlineform;


    RelativeLayout rl_home_sendcase;

    RelativeLayout rl_moto_home_case;

    RelativeLayout rl_home_scan;
    TextView tv_home_scan;

    RelativeLayout rl_home_onlineform;
    TextView tv_home_onlineform;

    RelativeLayout rl_home_submit;
    TextView tv_home_submit;

    /**
     * The grant block and its two entries start hidden in Init and are shown only by the
     * role-permission callback for boss or pay roles.
     */
    RelativeLayout rl_grantsearch_block;

    RelativeLayout rl_searchgrant;

    RelativeLayout rl_requestonline;


    /**
     * Pull-to-refresh container; its listener reloads cases, permissions and member info.
     */
    SwipeRefreshLayout srl_home;

    RecyclerView rv_home_recentcase;

    TextView tv_home_recentcaseloading;

    TextView tv_home_seemore;

    //Notification
    public ImageView iv_home_notification;


    TextView tv_home_vendor_name_top;

    TextView tv_home_vendor_name;
    TextView tv_home_vendor_name_sale;

    TextView tv_new_case_title;

    /**
     * Application object that holds the user profile, the pending notification and the target case
     * used for cross-tab navigation.
     */
    public VenderApplication mApp;


    /**
     * Created in onActivityCreated and refreshed by the caseListLiveData observer.
     */
    public RecentCaseAdapter mRecentCaseAdapter;

    /**
     * Set to true when the role-permission response has IS_EP_VENDER "Y"; it gates the scan and
     * submit tiles in SendCaseOnClick.
     */
    public Boolean IS_EP_VENDER=false;

    /**
     * Set to true when the role-permission response has IS_ORDERROLE "Y"; it gates the online-form
     * tile.
     */
    public Boolean IS_ORDERROLE=false;

    /**
     * Created in Init from the activity's ViewModelProvider, so other fragments of the same
     * activity share this instance and its LiveData.
     */
    private CaseHelper caseHelper = null;

    /**
     * Maps a clicked adapter position to a Case; each non-null emission from caseListLiveData
     * replaces it.
     */
    private List<Case> mCaseList = new ArrayList<>();

    /**
     * Stays null until an advertisement arrives, so onHiddenChanged leaves ads alone until then.
     */
    private HomeAdDialog mHomeAdDialog;

    /**
     * Filled from the OkHttp callback with postValue; its observer runs on the main thread and
     * builds the dialog.
     */
    private MutableLiveData<AdvertisementData> mAdvertisementData = new MutableLiveData<>();

    /**
     * Mirrors the fragment's hidden state, so an ad that arrives while another tab is showing is
     * not displayed at once.
     */
    private boolean isHidden;
    /**
     * Records that the ad has been shown once, so returning to this tab later dismisses it instead
     * of showing it again.
     */
    private boolean isShowAd = false;

    /**
     * Called when tab switching hides or shows this fragment. If the ad arrived while hidden, the
     * first time the tab is shown it pops up and isShowAd turns true. Every later change dismisses
     * it. Showing the tab also refetches cases with arguments 0 and 10, the same request the error
     * observer retries. It relies on Init having created caseHelper.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        isHidden = hidden;
        if (mHomeAdDialog != null) {
            if (!hidden && !isShowAd) {
                mHomeAdDialog.show();
                isShowAd = true;
            } else {
                //返回時如果廣告頁面還在顯示則需關閉
                mHomeAdDialog.dismiss();
            }
        }
        if(!hidden){
            caseHelper.getCaseList(0,10);
        }
    }

    /**
     * Every view is copied from the binding into a field before Init runs, because Init changes
     * the visibility of several of them.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentHomeBinding.inflate(inflater, container, false);
        RelativeLayout v = binding.getRoot();
        iv_home_notification = binding.ivHomeNotification;
        srl_home = binding.srlHome;

        rl_home_sendcase = binding.rlHomeSendcase;
        rl_home_scan = binding.rlHomeScan;
        tv_home_scan = binding.tvHomeScan;
        iv_home_scan = binding.ivHomeScan;

        rl_home_onlineform = binding.rlHomeOnlineform;
        tv_home_onlineform = binding.tvHomeOnlineform;
        iv_home_onlineform = binding.ivHomeOnlineform;


        rl_home_submit = binding.rlHomeSubmit;
        tv_home_submit = binding.tvHomeSubmit;
        iv_home_submit = binding.ivHomeSubmit;


        tv_home_seemore = binding.tvHomeSeemore;
        rv_home_recentcase = binding.rvHomeRecentcase;
        tv_home_recentcaseloading = binding.tvHomeRecentcaseloading;


        rl_grantsearch_block = binding.rlGrantsearchBlock;
        rl_searchgrant = binding.rlSearchgrant;
        rl_requestonline = binding.rlRequestonline;

        tv_home_vendor_name_top = binding.tvHomeVendorNameTop;
        tv_home_vendor_name = binding.tvHomeVendorName;
        tv_home_vendor_name_sale = binding.tvHomeVendorNameSale;

        tv_new_case_title = binding.tvNewCaseTitle;
        rl_moto_home_case = binding.rlMotoHomeCase;

        Init();
        return v;
    }





    /**
     * Prepares state that does not need listeners: grant entries hidden, pending notification
     * dispatched, shared CaseHelper fetched, case area chosen by vendor type, and the device-id to
     * advertisement chain started.
     */
    private void Init()
    {
        isHidden = false;
        if (getContext() != null)
        {
            // Assumes the application class is VenderApplication; the cast fails otherwise.
            mApp = (VenderApplication)getContext().getApplicationContext();

            //set block
            rl_grantsearch_block.setVisibility(View.GONE);
            // These stay hidden until the role-permission response reports a boss or pay role.
            rl_searchgrant.setVisibility(View.GONE);
            rl_requestonline.setVisibility(View.GONE);

            if (getActivity() != null)
            {
                //如果為通知進入
                if(!mApp.getNotification().getTYPE().equals(""))
                {
                    ((BaseActivity)getActivity()).mNotificationReceiver.startNotificationAction(getActivity());
                }

            }

        }

        // Scoped to the activity rather than the fragment, so the case list and token codes
        // survive tab switches and are shared with other tabs.
        caseHelper = new ViewModelProvider(requireActivity()).get(CaseHelper.class);

        // Written as "Y".equals so a null flag counts as a non-moto vendor. Moto vendors get one
        // tile linking to a web case query in place of the recent-case list, its title, loading
        // text and see-more link.
        if("Y".equals(mApp.getNewUserProfile().getIS_MOTO_VENDER())){
            rl_moto_home_case.setVisibility(View.VISIBLE);
            tv_new_case_title.setVisibility(View.GONE);
            rv_home_recentcase.setVisibility(View.GONE);
            tv_home_recentcaseloading.setVisibility(View.GONE);
            tv_home_seemore.setVisibility(View.GONE);
        } else {
            // Only non-moto vendors load recent cases here; the list arrives later through
            // caseListLiveData.
            caseHelper.updateCase(true);
        }

        // Starts the ad chain: device id first, then the advertisement for that id.
        callApi_GetDeviceId();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Wires listeners, the adapter and LiveData observers, then fires the first permission and
        // member-info requests.
        super.onActivityCreated(savedInstanceState);
        //for swipe refresh
        srl_home.setOnRefreshListener(() -> {
            // Repeats the vendor-type branch from Init so a refresh keeps moto vendors on the
            // single tile and reloads cases for the rest.
            if("Y".equals(mApp.getNewUserProfile().getIS_MOTO_VENDER())){
                rl_moto_home_case.setVisibility(View.VISIBLE);
                tv_new_case_title.setVisibility(View.GONE);
                rv_home_recentcase.setVisibility(View.GONE);
                tv_home_recentcaseloading.setVisibility(View.GONE);
                tv_home_seemore.setVisibility(View.GONE);
            } else {
                caseHelper.updateCase(true);
            }
            callApi_VENDER_CHECK_ROLE_PERMISSION();
            callApi_VENDER_MEMBER_INFO();
            // The spinner stops right away; the requests above finish in the background and update
            // the views when they return.
            srl_home.setRefreshing(false);
        });

        mRecentCaseAdapter = new RecentCaseAdapter(mCaseList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);

        // 15 dp converted to pixels for spacing between items, e.g. density 2.0 gives 30 px and
        // 2.625 gives 39 after the int cast drops the fraction.
        rv_home_recentcase.addItemDecoration(new SpaceItemDecoration((int) (15 * getResources().getDisplayMetrics().density)));
        rv_home_recentcase.setLayoutManager(layoutManager);
        rv_home_recentcase.setAdapter(mRecentCaseAdapter);

        // Stores the chosen case's id and status on the application object, then switches to the
        // case search tab. Integer.parseInt throws NumberFormatException if CASE_STATUS is not
        // numeric.
        mRecentCaseAdapter.setOnItemClickListener((view, position) -> {
            mApp.setTargetCaseID(mCaseList.get(position).getCASE_ID());
            mApp.setTargetStatus(Integer.parseInt(mCaseList.get(position).getCASE_STATUS()));
            if (getActivity() != null){
                ((MainActivity) getActivity()).changeFragmentToCaseSearchTab();
            }
        });

        // 如果為推播進入
        if (getActivity() != null)
        {
            // A target case id already set on the application object sends the user straight to
            // the case search tab.
            if(!mApp.getTargetCaseID().equals(""))
            {
                ((MainActivity)getActivity()).changeFragmentToCaseSearchTab();
            }
        }

        // Observers are tied to the activity's lifecycle, not the fragment view. Null lists are
        // ignored, and the first non-null list hides the loading text.
        caseHelper.caseListLiveData.observe(requireActivity(), caseList -> {
            if(caseList != null){
                mCaseList = caseList;
                mRecentCaseAdapter.update(caseList);
                tv_home_recentcaseloading.setVisibility(View.GONE);
            }
        });

        // A non-null error goes to the activity's result check; a null value makes it request the
        // case list again with 0 and 10.
        caseHelper.caseListErrorLiveData.observe(requireActivity(), apiResultInfo -> {
            if(apiResultInfo != null){
                if (getActivity() != null){
                    ((BaseActivity)getActivity()).checkAPIResultInfo(getView(), apiResultInfo);
                }
            } else {
                caseHelper.getCaseList(0, 10);
            }
        });

        // Each emission replaces mHomeAdDialog with a new dialog. It is shown now only if this tab
        // is visible and the app is not showing its verification dialog; otherwise onHiddenChanged
        // may show it later.
        mAdvertisementData.observe(requireActivity(),(data) -> {
            mHomeAdDialog = new HomeAdDialog(getActivity(),data,null);
            if (!isHidden && !mApp.isShowVericationDialog()) {
                mHomeAdDialog.show();
                isShowAd = true;
            }
        });

        // Codes come from callApi_VERIFY_CODE_S: 1 is the online form, 2 grant search, 3 online
        // request, and -1 a failed check that forces logout; 0 means nothing is pending.
        caseHelper.tokenLiveData.observe(requireActivity(),flag -> {
            if(flag == 1){
                // Code 1 also passes the top vendor id, vendor id and member type; codes 2 and 3
                // send only login id, app id, verify code and source.
                String CaseIDURL = "?Login_ID=" + mApp.getNewUserProfile().getMEMBER_ID()
                        + "&App_ID=YOUR_APP_ID" + "&Verify_code=" + mApp.getNewUserProfile().getVerifyCode() + "&from=Android"
                        + "&TOP_VENDER_ID=" + mApp.getNewUserProfile().getTOP_VENDER_ID()
                        + "&VENDER_ID=" + mApp.getNewUserProfile().getVENDER_ID()
                        + "&MEMBER_TYPE=" + mApp.getNewUserProfile().getMEMBER_TYPE();
                // Opens the page in a Chrome Custom Tab with a black toolbar and slide animations
                // that match the app's activity transitions.
                CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                builder.setToolbarColor(getContext().getColor(R.color.textColorBlack));
                builder.setStartAnimations(getContext(), R.anim.in_from_right, R.anim.out_to_left);
                builder.setExitAnimations(getContext(), R.anim.in_from_right, R.anim.out_to_right);
                CustomTabsIntent customTabsIntent = builder.build();
                customTabsIntent.launchUrl(getContext(), Uri.parse("https://www.vendor-portal.example/EC0card/Home/OrderDetail"+CaseIDURL));
            }else if(flag == 2){
                String CaseIDURL = "?Login_ID=" + mApp.getNewUserProfile().getMEMBER_ID()
                        + "&App_ID=YOUR_APP_ID" + "&Verify_code=" + mApp.getNewUserProfile().getVerifyCode() + "&from=Android";
                CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                builder.setToolbarColor(getContext().getColor(R.color.textColorBlack));
                builder.setStartAnimations(getContext(), R.anim.in_from_right, R.anim.out_to_left);
                builder.setExitAnimations(getContext(), R.anim.in_from_right, R.anim.out_to_right);
                CustomTabsIntent customTabsIntent = builder.build();
                customTabsIntent.launchUrl(getContext(), Uri.parse("https://www.vendor-portal.example/EC0card/Home/GrantQuery"+CaseIDURL));
            }else if(flag == 3){
                String CaseIDURL = "?Login_ID=" + mApp.getNewUserProfile().getMEMBER_ID()
                        + "&App_ID=YOUR_APP_ID" + "&Verify_code=" + mApp.getNewUserProfile().getVerifyCode() + "&from=Android";
                CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                builder.setToolbarColor(getContext().getColor(R.color.textColorBlack));
                builder.setStartAnimations(getContext(), R.anim.in_from_right, R.anim.out_to_left);
                builder.setExitAnimations(getContext(), R.anim.in_from_right, R.anim.out_to_right);
                CustomTabsIntent customTabsIntent = builder.build();
                customTabsIntent.launchUrl(getContext(), Uri.parse("https://www.vendor-portal.example/EC0card/Home/OnlineCharge"+CaseIDURL));
            }else if(flag == -1){
                // The dialog has only a confirm button. Confirming logs out, clears the default
                // SharedPreferences synchronously with commit, opens LogoutActivity with CLEAR_TOP
                // and finishes the host activity.
                CustomAlertConfirmDialog dialog = new CustomAlertConfirmDialog(getActivity(), dialog1 -> {
                    VenderApplication.getInstance(getActivity()).logout();
                    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
                    prefs.edit().clear().commit();
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), LogoutActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    getActivity().finish();
                    dialog1.dismiss();
                });
                dialog.setCancelGone(true);
                dialog.setTitle(getString(R.string.check_token_error_title));
                dialog.setMsg(getString(R.string.check_token_error_message));
                dialog.show();
            }
            // LiveData replays its latest value to new observers, so resetting to 0 after handling
            // keeps a recreated observer from reopening the same page or dialog.
            if(flag != 0){
                caseHelper.tokenLiveData.setValue(0);
            }
        });

        // The loading text shows only for vendors who get the case list; the first list from
        // caseListLiveData hides it again.
        if(!"Y".equals(mApp.getNewUserProfile().getIS_MOTO_VENDER())){
            tv_home_recentcaseloading.setVisibility(View.VISIBLE);
        }

        // Both requests are asynchronous; tiles stay in their locked look and the header stays
        // empty until their callbacks run.
        callApi_VENDER_CHECK_ROLE_PERMISSION();

        callApi_VENDER_MEMBER_INFO();

        //Notification
        iv_home_notification.setOnClickListener(
                (v) ->
                {
                    NotificationOnClick(iv_home_notification);
                });

        //seemore
        tv_home_seemore.setOnClickListener(
                (v) ->
                {
                    SeeMoreCaseOnClick(tv_home_seemore);
                });

        // The send-case, scan, online-form, submit and moto tiles all go through SendCaseOnClick,
        // which dispatches on the view id.
        rl_home_sendcase.setOnClickListener(
                (v) ->
                {
                    SendCaseOnClick(rl_home_sendcase);
                });

        rl_home_scan.setOnClickListener(
                (v) ->
                {
                    SendCaseOnClick(rl_home_scan);
                });

        rl_home_onlineform.setOnClickListener(
                (v) ->
                {
                    SendCaseOnClick(rl_home_onlineform);
                });

        rl_home_submit.setOnClickListener(
                (v) ->
                {
                    SendCaseOnClick(rl_home_submit);
                });

        // Both grant entries go through grantsearchOnClick, which turns the view into a token
        // code.
        rl_searchgrant.setOnClickListener(
                (v) ->
                {
                    grantsearchOnClick(rl_searchgrant);
                });

        rl_requestonline.setOnClickListener(
                (v) ->
                {
                    grantsearchOnClick(rl_requestonline);
                });
        //Moto related
        rl_moto_home_case.setOnClickListener(
                (v) ->
                {
                    SendCaseOnClick(rl_moto_home_case);
                });
    }


    /**
     * Opens the notification list with a slide-in transition; the view argument is not used.
     */
    public void NotificationOnClick(View v)
    {
        if (getActivity() != null)
        {
            startActivity(new Intent(getActivity(), NotificationListActivity.class));
            getActivity().overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
        }
    }

    /**
     * Asks MainActivity to switch to the case search fragment and updates the bottom bar highlight
     * only when it reports that the switch happened.
     */
    public void SeeMoreCaseOnClick(View v)
    {
        if (getActivity() != null)
        {
            MainActivity iActivity = (MainActivity) getActivity();
            if (iActivity.Fragment_change(MainActivity.casesearchfragment))
            {

                iActivity.ChangeNaviBottomIndex(R.id.rl_navibottom_casesearch);
            }

        }
    }

    /**
     * Dispatches a tile click by view id. Native screens open directly once the role flag allows
     * them. The online form first checks the verify code and opens later from the tokenLiveData
     * observer. The moto tile opens its web page without that check.
     */
    public void SendCaseOnClick(View v)
    {
        Intent intent;


        switch (v.getId())
        {

            case R.id.rl_home_sendcase:

                if (getActivity() != null)
                {
                    startActivity(new Intent(getContext(), SendCaseActivity.class));
                    getActivity().overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                }

                break;

            case R.id.rl_home_scan:

                // Until the role-permission response grants the EP vendor role, the scan tile
                // shows the no-permission alert.
                if(IS_EP_VENDER)
                {
                    if(getActivity()!=null)
                    {
                        // Member type "3" goes to the check-out list; every other type goes to the
                        // QR code scanner.
                        if(mApp.getNewUserProfile().getMEMBER_TYPE().equals("3"))
                        {
                            intent = new Intent(getContext(), CheckOutListActivity.class);
                        }
                        else
                        {
                            intent = new Intent(getContext(), QrCodeActivity.class);
                        }
                        startActivity(intent);
                        getActivity().overridePendingTransition(R.anim.in_from_right,R.anim.out_to_left);
                    }
                }
                else
                {
                    CustomAlertDialog  dialog = new CustomAlertDialog(getActivity());
                    dialog.setMsg("您目前沒有此權限");
                    dialog.show();

                }
                break;



            case R.id.rl_home_onlineform:

                if(IS_ORDERROLE)
                {

                    // Nothing opens here; code 1 reaches the tokenLiveData observer only if
                    // verification succeeds, otherwise -1 triggers the logout dialog.
                    callApi_VERIFY_CODE_S(1);
                }
                else
                {
                    CustomAlertDialog  dialog = new CustomAlertDialog(getActivity());
                    dialog.setMsg("您目前沒有此權限");
                    dialog.show();
                }
                break;


            case R.id.rl_home_submit:

                // Same role gate as the scan tile: only EP vendors reach ApplyActivity.
                if(IS_EP_VENDER)
                {
                    if(getActivity()!=null)
                    {
                        intent = new Intent(getContext(), ApplyActivity.class);
                        startActivity(intent);
                        getActivity().overridePendingTransition(R.anim.in_from_right,R.anim.out_to_left);
                    }
                }
                else
                {
                    CustomAlertDialog  dialog = new CustomAlertDialog(getActivity());
                    dialog.setMsg("您目前沒有此權限");
                    dialog.show();

                }
                break;
            case R.id.rl_moto_home_case:
                if (getActivity() != null)
                {
                    // Login id and verify code go straight into the query string; this path skips
                    // callApi_VERIFY_CODE_S.
                    String url = "https://www.vendor-portal.example/EC0card/Home/CaseQuery?Login_ID=" + mApp.getNewUserProfile().getMEMBER_ID() + "&App_ID=YOUR_APP_ID&Verify_Code="+ mApp.getNewUserProfile().getVerifyCode() + "&From=Android";
                    // the query carries the verify code, so only the path is logged
                    Log.d("HomeFragment", "Moto URL: " + Uri.parse(url).getPath() );

                    CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                    builder.setToolbarColor(getContext().getColor(R.color.textColorBlack));
                    builder.setStartAnimations(getContext(), R.anim.in_from_right, R.anim.out_to_left);
                    builder.setExitAnimations(getContext(), R.anim.in_from_right, R.anim.out_to_right);
                    CustomTabsIntent customTabsIntent = builder.build();
                    customTabsIntent.launchUrl(getContext(), Uri.parse(url));
                }

                break;
        }
    }

    /**
     * Maps the grant search entry to code 2 and the online request entry to code 3; both open only
     * after callApi_VERIFY_CODE_S succeeds.
     */
    public void grantsearchOnClick(View v)
    {
        switch (v.getId())
        {
            case R.id.rl_searchgrant:
                callApi_VERIFY_CODE_S(2);
                break;
            case R.id.rl_requestonline:
                callApi_VERIFY_CODE_S(3);
                break;

        }
    }

    /**
     * Fetches the member's role flags and unlocks tiles. It returns early if the activity is gone,
     * the shared result check fails or the data is null. RTN_CD 0 applies each "Y" flag; any other
     * code shows the server's ALERT_MSG in an alert.
     */
    private void callApi_VENDER_CHECK_ROLE_PERMISSION()
    {

        APIInfo apiInfo = APIRes.getInstance(null).getAPIInfo("34");
        VenderCheckRolePermissonParam param = new VenderCheckRolePermissonParam(apiInfo, mApp.getNewUserProfile());
        // MEMBER_ID is numeric in the profile but sent as a string for this request.
        param.setMEMBER_ID(Integer.toString(mApp.getNewUserProfile().getMEMBER_ID()));
        CcfappVenderApiClient<RolePermission> client = new CcfappVenderApiClient<RolePermission>(apiInfo, param, RolePermission.class)
        {
            @Override
            public void doPostExecute(final RolePermission data)
            {
                if (getActivity() == null || !((BaseActivity)getActivity()).checkAPIResultInfo(getView(), mResultInfo)) {
                    return;
                }

                if(data == null)
                {
                    return;
                }
                // View changes are posted through runOnUiThread before touching any view.
                getActivity().runOnUiThread(new Runnable()
                {
                    @Override
                    public void run()
                    {

                        if(data.getRTN_CD()==0)
                        {

                            // A granted tile takes a colored background, white text and icon and
                            // full alpha, and its flag is set so the click handler lets it
                            // through.
                            if(data.getIS_EP_VENDER().equals("Y"))
                            {
                                rl_home_scan.setBackgroundResource(R.mipmap.content_menu_04_card_yellow02);
                                tv_home_scan.setTextColor(Color.parseColor("#FFFFFF"));
                                iv_home_scan.setImageResource(R.mipmap.icon_menu_scancode_white);
                                iv_home_scan.setAlpha(1.0f);

                                rl_home_submit.setBackgroundResource(R.mipmap.content_menu_04_card_pink03);
                                tv_home_submit.setTextColor(Color.parseColor("#FFFFFF"));
                                iv_home_submit.setImageResource(R.drawable.submit_white);
                                iv_home_submit.setAlpha(1.0f);

                                IS_EP_VENDER=true;
                            }
                            if(data.getIS_ORDERROLE().equals("Y"))
                            {
                                rl_home_onlineform.setBackgroundResource(R.mipmap.content_menu_04_card_green02);
                                tv_home_onlineform.setTextColor(Color.parseColor("#FFFFFF"));
                                iv_home_onlineform.setImageResource(R.mipmap.icon_menu_onlineform_white);
                                iv_home_onlineform.setAlpha(1.0f);
                                IS_ORDERROLE=true;
                            }

                            // Boss or pay role shows the block with grant search; only pay role
                            // adds online request. E.g. boss "Y" and pay "N" shows two of the
                            // three views, and pay "Y" shows all three.
                            if(data.getIS_BOSSROLE().equals("Y")||data.getIS_PAY_ROLE().equals("Y"))
                            {
                                rl_grantsearch_block.setVisibility(View.VISIBLE);
                                rl_searchgrant.setVisibility(View.VISIBLE);
                                if(data.getIS_PAY_ROLE().equals("Y"))
                                {
                                    rl_requestonline.setVisibility(View.VISIBLE);
                                }
                            }

                        }
                        else
                        {
                            CustomAlertDialog dialog = new CustomAlertDialog(getActivity());
                            dialog.setTitle("提示");
                            dialog.setMsg(data.getALERT_MSG());
                            dialog.show();

                        }
                    }
                });

            }
        };
        ApiClientFactory.getInstance(getActivity()).executeAPI(client);

    }

    /**
     * Loads the vendor header and applies it only when RTN_CD is 0; the same guards as the role
     * request skip a missing activity, a failed result check or null data.
     */
    private void callApi_VENDER_MEMBER_INFO()
    {
        APIInfo apiInfo = APIRes.getInstance(getActivity()).getAPIInfo("42");
        VENDER_MEMBER_INFOParams params = new VENDER_MEMBER_INFOParams(apiInfo, mApp.getNewUserProfile());
        params.setMEMBER_ID(mApp.getNewUserProfile().getMEMBER_ID());
        CcfappVenderApiClient<VENDER_MEMBER_INFOData> client = new CcfappVenderApiClient<VENDER_MEMBER_INFOData>(apiInfo, params, VENDER_MEMBER_INFOData.class)
        {
            @Override
            public void doPostExecute(final VENDER_MEMBER_INFOData data)
            {
                if (getActivity() == null || !((BaseActivity)getActivity()).checkAPIResultInfo(getView(), mResultInfo)) {
                    return;
                }

                if(data == null)
                {
                    return;
                }
                getActivity().runOnUiThread(() ->
                {
                    if(data.getRTN_CD()==0)
                    {
                        tv_home_vendor_name_top.setText(data.getTOP_VENDER_NME());
                        // Vendor id and name are joined with no separator, e.g. "A01" and "Shop"
                        // show as "A01Shop".
                        tv_home_vendor_name.setText(data.getVENDER_ID()+data.getVENDER_NME());
                        tv_home_vendor_name_sale.setText(data.getVEND_SALE_NME());
                    }
                });
            }
        };
        ApiClientFactory.getInstance(getActivity()).executeAPI(client);

    }

    /**
     * Checks the stored login id and verify code with the server, then posts WEBCASE on success or
     * -1 on any RTN_CODE other than "0". postValue lets the tokenLiveData observer handle it on
     * the main thread.
     */
    private void callApi_VERIFY_CODE_S(int WEBCASE){
        APIInfo apiInfo = APIRes.getInstance(getActivity()).getAPIInfo("46");
        VERIFY_CODE_SParams params = new VERIFY_CODE_SParams(apiInfo, mApp.getNewUserProfile());
        params.setLOGIN_ID(mApp.getNewUserProfile().getUserId());
        params.setVERIFY_CODE(mApp.getNewUserProfile().getVerifyCode());
        CcfappVenderApiClient<VERIFT_CODE_SData> client = new CcfappVenderApiClient<VERIFT_CODE_SData>(apiInfo, params, VERIFT_CODE_SData.class)
        {
            @Override
            public void doPostExecute(final VERIFT_CODE_SData data)
            {
                if (getActivity() != null) {
                    if( !mResultInfo.RTN_CODE.equals("0")) {
                        caseHelper.tokenLiveData.postValue(-1);
                        return;
                    }
                    caseHelper.tokenLiveData.postValue(WEBCASE);
                }
            }
        };
        ApiClientFactory.getInstance(getActivity()).executeAPI(client);
    }

    /**
     * Requests a device id for "storeNo-account", e.g. store "S1" and account "u2" send "S1-u2".
     * The raw response body is handed to callApi_GetAdvertisement as the id. Failures are only
     * printed, so no ad appears.
     */
    public void callApi_GetDeviceId(){
        NewUserProfile profile = mApp.getNewUserProfile();

        Map<String ,String> map = new HashMap<>();
        map.put("venderInfo",profile.getStoreNo()+"-"+profile.getAccount());

        Call call = new ApiRepository(mApp).getCall_DeviceId(map);
        call.enqueue(new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                Log.d("API", "response: " + response);
                // An OkHttp body can be read only once, so its text is kept in json for both the
                // log and the next call.
                String json = response.body().string();
                Log.d("API", "response: " + json);
                // OkHttp runs this callback on a background thread; the ad request is chained from
                // here and its result returns to the UI through postValue.
                if(ApiUtil.checkApi(response)){
                    callApi_GetAdvertisement(json);
                }
            }
        });
    }

    /**
     * Fetches the vendor advertisement for the given device id with isVender=true and posts it to
     * mAdvertisementData when the response passes ApiUtil.checkApi.
     */
    public void callApi_GetAdvertisement(String deviceId){
        Map<String ,String> map = new HashMap<>();
        map.put("isVender","true");
        Call call = new ApiRepository(mApp).getCall_Advertisement(deviceId,map);
        call.enqueue(new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                Log.d("API", "response: " + response);
                String json = response.body().string();
                Log.d("API", "response: " + json);

                if(ApiUtil.checkApi(response)){

                    try {
                        JSONObject jsonObject = new JSONObject(json);

                        // Only a JSON object that has a "title" key counts as an ad; any other
                        // response leaves mHomeAdDialog null.
                        if(jsonObject.has("title")){

                            Gson gson = new Gson();

                            // Gson maps the whole object onto AdvertisementData; fields it cannot
                            // match are left at their defaults.
                            AdvertisementData data = gson.fromJson(jsonObject.toString(),AdvertisementData.class);

                            mAdvertisementData.postValue(data);

                        }
                    } catch (JSONException e) {
                        // Malformed JSON is printed and dropped, so no ad is shown.
                        e.printStackTrace();
                    }
                }
            }
        });
    }


}
