/*
 * Shows a confirm dialog anchored to the bottom of the screen, with an optional title, an optional
 * hint, a confirm button and a cancel button that can be hidden. Both buttons notify the
 * OnItemClickListener first, if one was given, and then dismiss the dialog. The setters only
 * change view text and visibility after construction.
 */
package com.obdanor.tw.app.android.ccfappvender;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.obdanor.tw.app.android.ccfappvender.databinding.DialogBottomBinding;

public class BottomDialog extends Dialog {

    TextView tv_bottom_dialog_title;
    TextView tv_bottom_dialog_hint;
    TextView tv_sure;
    TextView tv_cancel;

    private OnItemClickListener mOnItemClickListener;
    private DialogBottomBinding binding;

    public BottomDialog(Context context, OnItemClickListener listener,boolean isShowCancel) {
        super(context);

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_bottom, null, false);

        setContentView(view);
        tv_bottom_dialog_title = view.findViewById(R.id.tv_bottom_dialog_title);
        tv_bottom_dialog_hint = view.findViewById(R.id.tv_bottom_dialog_hint);
        tv_sure = view.findViewById(R.id.tv_sure);
        tv_cancel = view.findViewById(R.id.tv_cancel);

        // The window settings come after setContentView so that they apply to the inflated layout:
        // full width, content height, bottom gravity and a transparent background.
        setCancelable(true);
        Window window = this.getWindow();
        window.setWindowAnimations(R.style.DialogAnimation);
        window.setGravity(Gravity.BOTTOM);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        mOnItemClickListener = listener;
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onSure();
                }

                dismiss();


            }
        });
        // A hidden cancel button still keeps its listener, but the user can only reach onCancel
        // through it while it is visible; a back press or outside tap dismisses without calling
        // either callback.
        tv_cancel.setVisibility(isShowCancel ? View.VISIBLE : View.GONE);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onCancel();
                }
                dismiss();
            }
        });

    }

    private int dpToPx(Context context, int dp) {
        // Rounds to the nearest pixel by adding 0.5 before truncating: 10 dp at density 2.75 gives
        // 27.5 + 0.5, which is 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public interface OnItemClickListener {
        void onSure();

        void onCancel();
    }


    public void setTitle(String title) {
        // An empty title hides the title row entirely, and a null title throws because equals is
        // called on it.
        if (!title.equals("")) {
            tv_bottom_dialog_title.setText(title);
            tv_bottom_dialog_title.setVisibility(View.VISIBLE);
        } else {
            tv_bottom_dialog_title.setVisibility(View.GONE);
        }
    }

    public void setHint(String hint) {
        // Mirrors setTitle: an empty hint collapses the row, and null throws.
        if (hint.equals("")) {
            tv_bottom_dialog_hint.setVisibility(View.GONE);
        } else {
            tv_bottom_dialog_hint.setVisibility(View.VISIBLE);
            tv_bottom_dialog_hint.setText(hint);
        }
    }

    public void setCancelTxt(String txt) {
        tv_cancel.setText(txt);
    }
}
