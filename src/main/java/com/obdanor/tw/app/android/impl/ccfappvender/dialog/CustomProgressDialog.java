package com.obdanor.tw.app.android.impl.ccfappvender.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import com.obdanor.tw.app.android.ccfappvender.R;

/**
 * Keeps one shared instance. createDialog reuses it while it exists for the same context and shows
 * it if it is hidden.
 */
public class CustomProgressDialog extends Dialog {
    private static CustomProgressDialog customProgressDialog = null;
    private Context context = null;

    public CustomProgressDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
    }

    private CustomProgressDialog(Context context) {
        super(context);
        this.context = context;
    }

    public static CustomProgressDialog createDialog(Context context){
        // The existing dialog is reused only for the context it was built for; another context,
        // such as a new screen after one that finished with its dialog showing, gets a new one.
        if (customProgressDialog == null || customProgressDialog.context != context) {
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
        // caller's context. A dialog that a newer one has replaced leaves the newer one in place.
        if (customProgressDialog == this) {
            customProgressDialog = null;
        }
    }

}
