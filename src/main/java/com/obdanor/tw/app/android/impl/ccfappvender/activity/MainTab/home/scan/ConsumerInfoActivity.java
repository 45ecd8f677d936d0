/*
 * Collects a customer's ID, mobile number and birthday by hand, sends them to the server with the
 * vendor values passed in by the launching screen, and on success opens CheckOutConfirmActivity
 * with the returned customer record. setContentView binds the three input views, initData reads
 * the vendor extras and clears the inputs, and setAdapter attaches the date picker to the birthday
 * field. The action bar button checks that all three inputs are filled before calling the API, so
 * transferBirthday never sees an empty birthday string. The four vendor fields are state shared
 * between initData and the API callback.
 */
package com.obdanor.tw.app.android.impl.ccfappvender.activity.MainTab.home.scan;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.obdanor.tw.app.android.apiclient.ApiClientFactory;
import com.obdanor.tw.app.android.apiclient.config.APIInfo;
import com.obdanor.tw.app.android.apiclient.config.APIRes;
import com.obdanor.tw.app.android.ccfappvender.R;
import com.obdanor.tw.app.android.ccfappvender.databinding.ActivityConsumerInfoBinding;
import com.obdanor.tw.app.android.impl.ccfappvender.apiclient.CcfappVenderApiClient;
import com.obdanor.tw.app.android.impl.ccfappvender.apiclient.VenderInputCustDataParam;
import com.obdanor.tw.app.android.impl.ccfappvender.base.BaseActivity;
import com.obdanor.tw.app.android.impl.ccfappvender.dialog.CustomAlertDialog;
import com.obdanor.tw.app.android.impl.ccfappvender.model.CustInfo;
import com.obdanor.tw.app.android.impl.ccfappvender.util.DateTimePickerDialog;

public class ConsumerInfoActivity extends BaseActivity {
    //region constants
    public static final String KEY_PARENT_VENDER_ID = "KEY_PARENT_VENDER_ID";
    public static final String KEY_VENDER_ID = "KEY_VENDER_ID";
    public static final String KEY_PARENT_VENDER_NME = "KEY_PARENT_VENDER_NME";
    public static final String KEY_VENDER_NME = "KEY_VENDER_NME";
    //endregion
    //region UI bindings
    EditText edt_consumerinfo_custid;
    EditText edt_consumerinfo_mobile;
    TextView tv_consumerinfo_birthday;
    //endregion
    //region fields
    private String mParentVenderID = "";
    private String mVenderID = "";
    private String mParentVenderNme = "";
    private String mVenderNme = "";
    //endregion
    //region lifecycle
    @Override
    protected void onCreate() {
        super.onCreate();
    }
    //endregion
    //region override base

    @Override
    protected void queryDataBase() {

    }

    @Override
    protected void setListener() {
        // The agree button in the action bar is the only path to the customer-data API call.
        setupActionBarBtn(getString(R.string.btnAgree), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All three inputs must be non-empty; birthday text only comes from the date
                // picker, and this check guarantees transferBirthday gets a non-empty string.
                if (TextUtils.isEmpty(edt_consumerinfo_custid.getText().toString())
                        || TextUtils.isEmpty(edt_consumerinfo_mobile.getText().toString())
                        || TextUtils.isEmpty(tv_consumerinfo_birthday.getText().toString())) {
                    CustomAlertDialog dialog = new CustomAlertDialog(ConsumerInfoActivity.this);
                    dialog.setTitle("提示");
                    dialog.setMsg("請輸入完整資訊");
                    dialog.show();
                    return;
                }
                callApi_EP_VENDER_TRANS_VENDER_INPUT_CUST_DATA();
            }
        });
    }

    @Override
    protected void releaseObject() {

    }

    @Override
    protected void renderUI() {

    }

    @Override
    protected void restoreObject() {

    }

    @Override
    protected void saveData() {

    }

    @Override
    protected void setSystemServices() {

    }

    private ActivityConsumerInfoBinding binding;

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        // The binding must be inflated here, because initData, setAdapter and setListener all use
        // these view fields.
        binding = ActivityConsumerInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        edt_consumerinfo_custid = binding.edtConsumerinfoCustid;
        edt_consumerinfo_mobile = binding.edtConsumerinfoMobile;
        tv_consumerinfo_birthday = binding.tvConsumerinfoBirthday;

    }

    @Override
    protected void initData() {
        setupActionBar(true);
        setAppBarTitle("手動輸入會員資料");

        // All four extras are required together; if any one is missing, none are copied and all
        // four fields keep their empty defaults.
        if (getIntent() != null &&
                getIntent().hasExtra(KEY_VENDER_ID) &&
                getIntent().hasExtra(KEY_PARENT_VENDER_ID) &&
                getIntent().hasExtra(KEY_VENDER_NME) &&
                getIntent().hasExtra(KEY_PARENT_VENDER_NME)) {
            this.mParentVenderID = getIntent().getStringExtra(KEY_PARENT_VENDER_ID);
            this.mVenderID = getIntent().getStringExtra(KEY_VENDER_ID);
            this.mParentVenderNme = getIntent().getStringExtra(KEY_PARENT_VENDER_NME);
            this.mVenderNme = getIntent().getStringExtra(KEY_VENDER_NME);
        }

        // Inputs are cleared each time data is initialised, so the validation check starts from
        // blank fields.
        edt_consumerinfo_custid.setText("");
        edt_consumerinfo_mobile.setText("");
        tv_consumerinfo_birthday.setText("");
    }

    @Override
    protected void setAdapter() {
        //set birthday listener
        tv_consumerinfo_birthday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The birthday view is filled only through this picker, so its text is always in
                // the picker's format.
                showDatePicker();
            }
        });
    }
    //endregion

    //region call api
    private void callApi_EP_VENDER_TRANS_VENDER_INPUT_CUST_DATA() {
        // The progress dialog is dismissed first thing in doPostExecute, whatever the result.
        startProgressDialog();
        //prepare param
        APIInfo apiInfo = APIRes.getInstance(this).getAPIInfo("7");
        VenderInputCustDataParam venderInputCustDataParam = new VenderInputCustDataParam(apiInfo, getNewUserProfile());
        // The customer ID is sent upper-cased, e.g. "a123456789" becomes "A123456789"; the mobile
        // number is sent exactly as typed.
        venderInputCustDataParam.setCUST_ID(edt_consumerinfo_custid.getText().toString().toUpperCase());//回傳英文字大寫
        venderInputCustDataParam.setMOBILE(edt_consumerinfo_mobile.getText().toString());//手機號碼
        venderInputCustDataParam.setBIRTHDAY(transferBirthday(tv_consumerinfo_birthday.getText().toString()));//生日yyyyMMdd


        ApiClientFactory.getInstance(this).executeAPI(new CcfappVenderApiClient<CustInfo>(apiInfo, venderInputCustDataParam, CustInfo.class) {
            @Override
            public void doPostExecute(CustInfo data) {
                dismissProgressDialog();
                // When checkAPIResultInfo reports a failure, it handles the UI itself and nothing
                // more happens here.
                if (checkAPIResultInfo(getCurrentFocus(), mResultInfo)) {//parse & UI control in API_CHECK
                    // A return code of "0" means success; any other code shows the server's
                    // ALERT_MSG and keeps the user on this screen.
                    if (data.getRTN_CD().equals("0")) {
                        data.setParentVenderID(mParentVenderID);
                        data.setVenderID(mVenderID);
                        data.setPARENT_VENDER_NME(mParentVenderNme);
                        data.setVENDER_NME(mVenderNme);
                        //pass data to next activity
                        Intent intent = new Intent();
                        intent.setClass(ConsumerInfoActivity.this, CheckOutConfirmActivity.class);
                        Bundle b = new Bundle();
                        // CheckOutConfirmActivity reads the record under "ARG_CUSTINFO";
                        // QrCodeActivity uses the same key, so both entry paths deliver the same
                        // data.
                        b.putParcelable("ARG_CUSTINFO", data);
                        intent.putExtras(b);
                        startActivity(intent);
                        overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                    } else {
                        CustomAlertDialog dialog = new CustomAlertDialog(ConsumerInfoActivity.this);
                        dialog.setTitle("提示");
                        dialog.setMsg(data.getALERT_MSG());
                        dialog.show();
                    }
                }
            }
        });
    }
    //endregion
    //region additional control
    private void showDatePicker() {
        // The current time and the current birthday text are both handed to the picker; the text
        // is empty on first use.
        DateTimePickerDialog datePickerDialog = new DateTimePickerDialog(ConsumerInfoActivity.this, System.currentTimeMillis(), tv_consumerinfo_birthday.getText().toString());
        datePickerDialog.setOnDateTimeSetListener(new DateTimePickerDialog.OnDateTimeSetListener() {
            @Override
            public void OnDateTimeSet(DialogInterface dialog, String date) {
                // The picked string is stored as-is, and transferBirthday later parses it as
                // year/month/day.
                tv_consumerinfo_birthday.setText(date);
            }
        });
        datePickerDialog.show();
    }

    //region Helper methods
    private String transferBirthday(String birthdayStr) {
        //將 民國年/月/日 轉換成
        // 西元年份+月+日
        birthdayStr = birthdayStr.replace("/", ""); // -> year+month+day
        // Everything before the last four digits is the year, offset by 1911: "85/03/07" becomes
        // "850307", giving 85+1911=1996 and "19960307"; "101/12/25" gives "20121225".
        int rocYear = Integer.parseInt(birthdayStr.substring(0, birthdayStr.length() - 4)) + 1911;
        // Month and day are taken from fixed positions, so each must be exactly two digits for the
        // split to line up.
        String month = birthdayStr.substring(birthdayStr.length() - 4, birthdayStr.length() - 2);
        String day = birthdayStr.substring(birthdayStr.length() - 2, birthdayStr.length());
        return String.valueOf(rocYear) + month + day;
    }
    //endregion


    //endregion
    //region override base
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Every touch-down hides the keyboard, and the event is still dispatched normally so taps
        // reach their views.
        if (event.getAction() == MotionEvent.ACTION_DOWN)
            hideKeyboard();
        return super.dispatchTouchEvent(event);
    }
    //endregion
}
