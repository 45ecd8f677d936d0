/*
 * Shows a centred toast with a custom layout, using a context held in a static field.
 * show(Context, String) stores the context and must come before show(String, int), which reads
 * that context. It is cast to Activity, so the context passed in must be an Activity.
 */
package com.obdanor.tw.app.android.impl.ccfappvender.util;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.obdanor.tw.app.android.ccfappvender.R;

public class CustomToast {
    private static Context mContext;

    public static void show(Context context, String text) {
        mContext = context;
        show(text, Toast.LENGTH_SHORT);
    }

    /**
     * 展示提示控件
     * text:    需要显示的内容
     * length： 时间
     */
    public static void show(String text, int length) {

        //加载布局 mContext代表当前的上下文
        View view = LayoutInflater.from(mContext).inflate(R.layout.toast_view,
                (ViewGroup) ((Activity) mContext).findViewById(R.id.toast_layoutt));

        //找到布局中的textView ，并赋值
        TextView textView = (TextView) view.findViewById(R.id.text);
        // If the activity contains a toast_layoutt view, inflate attaches the layout to it and
        // returns that root. The text view is then found inside that root.
        textView.setText(text);

        // setView replaces the toast's standard view, so the text given to makeText is not shown;
        // only the inflated layout appears.
        Toast toast = Toast.makeText(mContext, "Toast置中顯示", length);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setView(view);

        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {

            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });

        toast.show();
    }
}
