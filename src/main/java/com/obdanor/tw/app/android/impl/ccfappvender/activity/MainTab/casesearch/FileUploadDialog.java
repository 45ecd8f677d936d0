/*
 * Shows a bottom sheet with a close icon and two rows, one for picking a local picture and one for
 * the camera, and forwards each tap to a BottomSheetListener set by the host. The view is built
 * through view binding in onCreateView. The close icon calls onClose directly, while the two rows
 * go through onClick, which maps the view id to a listener method. setOnBottomSheetListener must
 * be called before the sheet is tapped.
 */
package com.obdanor.tw.app.android.impl.ccfappvender.activity.MainTab.casesearch;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obdanor.tw.app.android.ccfappvender.R;
import com.obdanor.tw.app.android.ccfappvender.databinding.LayoutCasesearchFileuploadBinding;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class FileUploadDialog extends BottomSheetDialogFragment {
    /**
     * Holds the inflated layout; its root is returned as the sheet's content.
     */
    private LayoutCasesearchFileuploadBinding binding;

    private BottomSheetListener mListener;
    ImageView iv_fileupload_close;
    RelativeLayout rl_fileupload_local, rl_fileupload_camera;

    public interface BottomSheetListener {
        void onLocalPictureClick();
        void onCameraClick();
        void onClose();
    }
    public void setOnBottomSheetListener(BottomSheetListener listener){
        this.mListener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding=LayoutCasesearchFileuploadBinding.inflate(inflater, container, false);
        View view = binding.getRoot();

        // UIObject
        iv_fileupload_close = binding.ivFileuploadClose;
        rl_fileupload_local = binding.rlFileuploadLocal;
        rl_fileupload_camera = binding.rlFileuploadCamera;

        // listener
        iv_fileupload_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onClose();
            }
        });
        rl_fileupload_local.setOnClickListener(v -> onClick(rl_fileupload_local));
        rl_fileupload_camera.setOnClickListener(v -> onClick(rl_fileupload_camera));

        return view;
    }

    /**
     * Ids not listed do nothing. The close icon never reaches this method, because its own
     * listener calls onClose.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_maindeliver_close:{
                mListener.onClose();
                break;
            }
            case R.id.rl_fileupload_local:{
                mListener.onLocalPictureClick();
                break;
            }
            case R.id.rl_fileupload_camera:{
                mListener.onCameraClick();
                break;
            }
        }
    }
}
