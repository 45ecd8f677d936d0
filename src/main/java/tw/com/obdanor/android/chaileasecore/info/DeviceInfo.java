/*
 * Static helpers that report facts about the device for the core. Each value is read fresh on
 * every call, and the numeric values also have string forms.
 */
package tw.com.obdanor.android.chaileasecore.info;

import android.content.Context;
import android.os.Build;

import tw.com.obdanor.android.chaileasecore.constant.CoreConstant;

/**
 * The device: its type, screen size, system version and model.
 */
public class DeviceInfo {

    public static String getDeviceType() {
        return CoreConstant.DEVICE_TYPE_ANDROID;
    }

    /**
     * Read from the context's resources, so the value follows that context's current
     * configuration.
     */
    public static int getHeightPixels(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getWidthPixels(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static String getHeightPixelsStr(Context context) {
        return String.valueOf(getHeightPixels(context));
    }

    public static String getWidthPixelsStr(Context context) {
        return String.valueOf(getWidthPixels(context));
    }

    /**
     * The API level as decimal text, so level 33 gives "33".
     */
    public static String getSdkVersionStr() {
        return String.valueOf(Build.VERSION.SDK_INT);
    }

    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }

    public static String getPHONE_MODEL() {
        return Build.MODEL;
    }
}
