/*
 * Shows the vendor's cases in a list filtered by one of four status tabs, and lets the user expand
 * a case, open its photos or messages, cancel it, or upload pictures to it from the gallery or the
 * camera. The case list comes from a CaseHelper view model shared with the host activity:
 * updateCase asks for a reload and the fragment reacts to caseListLiveData and
 * caseListErrorLiveData. The chosen status and a target case ID live on the VenderApplication
 * object, so other screens can change them before this tab is shown. Expanding a row fetches that
 * case's file list, whose reply updates the row's photo counts. An upload goes through the picker
 * or camera, copies images into the SelectTemp folder, hands off to a photo-choosing screen, and
 * on its result refetches the file list with the reported upload count added.
 */
package com.obdanor.tw.app.android.impl.ccfappvender.activity.MainTab.casesearch;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obdanor.tw.app.android.apiclient.ApiClientFactory;
import com.obdanor.tw.app.android.apiclient.config.APIInfo;
import com.obdanor.tw.app.android.apiclient.config.APIRes;
import com.obdanor.tw.app.android.ccfappvender.R;
import com.obdanor.tw.app.android.ccfappvender.VenderApplication;
import com.obdanor.tw.app.android.ccfappvender.activity.Notification.NotificationListActivity;
import com.obdanor.tw.app.android.ccfappvender.activity.Setting.Permission.PermissionCheckPhotoActivity;
import com.obdanor.tw.app.android.ccfappvender.databinding.FragmentCaseSearchBinding;
import com.obdanor.tw.app.android.impl.ccfappvender.activity.CaseMessage.MsgHistoryActivity;
import com.obdanor.tw.app.android.impl.ccfappvender.activity.MainTab.MainActivity;
import com.obdanor.tw.app.android.impl.ccfappvender.activity.MainTab.casesearch.CaseSearchAdapter.MyViewHolder;
import com.obdanor.tw.app.android.impl.ccfappvender.activity.Photo.CaseChoosePhotoActivity;
import com.obdanor.tw.app.android.impl.ccfappvender.activity.Photo.CasePhotoActivity;
import com.obdanor.tw.app.android.impl.ccfappvender.activity.Photo.CaseTakePhotoActivity;
import com.obdanor.tw.app.android.impl.ccfappvender.apiclient.CcfappVenderApiClient;
import com.obdanor.tw.app.android.impl.ccfappvender.apiclient.EP_VENDER_CASE.VENDER_GET_CASE_LIST.VENDER_GET_CASE_LISTParam;
import com.obdanor.tw.app.android.impl.ccfappvender.apiclient.Message.VenderSubmitCancelParam;
import com.obdanor.tw.app.android.impl.ccfappvender.base.BaseActivity;
import com.obdanor.tw.app.android.impl.ccfappvender.dialog.CustomAlertConfirmDialog;
import com.obdanor.tw.app.android.impl.ccfappvender.dialog.CustomAlertDialog;
import com.obdanor.tw.app.android.impl.ccfappvender.model.Case;
import com.obdanor.tw.app.android.impl.ccfappvender.model.FileData;
import com.obdanor.tw.app.android.impl.ccfappvender.model.VenderSubmitCancelData;
import com.obdanor.tw.app.android.impl.ccfappvender.util.AlertUtil;
import com.obdanor.tw.app.android.impl.ccfappvender.util.CaseHelper;
import com.obdanor.tw.app.android.impl.ccfappvender.util.PermissionUtils;
import com.obdanor.tw.app.android.impl.ccfappvender.util.SpaceItemDecoration2;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Tab fragment inside MainActivity; it is shown and hidden rather than recreated, so
 * onHiddenChanged does the refresh work when the user returns to it.
 */
public class CaseSearchFragment extends Fragment {
    /**
     * View binding inflated in onCreateView; its views are copied into the fields below for use in
     * the later lifecycle callbacks.
     */
    private FragmentCaseSearchBinding binding;

    /**
     * Sentinel for selectedItem meaning no row is expanded; onItemClick compares against it to
     * tell a toggle-closed from a new expansion.
     */
    private static final int UNSELECTED = -1;

    /**
     * Underline bars, one per status tab; changeCaseType makes only the selected tab's bar
     * visible.
     */
    View v_casesearch_type_underreview, v_casesearch_type_approved,
            v_casesearch_type_reject, v_casesearch_type_all;

    /**
     * Notification bell; its icon switches to the alert version when MainActivity reports unread
     * notifications.
     */
    public ImageView iv_casesearch_notification;

    /**
     * Tab labels recoloured by changeCaseType: selected in the title colour, the rest in the
     * unselected colour.
     */
    TextView tv_casesearch_type_underreview, tv_casesearch_type_approved,
            tv_casesearch_type_reject, tv_casesearch_type_all;

    /**
     * Click targets for the four status tabs, each routed through onClickChangeCaseType.
     */
    RelativeLayout rl_casesearch_type_underreview, rl_casesearch_type_approved,
            rl_casesearch_type_reject,
            rl_casesearch_type_all;

    SwipeRefreshLayout srl_casesearch;

    RecyclerView rv_casesearch;
    LinearLayoutManager layoutManager;

    CaseSearchAdapter mCaseSearchAdapter;

    /**
     * Rows shown by the adapter; the case-list observer replaces this reference with each new
     * list, and row positions from the adapter index into it.
     */
    List<Case> mCaseList;

    /**
     * Application object holding the selected status (0 all, 1 under review, 2 approved, 3
     * rejected) and the target case ID shared with other screens.
     */
    VenderApplication mApp;
    private File tempFolder, caseFolder, selecttempFolder, cameratempFolder,case_ID_Folder;
    private String filesPath;

    /**
     * Adapter position of the currently expanded row, or UNSELECTED.
     */
    private int selectedItem = UNSELECTED;

    /**
     * Set to false only between an upload result and the next file-list reply, so that reply adds
     * TotalUploadNum to the case's upload count; the reply sets it back to true.
     */
    private boolean isFirst = true;

    /**
     * Number of files reported by the upload screen's result, added to FILE_UPLOAD_COUNT in the
     * file-list reply.
     */
    private int TotalUploadNum;

    /**
     * File list from the latest file-list reply, whichever case it was fetched for; the photo
     * click sends it to CasePhotoActivity as JSON.
     */
    private List<FileData.FILE_LIST> CASE_FILE_LIST;
    /**
     * Created in onActivityCreated from the activity's ViewModelProvider, so it is the same
     * instance other fragments of MainActivity see.
     */
    private CaseHelper caseHelper = null;
    /**
     * Request code for the gallery picker, matched in onActivityResult.
     */
    public static final int SELECT_PHOTO = 200;
    /**
     * Case chosen in the upload dialog, kept here because the picker's result does not carry it
     * and onActivityResult must pass it to CaseChoosePhotoActivity.
     */
    private String CASE_ID = "";
    /**
     * When the tab becomes visible again, the status may have been changed elsewhere, so the tab
     * highlight is redrawn and a reload requested; when hidden, the target case ID is cleared so a
     * later list update is not given it.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            Log.d("getTargetStatus", String.valueOf(mApp.getTargetStatus()));
            changeCaseType(mApp.getTargetStatus());
            caseHelper.updateCase(false);
        } else {
            mApp.setTargetCaseID("");
        }
    }

    /**
     * Inflates the layout and caches view references; mApp is fetched here because onHiddenChanged
     * and the observers depend on it.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentCaseSearchBinding.inflate(inflater, container, false);
        LinearLayout root = binding.getRoot();

        iv_casesearch_notification = binding.ivCasesearchNotification;

        tv_casesearch_type_underreview = binding.tvCasesearchTypeUnderreview;
        v_casesearch_type_underreview = binding.vCasesearchTypeUnderreview;
        rl_casesearch_type_underreview = binding.rlCasesearchTypeUnderreview;

        tv_casesearch_type_approved = binding.tvCasesearchTypeApproved;
        v_casesearch_type_approved = binding.vCasesearchTypeApproved;
        rl_casesearch_type_approved = binding.rlCasesearchTypeApproved;

        tv_casesearch_type_reject = binding.tvCasesearchTypeReject;
        v_casesearch_type_reject = binding.vCasesearchTypeReject;
        rl_casesearch_type_reject = binding.rlCasesearchTypeReject;

        tv_casesearch_type_all = binding.tvCasesearchTypeAll;
        v_casesearch_type_all = binding.vCasesearchTypeAll;
        rl_casesearch_type_all = binding.rlCasesearchTypeAll;

        srl_casesearch = binding.srlCasesearch;

        rv_casesearch = binding.rvCasesearch;

        // Taken from the activity, so getActivity() must be non-null here, which holds while the
        // view is being created.
        mApp = (VenderApplication) getActivity().getApplication();

        return root;
    }

    /**
     * Wires the list, click handlers and observers; the order matters because folders must exist
     * before any upload, and caseHelper must be set before updateCase or the observers are used.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);


        initFolder();
        caseHelper = new ViewModelProvider(requireActivity()).get(CaseHelper.class);
        mCaseList = new ArrayList<>();
        // The adapter starts with an empty list; the case-list observer later supplies the real
        // rows through update.
        mCaseSearchAdapter = new CaseSearchAdapter(mCaseList, rv_casesearch, getActivity());

        layoutManager = new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false);

        // Converts 15dp to pixels for the row spacing, for example density 2.0 gives 30 px and
        // density 3.0 gives 45 px.
        int space = (int) (15 * getResources().getDisplayMetrics().density);
        rv_casesearch.addItemDecoration(new SpaceItemDecoration2(space));
        rv_casesearch.setLayoutManager(layoutManager);
        rv_casesearch.setAdapter(mCaseSearchAdapter);


        // Every header control shares one handler, which dispatches on the clicked view's id.
        iv_casesearch_notification.setOnClickListener(view -> onClickChangeCaseType(iv_casesearch_notification));
        rl_casesearch_type_underreview.setOnClickListener(view -> onClickChangeCaseType(rl_casesearch_type_underreview));
        rl_casesearch_type_approved.setOnClickListener(view -> onClickChangeCaseType(rl_casesearch_type_approved));
        rl_casesearch_type_reject.setOnClickListener(view -> onClickChangeCaseType(rl_casesearch_type_reject));
        rl_casesearch_type_all.setOnClickListener(view -> onClickChangeCaseType(rl_casesearch_type_all));

        //SwipeRefreshLayout重新整理 Refresing
        srl_casesearch.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh clears the rows at once so stale cases disappear, then asks for
                // a reload with true instead of the false used elsewhere; the spinner is stopped
                // straight away rather than when data arrive.
                mCaseList.clear();
                mCaseSearchAdapter.update(mCaseList, "");
                caseHelper.updateCase(true);
                srl_casesearch.setRefreshing(false);
            }
        });

        //ItemChildView的點擊監聽事件
        mCaseSearchAdapter.setOnItemClickListener(new CaseSearchAdapter.OnItemClickListener() {
            @Override
            public void onPhoteClick(View view, int pos) {
                // Opens the photo screen for the tapped case with CASE_FILE_LIST, which holds the
                // last fetched file list.
                Intent intent = new Intent(getContext(), CasePhotoActivity.class);
                intent.putExtra("Case_ID", mCaseList.get(pos).getCASE_ID());
                intent.putExtra("FILE_LIST", new Gson().toJson(CASE_FILE_LIST));
                // 開啟新頁面
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);


            }

            @Override
            public void onMessageClick(View view, int pos) {
                Intent intent = new Intent(getActivity(), MsgHistoryActivity.class);
                // The case's IS_CAN_SENDMSG flag is a string; only the value "Y" enables sending,
                // and any other value passes false.
                if (mCaseList.get(pos).getIS_CAN_SENDMSG().equals("Y"))
                    intent.putExtra("IS_CAN_SENDMSG", true);
                else
                    intent.putExtra("IS_CAN_SENDMSG", false);
                intent.putExtra("CASE_ID", mCaseList.get(pos).getCASE_ID());
                intent.putExtra("APP_NO", mCaseList.get(pos).getAPP_NO());
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);

            }

            // Upload starts from the tapped row's case ID; the bottom-sheet dialog built in
            // FileUploadClick takes over from there.
            @Override
            public void onFileUploadClick(View view, int pos) {
                //上傳
               FileUploadClick(mCaseList.get(pos).getCASE_ID());
            }

            // Cancelling a case asks for confirmation first; only on confirm is the cancel API
            // called with that row's application number.
            @Override
            public void onCaseCancelClick(View view, int pos) {
                //銷案
                CustomAlertConfirmDialog customAlertConfirmDialog = new CustomAlertConfirmDialog(getActivity(), new CustomAlertConfirmDialog.OnConfirmClick() {
                    @Override
                    public void OnConfirmClick(CustomAlertConfirmDialog dialog) {
                        callApi_VENDER_SUBMIT_CANCEL(mCaseList.get(pos).getAPP_NO(),pos);
                        dialog.dismiss();
                    }
                });
                customAlertConfirmDialog.setTitle("提示");
                customAlertConfirmDialog.setMsg("是否確定刪除案件");
                customAlertConfirmDialog.show();
            }

            // Collapses whichever row was expanded before, then either leaves all rows collapsed
            // when the same row was tapped again or expands the new one; for example, with row 2
            // open, tapping row 5 closes 2 and opens 5 (selectedItem = 5), and tapping 5 again
            // closes it and sets selectedItem to UNSELECTED.
            @Override
            public void onItemClick(int pos, CaseSearchAdapter.MyViewHolder holder) {
                //收合
                //收合前一個已展開的bottom
                MyViewHolder selectedVh = (MyViewHolder) rv_casesearch.findViewHolderForAdapterPosition(selectedItem);
                // The lookup returns null when no row is selected or the previous row is off
                // screen, in which case there is no view to reset.
                if (null != selectedVh) {
                    selectedVh.iv_item_casesearch_expendicon.setImageResource(R.mipmap.icon_arrow_down_darkgray);
                    selectedVh.el_item_casesearch_bottom.collapse();
                    // Restores the short collapsed image for the previous row's application type.
                    ChangeSlideImg(selectedVh, false, mCaseList.get(selectedItem).getAPLY_TYPE());
                    selectedVh.rl_item_casesearch.setBackgroundResource(0);
                }

                if (pos == selectedItem) {
                    selectedItem = UNSELECTED;
                }
                //展開bottom
                else if (holder != null) {
                    // A null holder expands nothing and leaves selectedItem unchanged.
                    ItemExpand(holder, pos);
                }

            }
        });

        if (getActivity() != null) {
            // Reads MainActivity's static unread count once when the fragment is set up; the icon
            // is not updated by this fragment afterwards.
            if (MainActivity.NOT_READ_CNT > 0) {
                //有未讀通知
                iv_casesearch_notification.setImageResource(R.mipmap.icon_menu_notificationalert_white);
            } else {
                iv_casesearch_notification.setImageResource(R.mipmap.icon_menu_notification_white);
            }
        }
        Log.d("onCreate getTargetStatus", String.valueOf(mApp.getTargetStatus()));
        // Highlights the stored tab and requests the first load; the observers registered below
        // receive the result.
        changeCaseType(mApp.getTargetStatus());
        caseHelper.updateCase(false);
        // Observes with the activity as owner, so the callback outlives this fragment's view; it
        // acts only while MainActivity reports this fragment as current, and the lambda parameter
        // shadows the field it then replaces.
        caseHelper.caseListLiveData.observe(this.requireActivity(), mCaseList -> {
            if (MainActivity.CurrentFragment instanceof CaseSearchFragment) {
                if (mCaseList != null) {
                    this.mCaseList = mCaseList;
                    changeCaseType(mApp.getTargetStatus());
                    // The target case ID is passed to the adapter with the new list and then
                    // cleared, so it is used for one update only.
                    mCaseSearchAdapter.update(mCaseList, mApp.getTargetCaseID());
                    mApp.setTargetCaseID("");
                }

            }
        });

        // A non-null error is shown through the activity's result check; a null error instead
        // triggers a direct getCaseList for the current status with -1 as its second argument.
        caseHelper.caseListErrorLiveData.observe(this.requireActivity(), info -> {
            if (MainActivity.CurrentFragment instanceof CaseSearchFragment) {
                if (info != null) {
                    if (getActivity() != null) {
                        ((BaseActivity) getActivity()).checkAPIResultInfo(getView(), info);
                    }
                } else {
                    caseHelper.getCaseList(mApp.getTargetStatus(), -1);
                }
            }
        });
    }

    /**
     * Expands a row only when its bottom part is collapsed: records it as selected, shows the pink
     * up arrow, the highlighted background and the long image, then fetches that case's file list
     * so the reply can update its counts at this position.
     */
    public void ItemExpand(MyViewHolder holder, int pos) {

        if (!holder.el_item_casesearch_bottom.isExpanded()) {
            holder.el_item_casesearch_bottom.expand();
            selectedItem = pos;
            holder.iv_item_casesearch_expendicon.setImageResource(R.mipmap.icon_arrow_top_pink);
            holder.rl_item_casesearch.setBackgroundResource(R.drawable.bg_item_case_selected);
            ChangeSlideImg(holder, true, mCaseList.get(pos).getAPLY_TYPE());
            callApi_VENDER_GET_CASE_FILELIST(mCaseList.get(pos).getCASE_ID(),selectedItem);

        }
    }

    /**
     * Expanded rows get a full-height image with the long drawable; collapsed rows get an
     * 80dp-high image (240 px at density 3.0) with the short icon; "紙本" and "電子" select the paper
     * and electronic pictures, and any other type falls back to paper.
     */
    private void ChangeSlideImg(MyViewHolder holder, boolean isExpanded, String AplyType) {
        if (isExpanded) {
            holder.iv_item_casesearch_aplytpye.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
            switch (AplyType) {
                case "紙本":
                    holder.iv_item_casesearch_aplytpye.setImageResource(R.drawable.icon_icon_case_search_paper_long);
                    break;
                case "電子":
                    holder.iv_item_casesearch_aplytpye.setImageResource(R.drawable.icon_icon_case_search_electric_long);
                    break;
                default:
                    holder.iv_item_casesearch_aplytpye.setImageResource(R.drawable.icon_icon_case_search_paper_long);
                    break;
            }

        } else {
            holder.iv_item_casesearch_aplytpye.getLayoutParams().height = (int) (80 * getResources().getDisplayMetrics().density);
            switch (AplyType) {
                case "紙本":
                    holder.iv_item_casesearch_aplytpye.setImageResource(R.mipmap.icon_casesearch_paper);
                    break;
                case "電子":
                    holder.iv_item_casesearch_aplytpye.setImageResource(R.mipmap.icon_casesearch_electric);
                    break;
                default:
                    holder.iv_item_casesearch_aplytpye.setImageResource(R.mipmap.icon_casesearch_paper);
                    break;
            }

        }

    }

    //Click Event
    public void onClickChangeCaseType(View view) {
        // Each tab stores its status on the application and requests a reload only when it differs
        // from the current one, so tapping the active tab does nothing; the tab highlight itself
        // is redrawn later by the list observer.
        switch (view.getId()) {
            case R.id.iv_casesearch_notification:
                //通知中心
                Intent intent = new Intent(getActivity(), NotificationListActivity.class);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);

                break;
            case R.id.rl_casesearch_type_underreview:
                if (mApp.getTargetStatus() != 1) {
                    mApp.setTargetStatus(1);
                    caseHelper.updateCase(false);
                }
                break;
            case R.id.rl_casesearch_type_approved:
                if (mApp.getTargetStatus() != 2) {
                    mApp.setTargetStatus(2);
                    caseHelper.updateCase(false);
                }
                break;
            case R.id.rl_casesearch_type_reject:
                if (mApp.getTargetStatus() != 3) {
                    mApp.setTargetStatus(3);
                    caseHelper.updateCase(false);
                }
                break;
            case R.id.rl_casesearch_type_all:
                if (mApp.getTargetStatus() != 0) {
                    mApp.setTargetStatus(0);
                    caseHelper.updateCase(false);
                }
                break;
        }
    }

    /**
     * Resets all four tabs to unselected and then highlights the one matching the status; a value
     * outside 0 to 3 leaves every tab unselected, and nothing happens while detached from an
     * activity.
     */
    public void changeCaseType(int changeCaseType) {
        if (getActivity() != null) {
            int unSelectedColor = ContextCompat.getColor(getActivity(), R.color.home_unselect);
            tv_casesearch_type_underreview.setTextColor(unSelectedColor);
            tv_casesearch_type_approved.setTextColor(unSelectedColor);
            tv_casesearch_type_reject.setTextColor(unSelectedColor);
            tv_casesearch_type_all.setTextColor(unSelectedColor);

            v_casesearch_type_underreview.setVisibility(View.INVISIBLE);
            v_casesearch_type_approved.setVisibility(View.INVISIBLE);
            v_casesearch_type_reject.setVisibility(View.INVISIBLE);
            v_casesearch_type_all.setVisibility(View.INVISIBLE);

            int selectedColor = ContextCompat.getColor(getActivity(), R.color.home_title);
            switch (changeCaseType) {
                case 1:

                    tv_casesearch_type_underreview.setTextColor(selectedColor);
                    v_casesearch_type_underreview.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    tv_casesearch_type_approved.setTextColor(selectedColor);
                    v_casesearch_type_approved.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    tv_casesearch_type_reject.setTextColor(selectedColor);
                    v_casesearch_type_reject.setVisibility(View.VISIBLE);
                    break;
                case 0:
                    tv_casesearch_type_all.setTextColor(selectedColor);
                    v_casesearch_type_all.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    //FileUpload BottomDialog
    public void FileUploadClick(String Case_ID) {
        // Both flags default to true and are read once when the dialog is built, so the camera
        // branch uses the values from this moment.
        SharedPreferences preferences = getActivity().getSharedPreferences("PERMISSION", Context.MODE_PRIVATE);
        boolean IS_PERMISSION_PHOTO_SHOW = preferences.getBoolean("IS_PERMISSION_PHOTO_SHOW", true);
        final boolean IS_PERMISSION_CAMERA_SHOW = preferences.getBoolean("IS_PERMISSION_CAMERA_SHOW", true);
        FileUploadDialog dialog = new FileUploadDialog();
        dialog.setOnBottomSheetListener(new FileUploadDialog.BottomSheetListener() {
            @Override
            public void onClose() {
                dialog.dismiss();
            }

            @Override
            public void onLocalPictureClick() {

                dialog.dismiss();
                // Empties SelectTemp first so that after this pick it holds only the copies of the
                // newly chosen images.
                File files[] = selecttempFolder.listFiles();
                for (File file : files) {
                    file.delete();
                }
                // From API 33 the system photo picker is used with its limit capped at 30 or the
                // platform maximum, whichever is smaller; older versions use a chooser over
                // GET_CONTENT with multiple selection allowed.
                if (Build.VERSION.SDK_INT >= 33) {
                    //從照片庫中選取照片
                    Intent intent = new Intent(MediaStore.ACTION_PICK_IMAGES);
                    //可以選擇的資料類型-圖片
                    intent.setType("image/*");
                    if (Build.VERSION.SDK_INT >= 33) {
                        intent.putExtra(MediaStore.EXTRA_PICK_IMAGES_MAX,
                                Math.min(30, MediaStore.getPickImagesMaxLimit()));
                    } else {
                        intent.putExtra(MediaStore.EXTRA_PICK_IMAGES_MAX, 30);
                    }
                    startActivityForResult(intent, SELECT_PHOTO);
                } else {
                    //從照片庫中選取照片
                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                    intent.setType("image/*");
                    intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
                    startActivityForResult(Intent.createChooser(intent, "Select Pictures"), SELECT_PHOTO);
                }
                // Stored after the picker starts; it is read only when the result arrives in
                // onActivityResult.
                CASE_ID = Case_ID;
            }

            @Override
            public void onCameraClick() {
                dialog.dismiss();
                // Three outcomes: permission missing and the explainer still allowed opens the
                // permission screen; permission missing and the explainer turned off offers a
                // dialog leading to system settings; otherwise the camera screen opens with
                // request code 301.
                if (IS_PERMISSION_CAMERA_SHOW && !PermissionUtils.hasGetPermissions(getActivity(), getDangerousPermissionCamera())) {
                    Intent intent = new Intent(getActivity(), PermissionCheckPhotoActivity.class);
                    startActivity(intent);
                    getActivity().overridePendingTransition(R.anim.slide_in_bottom, R.anim.nothing);
                } else if (!IS_PERMISSION_CAMERA_SHOW && !PermissionUtils.hasGetPermissions(getActivity(), getDangerousPermissionCamera())) {
                    CustomAlertDialog customAlertDialog = new CustomAlertDialog(getActivity(),
                            alertDialog -> openAppSettingsIntent());
                    customAlertDialog.setTitle("無法執行您目前的操作");
                    customAlertDialog.setMsg("zingala商家需要權限使用您裝置的相機來拍攝照片，請前往系統設定開啟此權限。");
                    customAlertDialog.setConfirmTxt("前往設定");
                    customAlertDialog.show();
                } else {
                    // Same CameraTemp path that initFolder creates, passed to the camera screen as
                    // its output folder.
                    File atempFolder = new File(getActivity().getFilesDir().getPath(), "CameraTemp");
                    Intent intent = new Intent(getContext(), CaseTakePhotoActivity.class);
                    intent.putExtra("BackFrom", CaseSearchFragment.class.getName());
                    intent.putExtra("Case_ID", Case_ID);
                    intent.putExtra("ACTION", 2);
                    intent.putExtra("CAMERA_MODE", 20202);
                    intent.putExtra("EXTRA_FOLDER", atempFolder.getPath());
                    startActivityForResult(intent, 301);
                    getActivity().overridePendingTransition(R.anim.out_to_bottom, R.anim.in_from_bottom);
                }
            }

        });
        // Shown through the activity's fragment manager, so the dialog is not tied to this
        // fragment's child fragments.
        dialog.show(getActivity().getSupportFragmentManager(), "FileUploadDialog");

    }

    /**
     * Returns an array holding only the camera permission on every API level, used by the
     * permission check before opening the camera.
     */
    public String[] getDangerousPermissionCamera() {
        String[] permissions;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{Manifest.permission.CAMERA};
        } else {
            permissions = new String[]{Manifest.permission.CAMERA};
        }
        return permissions;
    }

    /**
     * Opens this app's page in system settings so the user can grant the camera permission
     * manually.
     */
    private void openAppSettingsIntent() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", getActivity().getPackageName(), null));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Handles the picker result (SELECT_PHOTO) and the upload screens' results (300 from the album
     * flow, 301 from the camera flow).
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case SELECT_PHOTO: {
                // 取消選取時沒有回傳資料
                if (data == null) {
                    break;
                }
                try {
                    // Multiple selections arrive as ClipData and a single one as getData; each
                    // image is first copied into the files directory under its display name, then
                    // copied again into SelectTemp under a random UUID name so equal display names
                    // do not collide there.
                    if (data.getClipData() != null) {
                        // 如果选择了多个图片
                        int count = data.getClipData().getItemCount(); // 获取选择的图片数量

                        for (int i = 0; i < count; i++) {
                            Uri imageUri = data.getClipData().getItemAt(i).getUri();
                            // If the first copy failed, getFilePathForN has already deleted its
                            // file, so fileCopy finds no source and returns false and that image
                            // is skipped.
                            fileCopy(getFilePathForN(getActivity(), imageUri),
                                    new File(selecttempFolder.getPath(), UUID.randomUUID().toString() + ".jpg").getPath());
                        }
                    } else if (data.getData() != null) {
                        // 如果只选择了一个图片
                        Uri imageUri = data.getData();
                        String filePath = getFilePathForN(getActivity(), imageUri);
                        if (filePath != null)
                            fileCopy(filePath,
                                    new File(selecttempFolder.getPath(), UUID.randomUUID().toString() + ".jpg").getPath());
                    }

                    // The choose-photo screen opens even when no image was copied; it receives the
                    // case stored in CASE_ID and answers with request code 300.
                    Intent intent1 = new Intent(getContext(), CaseChoosePhotoActivity.class);
                    intent1.putExtra("BackFrom", CaseSearchFragment.class.getName());
                    intent1.putExtra("Case_ID", CASE_ID);
                    intent1.putExtra("ACTION", 2);
                    startActivityForResult(intent1, 300);
                    getActivity().overridePendingTransition(R.anim.out_to_bottom, R.anim.in_from_bottom);
                } catch (IOException e) {
                    // IOException from copying is logged and reported to the user.
                    Log.e("Exception", "copy failed", e);
                    AlertUtil.showToast(getActivity(), getView(), "檔案複製失敗");
                }
            }
            break;
            case 300://從相簿回來
            case 301://從相機回來
                // Only a result carrying both TotalUploadNum and CASE_ID counts as a finished
                // upload; the case is found by a linear search on its ID because the list may have
                // been reloaded since the upload began.
                if (data != null && data.hasExtra("TotalUploadNum") && data.hasExtra("CASE_ID")) {
                    //上傳成功
                    AlertUtil.showToast(getActivity(), getView(), "上傳成功");
                    int pos = -1;
                    for (int i = 0; i < mCaseList.size(); i++) {
                        if (mCaseList.get(i).getCASE_ID().equals(data.getStringExtra("CASE_ID"))) {
                            pos = i;
                            break;
                        }
                    }
                    // With no matching case (for example after the list changed) nothing is
                    // refetched; otherwise isFirst is cleared so the file-list reply adds the new
                    // uploads to the row's count.
                    if (pos >= 0) {
                        TotalUploadNum = data.getIntExtra("TotalUploadNum", 0);
                        isFirst = false;
                        callApi_VENDER_GET_CASE_FILELIST(mCaseList.get(pos).getCASE_ID(), pos);
                    }
                }
                break;
        }
    }

    /**
     * Creates the four working folders under the app's private files directory when missing; a
     * single-level mkdir is enough because the files directory already exists.
     */
    private void initFolder() {
        filesPath = getActivity().getFilesDir().getPath();
        caseFolder = new File(filesPath, "Case");
        tempFolder = new File(filesPath, "Temp");
        selecttempFolder = new File(filesPath, "SelectTemp");
        cameratempFolder = new File(filesPath, "CameraTemp");
        if (false == caseFolder.exists()) {
            caseFolder.mkdir();
        }
        if (false == tempFolder.exists()) {
            tempFolder.mkdir();
        }
        if (false == selecttempFolder.exists()) {
            selecttempFolder.mkdir();
        }
        if (false == cameratempFolder.exists()) {
            cameratempFolder.mkdir();
        }
    }

    /**
     * Returns false without copying when the source is missing and true after a full copy through
     * a 1 KB buffer; both streams are closed by try-with-resources, and an IOException propagates
     * to the caller's catch block.
     */
    private boolean fileCopy(String src, String target) throws IOException {
        if (false == fileExists(src))
            return false;

        try (FileInputStream fis = new FileInputStream(new File(src));
             FileOutputStream fos = new FileOutputStream(new File(target))) {
            int len;
            byte[] buf = new byte[1024];

            while ((len = fis.read(buf)) > 0) {
                fos.write(buf, 0, len);
            }
        }

        return true;
    }

    private boolean fileExists(String filePath) {
        return new File(filePath).exists();
    }

    /**
     * Copies the content behind a Uri into the app's files directory under its display name and
     * returns that path; a later pick with the same display name overwrites the earlier copy.
     */
    public static String getFilePathForN(Context context, Uri uri) {
        Uri returnUri = uri;
        Cursor returnCursor = context.getContentResolver().query(returnUri, null, null, null, null);
        /*
         * Get the column indexes of the data in the Cursor,
         * * move to the first row in the Cursor, get the data,
         * * and display it.
         * */
        int nameIndex = returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
        int sizeIndex = returnCursor.getColumnIndex(OpenableColumns.SIZE);
        returnCursor.moveToFirst();
        // 只取檔名，避免路徑跳出 files 目錄
        String name = new File(returnCursor.getString(nameIndex)).getName();
        String size = (Long.toString(returnCursor.getLong(sizeIndex)));
        returnCursor.close();
        File file = new File(context.getFilesDir(), name);
        try (InputStream inputStream = context.getContentResolver().openInputStream(uri);
             FileOutputStream outputStream = new FileOutputStream(file)) {
            int read = 0;
            int maxBufferSize = 1 * 1024 * 1024;
            int bytesAvailable = inputStream.available();
            // The buffer is the stream's available byte count clamped between 1 KB and 1 MB, for
            // example 0 available gives 1024 bytes and 5 MB available gives 1 MB.
            int bufferSize = Math.max(Math.min(bytesAvailable, maxBufferSize), 1024);
            final byte[] buffers = new byte[bufferSize];
            while ((read = inputStream.read(buffers)) != -1) {
                outputStream.write(buffers, 0, read);
            }
            Log.e("File Size", "Size " + file.length());
            Log.e("File Path", "Path " + file.getPath());
            Log.e("File Size", "Size " + file.length());
        } catch (Exception e) {
            Log.e("Exception", e.getMessage());
            // On a failed copy the partial file is deleted, but the path is still returned, so
            // callers must check that the file exists.
            file.delete();
        }
        return file.getPath();
    }

    /**
     * Only requests a reload; the target case is handled by the list observer, which hands the
     * application's target case ID to the adapter.
     */
    public void callApi_GET_CASE_LIST_and_Expand_target_case() {
        caseHelper.updateCase(false);
    }

    /**
     * Calls the cancel endpoint configured under API info "40" with the member ID and application
     * number, showing the progress dialog until the reply.
     */
    private void callApi_VENDER_SUBMIT_CANCEL(String AppNo,int pos) {
        ((BaseActivity) getActivity()).startProgressDialog();
        VenderApplication app = (VenderApplication) getContext().getApplicationContext();
        APIInfo apiInfo = APIRes.getInstance(null).getAPIInfo("40");
        VenderSubmitCancelParam apiParam = new VenderSubmitCancelParam(apiInfo, app.getNewUserProfile());
        apiParam.setMEMBER_ID(Integer.toString(app.getNewUserProfile().getMEMBER_ID()));
        apiParam.setAPP_NO(AppNo);


        ApiClientFactory client = ApiClientFactory.getInstance(getContext());
        client.executeAPI(new CcfappVenderApiClient<VenderSubmitCancelData>(apiInfo, apiParam, VenderSubmitCancelData.class) {
                              @Override
                              public void doPostExecute(VenderSubmitCancelData apiResult) {
                                  // The fragment may have been detached while the request ran, so
                                  // each use of the activity is guarded by a null check.
                                  if (getActivity() != null) ((BaseActivity) getActivity()).dismissProgressDialog();
                                  if (getActivity() != null && ((BaseActivity) getActivity()).checkAPIResultInfo(getView(), mResultInfo)) {
                                      if (null != apiResult) {
                                          // The result dialog is built on the UI thread and shows
                                          // the server's alert message whatever its return code.
                                          getActivity().runOnUiThread(new Runnable() {
                                              @Override
                                              public void run() {
                                                  apiResult.getRTN_CD().equals("0");
                                                  CustomAlertDialog customAlertDialog = new CustomAlertDialog(getActivity());
                                                  customAlertDialog.setTitle("提示");
                                                  customAlertDialog.setMsg(apiResult.getALERT_MSG());
                                                  customAlertDialog.show();

                                              }
                                          });
                                      }
                                  }
                              }
                          }
        );
    }
    /**
     * Fetches one case's file list from the endpoint configured under API info "39"; the reply
     * updates the row at pos, so pos must still match the case the request was made for.
     */
    private void callApi_VENDER_GET_CASE_FILELIST(String Case_ID,int pos) {
        ((BaseActivity) getActivity()).startProgressDialog();
        VenderApplication app = (VenderApplication) getContext().getApplicationContext();
        APIInfo apiInfo = APIRes.getInstance(null).getAPIInfo("39");
        VENDER_GET_CASE_LISTParam apiParam = new VENDER_GET_CASE_LISTParam(apiInfo, app.getNewUserProfile());

        apiParam.setMEMBER_ID(Integer.toString(app.getNewUserProfile().getMEMBER_ID()));
        apiParam.setCASE_ID(Case_ID);

        ApiClientFactory client = ApiClientFactory.getInstance(getContext());
        client.executeAPI(new CcfappVenderApiClient<FileData>(apiInfo, apiParam, FileData.class) {
                              @Override
                              public void doPostExecute(FileData apiResult) {
                                  if (getActivity() != null) ((BaseActivity) getActivity()).dismissProgressDialog();
                                  if (getActivity() != null && ((BaseActivity) getActivity()).checkAPIResultInfo(getView(), mResultInfo)) {
                                      if (null != apiResult) {
                                          getActivity().runOnUiThread(new Runnable() {
                                              @Override
                                              public void run() {
                                                  // Stored for the photo click handler whatever row
                                                  // this reply belongs to.
                                                  CASE_FILE_LIST = apiResult.getFILE_LIST();
                                                  // Guards against an index out of range when the list
                                                  // was cleared or shrank while the request was in
                                                  // flight.
                                                  if(mCaseList.size() > pos) {
                                                      mCaseList.get(pos).setFILE_COUNT(apiResult.getFILE_COUNT());
                                                      if(!isFirst){
                                                          // After an upload the reported count is merged into
                                                          // the row: an empty FILE_UPLOAD_COUNT becomes
                                                          // TotalUploadNum, otherwise they are added, for
                                                          // example "3" plus 2 gives "5".
                                                          if(mCaseList.get(pos).getFILE_UPLOAD_COUNT().isEmpty()){
                                                              mCaseList.get(pos).setFILE_UPLOAD_COUNT(String.valueOf(TotalUploadNum));
                                                          }
                                                          else {
                                                              int total = TotalUploadNum+Integer.valueOf(mCaseList.get(pos).getFILE_UPLOAD_COUNT());
                                                              mCaseList.get(pos).setFILE_UPLOAD_COUNT(String.valueOf(total));
                                                          }
                                                      }
                                                      // Tells the adapter the new photo count for this
                                                      // row, then isFirst returns to true so ordinary
                                                      // file-list replies leave the upload count alone.
                                                      mCaseSearchAdapter.SetUpphotoNum(pos,Integer.valueOf(apiResult.getFILE_COUNT()));
                                                      isFirst =true;
                                                  }
                                              }
                                          });
                                      }

                                  }
                              }
                          }
        );
    }

}
