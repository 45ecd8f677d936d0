/*
 * Collects check-upload results for a batch, one slot per file id, and reports progress and
 * completion to the subclass. initResInfos must run before setResultInfo, which fills the slot for
 * an id, pushes the progress array and calls doPostExecute once all slots are filled.
 */
package com.obdanor.tw.app.android.uploadclient;

import com.obdanor.tw.app.android.uploadclient.config.UploadAPIInfo;

public abstract class CheckUploadClient extends UploadClient {
    public static final int PROGRESS_INT_FINISH_CHECK = 100;
    protected UploadResultInfo[] resInfos;
    protected String[] fileIds;
    Integer[] progress;

    public CheckUploadClient(UploadAPIInfo mApiInfo, UploadParameter mParameter) {
        super(mApiInfo, mParameter);
    }

    //$$$$$$$$$ CheckUpload $$$$$$$$$$$$$$$$

    /**
     * 依 fileIds 順序初始化 Response 陣列<br/>
     * 之後以 {@link CheckUploadClient#setResultInfo(String, UploadResultInfo)} 依 fileId 填入 {@link UploadResultInfo}
     *
     * @param fileIds 指定上傳文件的 id (FileUID)
     * @return UploadResultInfo
     */
    public final UploadResultInfo[] initResInfos(String[] fileIds) {
        this.fileIds = fileIds;
        resInfos = new UploadResultInfo[fileIds.length];
        // Entries stay null until their file's result arrives.
        progress = new Integer[fileIds.length];
        return resInfos;
    }

    public final void setResultInfo(String fileId, UploadResultInfo info) {
        // j counts filled slots up to the match, and postExecute adds the later ones; with three
        // ids and slots 0 and 2 set, filling id 1 reaches 3 and fires doPostExecute. Only the
        // first matching id is filled, and an unknown id does nothing.
        int j = 0;
        for (int i = 0; i < fileIds.length; i++) {
            if (fileIds[i].equals(fileId)) {
                resInfos[i] = info;
                progress[i] = PROGRESS_INT_FINISH_CHECK;
                j++;
                doProgressUpdate(progress);
                postExecute(fileId, info, j, i);
                return;
            } else {
                if (resInfos[i] != null) {
                    j++;
                }
            }
        }
    }

    public final void postExecute(String fileId, UploadResultInfo info, int j, int i) {
        if (j < fileIds.length) {
            for (int k = i + 1; k < fileIds.length; k++) {
                if (resInfos[k] != null) {
                    j++;
                }
            }
        }
        if (j == fileIds.length) {
            doPostExecute(info);
        }
    }
}
