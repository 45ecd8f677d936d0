/*
 * Runs the full-screen helper chat, an activity that slides up from the support tab. onCreate
 * inflates the layout. init then builds the empty list, adapter, list layout and send dialog, and
 * setListener wires refresh, send and close and triggers the first load. A load replaces the list
 * contents with the server's messages, scrolls to the newest one, and sends the last message's ID
 * to mark messages as read. Sending from the dialog posts the text and, when the result check
 * passes, reloads the list.
 */
package com.obdanor.tw.app.android.impl.ccfappvender.activity.MainTab.support;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obdanor.tw.app.android.apiclient.ApiClientFactory;
import com.obdanor.tw.app.android.apiclient.config.APIInfo;
import com.obdanor.tw.app.android.apiclient.config.APIRes;
import com.obdanor.tw.app.android.ccfappvender.R;
import com.obdanor.tw.app.android.ccfappvender.VenderApplication;
import com.obdanor.tw.app.android.ccfappvender.activity.BaseActivity;
import com.obdanor.tw.app.android.ccfappvender.databinding.FragmentHelperBinding;
import com.obdanor.tw.app.android.impl.ccfappvender.apiclient.CcfappVenderApiClient;
import com.obdanor.tw.app.android.impl.ccfappvender.apiclient.Support.VenderGetMsgListParam;
import com.obdanor.tw.app.android.impl.ccfappvender.apiclient.Support.VenderSubmitMsgParam;
import com.obdanor.tw.app.android.impl.ccfappvender.apiclient.Support.VenderUnreadMsgToReadParam;
import com.obdanor.tw.app.android.impl.ccfappvender.dialog.SendMsgDialog;
import com.obdanor.tw.app.android.impl.ccfappvender.model.HelperReturn;
import com.obdanor.tw.app.android.impl.ccfappvender.model.Message;
import com.obdanor.tw.app.android.impl.ccfappvender.util.SpaceItemDecoration2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 小幫手
 */
public class HelperFragment extends BaseActivity {
    private FragmentHelperBinding binding;

    VenderApplication mApp;
    BaseActivity mBaseActivity;

    /**
     * This placeholder is shown by init. It is hidden, and view revealed, once a load returns at
     * least one message.
     */
    LinearLayout iv_helper_default;
    View view;
    SwipeRefreshLayout srl_helper;
    RecyclerView rv_helper;
    HelperAdapter mHelperAdapter;
    TextView iv_support_helper_close;
    ImageView iv_helper_sendmsg;

    /**
     * The same instance the adapter holds. Each load and each refresh clears and refills it in
     * place rather than replacing it.
     */
    List<Message> mMessageList;
    SendMsgDialog mSendMsgDialog;

    /**
     * The close button also routes here. The screen slides out to the bottom while the one beneath
     * stays still, mirroring the slide-up entry.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.nothing, R.anim.slide_out_bottom);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = FragmentHelperBinding.inflate(getLayoutInflater());
        View rootView = binding.getRoot();
        setContentView(rootView);

        iv_support_helper_close = binding.ivSupportHelperClose;
        iv_helper_default = binding.ivHelperDefault;
        view = binding.view;
        rv_helper = binding.rvHelper;
        srl_helper = binding.srlHelper;
        iv_helper_sendmsg = binding.ivHelperSendmsg;

        setStatusBarTransparent(true);
        // init must run before setListener, because the listeners and the first load use the list,
        // adapter and dialog that init creates.
        init();
        setListener();
    }

    private void init() {
        // The list area starts hidden behind the placeholder until a load returns messages.
        view.setVisibility(View.INVISIBLE);
        iv_helper_default.setVisibility(View.VISIBLE);
        mApp = (VenderApplication) getApplicationContext();

        mMessageList = new ArrayList<>();
        mHelperAdapter = new HelperAdapter(mMessageList,this);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        // Passes 15 dp converted to pixels. On a screen with density 3.0 this is 45 px; with
        // density 1.5 it is 22.5, which the int cast truncates to 22.
        rv_helper.addItemDecoration(new SpaceItemDecoration2((int) (getResources().getDisplayMetrics().density * 15.0F)));
        rv_helper.setLayoutManager(mLayoutManager);
        rv_helper.setAdapter(mHelperAdapter);


        mSendMsgDialog = new SendMsgDialog(this);
        // The text entered in the dialog goes straight to the submit request.
        mSendMsgDialog.setOnSendMsgListener(new SendMsgDialog.OnSendMsgListener() {
            @Override
            public void onSendMsg(String memberMsg) {
                callApi_EP_VENDER_CUST_SERVICE_VENDER_SUBMIT_MSG(memberMsg);
            }
        });

    }

    private void setListener(){

        // A pull empties and redraws the list before reloading. It then stops the spinner at once,
        // without waiting for the reply, so the request's own progress dialog covers the wait.
        srl_helper.setOnRefreshListener(() -> {
            mMessageList.clear();
            mHelperAdapter.update(mMessageList);
            callApi_EP_VENDER_CUST_SERVICE_VENDER_GET_MSG_LIST();
            srl_helper.setRefreshing(false);
        });

        iv_helper_sendmsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mSendMsgDialog.show();
            }
        });

        iv_support_helper_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // The first load runs only after every listener is in place.
        callApi_EP_VENDER_CUST_SERVICE_VENDER_GET_MSG_LIST();

    }


    /**
     * 顯示小幫手通訊內容_登入者
     */
    private void callApi_EP_VENDER_CUST_SERVICE_VENDER_GET_MSG_LIST() {
        startActivityProgressDialog(false);

        // 設定 API ID 與 參數
        APIInfo apiInfo = APIRes.getInstance(HelperFragment.this).getAPIInfo("24");
        VenderGetMsgListParam param = new VenderGetMsgListParam(apiInfo, mApp.getNewUserProfile());
        param.setMEMBER_ID(Integer.toString(mApp.getNewUserProfile().getMEMBER_ID()));

        // The reply is parsed as an array of Message. A failed result check or a null array leaves
        // the current list untouched.
        ApiClientFactory.getInstance(HelperFragment.this).executeAPI(new CcfappVenderApiClient<Message[]>(apiInfo, param, Message[].class) {
            @Override
            public void doPostExecute(Message[] model1) {
                Message[] modle = model1;
                dismissActivityProgressDialog();
                if (checkAPIResultInfo(mResultInfo) && modle != null) {
                    // runOnUiThread keeps the list and view changes on the UI thread, whichever
                    // thread delivers the reply.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            // 顯示項目
                            mMessageList.clear();
                            // Arrays.asList wraps the reply array, and addAll copies its entries
                            // into the shared list in the server's order.
                            mMessageList.addAll(Arrays.asList(modle));
                            mHelperAdapter.update(mMessageList);

                            // 隱藏初始圖示，捲到最後的訊息
                            if(mMessageList.size()>0){
                                view.setVisibility(View.VISIBLE);
                                iv_helper_default.setVisibility(View.INVISIBLE);
                                // With 5 messages this scrolls to position 4, and the read marking
                                // below takes its ID from that same last element. An empty reply
                                // skips both steps.
                                rv_helper.smoothScrollToPosition(mMessageList.size()-1);
                                //取出最後一筆訊息ID，將訊息標為已讀
                                String MAX_MAJ_SEQ_ID = Integer.toString(mMessageList.get(mMessageList.size()-1).getMAX_MAJ_SEQ_ID());
                                callApi_EP_VENDER_CUST_SERVICE_VENDER_UNREADMSG_TO_READ(MAX_MAJ_SEQ_ID);
                            }

                        }
                    });
                }
            }
        });
    }

    /**
     * 將小幫手未讀訊息標為已讀_登入者
     */
    private void callApi_EP_VENDER_CUST_SERVICE_VENDER_UNREADMSG_TO_READ(String max_MAJ_SEQ_ID) {
        startActivityProgressDialog(false);

        // 設定 API ID 與 參數
        APIInfo apiInfo = APIRes.getInstance(HelperFragment.this).getAPIInfo("25");
        VenderUnreadMsgToReadParam param = new VenderUnreadMsgToReadParam(apiInfo, mApp.getNewUserProfile());
        param.setMEMBER_ID(Integer.toString(mApp.getNewUserProfile().getMEMBER_ID()));
        param.setMAX_MAJ_SEQ_ID(max_MAJ_SEQ_ID);

        // Nothing more happens when the result check passes. When it fails, the server's alert
        // text is shown as a long toast, but only if the return code is non-zero.
        ApiClientFactory.getInstance(HelperFragment.this).executeAPI(new CcfappVenderApiClient<HelperReturn>(apiInfo, param, HelperReturn.class) {
            @Override
            public void doPostExecute(HelperReturn model) {
                dismissActivityProgressDialog();
                if (!checkAPIResultInfo(mResultInfo)) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            // 失敗時顯示提示訊息
                            if(model.getRTN_CD()!=0) {
                                Toast.makeText(HelperFragment.this,model.getALERT_MSG(),Toast.LENGTH_LONG).show();
                            }
                        }
                    });

                }
            }
        });
    }
    /**
     * 送出小幫手通訊內容_登入者
     * @param memberMsg 發送訊息
     */
    private void callApi_EP_VENDER_CUST_SERVICE_VENDER_SUBMIT_MSG(String memberMsg) {
        startActivityProgressDialog(false);

        // 設定 API ID 與 參數
        APIInfo apiInfo = APIRes.getInstance(HelperFragment.this).getAPIInfo("23");
        VenderSubmitMsgParam param = new VenderSubmitMsgParam(apiInfo, mApp.getNewUserProfile());
        param.setMEMBER_ID(Integer.toString(mApp.getNewUserProfile().getMEMBER_ID()));
        // The text is passed through unchanged from the dialog's callback.
        param.setMEMBER_MSG(memberMsg);

        // A passing result check reloads the list, which shows the new message and repeats the
        // read marking. A failure with a non-zero return code shows the alert toast and leaves the
        // list as it was.
        ApiClientFactory.getInstance(HelperFragment.this).executeAPI(new CcfappVenderApiClient<HelperReturn>(apiInfo, param, HelperReturn.class) {
            @Override
            public void doPostExecute(HelperReturn model) {
                dismissActivityProgressDialog();
                if (!checkAPIResultInfo(mResultInfo)) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            // 失敗時顯示提示訊息
                            if(model.getRTN_CD()!=0) {
                                Toast.makeText(HelperFragment.this,model.getALERT_MSG(),Toast.LENGTH_LONG).show();
                            }
                        }
                    });

                }else {
                    callApi_EP_VENDER_CUST_SERVICE_VENDER_GET_MSG_LIST();
                }
            }
        });
    }
}
