/*
 * Collects an ID or tax number and, for member type "3", a store and optional outlet, then opens a
 * case through API "36" and moves to photo upload with the returned CASE_ID. VNO2 is the vendor
 * number sent with that call. It starts as the profile's value and is replaced as the user picks a
 * store or outlet. For type "3", initData loads the store list through API "8". Tapping the store
 * row launches ChooseVenderStoreActivity with request 8, and its result may fill the outlet list
 * and reveal the outlet row, which launches the same picker with request 9. The close button
 * empties the app's Temp folder on a background task before finishing.
 */
package com.obdanor.tw.app.android.impl.ccfappvender.activity.MainTab.home.sendcase;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obdanor.tw.app.android.apiclient.ApiClientFactory;
import com.obdanor.tw.app.android.apiclient.config.APIInfo;
import com.obdanor.tw.app.android.apiclient.config.APIRes;
import com.obdanor.tw.app.android.ccfappvender.R;
import com.obdanor.tw.app.android.ccfappvender.databinding.ActivitySendCaseBinding;
import com.obdanor.tw.app.android.impl.ccfappvender.apiclient.CcfappVenderApiClient;
import com.obdanor.tw.app.android.impl.ccfappvender.apiclient.SendCaseAPIRequestParam;
import com.obdanor.tw.app.android.impl.ccfappvender.base.BaseActivity;
import com.obdanor.tw.app.android.impl.ccfappvender.model.CaseStepData;
import com.obdanor.tw.app.android.impl.ccfappvender.model.Vender;
import com.obdanor.tw.app.android.impl.ccfappvender.util.AlertUtil;
import com.obdanor.tw.app.android.impl.ccfappvender.util.IdChecker;
import com.obdanor.tw.app.android.impl.ccfappvender.util.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

public class SendCaseActivity extends BaseActivity {
    private ActivitySendCaseBinding binding;
    /**
     * Top-level vendor list from API "8"; it stays null until that call returns a non-null
     * response.
     */
    private List<Vender> venderList;
    /**
     * Nested list of the chosen store, set when request 8 returns.
     */
    private List<Vender> venderSubList;
    EditText edt_ID;
    ImageView img_Store_Star;
    TextView txt_Store_Tittle, txt_Store, txt_Stronghold;
    RelativeLayout layout_Store, layout_Stronghold;
    Button btn_next;
    private String VNO2, CASE_ID;


    @Override
    protected void setContentView(Bundle savedInstanceState) {
        binding = ActivitySendCaseBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        edt_ID = binding.editId;
        img_Store_Star = binding.storeStar;
        txt_Store_Tittle = binding.storeTittle;
        txt_Store = binding.txtStore;
        txt_Stronghold = binding.txtStronghold;
        layout_Store = binding.layoutStore;
        layout_Stronghold = binding.layoutStronghold;
        btn_next = binding.btnNext;
    }

    @Override
    protected void initData() {
        // Default vendor number; other member types never pick a store, so this value is what step
        // one sends for them.
        VNO2 = getNewUserProfile().getVNO2();
        setupActionBar(false);
        setAppBarTitle("拍照送件");
            setActionBar("關閉", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                // finish runs in onPostExecute, so the screen closes only after the deletion loop
                // ends.
                ClearTempFile clearTempFile = new ClearTempFile();
                clearTempFile.execute();
                }
            });


        // Type "3" reveals the store row, and the next-step check then requires a store name.
        if(getNewUserProfile().getMEMBER_TYPE().equals("3")){
            img_Store_Star.setVisibility(View.VISIBLE);
            txt_Store_Tittle.setVisibility(View.VISIBLE);
            layout_Store.setVisibility(View.VISIBLE);
        }
        //角色選擇
        if(getNewUserProfile().getMEMBER_TYPE().equals("3")){
            layout_Store.setVisibility(View.VISIBLE);
            callEP_VENDER_TRANS_GET_VENDER_LIST();

        }

        // A TransformationMethod changes only how the text is drawn; getText still returns the
        // typed characters, and that raw text is what validation and API "36" receive.
        edt_ID.setTransformationMethod(new TextUtils.UpperCaseTransform()); //輸入強制轉大寫

        //監聽
        btn_next.setOnClickListener(view -> onClickListener(btn_next));
        layout_Store.setOnClickListener(view -> onClickListener(layout_Store));
        layout_Stronghold.setOnClickListener(view -> onClickListener(layout_Stronghold));
        edt_ID.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                onFocusListener(v, hasFocus);
            }
        });
    }

    @Override
    protected void queryDataBase() {

    }

    @Override
    protected void renderUI() {

    }

    @Override
    protected void releaseObject() {

    }

    @Override
    protected void saveData() {

    }

    @Override
    protected void restoreObject() {

    }

    @Override
    protected void setSystemServices() {

    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void setAdapter() {

    }



    //判斷統一編號
    public boolean isTaxID(String id) {
        // Digits only and exactly eight of them: "12345678" passes, "1234567A" fails the pattern,
        // "1234567" fails the length; an empty string matches the pattern but fails the length.
        if (!Pattern.compile("[0-9]*").matcher(id).matches()) {
            return false;
        }
        if (id.length() != 8) {
            return false;
        }
        return true;
    }

    //監聽事件
    public void onClickListener(View v) {
        switch (v.getId()) {
            case R.id.btn_next:
                //下一步
                String EditID = edt_ID.getText().toString();
                // The error shows only when both checks reject the text; after that, type "3" must
                // have a store name before step one runs.
                if (!new IdChecker().isCorrectId(EditID) && !isTaxID(EditID))
                    AlertUtil.showMsgDialog(this, "提示", "身分證格式錯誤");
                else if (getNewUserProfile().getMEMBER_TYPE().equals("3") && txt_Store.getText().toString().isEmpty())
                    AlertUtil.showMsgDialog(this, "注意", "請選擇門市");
                else {
                    callApi_EP_VENDER_SENDCASE_CASE_STEP1();
                }
                break;

            case R.id.layout_store:
                //點選門市
                edt_ID.clearFocus(); //EditText不要取得focus
                // Highlights the store row and resets the other two fields, matching the focus
                // handling below.
                txt_Store.setBackground(getResources().getDrawable(R.drawable.bg_edit_focus_view));
                edt_ID.setBackground(getResources().getDrawable(R.drawable.bg_edit_unselected));
                txt_Stronghold.setBackground(getResources().getDrawable(R.drawable.bg_edit_unselected));
                Intent intent = new Intent(this, ChooseVenderStoreActivity.class);
                // The cast holds because the list is built as an ArrayList in the API "8"
                // callback.
                intent.putParcelableArrayListExtra("Vender", (ArrayList<? extends Parcelable>) venderList);
                intent.putExtra("LVL", "2");
                // Request code 8 routes the result to the store branch of onActivityResult.
                startActivityForResult(intent, 8);
                overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                break;

            case R.id.layout_stronghold:
                //點選據點
                edt_ID.clearFocus(); //EditText不要取得focus
                txt_Stronghold.setBackground(getResources().getDrawable(R.drawable.bg_edit_focus_view));
                edt_ID.setBackground(getResources().getDrawable(R.drawable.bg_edit_unselected));
                txt_Store.setBackground(getResources().getDrawable(R.drawable.bg_edit_unselected));
                Intent intent2 = new Intent(this, ChooseVenderStoreActivity.class);
                // Outlets come from the chosen store's nested list, not from a separate API call.
                intent2.putParcelableArrayListExtra("Vender", (ArrayList<? extends Parcelable>) venderSubList);
                intent2.putExtra("LVL", "3");
                // Request code 9 routes the result to the outlet branch.
                startActivityForResult(intent2, 9);
                overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                break;

        }
    }

    //監聽焦點事件
    public void onFocusListener(View v, boolean hasFocus) {
        // Gaining focus highlights the ID field and resets both rows; losing focus only
        // un-highlights the field itself.
        switch (v.getId()) {
            case R.id.edit_id:
                //身分證輸入
                if (hasFocus) {
                    edt_ID.setBackground(getResources().getDrawable(R.drawable.bg_edit_focus_view));
                    txt_Stronghold.setBackground(getResources().getDrawable(R.drawable.bg_edit_unselected));
                    txt_Store.setBackground(getResources().getDrawable(R.drawable.bg_edit_unselected));
                } else
                    edt_ID.setBackground(getResources().getDrawable(R.drawable.bg_edit_unselected));
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each branch acts on a returned intent carrying "Vender"; resultCode is not consulted.
        switch (requestCode) {
            case 8:
                //顯示-門市選擇
                if (data != null) {
                    if (data.hasExtra("Vender")) {
                        Vender vender = data.getParcelableExtra("Vender");
                        // The store's name and number replace the shown text and VNO2.
                        txt_Store.setText(vender.getVednerName());
                        VNO2 = vender.getVNo();
                        // A non-"1" store shows the outlet row only if it has a nested list; LVL
                        // "1" gets a head-office label, an empty VNO2 and a hidden outlet row. In
                        // every case the outlet text is cleared, so an outlet from an earlier
                        // store does not linger.
                        if(!vender.getLVL().equals("1")){
                            if(vender.getVednerList()!=null){
                                venderSubList = vender.getVednerList();
                                layout_Stronghold.setVisibility(View.VISIBLE);
                                txt_Stronghold.setText("");
                            }else{
                                layout_Stronghold.setVisibility(View.GONE);
                                txt_Stronghold.setText("");
                            }
                        }else{
                            txt_Store.setText("總公司 | "+ vender.getVednerName());
                            VNO2 = "";
                            layout_Stronghold.setVisibility(View.GONE);
                            txt_Stronghold.setText("");
                        }
                    }
                }
                break;
            case 9:
                //顯示-據點選擇
                if (data != null) {
                    if (data.hasExtra("Vender")) {
                        Vender vender = data.getParcelableExtra("Vender");
                        txt_Stronghold.setText(vender.getVednerName());
                        // Picking an entry whose VednerId is "-1" shows its name but keeps the
                        // store's VNO2.
                        if(!vender.getVednerId().equals("-1"))
                            VNO2 = vender.getVNo();
                    }
                }
                break;
        }
    }

    //API -查詢據點List
    private void callEP_VENDER_TRANS_GET_VENDER_LIST(){
        startProgressDialog();
        // API "8" is described by APIRes, and its parameters come from the user profile.
        APIInfo apiInfo = APIRes.getInstance(this).getAPIInfo("8");
        final SendCaseAPIRequestParam apiRequestParam = new SendCaseAPIRequestParam("8", getNewUserProfile());
        ApiClientFactory.getInstance(this)
                        .executeAPI(new CcfappVenderApiClient<Vender[]>(apiInfo, apiRequestParam, Vender[].class) {
                            @Override
                            public void doPostExecute(Vender[] responses) {

                                dismissProgressDialog();
                                // Only a response accepted by checkAPIResultInfo replaces the
                                // list, copied into a mutable ArrayList.
                                if (checkAPIResultInfo(getCurrentFocus(), mResultInfo)) {
                                    if (responses != null) {
                                        venderList = new ArrayList<>(Arrays.asList(responses));
                                    }
                                }
                            }
                        });
    }


    //API -送件步驟一
    private void callApi_EP_VENDER_SENDCASE_CASE_STEP1() {
        startProgressDialog();
        APIInfo apiInfo = APIRes.getInstance(this).getAPIInfo("36");
        // Step one sends the member ID, the typed ID text and the current VNO2.
        final SendCaseAPIRequestParam apiRequestParam = new SendCaseAPIRequestParam("36", getNewUserProfile(), getNewUserProfile().getMEMBER_ID(), edt_ID.getText().toString(), VNO2);
        ApiClientFactory.getInstance(this)
                        .executeAPI(new CcfappVenderApiClient<CaseStepData>(apiInfo, apiRequestParam, CaseStepData.class) {
                            @Override
                            public void doPostExecute(CaseStepData responses) {
                                dismissProgressDialog();
                                if (checkAPIResultInfo(getCurrentFocus(), mResultInfo)) {
                                    if (responses != null) {
                                        // This activity stays on the back stack; the upload screen
                                        // gets only CASE_ID.
                                        CASE_ID = responses.getCASE_ID();
                                        Intent intent = new Intent(SendCaseActivity.this, SendCaseUploadPhotoActivity.class);
                                        intent.putExtra("CASE_ID",CASE_ID);
                                        startActivity(intent);
                                        overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                                    }
                                }
                            }
                        });
    }


    private class ClearTempFile extends AsyncTask<String, String, Boolean> {
        @Override
        protected Boolean doInBackground(String... strings) {
            String filePath = getFilesDir().getPath();
            // Temp folder under the app's internal files directory.
            File file = new File(filePath, "Temp");
            // listFiles returns null when the folder is missing or not a directory, hence the
            // guard; only its direct children are deleted.
            if (file.listFiles() != null && file.listFiles().length > 0) {
                for (File tempFile : file.listFiles()) {
                    tempFile.delete();
                }
            }
            // The result is unused; onPostExecute only closes the screen.
            return null;
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            super.onPostExecute(aBoolean);
            finish();
            // The slide-right pair reverses the entry animation.
            overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
        }
    }
}
