package com.obdanor.tw.app.android.impl.ccfappvender.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import com.obdanor.tw.app.android.ccfappvender.R;

/**
 * Keeps one shared instance. createDialog reuses it while it exists and shows it if it is hidden.
 */
public class CustomProgressDialog extends Dialog {
    private static CustomProgressDialog customProgressDialog = null;
    private Context context = null;

    public CustomProgressDialog(Context context, int theme) {
        super(context, theme);
    }

    private CustomProgressDialog(Context context) {
        super(context);
        this.context = context;
    }

    public static CustomProgressDialog createDialog(Context context){
        // The context counts only on first creation; later calls return the existing dialog even
        // for another context.
        if (customProgressDialog == null) {
            customProgressDialog = new CustomProgressDialog(context,R.style.CustomProgressDialog);
            customProgressDialog.setContentView(R.layout.progress_dialog);
            customProgressDialog.setCancelable(false);
            customProgressDialog.getWindow().getAttributes().gravity = Gravity.CENTER;
        }
        if(!customProgressDialog.isShowing()){
            customProgressDialog.show();
        }
        return customProgressDialog;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
    }

    public CustomProgressDialog setTitile(String strTitle){
        return customProgressDialog;
    }

    /**
     *  set progress text
     */
    public CustomProgressDialog setMessage(String strMessage){
        TextView tvMsg = (TextView)findViewById(R.id.id_tv_loadingmsg);

        if (tvMsg != null){
            tvMsg.setText(strMessage);
        }
        return this;
    }

    @Override
    public void dismiss(){
        super.dismiss();
        // Clearing the shared reference lets the next createDialog build a fresh dialog for the
        // caller's context.
        customProgressDialog = null;
    }

}
