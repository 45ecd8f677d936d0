package com.obdanor.tw.app.android.impl.ccfappvender.activity.MainTab;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.obdanor.tw.app.android.apiclient.ApiClientFactory;
import com.obdanor.tw.app.android.apiclient.config.APIInfo;
import com.obdanor.tw.app.android.apiclient.config.APIRes;
import com.obdanor.tw.app.android.ccfappvender.R;
import com.obdanor.tw.app.android.ccfappvender.VenderApplication;
import com.obdanor.tw.app.android.ccfappvender.activity.ApplyActivity;
import com.obdanor.tw.app.android.ccfappvender.activity.Notification.NotificationListActivity;
import com.obdanor.tw.app.android.ccfappvender.activity.Setting.SettingFragment;
import com.obdanor.tw.app.android.ccfappvender.databinding.ActivityMainBinding;
import com.obdanor.tw.app.android.impl.ccfappvender.activity.CaseMessage.MsgHistoryActivity;
import com.obdanor.tw.app.android.impl.ccfappvender.activity.MainTab.casesearch.CaseSearchFragment;
import com.obdanor.tw.app.android.impl.ccfappvender.activity.MainTab.home.HomeFragment;
import com.obdanor.tw.app.android.impl.ccfappvender.activity.MainTab.home.scan.CheckOutListActivity;
import com.obdanor.tw.app.android.impl.ccfappvender.activity.MainTab.home.scan.QrCodeActivity;
import com.obdanor.tw.app.android.impl.ccfappvender.activity.MainTab.home.sendcase.SendCaseActivity;
import com.obdanor.tw.app.android.impl.ccfappvender.activity.MainTab.support.SupportFragment;
import com.obdanor.tw.app.android.impl.ccfappvender.apiclient.CcfappVenderApiClient;
import com.obdanor.tw.app.android.impl.ccfappvender.apiclient.Home.VenderGetUnreadmsgCountParam;
import com.obdanor.tw.app.android.impl.ccfappvender.apiclient.Notification.VenderGetNotiCntParam;
import com.obdanor.tw.app.android.impl.ccfappvender.base.BaseActivity;
import com.obdanor.tw.app.android.impl.ccfappvender.model.NotifyCNT;
import com.obdanor.tw.app.android.impl.ccfappvender.model.UnreadMsgCount;

import java.util.List;

public class MainActivity extends BaseActivity {
    private ActivityMainBinding binding;

    FrameLayout mainFragment;

    ImageView iv_navibottom_home;//切換畫面的底部按鈕
    TextView tv_navibottom_home;//切換畫面的底部按鈕TextView的字
    RelativeLayout rl_navibottom_home;//切換畫面的底部按鈕外框
    ImageView iv_navibottom_casesearch;//切換畫面的底部按鈕
    TextView tv_navibottom_casesearch;//切換畫面的底部按鈕TextView的字
    RelativeLayout rl_navibottom_casesearch;//切換畫面的底部按鈕外框
    ImageView iv_navibottom_maindeliver;//切換畫面的底部按鈕
    RelativeLayout rl_navibottom_maindeliver;//切換畫面的底部按鈕外框
    ImageView iv_navibottom_support;//切換畫面的底部按鈕
    TextView tv_navibottom_support;//切換畫面的底部按鈕TextView的字
    TextView tv_navibottom_support_noti;//切換畫面的底部按鈕TextView的字_驚嘆號
    RelativeLayout rl_navibottom_support;//切換畫面的底部按鈕外框
    ImageView iv_navibottom_setting;//切換畫面的底部按鈕
    TextView tv_navibottom_setting;//切換畫面的底部按鈕TextView的字
    RelativeLayout rl_navibottom_setting;//切換畫面的底部按鈕外框

    public static FragmentManager fragmentManager;//管理fragment
    public static HomeFragment homefragment;//首頁fragment
    public static CaseSearchFragment casesearchfragment;//案件查詢fragment
    public static SettingFragment settingfragment;//設定fragment
    public static SupportFragment supportfragment;//客服專線fragment

    public static Fragment CurrentFragment;//目前顯示的fragment

    public static int NOT_READ_CNT = -1;

    private long exitTime = 0;
    @Override
    protected void setContentView(Bundle savedInstanceState) {
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        mainFragment = binding.mainFragment;

        iv_navibottom_home = binding.rlNavigationbottom.ivNavibottomHome;//切換畫面的底部按鈕
        tv_navibottom_home = binding.rlNavigationbottom.tvNavibottomHome;//切換畫面的底部按鈕TextView的字
        rl_navibottom_home = binding.rlNavigationbottom.rlNavibottomHome;//切換畫面的底部按鈕外框
        iv_navibottom_casesearch = binding.rlNavigationbottom.ivNavibottomCasesearch;//切換畫面的底部按鈕
        tv_navibottom_casesearch = binding.rlNavigationbottom.tvNavibottomCasesearch;//切換畫面的底部按鈕TextView的字
        rl_navibottom_casesearch = binding.rlNavigationbottom.rlNavibottomCasesearch;//切換畫面的底部按鈕外框
        iv_navibottom_maindeliver = binding.rlNavigationbottom.ivNavibottomMaindeliver;//切換畫面的底部按鈕
        rl_navibottom_maindeliver = binding.rlNavigationbottom.rlNavibottomMaindeliver;//切換畫面的底部按鈕外框
        iv_navibottom_support = binding.rlNavigationbottom.ivNavibottomSupport;//切換畫面的底部按鈕
        tv_navibottom_support = binding.rlNavigationbottom.tvNavibottomSupport;//切換畫面的底部按鈕TextView的字
        tv_navibottom_support_noti = binding.rlNavigationbottom.tvNavibottomSupportNoti;//切換畫面的底部按鈕TextView的字_驚嘆號
        rl_navibottom_support = binding.rlNavigationbottom.rlNavibottomSupport;//切換畫面的底部按鈕外框
        iv_navibottom_setting = binding.rlNavigationbottom.ivNavibottomSetting;//切換畫面的底部按鈕
        tv_navibottom_setting = binding.rlNavigationbottom.tvNavibottomSetting;//切換畫面的底部按鈕TextView的字
        rl_navibottom_setting = binding.rlNavigationbottom.rlNavibottomSetting;//切換畫面的底部按鈕外框


        setupActionBar(true);
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void setAdapter() {

    }

    @Override
    protected void saveData() {

    }

    @Override
    protected void restoreObject() {

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {

    }

    @Override
    protected void initData() {
        homefragment = new HomeFragment();//初始化首頁fragment
        casesearchfragment = new CaseSearchFragment();//初始化案件查詢fragment
        settingfragment = new SettingFragment();//初始化設定fragment
        supportfragment = new SupportFragment();//初始化客服專線fragment
        fragmentManager = getSupportFragmentManager();//初始化管理fragment
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();//FragmentTransaction 來實現fragment
        fragmentTransaction.add(R.id.main_fragment, homefragment);//加入首頁fragment
        fragmentTransaction.commit();//提交執行
        CurrentFragment = homefragment;//先設定原本要顯示的fragment

        if (mApp != null) {
            callApi_EP_VENDER_CUST_SERVICE_VENDER_GET_UNREADMSG_COUNT();
        }

        Log.d("ACTION", ((VenderApplication) mApp).getNotification().getACTION());
        startNotificationAction(this);


        //底部按鈕Listener
        rl_navibottom_home.setOnClickListener(view -> onClick(rl_navibottom_home));
        rl_navibottom_casesearch.setOnClickListener(view -> onClick(rl_navibottom_casesearch));
        rl_navibottom_maindeliver.setOnClickListener(view -> onClick(rl_navibottom_maindeliver));
        rl_navibottom_support.setOnClickListener(view -> onClick(rl_navibottom_support));
        rl_navibottom_setting.setOnClickListener(view -> onClick(rl_navibottom_setting));

    }

    @Override
    protected void releaseObject() {

    }


    @Override
    protected void setSystemServices() {

    }

    @Override
    protected void renderUI() {

    }

    @Override
    protected void queryDataBase() {


    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        if (intent.hasExtra("OPEN_MSGHISTORY")) {

            boolean OPEN_MSGHISTORY = intent.getBooleanExtra("OPEN_MSGHISTORY", false);

            if (OPEN_MSGHISTORY) {

                // 開啟APP直接顯示MsgHistoryActivity
                Intent newPage = new Intent(this, MsgHistoryActivity.class);
                newPage.putExtra("BACK_TO_HOME", true);
                newPage.putExtra("IS_CAN_SENDMSG", true);
                newPage.putExtra("CASE_ID", mVenderApplication.getTargetCaseID());
                this.startActivity(newPage);
                this.overridePendingTransition(R.anim.out_to_bottom, R.anim.in_from_bottom);


                // 自動切換到案件查詢分頁
                changeFragmentToCaseSearchTab();

                // 清掉Notification
                mVenderApplication.clearNotification();

            }
        }

        if (intent.hasExtra("OPEN_NOTI_LIST")) {

            boolean OPEN_MSGHISTORY = intent.getBooleanExtra("OPEN_NOTI_LIST", false);

            if (OPEN_MSGHISTORY) {

                // 開啟APP直接顯示NotificationListActivity
                Intent newPage = new Intent(this, NotificationListActivity.class);

                this.startActivity(newPage);
                this.overridePendingTransition(R.anim.out_to_bottom, R.anim.in_from_bottom);


                // 清掉Notification
                mVenderApplication.clearNotification();

            }
        }

    }

    /*點擊事件*/
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_navibottom_home://選擇首頁的底部按鈕
                if(Fragment_change(homefragment)){//切換首頁畫面
                    ChangeNaviBottomIndex(v.getId());//修改底部按鈕樣式
                }
                break;
            case R.id.rl_navibottom_casesearch://選擇案件查詢的底部按鈕
            if("Y".equals(getNewUserProfile().getIS_MOTO_VENDER() )){

                String sUrl = "https://www.vendor-portal.example/EC0card/Home/CaseQuery?Login_ID="+getNewUserProfile().getMEMBER_ID()
                        +"&App_ID=CCFAPP_VENDER_V2&Verify_Code="+getNewUserProfile().getVerifyCode() +"&From=Android";
                Log.d("HomeFragment", "Moto URL opened");
                CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                builder.setToolbarColor(getColor(R.color.textColorBlack));

                //設定進入webview Activity的動畫
                builder.setStartAnimations(MainActivity.this, R.anim.in_from_right, R.anim.out_to_left);
                //設定結束離開webview Activity的動畫
                builder.setExitAnimations(MainActivity.this, R.anim.in_from_right, R.anim.out_to_right);

                CustomTabsIntent customTabsIntent = builder.build();
                customTabsIntent.launchUrl(this, Uri.parse(sUrl));
            }else{
                if (Fragment_change(casesearchfragment)) {//切換案件查詢畫面
                    ChangeNaviBottomIndex(v.getId());//修改底部按鈕樣式
                }
            }
                break;
            case R.id.rl_navibottom_maindeliver://選擇主件寄件的底部按鈕
                MainDeliverClick();//點擊按鈕後觸發的事件
                break;
            case R.id.rl_navibottom_support://選擇客服專線的底部按鈕
                if (Fragment_change(supportfragment)) {//切換客服專線畫面
                    tv_navibottom_support_noti.setVisibility(View.GONE);
                    ChangeNaviBottomIndex(v.getId());//修改底部按鈕樣式
                }
                break;
            case R.id.rl_navibottom_setting://選擇設定的底部按鈕
                if (Fragment_change(settingfragment)) {//切換設定畫面
                    ChangeNaviBottomIndex(v.getId());//修改底部按鈕樣式
                }
                break;
        }
    }

    public static Intent getIntentForMsgHistoryActivity(Activity a){
        Intent i = new Intent(a, MainActivity.class);
        i.putExtra("OPEN_MSGHISTORY", true);
        i.setFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TOP
        );

        return i;
    }

    public static Intent getIntentForNotificationActivity(Activity a){
        Intent i = new Intent(a, MainActivity.class);
        i.putExtra("OPEN_NOTI_LIST", true);
        i.setFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TOP
        );

        return i;
    }

    //修改底部按鈕樣式
    public void ChangeNaviBottomIndex(int resourceID) {
        iv_navibottom_home.setImageResource(R.drawable.home);
        tv_navibottom_home.setTextColor(ContextCompat.getColor(this, R.color.home_unselect));
        iv_navibottom_casesearch.setImageResource(R.mipmap.icon_bar_casesearch);
        tv_navibottom_casesearch.setTextColor(ContextCompat.getColor(this, R.color.home_unselect));
        iv_navibottom_support.setImageResource(R.mipmap.icon_bar_support);
        tv_navibottom_support.setTextColor(ContextCompat.getColor(this, R.color.home_unselect));
        iv_navibottom_setting.setImageResource(R.mipmap.icon_bar_setting);
        tv_navibottom_setting.setTextColor(ContextCompat.getColor(this, R.color.home_unselect));

        switch (resourceID) {
            case R.id.rl_navibottom_home:
                iv_navibottom_home.setImageResource(R.drawable.home_active);
                tv_navibottom_home.setTextColor(ContextCompat.getColor(this, R.color.pink));
                break;

            case R.id.rl_navibottom_casesearch:
                iv_navibottom_casesearch.setImageResource(R.mipmap.icon_bar_casesearch_active);
                tv_navibottom_casesearch.setTextColor(ContextCompat.getColor(this, R.color.pink));
                break;


            case R.id.rl_navibottom_support:
                iv_navibottom_support.setImageResource(R.mipmap.icon_bar_support_active);
                tv_navibottom_support.setTextColor(ContextCompat.getColor(this, R.color.pink));
                break;

            case R.id.rl_navibottom_setting:
                iv_navibottom_setting.setImageResource(R.mipmap.icon_bar_setting_active);
                tv_navibottom_setting.setTextColor(ContextCompat.getColor(this, R.color.pink));
                break;


        }


    }

    //主件寄件
    public void MainDeliverClick() {
        MainDeliverDialog dialog = new MainDeliverDialog(homefragment.IS_EP_VENDER, homefragment.IS_ORDERROLE);
        dialog.setOnBottomSheetListener(new MainDeliverDialog.BottomSheetListener() {

            //關閉
            @Override
            public void onClose() {
                dialog.dismiss();
            }

            //照片鍵
            @Override
            public void onPictureClick() {
                Intent intent = new Intent(getApplicationContext(), SendCaseActivity.class);
                intent.putExtra("FromDialog", true);
                startActivity(intent);
                overridePendingTransition(R.anim.out_to_bottom, R.anim.in_from_bottom);
            }

            //掃描鍵
            @Override
            public void onScanClick() {
                Intent intent;
                if(getNewUserProfile().getMEMBER_TYPE().equals("3")){
                    intent = new Intent(MainActivity.this, CheckOutListActivity.class);
                }else{
                    intent = new Intent(MainActivity.this, QrCodeActivity.class);
                }
                startActivity(intent);
                overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
            }

            //線上叫件
            @Override
            public void onOnlineFormClick() {
                String sUrl = "?Login_ID="+getNewUserProfile().getMEMBER_ID()
                        +"&App_ID=CCFAPP_VENDER_V2&Verify_code="+getNewUserProfile().getVerifyCode()
                        +"&from=Android&TOP_VENDER_ID="+getNewUserProfile().getTOP_VENDER_ID()
                        +"&VENDER_ID="+getNewUserProfile().getVENDER_ID()
                        +"&MEMBER_TYPE="+getNewUserProfile().getMEMBER_TYPE();
                CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                builder.setToolbarColor(getColor(R.color.textColorBlack));

                //設定進入webview Activity的動畫
                builder.setStartAnimations(MainActivity.this, R.anim.in_from_right, R.anim.out_to_left);
                //設定結束離開webview Activity的動畫
                builder.setExitAnimations(MainActivity.this, R.anim.in_from_right, R.anim.out_to_right);

                CustomTabsIntent customTabsIntent = builder.build();
                customTabsIntent.launchUrl(MainActivity.this, Uri.parse("https://www.vendor-portal.example/EC0card/Home/OrderDetail"+sUrl));
            }

            //即時收件
            @Override
            public void onImmediatelyClick() {
                Intent intent = new Intent(MainActivity.this, ApplyActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
            }
        });
        dialog.show(getSupportFragmentManager(), "MainDeliverDialog");
    }

    //畫面轉換
    public boolean Fragment_change(Fragment fragment) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (CurrentFragment != fragment) {//判斷顯示的fragment和原fragment是否相同
            List<Fragment> fragments = fragmentManager.getFragments();//取得已加入的fragment
            for (int i = 0; i < fragments.size(); i++) {
                if (fragments.get(i) != fragment) {
                    //隱藏現在正在顯示的fragment , 顯示要顯示的fragment
                    transaction.hide(CurrentFragment).show(fragment);
                }
            }
            if (!fragment.isAdded()) {// 判断此fragment是否已经被添加
                //還沒有被添加過 , add添加fragment
                transaction.add(R.id.main_fragment, fragment);
            } else {
                transaction.show(fragment);//顯示fragment
            }
            transaction.commitAllowingStateLoss();
            CurrentFragment = fragment;//把要改顯示的fragment指定為現在正在顯示的fragment
            return true;
        } else {
            //選同一種fragment的動作
            return false;
        }
    }

    @Override
    public void onBackPressed() {
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            // 顯示訊息等一下重複點擊是否要退出
            Toast.makeText(getApplicationContext(), "請再按一次返回退出", Toast.LENGTH_SHORT).show();
            exitTime = System.currentTimeMillis();
        } else {
            // 關閉整個APP
            System.exit(0);
        }
    }

    /**
     * 切換到案件查詢
     */
    public void changeFragmentToCaseSearchTab() {
        onClick(rl_navibottom_casesearch);
    }



    //ApiCall***************************************************************************************************************************************************************************************************************************************************************************************************************************************
    //onCall API查詢客服中心-未讀取訊息-接口
    private void callApi_EP_VENDER_CUST_SERVICE_VENDER_GET_UNREADMSG_COUNT() {
        final APIRes apiRes = APIRes.getInstance(null);
        APIInfo apiInfo = apiRes.getAPIInfo("26");
        // 26  客服中心-查詢未讀留言
        VenderGetUnreadmsgCountParam mParam = new VenderGetUnreadmsgCountParam(apiInfo,getNewUserProfile());
        // 輸入API參數
        mParam.setMEMBER_ID(Integer.toString(getNewUserProfile().getMEMBER_ID()));
        ApiClientFactory.getInstance(this).executeAPI(
                new CcfappVenderApiClient<UnreadMsgCount>(apiInfo, mParam, UnreadMsgCount.class) {

                    @Override
                    public void doPostExecute(UnreadMsgCount result) {
                        // 判斷API執行返回狀態
                        if (checkAPIResultInfo(getCurrentFocus(), mResultInfo) && result != null) {

                            runOnUiThread(() -> {
                                if (Integer.parseInt(result.getUNREADMSG_COUNT()) > 0){
                                    tv_navibottom_support_noti.setVisibility(View.VISIBLE);
                                }else{
                                    tv_navibottom_support_noti.setVisibility(View.GONE);
                                }


                            });
                        }
                    }
                });
    }

    //onCall API查詢未讀取通知訊息
    private void callApi_EP_VENDER_NOTI_VENDER_GET_NOTI_CNT() {
        final APIRes apiRes = APIRes.getInstance(null);
        APIInfo apiInfo = apiRes.getAPIInfo("13");
        // 13.查詢通知數量
        VenderGetNotiCntParam mParam = new VenderGetNotiCntParam(apiInfo,getNewUserProfile());
        // 輸入API參數
        mParam.setMEMBER_ID(Integer.toString(getNewUserProfile().getMEMBER_ID()));
        ApiClientFactory.getInstance(this).executeAPI(
                new CcfappVenderApiClient<NotifyCNT>(apiInfo, mParam, NotifyCNT.class) {

                    @Override
                    public void doPostExecute(NotifyCNT result) {
                        // 判斷API執行返回狀態
                        if (checkAPIResultInfo(getCurrentFocus(), mResultInfo) && result != null) {
                            runOnUiThread(() -> {
                                NOT_READ_CNT = Integer.parseInt(result.getNOT_READ_CNT());
                                if (Integer.parseInt(result.getNOT_READ_CNT()) > 0){
                                    if(homefragment.iv_home_notification != null){
                                        homefragment.iv_home_notification.setImageResource(R.mipmap.icon_menu_notificationalert_white);
                                    }
                                    if(casesearchfragment.iv_casesearch_notification != null){
                                        casesearchfragment.iv_casesearch_notification.setImageResource(R.mipmap.icon_menu_notificationalert_white);
                                    }
                                    if(supportfragment.iv_support_notification != null){
                                        supportfragment.iv_support_notification.setImageResource(R.mipmap.icon_menu_notificationalert_white);
                                    }


                                }else{
                                    if(homefragment.iv_home_notification != null){
                                        homefragment.iv_home_notification.setImageResource(R.mipmap.icon_menu_notification_white);
                                    }
                                    if(casesearchfragment.iv_casesearch_notification != null){
                                        casesearchfragment.iv_casesearch_notification.setImageResource(R.mipmap.icon_menu_notification_white);
                                    }
                                    if(supportfragment.iv_support_notification != null){
                                        supportfragment.iv_support_notification.setImageResource(R.mipmap.icon_menu_notification_white);
                                    }

                                }

                            });
                        }
                    }
                });
    }

    public void startNotificationAction(Context context) {
        Activity a = (Activity) context;

        String action = ((VenderApplication) mApp).getNotification().getACTION();
        switch (action) {
            case "NOTIFICATION":
                SHOW_NOTIFICATION_LIST(a);
                break;
            case "REDIRECT_DEFAULT_BROWSER":
                SHOW_WEBVIEW(a);
                break;
        }
    }

    private void SHOW_NOTIFICATION_LIST(Activity a){


        Intent newPage = getIntentForNotificationActivity(a);
        a.startActivity(newPage);

    }

    public void SHOW_WEBVIEW(Activity a) {
        ((VenderApplication) mApp).getNotification().setACTION("");
        Uri webpage = Uri.parse(((VenderApplication) mApp).getNotification().getURL());
        Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
        a.startActivity(intent);
    }

    @Override
    protected void onResume(){
        super.onResume();

        if (getNewUserProfile() != null) {
            callApi_EP_VENDER_NOTI_VENDER_GET_NOTI_CNT();
        }


    }
}
