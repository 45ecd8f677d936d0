/*
 * Uploads a batch of image files for a case one file at a time, then registers the file IDs the
 * server returns. The startUpload overloads set the case fields, build the request JSON and turn a
 * folder or a path list into DeliveryItem entries before starting callApiUploadProcess.
 * callApiUpload_new sends the file at photosIndex, and its transfer callbacks advance the index
 * and call it again. After the last file, a pass with no failures goes to callGroupReady_new;
 * otherwise onAskContinueUpload hands the failures to a subclass, which answers through
 * onContinueUpload. That chain shares photosIndex, the item lists and mGroupID, and
 * clearUpdateData resets them.
 */
package com.obdanor.tw.app.android.impl.ccfappvender.activity.Upload;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.ActivityCompat;

import com.obdanor.tw.app.android.apiclient.ApiClientFactory;
import com.obdanor.tw.app.android.apiclient.config.APIInfo;
import com.obdanor.tw.app.android.apiclient.config.APIRes;
import com.obdanor.tw.app.android.ccfappvender.R;
import com.obdanor.tw.app.android.impl.ccfappvender.apiclient.CcfappVenderApiClient;
import com.obdanor.tw.app.android.impl.ccfappvender.apiclient.SAVE_UPLOAD_FILES_CLOUDParam;
import com.obdanor.tw.app.android.impl.ccfappvender.dialog.CustomProgressDialog;
import com.obdanor.tw.app.android.impl.ccfappvender.model.CaseSendMsgReturn;
import com.obdanor.tw.app.android.impl.ccfappvender.model.DeliveryItem;
import com.obdanor.tw.app.android.impl.ccfappvender.model.FileList;
import com.obdanor.tw.app.android.impl.ccfappvender.model.PhotoItem;
import com.obdanor.tw.app.android.impl.ccfappvender.model.UUIDArrayListData;
import com.obdanor.tw.app.android.impl.ccfappvender.task.DeleteImagesTask;
import com.obdanor.tw.app.android.impl.ccfappvender.task.GroupReadyTask;
import com.obdanor.tw.app.android.impl.ccfappvender.task.MoveImagesTask;
import com.obdanor.tw.app.android.impl.ccfappvender.util.AlertUtil;
import com.obdanor.tw.app.android.impl.ccfappvender.util.FileUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import tw.com.obdanor.android.chaileasecore.network.client.CloudUploadApiClient;
import tw.com.obdanor.android.chaileasecore.network.client.FileTransferListener;
import tw.com.obdanor.android.chaileasecore.network.factory.ApiFactory;
import tw.com.obdanor.android.chaileasecore.network.model.ApiResponse;
import tw.com.obdanor.android.chaileasecore.network.model.CFCUploadFile;
import tw.com.obdanor.android.chaileasecore.utility.log.CFCLog;

/**
 * Base for screens that upload case photos. Of the BaseTaskActivity template steps only initData
 * does anything here; results reach the screen only through the overridable hook methods near the
 * end.
 */
public class BaseUploadTaskActivity extends BaseTaskActivity {

    private String mCaseId = "";
    private boolean mIsNewCase;
    /**
     * Built by generateInputJson and read only by the GroupReadyTask in callGroupReady.
     */
    private String mInputJson = "";
    private String mTodoRemark = "";
    /**
     * Set to "CASE_UPD_SEND" for a new case and "VENDER_UPD_RESEND" otherwise; callGroupReady_new
     * also sends it as CASE_TODO_TYPE.
     */
    private String mCaseType = "";

    private CustomProgressDialog mProgressDialog;
    /**
     * startUpload appends to this list and only clearUpdateData empties it, so a second
     * startUpload before a reset adds to the items already queued.
     */
    private ArrayList<DeliveryItem> mUploadList = new ArrayList<>();
    private List<DeliveryItem> mFailItemLists;
    /**
     * Successful items carrying the server file ID and their renamed path. A retry of failed items
     * does not reset it, so successes from every pass are registered together.
     */
    private List<DeliveryItem> mResponseFileList;
    /**
     * Position in the list being uploaded. The callbacks share it, and only one transfer runs at a
     * time because the next starts from the previous one's callback.
     */
    private int photosIndex;
    private ArrayList<UUIDArrayListData> mFileUUIDS;
    /**
     * Created once per batch and kept across retries until clearUpdateData sets it to null.
     */
    private String mGroupID;

    private int WRITE_EXTERNAL_STORAGE_REQUEST_CODE = 9001;
    /**
     * Passed to startUpload again when storage permission is granted.
     */
    private List<String> mPathList;

    @Override
    protected void setContentView(Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {
        setupActionBar(true);
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void setSystemServices() {

    }

    @Override
    protected void restoreObject() {

    }

    @Override
    protected void queryDataBase() {

    }

    @Override
    protected void renderUI() {

    }

    @Override
    protected void saveData() {

    }

    @Override
    protected void setAdapter() {

    }

    @Override
    protected void releaseObject() {

    }

    private void generateInputJson() {
        int memberId = getNewUserProfile().getMEMBER_ID();
        mCaseType = mIsNewCase ? "CASE_UPD_SEND" : "VENDER_UPD_RESEND";
        mInputJson = String.format("{\"MEMBER_ID\":%d,\"CASE_ID\":\"%s\",\"CASE_TODO_TYPE\":\"%s\",\"TODO_REMARK\":\"%s\"}", memberId, mCaseId, mCaseType, mTodoRemark);
    }

    public boolean startUpload(String uploadPath, String caseId, boolean isNewCase) {
        return startUpload(uploadPath, caseId, "", isNewCase);
    }

    /**
     * The fields are set first because generateInputJson reads them.
     */
    public boolean startUpload(String uploadPath, String caseId, String todoRemark, boolean isNewCase) {
        mCaseId = caseId;
        mIsNewCase = isNewCase;
        mTodoRemark = todoRemark;
        generateInputJson();
        return startUpload(uploadPath);
    }

    /**
     * Collects the folder's images as absolute paths and returns false if anything in that step
     * throws.
     */
    public boolean startUpload(String deliveryPath) {
        try {
            List<String> list = new ArrayList<>();//限定格式
            list.add("jpg");
            list.add("jpeg");
            list.add("png");
            list.add("gif");

            List<File> DIR_obdanor_OF_EXTERNAL_STORAGE_imgs = FileUtil.getListFiles(deliveryPath, list, false);

            List<String> paths = new ArrayList<>();

            //把資料夾當中的檔案路徑抓到paths
            for (File path : DIR_obdanor_OF_EXTERNAL_STORAGE_imgs) {
                paths.add(path.getAbsolutePath());
            }

            return startUpload(paths);
        } catch (Exception e) {
            Log.d("Upload", e.toString());
            return false;
        }
    }

    /**
     * Unlike the overload with a remark, this one keeps whatever mTodoRemark already holds.
     */
    public boolean startUpload(List<String> paths, String caseId, boolean isNewCase) {
        mCaseId = caseId;
        mIsNewCase = isNewCase;
        generateInputJson();

        return startUpload(paths);
    }

    /**
     * Returns true once the upload has started; the outcome arrives later through the hook
     * methods, not through this value.
     */
    public boolean startUpload(List<String> paths) {
        if (paths == null || paths.size() == 0) {
            return false;
        }

        // Dismissed by the transfer callbacks after the last file.
        mProgressDialog = CustomProgressDialog.createDialog(this);

        for (String path : paths) {
            DeliveryItem item = new DeliveryItem();
            item.setPath(path);
            // The file ID is the name up to its first dot: "IMG_01.jpg" gives "IMG_01", and
            // "a.b.jpg" gives "a".
            item.setFileUId(new File(path).getName().split("\\.")[0]);
            mUploadList.add(item);
        }

        mFileUUIDS = createUUIDsJsonString(mUploadList);

        if (mUploadList != null && mUploadList.size() > 0) {
            callApiUploadProcess();
        }
        return true;
    }

    /**
     * Upload ------------------------------------
     **/
    private ArrayList<UUIDArrayListData> createUUIDsJsonString(ArrayList<DeliveryItem> DeliveryItems) {
        ArrayList<UUIDArrayListData> fileuuids = new ArrayList<>();
        for (DeliveryItem item : DeliveryItems) {
            fileuuids.add(new UUIDArrayListData(item.getFileUId()));
        }
        return fileuuids;
    }

    /**
     * Reuses mGroupID if it is still set, and starts a fresh pass with index 0 and empty result
     * and failure lists.
     */
    private void callApiUploadProcess() {
        if (TextUtils.isEmpty(mGroupID)) {
            mGroupID = UUID.randomUUID().toString();
        }

        photosIndex = 0;
        mResponseFileList = new ArrayList<>();
        mFailItemLists = new ArrayList<>();
        callApiUpload_new(mUploadList);
    }

    /**
     * Uploads only the item at photosIndex. Each callback handles that item and either recurses
     * for the next index or ends the pass.
     */
    private void callApiUpload_new(final List<DeliveryItem> itemList) {
        CloudUploadApiClient apiClient = (CloudUploadApiClient) ApiFactory.getInstance(BaseUploadTaskActivity.this).getApiClient("UPLOAD_E");
        apiClient.setSysId("CCFAPP_VENDER_V2");
        apiClient.setToken("YOUR_UPLOAD_TOKEN");

        final String path = itemList.get(photosIndex).getPath();

        File temp = FileUtil.createTempImageFile(getApplicationContext());
        File file = new File(path);

        // The shrunken copy is sent under the original's name; the original is sent only when no
        // copy could be made. The copy is deleted once the transfer ends.
        boolean shrunk = FileUtil.newImageFile(path, temp.getAbsolutePath(), file.length(), 819200, 1200, false, new int[1]);

        PhotoItem photoItem = new PhotoItem();
        photoItem.setFileName(file.getName());
        photoItem.setType(0);
        photoItem.setPath(shrunk ? temp.getPath() : file.getPath());

        final CaseUploadFile caseUploadFile = new CaseUploadFile(photoItem);
        // A new listener is set on every call, so the callbacks always see this call's itemList
        // and temp file.
        apiClient.setFileTransferListener(new FileTransferListener() {

            @Override
            public void onTransferSuccess(ApiResponse.ApiResult result, Object data) {
                temp.delete();
                // The string form of the callback data is taken as the server's ID for the file.
                String fileUId = data.toString();

                String path = itemList.get(photosIndex).getPath();
                String extension = "";
                int i = path.lastIndexOf(".");
                if (i >= 0) {
                    extension = path.substring(i);
                }
                File current = new File(path);
                String parnetPath = current.getParent();
                File rename = new File(parnetPath, fileUId + extension);

                // The original is copied to "<server ID><extension>" in the same folder and
                // deleted only after a full copy. If copying fails, the item keeps its original
                // path. Example: "/x/IMG_01.jpg" with ID "abc" becomes "/x/abc.jpg".
                boolean isRenameSuccess = false;
                try {
                    try (InputStream inputStream = new FileInputStream(current);
                         OutputStream outputStream = new FileOutputStream(rename)) {
                        byte[] buffer = new byte[1024];
                        int length;
                        while ((length = inputStream.read(buffer)) > 0) {
                            outputStream.write(buffer, 0, length);
                        }
                    }
                    isRenameSuccess = true;
                } catch (IOException e) {
                    e.printStackTrace();
                }

                if (isRenameSuccess) {
                    current.delete();
                }

                DeliveryItem responseItem = new DeliveryItem();
                responseItem.setSelected(itemList.get(photosIndex).isSelected());
                responseItem.setFileUId(fileUId);
                responseItem.setPath(isRenameSuccess ? rename.getAbsolutePath() : path);
                mResponseFileList.add(responseItem);

                // The pass ends after the item at the last index, whether or not earlier items
                // failed.
                if (photosIndex == itemList.size() - 1) {//photosIndex == itemList.size()-1 代表圖片上傳到最後一張了
                    //圖片上傳完畢 dismiss progress dialog
                    mProgressDialog.dismiss();
                    if (mFailItemLists.size() == 0) {//把UUID回傳給後台
                        callGroupReady_new(BaseUploadTaskActivity.this);
                    } else {//圖片有部分上傳失敗，要詢問使用者是否再嘗試上傳
                        onAskContinueUpload(BaseUploadTaskActivity.this, mFailItemLists);
                    }
                } else {
                    // The next file starts only after this one has finished, so transfers never
                    // overlap.
                    photosIndex++;
                    callApiUpload_new(itemList);
                }
            }

            @Override
            public void onProgressUpdate(int progress) {
                CFCLog.debug("progress", progress + "%");
                // The message shows the file number counted from 1, e.g. "1" of 3 while index 0 is
                // sending.
                int current = photosIndex + 1;
                mProgressDialog.setMessage(getString(R.string.delivery_upload_progress, current, itemList.size()));
            }

            @Override
            public void onTransferFail(ApiResponse.ApiResult result, Object data) {
                temp.delete();
                // The failed item is recorded and the pass continues with the remaining files.
                mFailItemLists.add(itemList.get(photosIndex));

                if (photosIndex == itemList.size() - 1) {//photosIndex == itemList.size()-1 代表圖片上傳到最後一張了
                    //圖片上傳完畢 dismiss progress dialog
                    mProgressDialog.dismiss();
                    onAskContinueUpload(BaseUploadTaskActivity.this, mFailItemLists);
                } else {
                    photosIndex++;
                    callApiUpload_new(itemList);
                }
            }
        });

        apiClient.upload(caseUploadFile);
    }

    /**
     * Registers the group through GroupReadyTask, then moves the images. On failure it calls the
     * three-argument onAskContinueUpload with a null failure list, which tells onContinueUpload to
     * retry only this step.
     */
    private void callGroupReady(final Context context, final List<DeliveryItem> itemList) {

        GroupReadyTask callTask = new GroupReadyTask(this, getNewUserProfile(), mGroupID, mInputJson) {
            @Override
            protected void handleResult(UploadResult result) {
                super.handleResult(result);
                if (result != null && result.isSuccess()) {//通知後台圖片UUID成功
                    new MoveImagesTask(context, itemList, new MoveImagesTask.FinishListener() {

                        @Override
                        public void onMoveFinished(List<String> movePaths) {
                            mProgressDialog.dismiss();
                            BaseUploadTaskActivity.this.dismissProgressDialog();
                            BaseUploadTaskActivity.this.clearUpdateData();
                            BaseUploadTaskActivity.this.onUploadSuccess();
                        }
                    }).execute();
                } else {//通知後台圖片UUID失敗
                    mProgressDialog.dismiss();
                    BaseUploadTaskActivity.this.dismissProgressDialog();
                    BaseUploadTaskActivity.this.onAskContinueUpload(context, null, itemList);
                }
            }
        };
        registerAndExecuteTask(callTask);
    }

    //把UUID回傳給後台
    private void callGroupReady_new(final Context context) {
        // The base-class progress dialog is dismissed in doPostExecute whatever the result.
        startProgressDialog();

        // One FileList per successful upload, each with an empty file parameter.
        ArrayList<FileList> fileUUIDs = new ArrayList<>();
        for (DeliveryItem item : mResponseFileList) {
            FileList fileList = new FileList();
            fileList.setFileUID(item.getFileUId());
            fileList.setFileParam("");
            fileUUIDs.add(fileList);
        }

        //設定資料給input json
        APIInfo apiinfo = APIRes.getInstance(null).getAPIInfo("43");
        // Fills the same case fields that generateInputJson writes, plus the file list.
        SAVE_UPLOAD_FILES_CLOUDParam param = new SAVE_UPLOAD_FILES_CLOUDParam(apiinfo, getNewUserProfile());
        param.setMEMBER_ID(getNewUserProfile().getMEMBER_ID());
        param.setCASE_ID(mCaseId);
        param.setCASE_TODO_TYPE(mCaseType);
        param.setTODO_REMARK(mTodoRemark);
        param.setFileList(fileUUIDs);

        ApiClientFactory.getInstance(this).executeAPI(new CcfappVenderApiClient<CaseSendMsgReturn>(apiinfo, param, CaseSendMsgReturn.class) {

            @Override
            public void doPostExecute(CaseSendMsgReturn CaseSendMsgReturn) {
                BaseUploadTaskActivity.this.dismissProgressDialog();

                // checkAPIResultInfo decides success. On failure the null failure list makes a
                // later onContinueUpload repeat only this registration, not the uploads.
                if (BaseUploadTaskActivity.this.checkAPIResultInfo(BaseUploadTaskActivity.this.getCurrentFocus(), mResultInfo)) {
                    BaseUploadTaskActivity.this.clearUpdateData();
                    BaseUploadTaskActivity.this.onUploadSuccess();
                } else {
                    BaseUploadTaskActivity.this.onAskContinueUpload(context, null);
                }
            }
        });
    }

    /**
     * Ends a batch: the next callApiUploadProcess makes a new group ID and nothing from the old
     * queue is sent again.
     */
    private void clearUpdateData() {
        mGroupID = null;
        photosIndex = 0;
        mFailItemLists = new ArrayList<>();
        mResponseFileList = new ArrayList<>();
        mUploadList = new ArrayList<>();
    }

    // <editor-fold defaultstate="collapsed" desc="Upload Activity Result">
    private boolean checkStoragePermission() {
        // Returns true when the permission is already held; otherwise it asks and returns false,
        // and the answer arrives in onRequestPermissionsResult.
        String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};

        boolean checkResult = true;
        if (checkSelfPermission(permissions[0]) != PackageManager.PERMISSION_GRANTED) {
            checkResult = false;
            requestPermissions(permissions, WRITE_EXTERNAL_STORAGE_REQUEST_CODE);
        }

        return checkResult;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // On a grant, the stored mPathList goes through startUpload, which returns false for a
        // null or empty list.
        if (requestCode == WRITE_EXTERNAL_STORAGE_REQUEST_CODE && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startUpload(mPathList);
        } else if (requestCode == WRITE_EXTERNAL_STORAGE_REQUEST_CODE && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_DENIED) {
            // A denial with no rationale to show means the user chose not to be asked again, so
            // only an explanatory dialog is shown.
            if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {//勾選do not ask again事件
                AlertUtil.showDialog(this, getString(R.string.permission_storage_denied), getString(R.string.permission_storage_denied_hint), getString(R.string.agree), new AlertUtil.OnlyOneButtonClick() {
                    @Override
                    public void onRightButtonClick(AlertDialog dialog) {
                        dialog.dismiss();
                    }
                }, true);
            }
        }
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Hook Methods">
    public void onUploadSuccess() {
    }

    public void onUploadFailure(String failMessage) {
    }

    /**
     * Empty here, so the user is asked nothing unless a subclass overrides this; the answer goes
     * back through the three-argument onContinueUpload.
     */
    public void onAskContinueUpload(Context context, List<DeliveryItem> failItemList) {//上傳失敗，詢問是否繼續
    }

    /**
     * Reached when callGroupReady fails, with a null failure list; answered through the
     * four-argument onContinueUpload.
     */
    public void onAskContinueUpload(Context context, List<DeliveryItem> failItemList, List<DeliveryItem> itemList) {//上傳失敗，詢問是否繼續
    }

    /**
     * A null failure list means the files are uploaded and only registration failed, so continuing
     * retries callGroupReady. Otherwise only the failed items are uploaded again from index 0.
     */
    public void onContinueUpload(boolean isOn, Context context, List<DeliveryItem> failItemList, List<DeliveryItem> itemList) {//選擇是否繼續
        if (isOn) {//繼續上傳
            if (failItemList == null) {
                callGroupReady(context, itemList);
            } else {
                mFailItemLists = new ArrayList<>();
                photosIndex = 0;
                callApiUpload_new(failItemList);
            }
        } else {//不繼續上傳，刪除圖片
            if (failItemList == null) {
                clearUpdateData();
            } else {
                // Declining after failed uploads deletes the batch's images before clearing state.
                new DeleteImagesTask(context, itemList, new DeleteImagesTask.FinishListener() {
                    @Override
                    public void onDeleteFinished(List<String> deletePaths) {
                        clearUpdateData();
                    }
                }).execute();
            }
        }
    }

    /**
     * Same choice for the flow that ends in callGroupReady_new. A retry of failed items keeps
     * mResponseFileList, so earlier successes are registered with the new ones.
     */
    public void onContinueUpload(boolean isOn, Context context, List<DeliveryItem> failItemList) {//選擇是否繼續
        if (isOn) {//繼續上傳
            if (failItemList == null) {
                callGroupReady_new(context);
            } else {
                mFailItemLists = new ArrayList<>();
                photosIndex = 0;
                callApiUpload_new(failItemList);
            }
        } else {//不繼續上傳，清除資料
            // Declining after failed files clears state too, so the next upload does not send
            // them again.
            clearUpdateData();
        }
    }
    // </editor-fold>

    private void gotoRequestQuotaResult() {
    }

    /**
     * Adapts a PhotoItem to the CFCUploadFile the cloud client sends: the ID and name come from
     * the original file name, and the path may point to the shrunken temporary copy.
     */
    private class CaseUploadFile implements CFCUploadFile {
        String FileId;
        String FileName;
        String FileParams;
        String FilePath;

        public CaseUploadFile(PhotoItem item) {
            this.FileId = item.getFileNameWithoutExt();
            this.FileName = item.getFileName();
            // Every file is sent with this same fixed parameter string.
            this.FileParams = "TestParams";
            this.FilePath = item.getPath();
        }

        @Override
        public String getFileUId() {
            return FileId;
        }

        @Override
        public String getFileName() {
            return FileName;
        }

        @Override
        public String getFileParams() {
            return FileParams;
        }

        @Override
        public String getFilePath() {
            return FilePath;
        }

        /**
         * No UUID is kept: the getter always returns null and the setter discards its value.
         */
        @Override
        public String getUUID() {
            return null;
        }

        @Override
        public void setUUID(String s) {

        }
    }
}
