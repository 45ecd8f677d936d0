/*
 * Keeps a list of the AbstractApiTask instances this activity starts, so they can all be cancelled
 * when the activity is destroyed. registerAndExecuteTask sets this activity as the task's
 * listener, sets the loading flag, adds the task to the list and starts it. unregisterTask, the
 * listener callback, removes a task from the list. The other lifecycle hooks are empty.
 */
package com.obdanor.tw.app.android.impl.ccfappvender.activity.Upload;

import android.os.AsyncTask;
import android.os.Bundle;

import com.obdanor.tw.app.android.impl.ccfappvender.base.BaseActivity;
import com.obdanor.tw.app.android.impl.ccfappvender.task.AbstractApiTask;

import java.util.ArrayList;
import java.util.List;

public class BaseTaskActivity extends BaseActivity implements AbstractApiTask.ApiTaskActionListener {
    private List<AsyncTask> mAsyncTaskList = new ArrayList<>();

    @Override
    protected void setContentView(Bundle savedInstanceState) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Tasks are cancelled before super.onDestroy, so registered tasks are cancelled as the
        // activity is torn down.
        cancelAllTask();
        super.onDestroy();
    }

    @Override
    protected void setListener() {
        return;
    }

    @Override
    protected void initData() {
        return;
    }

    @Override
    protected void restoreObject() {
        return;
    }

    @Override
    protected void setAdapter() {
        return;
    }

    @Override
    protected void queryDataBase() {
        return;
    }

    @Override
    protected void saveData() {
        return;
    }

    @Override
    protected void releaseObject() {
        return;
    }

    @Override
    public void unregisterTask(AsyncTask task) {
        //執行執行緒後從清單移除
        mAsyncTaskList.remove(task);
    }

    /**
     * 顯示載入中並執行執行緒
     *
     * @param task
     */
    public void registerAndExecuteTask(AbstractApiTask task) {
        // By default the loading indicator is shown.
        registerAndExecuteTask(task, true);
    }

    /**
     * 註冊並執行執行緒
     * 新增至List，供取消
     *
     * @param task
     * @param showLoading 是否顯示載入中
     */
    public void registerAndExecuteTask(AbstractApiTask task, boolean showLoading) {
        task.setTaskActionListener(this);
        task.setShowLoading(showLoading);
        // The task is added to the list before execute, so it is already there when it can call
        // unregisterTask.
        mAsyncTaskList.add(task);
        task.execute();
    }

    /**
     * 取消所有已註冊的執行緒
     */
    private void cancelAllTask() {
        if (!mAsyncTaskList.isEmpty()) {
            for (AsyncTask task : mAsyncTaskList) {
                // Tasks that are already cancelled are skipped. Passing true to cancel lets a
                // running doInBackground be interrupted.
                if (!task.isCancelled())
                    task.cancel(true);
            }
        }
    }

    @Override
    protected void setSystemServices() {
        return;
    }

    @Override
    protected void renderUI() {
        return;
    }
}
