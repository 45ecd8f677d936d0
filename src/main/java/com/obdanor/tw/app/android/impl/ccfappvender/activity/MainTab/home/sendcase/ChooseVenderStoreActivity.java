/*
 * Shows a vertical list of Vender records received through the intent and returns the tapped
 * record to the caller. The caller passes the list under "Vender" and a level code under "LVL".
 * Level "2" titles the screen for store picking and appends the first entry's nested list after
 * the top-level entries. Level "3" titles it for outlet picking and shows the list as given. The
 * adapter and onItemClick share one list, so a tapped position indexes straight into it, and the
 * chosen record goes back with RESULT_OK.
 */
package com.obdanor.tw.app.android.impl.ccfappvender.activity.MainTab.home.sendcase;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obdanor.tw.app.android.ccfappvender.R;
import com.obdanor.tw.app.android.ccfappvender.databinding.ActivityChooseVenderStoreBinding;
import com.obdanor.tw.app.android.impl.ccfappvender.OnItemClickListener;
import com.obdanor.tw.app.android.impl.ccfappvender.adapter.ChooseVenderAdapter;
import com.obdanor.tw.app.android.impl.ccfappvender.base.BaseActivity;
import com.obdanor.tw.app.android.impl.ccfappvender.model.Vender;
import com.google.gson.Gson;

import java.util.List;

public class ChooseVenderStoreActivity extends BaseActivity implements OnItemClickListener {
    private ActivityChooseVenderStoreBinding binding;
    private ChooseVenderAdapter chooseVenderAdapter;
    private LinearLayoutManager linearLayoutManager;
    RecyclerView recyclerView;
    /**
     * Level code from the "LVL" extra; SendCaseActivity sends "2" for stores and "3" for outlets.
     */
    private String LVL;
    /**
     * The same list instance goes to the adapter, so adapter positions match indexes here.
     */
    private List<Vender> venderList;

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_choose_vender_store);
        binding = ActivityChooseVenderStoreBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        recyclerView = binding.recycler;
    }

    @Override
    protected void initData() {
        if(getIntent().hasExtra("LVL")){
            LVL = getIntent().getStringExtra("LVL");
        }
        if(getIntent().hasExtra("Vender")){
            venderList = getIntent().getParcelableArrayListExtra("Vender");
            Log.e(this.getPackageName(), "this.getPackageName() : " + new Gson().toJson(venderList));
        }

        setupActionBar(false);
        setupActionBarImgCloseBtn(R.drawable.arrow_left_white, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                // Slide-out pair used when leaving through the back arrow.
                overridePendingTransition(R.anim.in_from_right, R.anim.out_to_right);
            }
        });

        // With level "2", three top-level entries whose first holds two children give five rows,
        // with the children after all top-level entries.
        switch (LVL){
            case "2":
                setAppBarTitle("選擇門市");
                if(venderList.get(0).getVednerList()!=null){
                    venderList.addAll(venderList.get(0).getVednerList());
                }
                break;
            case "3":
                setAppBarTitle("選擇據點");
                break;
        }
        Log.e(this.getPackageName(), "this.getPackageName() : " + new Gson().toJson(venderList));
        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        //init Adapter
        chooseVenderAdapter = new ChooseVenderAdapter(this, venderList);
        recyclerView.setAdapter(chooseVenderAdapter);
        // Registering this activity routes row taps to onItemClick.
        chooseVenderAdapter.setOnItemClickListener(this);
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

    /**
     * Returns the tapped Vender under "Vender"; SendCaseActivity tells store from outlet by
     * request code 8 or 9.
     */
    @Override
    public void onItemClick(View v, int position) {
        Log.e("onclick", new Gson().toJson(venderList.get(position)));
        Intent intent = new Intent();
        intent.putExtra("Vender", venderList.get(position));
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void onPhotoClick(View view, String uriStr) {

    }
}
