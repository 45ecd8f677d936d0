/*
 * Drives a checkout screen where a vendor enters the goods name, amount and number of installments
 * for a customer passed in through the intent. It then submits the case under either a zero-rate
 * plan, which charges a service fee, or a low-rate plan, which adds interest. initData fires two
 * requests, one for the per-plan installment rate tables and one for the service fee rate; their
 * callbacks fill mEpRateData, the picker arrays and mFeeRate. Text watchers on the name and amount
 * fields, plus the installment picker, recompute the fee, total and per-period amounts into shared
 * fields, with isBtnZeroClicked choosing the plan. The agree button checks the inputs, asks for
 * confirmation, resolves vendor ids and posts the last computed fields to a plan-specific
 * endpoint, opening CheckOutResultActivity when the reply code is "0".
 */
package com.obdanor.tw.app.android.impl.ccfappvender.activity.MainTab.home.scan;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.obdanor.tw.app.android.apiclient.ApiClientFactory;
import com.obdanor.tw.app.android.apiclient.config.APIInfo;
import com.obdanor.tw.app.android.apiclient.config.APIRes;
import com.obdanor.tw.app.android.ccfappvender.R;
import com.obdanor.tw.app.android.ccfappvender.databinding.ActivityCheckOutConfirmBinding;
import com.obdanor.tw.app.android.impl.ccfappvender.apiclient.CcfappVenderApiClient;
import com.obdanor.tw.app.android.impl.ccfappvender.apiclient.GetEpCaseFeeRateParam;
import com.obdanor.tw.app.android.impl.ccfappvender.apiclient.GetEpRateListParam;
import com.obdanor.tw.app.android.impl.ccfappvender.apiclient.VednerSubmitEpCaseDataParam;
import com.obdanor.tw.app.android.impl.ccfappvender.base.BaseActivity;
import com.obdanor.tw.app.android.impl.ccfappvender.dialog.CustomAlertConfirmDialog;
import com.obdanor.tw.app.android.impl.ccfappvender.dialog.CustomAlertDialog;
import com.obdanor.tw.app.android.impl.ccfappvender.dialog.TradeFailDialog;
import com.obdanor.tw.app.android.impl.ccfappvender.model.AlertMsg;
import com.obdanor.tw.app.android.impl.ccfappvender.model.CustInfo;
import com.obdanor.tw.app.android.impl.ccfappvender.model.EpCaseFeeRate;
import com.obdanor.tw.app.android.impl.ccfappvender.model.EpRateData;
import com.obdanor.tw.app.android.impl.ccfappvender.model.EpRateList;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class CheckOutConfirmActivity extends BaseActivity {
    private final String ZeroRateID = "1";
    private final String LowRateID = "2";

    private ActivityCheckOutConfirmBinding binding;

    Button btnZeroRate;
    Button btnLowRate;
    Button btnGoodsInstallment;
    Button btnAgree;
    TextView textViewCompany;
    TextView textViewUId;
    TextView textViewName;
    TextView textViewBirth;
    View view_zerorate;
    View view_lowrate;
    EditText edtGoodsName;
    EditText edtGoodsAmount;
    EditText edtGoodsInstallment;
    TableRow tableRowFee, tableRowFeeHint, tableRowInstallmentTotalAmount;
    TextView textViewFee;
    TextView textViewPayments;
    TextView textViewInstallmentTotalAmount;
    InputMethodManager imm;

    /**
     * Rate tables from the rate-list call; stays null until that request succeeds.
     */
    private EpRateData mEpRateData;
    /**
     * Rate rows for the zero-rate plan (list 1) and the low-rate plan (list 2); index i here
     * matches index i of the matching picker array.
     */
    private EpRateList[] mEpRateList1;
    private EpRateList[] mEpRateList2;

    /**
     * Labels shown in the installment picker, one slot per rate row; a row whose PRD_NUM is null
     * or empty leaves a null slot rather than shifting later labels.
     */
    private String[] mPickerArray1;
    private String[] mPickerArray2;
    /**
     * The picker currently or last shown, kept so that a plan switch can dismiss it.
     */
    private Dialog mNumberPickerDialog;
    /**
     * True while the zero-rate plan is selected; it picks which calculation, picker list and
     * submit endpoint apply, and starts false.
     */
    private boolean isBtnZeroClicked;
    private String mVenderID;
    private String mTopVenderID;
    /**
     * Results of the last calculation, held as digit strings and sent as they are on submit;
     * mFeeRate comes from the fee-rate call, while mEpRate and mFeeType come from the chosen
     * picker row.
     */
    private String mFeeAmt;
    private String mFeeRate;
    private String mTtlAmt;
    private String mFirstPrdAmt;
    private String mOthPrdAmt;
    private String mEpRate;
    private String mFeeType;
    private CustInfo mCustInfo;
    /**
     * Intent extra key under which the caller passes the Parcelable CustInfo.
     */
    public static final String ARG_CUSTINFO = "ARG_CUSTINFO";

    /**
     * Turns an amount into display form by stripping commas, dollar signs and spaces, parsing the
     * result and formatting it with grouping and a "$ " prefix, so "1234567" and "$ 1,234,567"
     * both give "$ 1,234,567". Empty input, or the bare "$ " left after every digit is deleted,
     * gives "". The "#,###" pattern keeps no fraction digits. Parsing happens before the try, so
     * only the formatting step is caught, and a failure there falls back to the cleaned string.
     */
    public static String toDecimalFormat(String value){
        if(TextUtils.isEmpty(value) || value.equals("$ ")) return "";

        value = cleanDecimalFormat(value);
        Double df = Double.valueOf(value);

        String result = value;
        try {
            result = "$ " +new DecimalFormat("#,###").format(df);
        } catch (Exception e) { }

        return result;
    }

    /**
     * Undoes toDecimalFormat so the value can be parsed or sent; "$ 12,345" becomes "12345".
     */
    public static String cleanDecimalFormat(String value){
        return value.replace(",","").replace("$","").replace(" ","");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void setContentView(Bundle savedInstanceState) {

        // Every cached view field below stays null until this runs, and the listeners and renderUI
        // read them.
        binding = ActivityCheckOutConfirmBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        textViewCompany = binding.textViewCompany;
        textViewUId = binding.textViewUId;
        textViewName = binding.textViewName;
        textViewBirth = binding.textViewBirth;
        btnZeroRate = binding.btnZeroRate;
        view_zerorate = binding.viewZerorate;
        btnLowRate = binding.btnLowRate;
        view_lowrate = binding.viewLowrate;
        edtGoodsName = binding.edtGoodsName;
        edtGoodsAmount = binding.edtGoodsAmount;
        edtGoodsInstallment = binding.edtGoodsInstallment;
        btnGoodsInstallment = binding.btnGoodsInstallment;

        tableRowFee = binding.tableRowFee;
        tableRowFeeHint = binding.tableRowFeeHint;
        tableRowInstallmentTotalAmount = binding.tableRowInstallmentTotalAmount;

        textViewFee = binding.textViewFee;
        textViewPayments = binding.textViewPayments;
        textViewInstallmentTotalAmount = binding.textViewInstallmentTotalAmount;

        btnAgree = binding.btnAgree;
    }

    @Override
    protected void setSystemServices() {

    }

    @Override
    protected void setAdapter() {

    }

    @Override
    protected void initData() {
        // Both requests start here and may complete in either order; the fee rate and the picker
        // lists are used only after their own callback has filled them.
        setupActionBar(true);
        setAppBarTitle("購買資料輸入");
        //無卡，得到消金匯率表
        callApi_EP_VENDER_TRANS_GET_EP_RATE_LIST();
        //無卡，得到服務費率
        callApi_EP_VENDER_TRANS_GET_EP_CASE_FEE_RATE();

        // The customer may be absent; renderUI and the agree check treat a null mCustInfo as
        // missing data.
        if(getIntent() != null && getIntent().hasExtra(ARG_CUSTINFO))
            mCustInfo= getIntent().getParcelableExtra(ARG_CUSTINFO);

        // btnRateListener uses imm to hide the keyboard, so it must be set before any plan button
        // click reaches that listener.
        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    @Override
    protected void renderUI() {
        // Member type "1" takes vendor names from the logged-in profile; any other type takes them
        // from the customer record, leaving both blank if there is none.
        String topVendorName= "", vendorName= "";
        if(getNewUserProfile().getMEMBER_TYPE().equals("1")) {
            topVendorName = getNewUserProfile().getTOP_VENDER_NME();
            vendorName = getNewUserProfile().getVENDER_NME();
        }else{
            if(mCustInfo != null) {
                topVendorName = mCustInfo.getPARENT_VENDER_NME();
                vendorName = mCustInfo.getVENDER_NME();
            }
        }
        // The parent vendor name is cut to its first five characters, so "ABCDEFG" shows as
        // "ABCDE/" followed by the vendor name.
        if(!TextUtils.isEmpty(topVendorName) && topVendorName.length() > 5)
            topVendorName = topVendorName.substring(0, 5);
        textViewCompany.setText(topVendorName + "/" + vendorName);

        if(mCustInfo != null) {
            textViewUId.setText(mCustInfo.getCustId());
            textViewName.setText(mCustInfo.getCustName());
            textViewBirth.setText(mCustInfo.getBirthday());
        }

        if(!TextUtils.isEmpty(getNewUserProfile().getDEFAULT_PROD_NME()))
            edtGoodsName.setText(getNewUserProfile().getDEFAULT_PROD_NME());

        //有無可以選零利率，或是低利率
        if(getNewUserProfile().getEP_RATE_TYPE_1().equals("0") && getNewUserProfile().getEP_RATE_TYPE_2().equals("0")){
            // Neither plan is enabled, so both plan tabs and the agree button are hidden and the
            // inputs are made non-clickable, which leaves no visible way to reach the agree
            // listener.
            btnZeroRate.setVisibility(View.INVISIBLE);
            btnLowRate.setVisibility(View.INVISIBLE);
            btnAgree.setVisibility(View.INVISIBLE);
            view_zerorate.setVisibility(View.INVISIBLE);
            edtGoodsName.setClickable(false);
            edtGoodsInstallment.setClickable(false);
            edtGoodsAmount.setClickable(false);
            btnGoodsInstallment.setClickable(false);
        }else if(!getNewUserProfile().getEP_RATE_TYPE_1().equals("1")){
            // Only the low-rate plan is offered. callOnClick runs the attached listener directly,
            // so the plan is selected only if setListener has already registered btnRateListener.
            btnZeroRate.setVisibility(View.INVISIBLE);
            btnLowRate.callOnClick();
        }else if(!getNewUserProfile().getEP_RATE_TYPE_2().equals("1")){
            btnLowRate.setVisibility(View.INVISIBLE);
            btnZeroRate.callOnClick();
        }else{
            // Both plans are offered, and zero rate is the default selection.
            btnZeroRate.callOnClick();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        //觸碰畫面隱藏鍵盤
        if(ev.getAction() == MotionEvent.ACTION_DOWN){
            // The keyboard is hidden before dispatch, and the event still reaches its target
            // afterwards.
            hideKeyboard();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void setListener() {
        btnZeroRate.setOnClickListener(btnRateListener);
        btnLowRate.setOnClickListener(btnRateListener);
        btnGoodsInstallment.setOnClickListener(btnGoodsInstallmentListener);
        btnAgree.setOnClickListener(btnAgreeListener);

        edtGoodsName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override
            public void afterTextChanged(Editable s) {
                // Recomputes on every name edit, because both calculations require a non-empty
                // name as well as an amount and an installment.
                if(isBtnZeroClicked){
                    calculateZeroRateAmount();
                }else{
                    calculateLowRateAmount();
                }
            }
        });

        edtGoodsAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reformats in place. setText re-enters this watcher with text that already equals
                // its formatted form, which ends the recursion. For example, typing "12345" sets
                // "$ 12,345"; the nested call finds no change and computes, and then the outer
                // call computes once more.
                String cur = edtGoodsAmount.getText().toString();
                String formatted = toDecimalFormat(cur);
                // This caret placement uses the pre-format length; when the text is replaced, the
                // nested call moves the caret to the end of the formatted text.
                edtGoodsAmount.setSelection(cur.length());

                if (!cur.equals(formatted)) {
                    edtGoodsAmount.setText(formatted);
                }

                if(isBtnZeroClicked){
                    calculateZeroRateAmount();
                }else {
                    calculateLowRateAmount();
                }
            }
        });
    }

    private View.OnClickListener btnRateListener = new View.OnClickListener(){
        @Override
        public void onClick(View v) {
            int viewId = v.getId();
            // Any open installment picker belongs to the previous plan's list, so it is closed
            // before switching.
            if(mNumberPickerDialog != null)
                mNumberPickerDialog.dismiss();
            switch (viewId){
                case R.id.btnZeroRate: {
                    isBtnZeroClicked = true;
                    // Clears the chosen installment and the displayed results, so a period count
                    // from the other plan's table is not carried over.
                    clearTextView();
                    btnZeroRate.setTextColor(ContextCompat.getColor(v.getContext(), R.color.text_black));
                    view_zerorate.setVisibility(View.VISIBLE);
                    btnLowRate.setTextColor(Color.parseColor("#7B7B7B"));
                    view_lowrate.setVisibility(View.INVISIBLE);
                    btnGoodsInstallment.setVisibility(View.VISIBLE);
                    edtGoodsAmount.setImeOptions(EditorInfo.IME_ACTION_DONE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    // Zero rate shows the service fee rows and hides the total-amount row; the
                    // low-rate branch below does the reverse.
                    tableRowFee.setVisibility(View.VISIBLE);
                    tableRowFeeHint.setVisibility(View.VISIBLE);
                    tableRowInstallmentTotalAmount.setVisibility(View.GONE);
                    break;
                }
                case R.id.btnLowRate:{
                    isBtnZeroClicked = false;
                    clearTextView();
                    btnZeroRate.setTextColor(Color.parseColor("#7B7B7B"));
                    view_zerorate.setVisibility(View.INVISIBLE);
                    btnLowRate.setTextColor(ContextCompat.getColor(v.getContext(), R.color.text_black));
                    view_lowrate.setVisibility(View.VISIBLE);
                    btnGoodsInstallment.setVisibility(View.VISIBLE);
                    edtGoodsAmount.setImeOptions(EditorInfo.IME_ACTION_DONE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    tableRowInstallmentTotalAmount.setVisibility(View.VISIBLE);
                    tableRowFee.setVisibility(View.GONE);
                    tableRowFeeHint.setVisibility(View.GONE);
                    break;
                }
            }
        }
    };

    private View.OnClickListener btnGoodsInstallmentListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Does nothing until createPickerArray has built the list for the selected plan, which
            // requires a successful rate-list call with rows for that plan.
            if(isBtnZeroClicked) {
                if(mPickerArray1 != null && mPickerArray1.length > 0) {
                    showNumberPicker(mPickerArray1, mEpRateList1);
                }
            }else {
                if(mPickerArray2 != null && mPickerArray2.length > 0) {
                    showNumberPicker(mPickerArray2, mEpRateList2);
                }
            }
        }
    };

    private View.OnClickListener btnAgreeListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Submission needs a goods name, an amount that is non-empty once "$", commas and
            // spaces are removed, a chosen installment and a customer. The zero-rate plan also
            // needs a loaded fee rate. If any of these is missing, a prompt asks for complete data
            // instead.
            if (!TextUtils.isEmpty(edtGoodsName.getText().toString()) &&
                    !TextUtils.isEmpty(cleanDecimalFormat(edtGoodsAmount.getText().toString())) &&
                    !TextUtils.isEmpty(edtGoodsInstallment.getText().toString()) &&
                    mCustInfo != null && (!isBtnZeroClicked || mFeeRate != null)) {
                CustomAlertConfirmDialog dialog = new CustomAlertConfirmDialog(CheckOutConfirmActivity.this, new CustomAlertConfirmDialog.OnConfirmClick() {
                    @Override
                    public void OnConfirmClick(CustomAlertConfirmDialog dialog) {
                        //得到vender與vendor id
                        getVendoerID();
                        // Plan 1 (zero rate) and plan 2 (low rate) select both the endpoint and
                        // the fee fields that are sent.
                        if(isBtnZeroClicked)
                            callApi_EP_VENDER_TRANS_VEDNER_SUBMIT_EP_CASE_DATA(1);
                        else
                            callApi_EP_VENDER_TRANS_VEDNER_SUBMIT_EP_CASE_DATA(2);

                        dialog.dismiss();
                    }
                });
                dialog.setTitle("送出確認");
                dialog.setMsg("提醒你，須查驗消費者身分證是否與本人相符");
                dialog.setConfirmtxt("相符");
                dialog.show();
            } else {
                CustomAlertDialog dialog = new CustomAlertDialog(CheckOutConfirmActivity.this);
                dialog.setTitle("提示");
                dialog.setMsg("請輸入完整資訊");
                dialog.show();
            }
        }
    };

    private void callApi_EP_VENDER_TRANS_GET_EP_RATE_LIST(){
        // Each startup call opens the progress dialog, and its callback closes it again.
        startProgressDialog();
        // The rate-list endpoint is looked up under key "9" in APIRes.
        APIInfo apiInfo = APIRes.getInstance(this).getAPIInfo("9");
        GetEpRateListParam param = new GetEpRateListParam(apiInfo, getNewUserProfile());
        param.setMEMBER_ID(Integer.toString(getNewUserProfile().getMEMBER_ID()));
        // Requests rows for all fee types; the chosen row's FEE_TYPE is later stored in mFeeType
        // and submitted.
        param.setIS_GET_ALL_FEE_TYPE(true);

        ApiClientFactory.getInstance(this).executeAPI(new CcfappVenderApiClient<EpRateData>(apiInfo, param, EpRateData.class) {
            @Override
            public void doPostExecute(EpRateData result) {
                dismissProgressDialog();
                // Only a result that passes checkAPIResultInfo replaces the rate data and rebuilds
                // the picker arrays; a failed call leaves them as they were, which is null on
                // first load.
                if (checkAPIResultInfo(getCurrentFocus(), mResultInfo)) {
                    mEpRateData = result;
                    createPickerArray();
                }
            }
        });
    }

    private void callApi_EP_VENDER_TRANS_GET_EP_CASE_FEE_RATE(){
        startProgressDialog();
        APIInfo apiInfo = APIRes.getInstance(this).getAPIInfo("10");
        GetEpCaseFeeRateParam param = new GetEpCaseFeeRateParam(apiInfo, getNewUserProfile());
        // The fee-rate request is keyed by the logged-in user's id, not by the customer's.
        param.setCUST_ID(getNewUserProfile().getUserId());

        ApiClientFactory.getInstance(this).executeAPI(new CcfappVenderApiClient<EpCaseFeeRate>(apiInfo, param, EpCaseFeeRate.class) {
            @Override
            public void doPostExecute(EpCaseFeeRate result) {
                dismissProgressDialog();
                if (checkAPIResultInfo(getCurrentFocus(), mResultInfo)) {
                    // A missing rate clears mFeeRate, which blocks zero-rate calculation and
                    // zero-rate submission.
                    if(result != null && result.getCASE_FEE_RATE() != null)
                        mFeeRate = result.getCASE_FEE_RATE();
                    else
                        mFeeRate = null;
                }
            }
        });
    }
    //消流
    private void callApi_EP_VENDER_TRANS_VEDNER_SUBMIT_EP_CASE_DATA(int rateID){
        startProgressDialog();
        // Keys "11" and "12" select the zero-rate and low-rate submit endpoints.
        String caseid = "";
        if(rateID == 1)
            caseid = "11";
        else
            caseid = "12";

        APIInfo apiInfo = APIRes.getInstance(null).getAPIInfo(caseid);
        VednerSubmitEpCaseDataParam param = new VednerSubmitEpCaseDataParam(apiInfo, getNewUserProfile());
        param.setMEMBER_ID(Integer.toString(getNewUserProfile().getMEMBER_ID()));
        // Vendor ids come from getVendoerID, which the confirm handler runs just before this call.
        param.setTOP_VENDER_ID(mTopVenderID);
        param.setVENDER_ID(mVenderID);
        param.setCUST_ID(mCustInfo.getCustId());
        param.setOBJ_NME(edtGoodsName.getText().toString());
        // The amount is sent without display formatting. The period amounts and the total are the
        // strings from the last calculation, so they reflect whatever the inputs held when it last
        // ran.
        param.setOBJ_TTL_AMT(cleanDecimalFormat(edtGoodsAmount.getText().toString()));
        param.setPRD_NUM(edtGoodsInstallment.getText().toString());
        param.setFIRST_PRD_AMT(mFirstPrdAmt);
        param.setOTH_PRD_AMT(mOthPrdAmt);
        param.setTTL_AMT(mTtlAmt);
        param.setFEE_TYPE(mFeeType);
        // Only the zero-rate plan carries a service fee; the low-rate plan sends "0" for both the
        // fee rate and the fee amount.
        if(rateID == 1){
            param.setEP_RATE_ID("1");
            param.setEP_CASE_FEE_RATE(mFeeRate);
            param.setEP_CASE_FEE_AMT(mFeeAmt);
        }
        else {
            param.setEP_RATE_ID("2");
            param.setEP_CASE_FEE_RATE("0");
            param.setEP_CASE_FEE_AMT("0");
        }

        ApiClientFactory.getInstance(this).executeAPI(new CcfappVenderApiClient<AlertMsg>(apiInfo, param, AlertMsg.class) {
            @Override
            public void doPostExecute(AlertMsg result) {
                dismissProgressDialog();
                if (checkAPIResultInfo(getCurrentFocus(), mResultInfo)) {
                    // Reply code "0" opens the result screen with a slide transition; any other
                    // code shows the server's alert title and error message.
                    if(result.getRTN_CD().equals("0")){
                        Intent intent = new Intent();
                        intent.setClass(CheckOutConfirmActivity.this, CheckOutResultActivity.class);
                        startActivity(intent);
                        overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                    }else {
                        TradeFailDialog tradeFailDialog = new TradeFailDialog(CheckOutConfirmActivity.this, result.getALERT_TITLE(), result.getERROR_MSG());
                        tradeFailDialog.show();
                    }
                }
            }
        });
    }

    private void createPickerArray(){
        // Keeps the previous arrays when the rate data, or either list, is null or empty.
        if(mEpRateData != null){
            mEpRateList1 = mEpRateData.getEP_RATE_LIST_1();
            mEpRateList2 = mEpRateData.getEP_RATE_LIST_2();
            String prd_num;
            if(mEpRateList1 != null && mEpRateList1.length > 0){
                mPickerArray1 = new String[mEpRateList1.length];
                for(int i = 0; i < mEpRateList1.length; i += 1){
                    prd_num = mEpRateList1[i].getPRD_NUM();
                    // An empty PRD_NUM leaves its slot null instead of compacting the array, so
                    // picker index i still points at rate row i.
                    if(prd_num != null && !prd_num.equals(""))
                        mPickerArray1[i] = prd_num;
                }
            }

            if(mEpRateList2 != null && mEpRateList2.length > 0) {
                mPickerArray2 = new String[mEpRateList2.length];
                for (int i = 0; i < mEpRateList2.length; i += 1) {
                    prd_num = mEpRateList2[i].getPRD_NUM();
                    if(prd_num != null && !prd_num.equals(""))
                        mPickerArray2[i] = prd_num;
                }
            }
        }
    }

    private void showNumberPicker(String[] numArray, EpRateList[] rateList){
        // A one-element array lets the inner listener update the selection. It starts at 0, so
        // pressing Done without scrolling picks the first row.
        final int[] selectNumber = new int[1];
        mNumberPickerDialog = new Dialog(this);
        mNumberPickerDialog.setContentView(R.layout.number_picker_layout);
        NumberPicker numberPicker = mNumberPickerDialog.findViewById(R.id.numberPicker);
        // The picker's values are the indices 0 to length - 1, shown through the labels; with
        // three rows the values run 0, 1 and 2 and index rateList directly.
        numberPicker.setDisplayedValues(numArray);
        numberPicker.setMinValue(0);
        numberPicker.setMaxValue(numArray.length - 1);
        numberPicker.setWrapSelectorWheel(false);
        // Blocks focus on the picker's inner text field, so the keyboard does not open and labels
        // cannot be typed over.
        numberPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);

        numberPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                selectNumber[0] = newVal;
            }
        });

        Button btnCancel = mNumberPickerDialog.findViewById(R.id.btnCancel);
        btnCancel.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel clears the installment, which stops both calculations until a new period
                // count is chosen.
                edtGoodsInstallment.setText("");
                mNumberPickerDialog.dismiss();
            }
        });

        Button btnDone = mNumberPickerDialog.findViewById(R.id.btnDone);
        btnDone.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        btnDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Done copies the period count, rate and fee type of the chosen row into shared
                // state, then recomputes for the active plan.
                edtGoodsInstallment.setText(rateList[selectNumber[0]].getPRD_NUM());
                mEpRate = rateList[selectNumber[0]].getCASE_RATE();
                mFeeType = rateList[selectNumber[0]].getFEE_TYPE();
                if(isBtnZeroClicked)
                    calculateZeroRateAmount();
                else
                    calculateLowRateAmount();

                mNumberPickerDialog.dismiss();
            }
        });

        mNumberPickerDialog.show();
    }

    /**
     * Zero-rate plan: fee = amount × fee rate %, rounded half up; total = amount + fee; each later
     * period = total / periods, rounded half up; the first period takes the remainder. With amount
     * 10000, rate "3.5" and 12 periods, the fee is 350 and the total 10350; 10350 / 12 = 862.5
     * rounds to 863, so the first period is 10350 − 863 × 11 = 857.
     */
    private void calculateZeroRateAmount(){
        if(!TextUtils.isEmpty(edtGoodsName.getText().toString()) &&
                !TextUtils.isEmpty(edtGoodsAmount.getText().toString()) &&
                !TextUtils.isEmpty(edtGoodsInstallment.getText().toString())){
            // Returns quietly while the fee rate has not arrived, leaving the previous results on
            // screen.
            if(mFeeRate == null) return;

            String goodsAmount = cleanDecimalFormat(edtGoodsAmount.getText().toString());
            String goodsInstallment = edtGoodsInstallment.getText().toString();

            // The fee is cast to int before it becomes a string, so mFeeAmt holds digits only,
            // such as "350", which the Integer.valueOf in the next step requires.
            float feeRate = Float.valueOf(mFeeRate);
            //手續費(台幣) = 商品金額 x 服務費率(%)
            mFeeAmt = (int) new BigDecimal(Float.valueOf(goodsAmount) * (feeRate / 100)).setScale(0, BigDecimal.ROUND_HALF_UP).floatValue() + "";
            //總月付金 = 台幣商品金額 + 台幣手續費
            mTtlAmt = Integer.valueOf(goodsAmount) + Integer.valueOf(mFeeAmt) + "";
            //月付金 = 總月付金 / 期數
            float othPrdAmt = new BigDecimal(Float.valueOf(mTtlAmt) / Float.valueOf(goodsInstallment)).setScale(0, BigDecimal.ROUND_HALF_UP).floatValue();
            // The first period absorbs the rounding, so it can be lower or higher than the others,
            // while first + other × (periods − 1) still equals the total.
            mOthPrdAmt = (int) othPrdAmt + "";
            //首月金額 = 總月付金 - 月付金 * (期數 - 1)
            mFirstPrdAmt = Integer.valueOf(mTtlAmt) - (int) (othPrdAmt * (Float.valueOf(goodsInstallment) - 1)) + "";
            setBottomTextViewValue();
        }
    }

    /**
     * Low-rate plan: total = amount × (1 + rate %), rounded half up, with no separate fee; the
     * periods are then split as in calculateZeroRateAmount. With amount 9999, rate "5" and 12
     * periods, 9999 × 1.05 = 10498.95 rounds to 10499; 10499 / 12 ≈ 874.92 rounds to 875, so the
     * first period is 10499 − 875 × 11 = 874.
     */
    private void calculateLowRateAmount(){
        if(!TextUtils.isEmpty(edtGoodsName.getText().toString()) &&
                !TextUtils.isEmpty(edtGoodsAmount.getText().toString()) &&
                !TextUtils.isEmpty(edtGoodsInstallment.getText().toString())){
            // Waits for a picker selection, because mEpRate is set only from the chosen rate row.
            if(mEpRate == null) return;

            String goodsAmount = cleanDecimalFormat(edtGoodsAmount.getText().toString());
            String goodsInstallment = edtGoodsInstallment.getText().toString();
            //金額須為整數
            Integer.valueOf(goodsAmount);
            BigDecimal tmpBigDecimal = new BigDecimal(goodsAmount);
            // The multiplier BigDecimal is built from the float's string form, "1.05" for rate 5,
            // rather than from its binary value, so the product is exact before rounding.
            float rate = 1 + Float.valueOf(mEpRate) / 100;
            // 計算 應付Ｘ期 後四捨五入
            mTtlAmt = tmpBigDecimal.multiply(new BigDecimal(rate + "")).setScale(0, BigDecimal.ROUND_HALF_UP) + "";
            //月付金 = 總月付金 / 期數
            float othPrdAmt = new BigDecimal(Float.valueOf(mTtlAmt) / Float.valueOf(goodsInstallment)).setScale(0, BigDecimal.ROUND_HALF_UP).floatValue();
            mOthPrdAmt = (int) othPrdAmt + "";
            //首月金額 = 總月付金 - 月付金 * (期數 - 1)
            mFirstPrdAmt = Integer.valueOf(mTtlAmt) - (int) (othPrdAmt * (Float.valueOf(goodsInstallment) - 1)) + "";
            setBottomTextViewValue();
        }
    }

    private void setBottomTextViewValue(){
        //由於輸入文字會啟動 addTextChangedListener
        //所以下面的計算也會跟著動態調整
        if(isBtnZeroClicked)
            textViewFee.setText(getString(R.string.duringActivity) + " " + toDecimalFormat(mFeeAmt));
        else
            textViewInstallmentTotalAmount.setText(toDecimalFormat(mTtlAmt));
        // Amounts pass through toDecimalFormat, so a period amount of 863 shows as "$ 863" after
        // its label.
        textViewPayments.setText(getString(R.string.firstPeriod) + toDecimalFormat(mFirstPrdAmt) + " / " + getString(R.string.otherPeriod) + toDecimalFormat(mOthPrdAmt));
    }

    /**
     * Emptying the installment field triggers no recalculation, because that field has no text
     * watcher; the result views are blanked directly instead.
     */
    private void clearTextView(){
        edtGoodsName.clearFocus();
        edtGoodsAmount.clearFocus();
        edtGoodsInstallment.clearFocus();
        edtGoodsInstallment.setText("");
        textViewFee.setText("");
        textViewPayments.setText("");
        textViewInstallmentTotalAmount.setText("");
    }

    private void getVendoerID(){
        // Mirrors renderUI: member type "1" uses the logged-in vendor's ids, and other types use
        // the ids on the customer record, which the agree check requires to be non-null.
        if(getNewUserProfile().getMEMBER_TYPE().equals("1")){
            mVenderID = getNewUserProfile().getVENDER_ID();
            mTopVenderID = getNewUserProfile().getTOP_VENDER_ID();
        } else{
            mVenderID = mCustInfo.getVenderID();
            mTopVenderID = mCustInfo.getParentVenderID();
        }
    }

    @Override
    protected void queryDataBase() {

    }

    @Override
    protected void restoreObject() {

    }

    @Override
    protected void saveData() {

    }

    @Override
    protected void releaseObject() {

    }
}
