/*
 * Shows a centered advertisement dialog built from AdvertisementData, with a banner image, a close
 * icon and up to two link buttons. The constructor binds the views, fills the buttons, loads the
 * banner with Glide, wires the clicks and then queues a banner download with ImgDownloadManager.
 * When the download reports back, the banner is loaded again on the UI thread unless the activity
 * is finishing or destroyed. Each button opens its URL with an ACTION_VIEW intent, and the context
 * must be an Activity because the download callback casts it.
 */
package com.obdanor.tw.app.android.impl.ccfappvender.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.obdanor.tw.app.android.ccfappvender.DownloadImgTask;
import com.obdanor.tw.app.android.ccfappvender.ImgDownloadManager;
import com.obdanor.tw.app.android.ccfappvender.R;
import com.obdanor.tw.app.android.impl.ccfappvender.apiclient.AdvertisementData;

public class HomeAdDialog extends Dialog {

    /**
     * Source of button titles and URLs; the click handlers read it again at click time.
     */
    private AdvertisementData mData;
    ImageView iv_homead_banner_img;
    ImageView iv_homead_close;
    TextView tv_homead_botton1;
    TextView tv_homead_botton2;

    private Context mContext;

    private OnItemClickListener onItemClickListener;


    public HomeAdDialog(Context context, AdvertisementData data, OnItemClickListener onItemClickListener) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_home_ad, null, false);
        setContentView(view);

        iv_homead_banner_img = (ImageView) view.findViewById(R.id.iv_homead_banner_img);
        iv_homead_close = (ImageView) view.findViewById(R.id.iv_homead_close);
        tv_homead_botton1 = (TextView) view.findViewById(R.id.tv_homead_botton1);
        tv_homead_botton2 = (TextView) view.findViewById(R.id.tv_homead_botton2);

        final Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawable(new ColorDrawable(0));

        mData = data;
        mContext = context;
        this.onItemClickListener = onItemClickListener;

        // setData and setListener need the views bound and mData and mContext assigned above, so
        // this order must stay.
        setData();
        setListener();

        ImgDownloadManager.getInstance(mContext).addDownloadTaskCloud(mData.getBannerImageUrl(), new DownloadImgTask.OnDownloadCallback() {
            @Override
            public void onResponse() {
                ((Activity) mContext).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Activity activity = (Activity) mContext;
                        // A finishing or destroyed activity means the dialog's screen is going
                        // away, so the reload is skipped.
                        if (activity.isFinishing() || activity.isDestroyed()) {
                            return;
                        }
                        setAdImg();
                    }
                });

            }
        });
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

    private void setData() {

        // 該廣告圖,上面有幾個按鈕, 實作動態產生
        int buttonCount = mData.getButtons().size();

        // Only 0, 1 or 2 buttons are handled. Larger counts show the first two buttons.
        switch (buttonCount) {
            // With no buttons both texts are hidden, and a hidden view takes no clicks, so the
            // listeners below never read a missing entry.
            case 0:
                tv_homead_botton1.setVisibility(View.GONE);
                tv_homead_botton2.setVisibility(View.GONE);
                break;
            case 1:
                tv_homead_botton1.setVisibility(View.VISIBLE);
                tv_homead_botton2.setVisibility(View.GONE);

                // 取第一顆按鈕
                String botton1Title = mData.getButtons().get(0).getTitle();
                tv_homead_botton1.setText(botton1Title);

                break;
            case 2:
            // E.g. for three buttons the count 3 lands here, the titles come from entries 0 and 1,
            // and the third button is not shown.
            default:
                tv_homead_botton1.setVisibility(View.VISIBLE);
                tv_homead_botton2.setVisibility(View.VISIBLE);

                String botton1Title2 = mData.getButtons().get(0).getTitle();
                tv_homead_botton1.setText(botton1Title2);

                String botton2Title2 = mData.getButtons().get(1).getTitle();
                tv_homead_botton2.setText(botton2Title2);
                break;
        }
        // The banner is requested right away here, and once more after the download reports back.
        setAdImg();
    }

    private void setListener() {
        iv_homead_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HomeAdDialog.this.dismiss();
            }
        });

        tv_homead_botton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Entry 0 exists whenever this text is visible, since it is shown only for one or
                // more buttons.
                String url = mData.getButtons().get(0).getUrl();
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                Uri content_url = Uri.parse(url);
                intent.setData(content_url);
                // Uri.parse does not check the URL; if no app can handle the intent, startActivity
                // throws ActivityNotFoundException.
                mContext.startActivity(intent);
            }
        });

        tv_homead_botton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This text is shown only for two or more buttons, so entry 1 is there when this
                // runs.
                String url = mData.getButtons().get(1).getUrl();
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                Uri content_url = Uri.parse(url);
                intent.setData(content_url);
                mContext.startActivity(intent);
            }
        });
    }

    /**
     * 設定廣告圖
     */
    private void setAdImg(){
        Glide.with(mContext).load(mData.getBannerImageUrl()).into(iv_homead_banner_img);
    }
}
