/*
 * Collects a text message in a centered, non-cancelable dialog and hands it to an
 * OnSendMsgListener set through setOnSendMsgListener. Cancel closes without sending, and send
 * checks the text first.
 */
package com.obdanor.tw.app.android.impl.ccfappvender.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.obdanor.tw.app.android.ccfappvender.R;

public class SendMsgDialog extends Dialog {
    EditText edt_sendmsg;
    TextView tv_sendmsg_cancel;
    TextView tv_sendmsg_send;
    /**
     * Must be set before send is tapped with text in the field, because the send handler calls it
     * directly.
     */
    private OnSendMsgListener mOnSendMsgListener;

    public interface OnSendMsgListener {
        void onSendMsg(String msg);
    }

    public void setOnSendMsgListener(OnSendMsgListener listener) {
        this.mOnSendMsgListener = listener;
    }

    public SendMsgDialog(final Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_sendmsg, null, false);
        setContentView(view);
        setCancelable(false);

        final Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawable(new ColorDrawable(0));
        edt_sendmsg = view.findViewById(R.id.edt_sendmsg);
        tv_sendmsg_cancel = view.findViewById(R.id.tv_sendmsg_cancel);
        tv_sendmsg_send = view.findViewById(R.id.tv_sendmsg_send);

        tv_sendmsg_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tv_sendmsg_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an empty field is refused: three spaces have length 3 and are sent as they
                // are.
                if(edt_sendmsg.getText().length()>0){
                    mOnSendMsgListener.onSendMsg(edt_sendmsg.getText().toString());
                    // Dismissal comes after the callback, so the dialog is still on screen while
                    // the listener runs.
                    dismiss();
                }else{
                    // An empty field shows a toast and leaves the dialog open for another try.
                    Toast.makeText(context,"請輸入留言",Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
