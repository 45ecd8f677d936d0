/*
 * Shows a QR code that encodes an application URL built from the signed-in vendor's account and
 * store number, with a close button that leaves the screen. onCreate binds the views, styles the
 * status bar, then builds and renders the code. The account and store number pass through
 * BaseActivity's encrypted preferences, so earlier saved values are reused when the current
 * profile has no account.
 */
package com.obdanor.tw.app.android.ccfappvender.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.obdanor.tw.app.android.ccfappvender.R;
import com.obdanor.tw.app.android.ccfappvender.databinding.ActivityApplyBinding;
import com.obdanor.tw.app.android.impl.ccfappvender.model.NewUserProfile;
import com.obdanor.tw.app.android.impl.ccfappvender.util.QrcodeUtil;
import com.google.zxing.WriterException;

import java.net.URLEncoder;

public class ApplyActivity extends BaseActivity
{
    ImageView iv_apply_qrcode;
    private String Url;
    private ActivityApplyBinding binding;
    RelativeLayout rl_close;

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        // Plays the slide-out transition; the close button routes through this method too, so both
        // ways out animate the same.
        overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        binding = ActivityApplyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        rl_close = binding.rlClose;
        iv_apply_qrcode = binding.ivApplyQrcode;
        setStatusBarTransparent(true);
        // Must run after the binding fields are assigned, because initData draws into
        // iv_apply_qrcode.
        init();
        setListener();
    }

    private void init()
    {
        initData();

    }

    private void setListener()
    {
        rl_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    protected void initData()
    {
        try
        {
            NewUserProfile Cur_Profile = getNewUserProfile();
            // Only a profile with an account overwrites the saved pair; otherwise the last saved
            // values are read back, or empty strings if nothing was ever saved.
            if (Cur_Profile.getAccount() != null) {
                saveStringData(ApplyActivity.this, "Account", Cur_Profile.getAccount());
                saveStringData(ApplyActivity.this, "StoreNo", Cur_Profile.getStoreNo());
            }
            Url = getString(R.string.cust_apply_url_prod_1);
            // Only the middle segment, formatted with account, store number and the fixed source
            // tag, is URL-encoded; the prefix and suffix resources are joined as they are.
            Url = Url + URLEncoder.encode(getString(R.string.cust_apply_url_prod_2,
                    readStringData(ApplyActivity.this, "Account", ""),
                    readStringData(ApplyActivity.this, "StoreNo", ""),
                    "CCFAPP_VENDER"));
            Url = Url + getString(R.string.cust_apply_url_prod_3);
            Log.d("URL :", Url);

            float density = getResources().getDisplayMetrics().density;
            // QR code side length: 168dp in pixels
            int Size = (int)(density * 168.0f);

            // With density 3.0 the side is 504 pixels. On WriterException the bitmap is never set
            // and the view is not made visible.
            Bitmap Expected_QRcode_my_Image = QrcodeUtil.encodeQrBitmap(Url, Size);
            iv_apply_qrcode.setImageBitmap(Expected_QRcode_my_Image);
            iv_apply_qrcode.setScaleType(ImageView.ScaleType.FIT_XY);
            iv_apply_qrcode.setVisibility(View.VISIBLE);
        }
        catch (WriterException e)
        {
            e.printStackTrace();
        }
    }
}
