/*
 * Copies each DeliveryItem's file into the app's image folder under its original file name, on a
 * worker thread, with a progress dialog showing a 1-based file count. The listener receives the
 * source paths that failed to copy. The source files are not removed here.
 */
package com.obdanor.tw.app.android.impl.ccfappvender.task;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.obdanor.tw.app.android.ccfappvender.R;
import com.obdanor.tw.app.android.impl.ccfappvender.model.DeliveryItem;
import com.obdanor.tw.app.android.impl.ccfappvender.util.FileUtil;
import com.obdanor.tw.app.android.utils.ProgressUtils;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class MoveImagesTask extends AsyncTask<Void, Integer, List<String>> {

    private static final String TAG = "MoveImagesTask";
    private WeakReference<Context> contextReference;
    private FinishListener listener;
    private ProgressDialog progressDialog;
    private List<DeliveryItem> items;
    private File picFolder;


    public MoveImagesTask(Context context, List<DeliveryItem> items, FinishListener listener) {
        this.contextReference = new WeakReference<>(context);
        this.items = items;
        this.listener = listener;
        // The folder is resolved and created on the constructing thread, before the task runs.
        picFolder = FileUtil.getImageFolder(context);

        if (!picFolder.exists()) {
            picFolder.mkdirs();
        }
    }

    @Override
    protected void onPreExecute() {
        final Context context = contextReference.get();

        if(context != null) {
            progressDialog = ProgressUtils.startProgressDialog(context, false, 0,null);
        }
    }

    @Override
    protected List<String> doInBackground(Void... params) {

        final Context context = contextReference.get();
        // If the Context is gone, nothing is copied. onPostExecute then returns early too, so the
        // listener is not called.
        if(context == null){
            return new ArrayList<>();
        }

        List<String> errorList = new ArrayList<>();


        for(int i = 0; i < items.size(); i++) {
            DeliveryItem item = items.get(i);
            File fileFrom = new File(item.path);
            // The target keeps only the source's file name, placed inside picFolder.
            File fileTo = new File(picFolder, fileFrom.getName());
            Log.d(TAG, "move " + item.path + " -> " + fileTo.getAbsolutePath());
            // A failed copy records the source path and the loop goes on to the next item.
            if (!FileUtil.copyFile(fileFrom.getAbsolutePath(), fileTo.getAbsolutePath(), false)) {
                errorList.add(item.path);
            }

            // Publishes i+1, so for 4 items the dialog shows 1 to 4.
            publishProgress(i + 1);
        }

        return errorList;
    }

    /**
     * The argument is the list of paths that failed to copy, built in doInBackground.
     */
    @Override
    protected void onPostExecute(List<String> listSuccess) {
        final Context context = contextReference.get();

        if (context == null) return;

        // The dialog is dismissed only when the Context is still alive.
        progressDialog.dismiss();
        if (listener != null) {
            listener.onMoveFinished(listSuccess);
        }
    }


    @Override
    protected void onProgressUpdate(Integer... params) {

        final Context context = contextReference.get();
        if (context != null) {
            progressDialog.setMessage(context.getString(R.string.delivery_process_file_format, params[0]));
        }
    }

    public interface FinishListener {
        void onMoveFinished(List<String> listSuccess);
    }
}
