/*
 * Shows a non-cancelable, centered loading dialog with an animated GIF and a live list of the API
 * names currently in progress. Callers add a name when a request starts and remove it when it
 * ends. Each change rebuilds the text from the whole list.
 */
package com.obdanor.tw.app.android.ccfappvender;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class CcfappProgressDialog extends Dialog {
    private ImageView iv_loading;
    private TextView tv_loading;
    private TextView tv_api_name;

    /**
     * Keeps duplicates in insertion order, so the same API can appear more than once while several
     * of its requests are pending.
     */
    private List<String> ApiList;

    private Context context = null;

    @SuppressLint("SetTextI18n")
    public CcfappProgressDialog(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.progress_dialog_ccfapp, null, false);
        setContentView(view);
        setCancelable(false);
        Window window = this.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        iv_loading = view.findViewById(R.id.iv_loading);
        tv_loading = view.findViewById(R.id.tv_loading);
        tv_api_name = view.findViewById(R.id.tv_api_name);
        ApiList = new ArrayList<>();

        Glide.with(context)
                .asGif()
                .load(R.drawable.img_animate_app_loading)
                .into(iv_loading);

    }

    public void addApiName(String name){
        ApiList.add(name);
        setApiTxt();
    }

    public void removeApiName(String name){
        // Only the first match is removed: removing "A" from [A, A, B] leaves [A, B]. An unknown
        // name changes nothing but still refreshes the text.
        for(int i=0;i<ApiList.size(); i++) {
            if(ApiList.get(i).equals(name)) {
                ApiList.remove(i);
                break;
            }
        }

        setApiTxt();
    }

    @SuppressLint("SetTextI18n")
    public void setApiTxt(){
        String tmpTxt = "";
        // Each name is followed by a newline, so the text always ends with a trailing line break,
        // or is empty when the list is empty.
        for(int i=0; i<ApiList.size(); i++)
            tmpTxt = tmpTxt + ApiList.get(i) +'\n';
        tv_api_name.setText(tmpTxt);
    }
}
