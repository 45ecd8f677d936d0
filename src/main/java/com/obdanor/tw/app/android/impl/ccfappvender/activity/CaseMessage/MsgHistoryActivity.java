/*
 * Shows the message history of one case or application as a list and, when the launching intent
 * allows it, lets the user post a new message. initData reads the intent extras into CASE_ID,
 * APP_NO, IS_CAN_SENDMSG and BACK_TO_HOME, wires the RecyclerView to mRecordList and issues the
 * first history request (API "30"). Text typed in SendMsgDialog goes to the send request (API
 * "33"), and a successful send reloads the history. Swipe-to-refresh and update() also reload it.
 * Both requests send CASE_ID when it is non-empty and fall back to APP_NO otherwise.
 */
package com.obdanor.tw.app.android.impl.ccfappvender.activity.CaseMessage;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obdanor.tw.app.android.apiclient.ApiClientFactory;
import com.obdanor.tw.app.android.apiclient.config.APIInfo;
import com.obdanor.tw.app.android.apiclient.config.APIRes;
import com.obdanor.tw.app.android.ccfappvender.R;
import com.obdanor.tw.app.android.ccfappvender.databinding.ActivityMsgHistoryBinding;
import com.obdanor.tw.app.android.impl.ccfappvender.apiclient.CcfappVenderApiClient;
import com.obdanor.tw.app.android.impl.ccfappvender.apiclient.EP_VENDER_CASE.VENDER_GET_CASE_HIST.VENDER_GET_CASE_HISTData;
import com.obdanor.tw.app.android.impl.ccfappvender.apiclient.EP_VENDER_CASE.VENDER_GET_CASE_HIST.VenderGetCaseHistParam;
import com.obdanor.tw.app.android.impl.ccfappvender.apiclient.Message.CaseSendMsgParam;
import com.obdanor.tw.app.android.impl.ccfappvender.base.BaseActivity;
import com.obdanor.tw.app.android.impl.ccfappvender.dialog.SendMsgDialog;
import com.obdanor.tw.app.android.impl.ccfappvender.model.CaseSendMsgReturn;
import com.obdanor.tw.app.android.impl.ccfappvender.model.Record;
import com.obdanor.tw.app.android.impl.ccfappvender.util.SpaceItemDecoration2;

import java.util.ArrayList;
import java.util.List;

public class MsgHistoryActivity extends BaseActivity {

    /**
     * Both IDs are reset to "" in initData and stay "" when the extra is absent, and every check
     * below treats "" as "no ID".
     */
    String APP_NO;
    String CASE_ID;

    //view
    private ActivityMsgHistoryBinding binding ;

    View view;
    ImageView iv_msghis_default;
    ImageView iv_msghis_sendmsg;
    RecyclerView rv_msghis;
    SwipeRefreshLayout srl_msghis;

    /**
     * After each successful load this is replaced by a new ArrayList, which is passed to the
     * adapter through update().
     */
    List<Record> mRecordList;
    CaseMessageAdapter mCaseMessageAdapter;
    /**
     * This is a boxed Boolean. initData assigns false before the if-check, so unboxing never meets
     * null.
     */
    Boolean IS_CAN_SENDMSG;
    SendMsgDialog mSendMsgDialog;
    /**
     * When true, a close button replaces the up button, and both close paths use the
     * slide-out-bottom exit animation.
     */
    private boolean BACK_TO_HOME;


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The exit animation is overridden after super.onBackPressed() so that it applies to the
        // transition out of this activity.
        if (BACK_TO_HOME) {
            overridePendingTransition(R.anim.nothing, R.anim.slide_out_bottom);
        }
    }

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        // initData and setListener use these cached views, so they must be assigned before either
        // of those runs.
        this.binding  = ActivityMsgHistoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        view = binding.view;
        iv_msghis_default = binding.ivMsghisDefault;
        iv_msghis_sendmsg = binding.ivMsghisSendmsg;
        rv_msghis = binding.rvMsghis;
        srl_msghis =binding.srlMsghis;
    }

    @Override
    protected void setSystemServices() {

    }

    @Override
    protected void initData() {
        APP_NO="";
        CASE_ID="";
        IS_CAN_SENDMSG=false;
        // The hasExtra guards keep the defaults set just above when an extra is missing.
        if(getIntent().hasExtra("BACK_TO_HOME"))
            BACK_TO_HOME = getIntent().getBooleanExtra("BACK_TO_HOME", false);

        if(BACK_TO_HOME){
            setupActionBar(false);
            setupActionBarImgCloseBtn(R.drawable.icon_close_white, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                    overridePendingTransition(R.anim.nothing, R.anim.slide_out_bottom);
                }
            });
        }else {
            setupActionBar(true);
        }
        setAppBarTitle("留言紀錄");

        if(getIntent().hasExtra("IS_CAN_SENDMSG"))
            IS_CAN_SENDMSG = getIntent().getBooleanExtra("IS_CAN_SENDMSG", false);
        if(getIntent().hasExtra("CASE_ID"))
            CASE_ID = getIntent().getStringExtra("CASE_ID");
        if(getIntent().hasExtra("APP_NO"))
            APP_NO = getIntent().getStringExtra("APP_NO");


        //是否可留言
        if(IS_CAN_SENDMSG){
            iv_msghis_sendmsg.setVisibility(View.VISIBLE);
        }else{
            // INVISIBLE hides the send button but keeps its layout space.
            iv_msghis_sendmsg.setVisibility(View.INVISIBLE);
        }

        // The list starts in its empty state: the placeholder image shows until a load returns at
        // least one record.
        view.setVisibility(View.INVISIBLE);
        iv_msghis_default.setVisibility(View.VISIBLE);

        mRecordList = new ArrayList<>();
        mCaseMessageAdapter = new CaseMessageAdapter(mRecordList, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        // Converts 15dp to pixels. For example, density 2.0 gives 30 px, and density 1.5 gives
        // 22.5, which the int cast truncates to 22.
        int DivideHeight = (int)(15.0f * getResources().getDisplayMetrics().density); // 15dp in px
        rv_msghis.addItemDecoration(new SpaceItemDecoration2(DivideHeight));
        rv_msghis.setLayoutManager(layoutManager);
        rv_msghis.setAdapter(mCaseMessageAdapter);

        // One dialog is created and reused. Its listener forwards the typed text to the send
        // request.
        mSendMsgDialog = new SendMsgDialog(this);
        mSendMsgDialog.setOnSendMsgListener(new SendMsgDialog.OnSendMsgListener() {
            @Override
            public void onSendMsg(String str) {
                callApi_EP_VENDER_CASE_CASE_SEND_MSG(str);
            }
        });

        callApi_EP_VENDER_CASE_VENDER_GET_CASE_HIST();
    }

    @Override
    protected void renderUI() {

    }

    @Override
    protected void setAdapter() {

    }

    @Override
    protected void setListener() {
        srl_msghis.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener(){
            @Override
            public void onRefresh() {
                // Clearing the list and restoring the empty state first means that if the request
                // fails or is skipped, the list stays empty.
                mRecordList.clear();
                mCaseMessageAdapter.update(mRecordList);
                view.setVisibility(View.INVISIBLE);
                iv_msghis_default.setVisibility(View.VISIBLE);
                callApi_EP_VENDER_CASE_VENDER_GET_CASE_HIST();
                // The spinner is hidden right away instead of waiting for the response. The
                // request shows its own progress dialog.
                srl_msghis.setRefreshing(false);
            }
        });

        iv_msghis_sendmsg.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                // The dialog opens only when at least one of the two IDs is present.
                if (!CASE_ID.equals("")||!APP_NO.equals("")) { //防呆
                    mSendMsgDialog.show();
                }
            }
        });
    }

    @Override
    protected void saveData() {

    }

    @Override
    protected void restoreObject() {

    }

    @Override
    protected void queryDataBase() {

    }

    @Override
    protected void releaseObject() {

    }

    /**
     * A non-empty target case ID stored on the application object replaces CASE_ID. It is then
     * reset to "" so it is used only once, and the history is reloaded.
     */
    public void update(){
        if(!mVenderApplication.getTargetCaseID().equals("")){
            CASE_ID = mVenderApplication.getTargetCaseID();
            mVenderApplication.setTargetCaseID("");
        }
        callApi_EP_VENDER_CASE_VENDER_GET_CASE_HIST();
    }

    private void callApi_EP_VENDER_CASE_VENDER_GET_CASE_HIST(){
        // EP_VENDER_CASE api30
        if (!CASE_ID.equals("")||!APP_NO.equals("")) { //防呆

            startProgressDialog();
            APIInfo apiInfo = APIRes.getInstance(null).getAPIInfo("30");
            VenderGetCaseHistParam param = new VenderGetCaseHistParam(apiInfo, this.getNewUserProfile());

            param.setMEMBER_ID(Integer.toString(this.getNewUserProfile().getMEMBER_ID()));
            // When there is no case ID, the CASE_ID request field carries APP_NO. For example,
            // CASE_ID "" and APP_NO "A1" send "A1".
            if(CASE_ID.equals(""))
                param.setCASE_ID(APP_NO);
            else
                param.setCASE_ID(CASE_ID);
            ApiClientFactory.getInstance(this).executeAPI(new CcfappVenderApiClient<VENDER_GET_CASE_HISTData>(apiInfo, param, VENDER_GET_CASE_HISTData.class) {
                @Override
                public void doPostExecute(VENDER_GET_CASE_HISTData data) {
                    MsgHistoryActivity.this.dismissProgressDialog();
                    // The list changes only when the result check passes and data is non-null.
                    // Otherwise the current list and visibility are left as they are.
                    if (MsgHistoryActivity.this.checkAPIResultInfo(MsgHistoryActivity.this.getCurrentFocus(), mResultInfo) && data != null) {
                        MsgHistoryActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The records are copied into a new list. With zero records, the
                                // adapter is updated but the visibility is left unchanged.
                                mRecordList = new ArrayList<>(data.getCASE_HIST_LIST());
                                mCaseMessageAdapter.update(mRecordList);
                                if (mRecordList.size() > 0) {
                                    view.setVisibility(View.VISIBLE);
                                    iv_msghis_default.setVisibility(View.INVISIBLE);
                                    // Scrolls to the newest entry at index size-1. For example, 5
                                    // records scroll to position 4. The size check keeps the index
                                    // from reaching -1.
                                    rv_msghis.smoothScrollToPosition(mRecordList.size()-1);
                                }
                            }
                        });
                    }
                }
            });
        }
    }

    /**
     * Unlike the history request, this has no empty-ID check itself. It is reached only through
     * the dialog, which opens only when an ID is present.
     */
    private void callApi_EP_VENDER_CASE_CASE_SEND_MSG(String str){
        startProgressDialog();
        APIInfo apiInfo=APIRes.getInstance(null).getAPIInfo("33");
        CaseSendMsgParam param= new CaseSendMsgParam(apiInfo,this.getNewUserProfile());
        param.setMEMBER_ID(Integer.toString(this.getNewUserProfile().getMEMBER_ID()));
        // Uses the same fallback as the history request, but here the chosen ID is sent in the
        // APP_NO field.
        if(CASE_ID.equals(""))
            param.setAPP_NO(APP_NO);
        else
            param.setAPP_NO(CASE_ID);
        param.setCASE_MSG(str);

        ApiClientFactory.getInstance(this).executeAPI(new CcfappVenderApiClient<CaseSendMsgReturn>(apiInfo, param, CaseSendMsgReturn.class) {
            @Override
            public void doPostExecute(CaseSendMsgReturn csmr) {
                MsgHistoryActivity.this.dismissProgressDialog();
                // On success, a toast is shown and the history is reloaded so the new message
                // appears. On failure, only a toast is shown.
                if (MsgHistoryActivity.this.checkAPIResultInfo(MsgHistoryActivity.this.getCurrentFocus(), mResultInfo)) {
                    Toast.makeText(MsgHistoryActivity.this, "留言成功", Toast.LENGTH_SHORT).show();
                    callApi_EP_VENDER_CASE_VENDER_GET_CASE_HIST();
                }else{
                    Toast.makeText(MsgHistoryActivity.this, "留言失敗", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

}
