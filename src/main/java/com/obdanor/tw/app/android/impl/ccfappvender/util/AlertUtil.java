/*
 * Builds the app's custom dialogs and a centred toast from layout resources. Each dialog method
 * inflates its layout, fills in the title, message and button labels, and makes the window
 * background transparent so only the layout's own drawing shows. Each tap is forwarded to one of
 * the callback interfaces declared at the bottom, and the AlertDialog itself is passed along. Only
 * showMsgDialog dismisses on a tap by itself; elsewhere the callback decides whether to close, and
 * a null callback leaves the button doing nothing. Two methods pin a full-width dialog to the
 * bottom of the screen with a transition animation.
 */
package com.obdanor.tw.app.android.impl.ccfappvender.util;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.obdanor.tw.app.android.ccfappvender.R;

public class AlertUtil {

    /**
     * Two-button dialog where each button reports to its own OnDialogClick. The cancelable
     * argument decides whether the back key can close it; a back-key cancel calls neither
     * listener.
     */
    public static void showMsgBtnDialog(Context context, String tittle, String msg, String leftbtnStr, final OnDialogClick leftbtnListener, String rightbtnStr, final OnDialogClick rightbtnListener, boolean cancelable) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_two_btn_view, null);

        final TextView tvTittle = view.findViewById(R.id.tittle);
        final TextView leftbtn = view.findViewById(R.id.leftbtn);
        leftbtn.setText(leftbtnStr);
        final TextView rightbtn = view.findViewById(R.id.rightbtn);
        rightbtn.setText(rightbtnStr);
        final TextView tvMsg = view.findViewById(R.id.msg);
        // The builder's setCancelable(false) is overridden further down by
        // dialog.setCancelable(cancelable), so the argument is what takes effect.
        final AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(null)
                .setCancelable(false)
                .setView(view)
                .create();

        tvTittle.setText(tittle);
        tvMsg.setText(msg);

        dialog.setCancelable(cancelable);
        // A transparent window background lets the inflated layout's own background replace the
        // default dialog panel.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        leftbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null listener makes the button a no-op. Dismissing is left to the listener,
                // through the dialog passed in.
                if (leftbtnListener != null) {
                    leftbtnListener.onButtonClick(dialog);
                }
            }
        });
        rightbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rightbtnListener != null) {
                    rightbtnListener.onButtonClick(dialog);
                }
            }
        });
        dialog.show();
    }

    /**
     * Shows a short toast, centred on screen, whose view is the progress_dialog layout with msg in
     * its loading text. The layout is inflated from context, but the Toast is created from
     * parentView's context; parentView is used for nothing else.
     */
    public static void showToast(Context context, View parentView, String msg) {
        View toastView = LayoutInflater.from(context).inflate(R.layout.progress_dialog, null);
        TextView tvMsg = toastView.findViewById(R.id.id_tv_loadingmsg);
        tvMsg.setText(msg);
        Toast toast = new Toast(parentView.getContext());
        toast.setView(toastView);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }

    /**
     * Information dialog that the back key cannot close. The only exit is tapping the layoutbtn
     * container, which dismisses the dialog directly without any callback.
     */
    public static void showMsgDialog(Context context, String tittle, String msg) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_msg_view, null);
        final LinearLayout btn = view.findViewById(R.id.layoutbtn);
        final TextView tvTittle = view.findViewById(R.id.tittle);
        final TextView tvMsg = view.findViewById(R.id.msg);
        final AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(null)
                .setCancelable(false)
                .setView(view)
                .create();
        tvTittle.setText(tittle);
        tvMsg.setText(msg);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Bottom-anchored, full-width dialog with delete and cancel actions. It is cancelable, so the
     * back key closes it without calling either callback.
     */
    public static void showDeleteDialog(Context context, OnDeleteButtonClick deleteListener) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_delete_view, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setView(view)
                .setTitle(null);
        final AlertDialog dialog = builder.create();
        dialog.setCancelable(true);
        // The window is adjusted after show(). Gravity BOTTOM and MATCH_PARENT width then pin it
        // to the bottom edge across the full width.
        dialog.show();
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //加入轉場動畫
        window.setWindowAnimations(R.style.DialogAnimation);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        // The buttons are looked up on the inflated view after show(). The dialog displays that
        // same view, so listeners attached now still take effect.
        TextView tv_delete = view.findViewById(R.id.tv_deletedialog_delete);
        TextView tv_cancel = view.findViewById(R.id.tv_deletedialog_cancel);
        tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both actions go to the same listener object, so a null listener leaves both taps
                // doing nothing.
                if (deleteListener != null) {
                    deleteListener.onDeleteButtonClick(dialog);
                }
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (deleteListener != null) {
                    deleteListener.onCancelButtonClick(dialog);
                }
            }
        });
    }

    /**
     * Bottom-anchored dialog with a title, a close icon and two tappable rows. Each of the three
     * is routed to its own OnItemonClick method with the dialog. Positioning and cancel behaviour
     * match showDeleteDialog.
     */
    public static void showAdditional(Context context, String title, final OnItemonClick listener) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_additional_dos_view, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setView(view)
                .setTitle(null);
        final AlertDialog dialog = builder.create();
        dialog.setCancelable(true);
        dialog.show();
        Window window = dialog.getWindow();
        // Gives the same transparent result as the ColorDrawable used elsewhere, here set through
        // the platform's transparent colour resource.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        //加入轉場動畫
        window.setWindowAnimations(R.style.DialogAnimation);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        TextView tvTitle = view.findViewById(R.id.tittle);
        ImageView img_close = view.findViewById(R.id.img_close);
        RelativeLayout layout_choice = view.findViewById(R.id.layout_choose_photo);
        RelativeLayout layout_take = view.findViewById(R.id.layout_take_photo);
        // Setting the title after show() still works, because the dialog is displaying this same
        // view.
        tvTitle.setText(title);
        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCloseButtonClick(dialog);
                }
            }
        });
        layout_choice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onChooseButtonClick(dialog);
                }
            }
        });
        layout_take.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onTakeButtonClick(dialog);
                }
            }
        });
    }

    /**
     * General two-button dialog on dialog_view. One OnButtonClick receives both taps, through
     * separate left and right methods.
     */
    public static void showDialog(final Context context, final String title, final String message, final String leftBtnText, final String rightBtnText, final OnButtonClick onButtonClick, boolean cancelable) {
        final View view = LayoutInflater.from(context).inflate(R.layout.dialog_view, null);

        final AlertDialog.Builder builder = new AlertDialog.Builder(context).setView(view);
        final AlertDialog alertDialog = builder.create();

        final TextView txtDialogTitle = view.findViewById(R.id.txtDialogTitle);
        final TextView txtDialogContent = view.findViewById(R.id.txtDialogContent);

        final Button btnDialogLeft = view.findViewById(R.id.btnDialogLeft);
        final Button btnDialogRight = view.findViewById(R.id.btnDialogRight);

        // TextUtils.isEmpty is true for both null and zero-length titles. Either hides the title
        // with GONE, so it takes no space; any other text makes it VISIBLE. The text is still set
        // in both cases.
        if (TextUtils.isEmpty(title)) {
            txtDialogTitle.setVisibility(View.GONE);
        } else {
            txtDialogTitle.setVisibility(View.VISIBLE);
        }
        txtDialogTitle.setText(title);

        txtDialogContent.setText(message);

        btnDialogLeft.setText(leftBtnText);
        btnDialogLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onButtonClick != null) {
                    onButtonClick.onLeftButtonClick(alertDialog);
                }
            }
        });

        btnDialogRight.setText(rightBtnText);
        btnDialogRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onButtonClick != null) {
                    onButtonClick.onRightButtonClick(alertDialog);
                }
            }
        });

        // The cancelable setting is applied to the dialog after it is built and before show(), so
        // this is the value the user gets.
        alertDialog.setCancelable(cancelable);

        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.show();
    }

    /**
     * One-button variant on the same dialog_view layout. The left button is hidden and the right
     * one gets the app's textColor, so a single action remains, and its tap goes to
     * OnlyOneButtonClick.
     */
    public static void showDialog(final Context context, final String title, final String message, String rightBtnText, final OnlyOneButtonClick onlyOneButtonClick, boolean cancelable) {
        final View view = LayoutInflater.from(context).inflate(R.layout.dialog_view, null);

        final AlertDialog.Builder builder = new AlertDialog.Builder(context).setView(view);
        final AlertDialog alertDialog = builder.create();

        final TextView txtDialogTitle = view.findViewById(R.id.txtDialogTitle);
        final TextView txtDialogContent = view.findViewById(R.id.txtDialogContent);

        final Button btnDialogLeft = view.findViewById(R.id.btnDialogLeft);
        final Button btnDialogRight = view.findViewById(R.id.btnDialogRight);

        if (TextUtils.isEmpty(title)) {
            txtDialogTitle.setVisibility(View.GONE);
        } else {
            txtDialogTitle.setVisibility(View.VISIBLE);
        }
        txtDialogTitle.setText(title);

        txtDialogContent.setText(message);

        btnDialogLeft.setVisibility(View.GONE);

        btnDialogRight.setText(rightBtnText);
        // The colour is resolved through the button's own context, so it uses that context's
        // resources and theme.
        btnDialogRight.setTextColor(ContextCompat.getColor(btnDialogRight.getContext(), R.color.textColor));
        btnDialogRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onlyOneButtonClick != null) {
                    onlyOneButtonClick.onRightButtonClick(alertDialog);
                }
            }
        });

        alertDialog.setCancelable(cancelable);

        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.show();
    }

    /**
     * Two-button variant on the separate dialog_view_two_btn layout. It takes an independent
     * OnDialogClick per button instead of one OnButtonClick; title hiding and cancelable work as
     * in the other overloads.
     */
    public static void showDialog(final Context context, final String title, final String message, final String leftBtnText, final String rightBtnText,final OnDialogClick leftbtnListener, final OnDialogClick rightbtnListener, boolean cancelable) {
        final View view = LayoutInflater.from(context).inflate(R.layout.dialog_view_two_btn, null);

        final AlertDialog.Builder builder = new AlertDialog.Builder(context).setView(view);
        final AlertDialog alertDialog = builder.create();

        final TextView txtDialogTitle = view.findViewById(R.id.txtDialogTitle);
        final TextView txtDialogContent = view.findViewById(R.id.txtDialogContent);

        final Button btnDialogLeft = view.findViewById(R.id.btnDialogLeft);
        final Button btnDialogRight = view.findViewById(R.id.btnDialogRight);

        if (TextUtils.isEmpty(title)) {
            txtDialogTitle.setVisibility(View.GONE);
        } else {
            txtDialogTitle.setVisibility(View.VISIBLE);
        }
        txtDialogTitle.setText(title);

        txtDialogContent.setText(message);

        btnDialogLeft.setText(leftBtnText);
        btnDialogLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (leftbtnListener != null) {
                    leftbtnListener.onButtonClick(alertDialog);
                }
            }
        });

        btnDialogRight.setText(rightBtnText);
        btnDialogRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (rightbtnListener != null) {
                    rightbtnListener.onButtonClick(alertDialog);
                }
            }
        });

        alertDialog.setCancelable(cancelable);

        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.show();
    }

    /**
     * Single-button dialog laid out like the OnlyOneButtonClick overload of showDialog, but it
     * reports the tap through the generic OnDialogClick.
     */
    public static void showSingleBtnDialog(final Context context, final String title, final String message, final String button, final OnDialogClick dialogClick, boolean cancelable) {
        final View view = LayoutInflater.from(context).inflate(R.layout.dialog_view, null);
        view.bringToFront();
        final AlertDialog.Builder builder = new AlertDialog.Builder(context).setView(view);
        final AlertDialog alertDialog = builder.create();

        final TextView txtDialogTitle = view.findViewById(R.id.txtDialogTitle);
        final TextView txtDialogContent = view.findViewById(R.id.txtDialogContent);

        final Button btnDialogLeft = view.findViewById(R.id.btnDialogLeft);
        final Button btnDialogRight = view.findViewById(R.id.btnDialogRight);

        if (TextUtils.isEmpty(title)) {
            txtDialogTitle.setVisibility(View.GONE);
        } else {
            txtDialogTitle.setVisibility(View.VISIBLE);
        }
        txtDialogTitle.setText(title);

        txtDialogContent.setText(message);

        // Hiding the left button with GONE removes its space, so the right button is the only
        // action in the layout.
        btnDialogLeft.setVisibility(View.GONE);

        btnDialogRight.setText(button);
        btnDialogRight.setTextColor(ContextCompat.getColor(btnDialogRight.getContext(), R.color.textColor));
        btnDialogRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialogClick != null) {
                    dialogClick.onButtonClick(alertDialog);
                }
            }
        });

        alertDialog.setCancelable(cancelable);

        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.show();
    }


    /**
     * Single-action callback. Receiving the dialog lets the implementation dismiss it or keep it
     * open.
     */
    public interface OnDialogClick {

        void onButtonClick(AlertDialog alertDialog);

    }

    /**
     * Receives the left and right taps of the showDialog overload that shares one listener across
     * both buttons.
     */
    public interface OnButtonClick {

        void onLeftButtonClick(AlertDialog alertDialog);

        void onRightButtonClick(AlertDialog alertDialog);

    }

    /**
     * Only the right button stays visible in the one-button layout, hence the single method.
     */
    public interface OnlyOneButtonClick {
        void onRightButtonClick(AlertDialog alertDialog);
    }

    public interface OnEditClick {
        /**
         * The submit callback receives the dialog together with a String value.
         */
        void onSubmitButtonClick(AlertDialog alertDialog, String text);

        void onCancelButtonClick(AlertDialog alertDialog);
    }

    /**
     * Cancel is a callback, not an automatic dismiss, so the implementation must close the dialog
     * itself.
     */
    public interface OnDeleteButtonClick {
        void onDeleteButtonClick(AlertDialog alertDialog);

        void onCancelButtonClick(AlertDialog alertDialog);
    }

    /**
     * Each of the three taps in showAdditional goes to its own method, and none of them dismisses
     * the dialog.
     */
    public interface OnItemonClick {
        void onChooseButtonClick(AlertDialog alertDialog);

        void onTakeButtonClick(AlertDialog alertDialog);

        void onCloseButtonClick(AlertDialog alertDialog);
    }
}
