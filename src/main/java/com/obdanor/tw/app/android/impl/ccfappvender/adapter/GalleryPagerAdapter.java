/*
 * Pages through PhotoItem images for a ViewPager, one page per item. instantiateItem inflates a
 * page, loads the item's path as a File with Glide, adds the page to the container and returns the
 * view itself as the page key. destroyItem removes that view, and isViewFromObject matches by
 * identity because the key is the view.
 */
package com.obdanor.tw.app.android.impl.ccfappvender.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.obdanor.tw.app.android.ccfappvender.R;
import com.obdanor.tw.app.android.impl.ccfappvender.model.PhotoItem;

import java.io.File;
import java.util.List;

public class GalleryPagerAdapter extends PagerAdapter {

    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private List<PhotoItem> photoItems;


    public GalleryPagerAdapter(List<PhotoItem> photoItems, Context context) {

        this.photoItems = photoItems;
        mContext = context;
    }

    // 回傳頁數
    @Override
    public int getCount() {
        return photoItems != null ? photoItems.size() : 0;
    }

    // 透過 instantiateItem 和 destroyItem 兩個方法將指定的頁面加入以及移除
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {

        // Gets the inflater from the application context on every call.
        mLayoutInflater = (LayoutInflater) mContext.getApplicationContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View itemView = mLayoutInflater.inflate(R.layout.gallery_item_photo, container, false);

        ImageView mImageView = (ImageView) itemView.findViewById(R.id.photo);
        // The path is wrapped in a File, so it is read as a local file path.
        Glide.with(mContext).load(new File(photoItems.get(position).getPath())).into(mImageView);

        // The pager needs instantiateItem to add the page to the container itself before returning
        // it.
        container.addView(itemView);
        return itemView;
    }

    // 更新資料必須先執行此 method 才能更新
    public void update(List<PhotoItem> photoItems) {
        this.photoItems = photoItems;
        notifyDataSetChanged();
    }


    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);

    }

   @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Identity works here because instantiateItem returns the page view itself as its key.
        return (view == object);
    }
}
