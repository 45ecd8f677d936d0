/*
 * Deletes the file at each DeliveryItem's path on a worker thread, optionally showing a progress
 * dialog with a running file count. It hands the listener the list of paths whose deletion
 * succeeded.
 */
package com.obdanor.tw.app.android.impl.ccfappvender.task;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;

import com.obdanor.tw.app.android.ccfappvender.R;
import com.obdanor.tw.app.android.impl.ccfappvender.model.DeliveryItem;
import com.obdanor.tw.app.android.impl.ccfappvender.util.FileUtil;
import com.obdanor.tw.app.android.utils.ProgressUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class DeleteImagesTask  extends AsyncTask<Void, Integer, List<String>> {

    private static final String TAG = "DeleteImagesTask";

    private WeakReference<Context> contextReference;
    private FinishListener listener;
    private ProgressDialog progressDialog;
    private List<DeliveryItem> deleteFileList;
    private boolean showProgress = true;

    public DeleteImagesTask(Context context, List<DeliveryItem> deleteFileList, FinishListener listener) {
        this.contextReference = new WeakReference<>(context);
        this.deleteFileList = deleteFileList;
        this.listener = listener;
    }

    /**
     * Must be set before execute(); onPostExecute and onProgressUpdate assume the dialog exists
     * whenever this flag is true.
     */
    public void setShowProgress(boolean showProgress) {
        this.showProgress = showProgress;
    }

    @Override
    protected void onPreExecute() {
        final Context context = contextReference.get();

        if(context != null && showProgress) {
            // The dialog is created only if the Context is alive and showProgress is set.
            progressDialog = ProgressUtils.startProgressDialog(context, false, 0,null);
        }
    }

    @Override
    protected List<String> doInBackground(Void... params) {

        List<String> listSuccess = new ArrayList<>();

        // Publishes i+1, so the count is 1-based. For three items the message shows 1, 2 and 3.
        for( int i = 0 ; i < deleteFileList.size() ; i++) {
            DeliveryItem item = deleteFileList.get(i);
            // A path is recorded only when FileUtil.deleteFile returns true, so failed deletions
            // are simply left out.
            if (FileUtil.deleteFile(item.path)) {
                listSuccess.add(item.path);
            }
            publishProgress(i+1);
        }

        return listSuccess;
    }

    /**
     * The argument is the list of deleted paths built in doInBackground.
     */
    @Override
    protected void onPostExecute(List<String> listFail) {
        final Context context = contextReference.get();

        // When the Context is gone, the dialog is not dismissed and the listener is not called.
        if (context == null) return;

        if( showProgress) {
            progressDialog.dismiss();
        }
        if (listener != null) {
            listener.onDeleteFinished(listFail);
        }
    }


    @Override
    protected void onProgressUpdate(Integer... params) {

        final Context context = contextReference.get();

        if(context != null && showProgress) {
            progressDialog.setMessage(context.getString(R.string.delivery_process_file_format, params[0]));
        }
    }
    

    public interface FinishListener {
        void onDeleteFinished(List<String> listSuccess);
    }
}
