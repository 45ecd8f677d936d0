/*
 * Shows a bottom sheet with a close icon and four action rows, and forwards each tap to a
 * BottomSheetListener supplied by the host. The two role flags given to the constructor decide,
 * once in onCreateView, which rows are visible. The vendor flag shows or hides the scan and
 * immediate rows together, and the order-role flag shows or hides the online-form row. The picture
 * row is not touched here. Row taps go through onClick, which maps the view id to one listener
 * method, so setOnBottomSheetListener must be called before the sheet can be tapped.
 */
package com.obdanor.tw.app.android.impl.ccfappvender.activity.MainTab;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obdanor.tw.app.android.ccfappvender.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class MainDeliverDialog extends BottomSheetDialogFragment {
    private BottomSheetListener mListener;
    ImageView iv_maindeliver_close;
    RelativeLayout rl_maindeliver_picture, rl_maindeliver_scan, rl_maindeliver_onlineform, rl_maindeliver_immediately;

    public Boolean IS_EP_VENDER;//是否為代辦商角色
    public Boolean IS_ORDERROLE;//是否為訂單角色
    /**
     * Both flags are read only in onCreateView, so changing them after the view is built has no
     * effect until the view is created again.
     */
    public MainDeliverDialog(Boolean isEpVender,Boolean isOrderRole)
    {
        this.IS_EP_VENDER=isEpVender;
        this.IS_ORDERROLE=isOrderRole;
    }

    public interface BottomSheetListener {
        void onPictureClick();
        void onScanClick();
        void onOnlineFormClick();
        void onImmediatelyClick();
        void onClose();
    }
    public void setOnBottomSheetListener(BottomSheetListener listener){
        this.mListener = listener;
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.layout_main_deliver, container, false);

        iv_maindeliver_close=(ImageView)v.findViewById(R.id.iv_maindeliver_close);
        rl_maindeliver_picture=(RelativeLayout)v.findViewById(R.id.rl_maindeliver_picture);
        rl_maindeliver_scan=(RelativeLayout)v.findViewById(R.id.rl_maindeliver_scan);
        rl_maindeliver_onlineform=(RelativeLayout)v.findViewById(R.id.rl_maindeliver_onlineform);
        rl_maindeliver_immediately=(RelativeLayout)v.findViewById(R.id.rl_maindeliver_immediately);

        iv_maindeliver_close.setOnClickListener(v1 -> onClick(iv_maindeliver_close));
        rl_maindeliver_picture.setOnClickListener(v1 -> onClick(rl_maindeliver_picture));
        rl_maindeliver_scan.setOnClickListener(v1 -> onClick(rl_maindeliver_scan));
        rl_maindeliver_onlineform.setOnClickListener(v1 -> onClick(rl_maindeliver_onlineform));
        rl_maindeliver_immediately.setOnClickListener(v1 -> onClick(rl_maindeliver_immediately));

        // This listener replaces the lambda set on the close icon above, so a close tap calls
        // onClose directly instead of passing through onClick.
        iv_maindeliver_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onClose();
            }
        });
        // Scan and immediate rows share the vendor flag. GONE rather than INVISIBLE takes them out
        // of the sheet's layout, so the remaining rows close up.
        if(IS_EP_VENDER)
        {
            rl_maindeliver_scan.setVisibility(View.VISIBLE);
            rl_maindeliver_immediately.setVisibility(View.VISIBLE);
        }
        else
        {
            rl_maindeliver_scan.setVisibility(View.GONE);
            rl_maindeliver_immediately.setVisibility(View.GONE);
        }

        if(IS_ORDERROLE)
        {
            rl_maindeliver_onlineform.setVisibility(View.VISIBLE);
        }
        else
        {
            rl_maindeliver_onlineform.setVisibility(View.GONE);
        }
        return v;
    }
    /**
     * Maps a tapped view's id to the matching listener call, and an id not listed does nothing.
     * The close icon's taps do not reach this method, because its own listener calls onClose
     * itself.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_maindeliver_close:{
                mListener.onClose();
                break;
            }
            case R.id.rl_maindeliver_picture:{
                mListener.onPictureClick();
                break;
            }
            case R.id.rl_maindeliver_scan:{
                mListener.onScanClick();
                break;
            }
            case R.id.rl_maindeliver_onlineform:{
                mListener.onOnlineFormClick();
                break;
            }
            case R.id.rl_maindeliver_immediately:{
                mListener.onImmediatelyClick();
                break;
            }
        }
    }
}
