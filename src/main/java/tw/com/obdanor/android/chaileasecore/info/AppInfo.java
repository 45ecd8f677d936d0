/*
 * Holds one process-wide copy of the app's settings, read from the application's manifest
 * meta-data by loadAppInfo. loadAppInfo must run once with a Context before the getters mean
 * anything; until then strings read null, flags false and timeouts 0. Missing keys fall back to
 * defaults for the factory name, verify type, flags and timeouts, while the id and URL keys stay
 * null.
 */
package tw.com.obdanor.android.chaileasecore.info;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import tw.com.obdanor.android.chaileasecore.constant.CoreConstant;

/**
 * The core's settings: the manifest's meta-data under the CoreConstant keys, and the app's version.
 */
public class AppInfo {
    /**
     * Created eagerly, so getInstance returns this object even before it has been loaded.
     */
    private static final AppInfo instance = new AppInfo();

    /**
     * Set only after every field has been read, so a load that throws leaves it false and the next
     * call tries again.
     */
    private boolean loaded;
    private String API_FACTORY_NAME;
    private String APP_ID;
    private String APP_VERSION_CODE;
    private boolean LOGGABLE;
    private String VERIFY_TYPE;
    private boolean TEST_MODE;
    private String MIDDLE_WARE_URL;
    private String OCR_SYS_ID;
    private String OCR_URL;
    private String UPLOAD_SERVER_URL;
    private String DOWNLOAD_SERVER_URL;
    private int API_CONNECT_TIMEOUT;
    private int API_READ_TIMEOUT;
    private int API_WRITE_TIMEOUT;

    public static AppInfo getInstance() {
        return instance;
    }

    /**
     * Fills the instance from the manifest, once.
     */
    public static synchronized void loadAppInfo(Context context) {
        // Later calls return at once, so the values from the first load last for the whole
        // process.
        if (instance.loaded) {
            return;
        }
        try {
            PackageManager pm = context.getPackageManager();
            ApplicationInfo ai = pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // An application without meta-data gets an empty Bundle, so every field takes its
            // default instead of failing on null.
            Bundle meta = ai.metaData == null ? new Bundle() : ai.metaData;
            instance.API_FACTORY_NAME = meta.getString(CoreConstant.MATA_DATA_API_FACTORY_NAME, CoreConstant.PROD_API_FACTORY);
            instance.APP_ID = meta.getString(CoreConstant.MATA_DATA_APP_ID);
            // Both flags default to false, so logging and test mode stay off unless the manifest
            // turns them on.
            instance.LOGGABLE = meta.getBoolean(CoreConstant.MATA_DATA_LOGGABLE, false);
            instance.VERIFY_TYPE = meta.getString(CoreConstant.MATA_DATA_VERIFY_TYPE, CoreConstant.VERIFY_TYPE_THIRD);
            instance.TEST_MODE = meta.getBoolean(CoreConstant.MATA_DATA_TEST_MODE, false);
            instance.MIDDLE_WARE_URL = meta.getString(CoreConstant.MATA_DATA_MIDDLE_WARE_URL);
            instance.OCR_SYS_ID = meta.getString(CoreConstant.MATA_DATA_OCR_SYS_ID);
            instance.OCR_URL = meta.getString(CoreConstant.MATA_DATA_OCR_SERVER_URL);
            instance.UPLOAD_SERVER_URL = meta.getString(CoreConstant.MATA_DATA_UPLOAD_SERVER_URL);
            instance.DOWNLOAD_SERVER_URL = meta.getString(CoreConstant.MATA_DATA_DOWNLOAD_SERVER_URL);
            // An absent key gives 60, and so does a key of another type, because Bundle.getInt
            // falls back to the default on a type mismatch.
            instance.API_CONNECT_TIMEOUT = meta.getInt(CoreConstant.MATA_DATA_API_CONNECT_TIMEOUT, 60);
            instance.API_READ_TIMEOUT = meta.getInt(CoreConstant.MATA_DATA_API_READ_TIMEOUT, 60);
            instance.API_WRITE_TIMEOUT = meta.getInt(CoreConstant.MATA_DATA_API_WRITE_TIMEOUT, 60);
            // The version code is stored as decimal text, so 12 becomes "12".
            instance.APP_VERSION_CODE = String.valueOf(pm.getPackageInfo(context.getPackageName(), 0).versionCode);
            instance.loaded = true;
        } catch (PackageManager.NameNotFoundException e) {
            // The lookup error is rethrown unchecked, so callers need no catch. In that case
            // loaded stays false.
            throw new IllegalStateException(e);
        }
    }

    public String getAPI_FACTORY_NAME() {
        return API_FACTORY_NAME;
    }

    public String getAPP_ID() {
        return APP_ID;
    }

    public String getAPP_VERSION_CODE_Str() {
        return APP_VERSION_CODE;
    }

    public boolean isLOGGABLE() {
        return LOGGABLE;
    }

    public String getVERIFY_TYPE() {
        return VERIFY_TYPE;
    }

    public boolean isTEST_MODE() {
        return TEST_MODE;
    }

    public String getMIDDLE_WARE_URL() {
        return MIDDLE_WARE_URL;
    }

    public String getOCR_SYS_ID() {
        return OCR_SYS_ID;
    }

    public String getOCR_URL() {
        return OCR_URL;
    }

    public String getUPLOAD_SERVER_URL() {
        return UPLOAD_SERVER_URL;
    }

    public String getDOWNLOAD_SERVER_URL() {
        return DOWNLOAD_SERVER_URL;
    }

    public int getAPI_CONNECT_TIMEOUT() {
        return API_CONNECT_TIMEOUT;
    }

    public int getAPI_READ_TIMEOUT() {
        return API_READ_TIMEOUT;
    }

    public int getAPI_WRITE_TIMEOUT() {
        return API_WRITE_TIMEOUT;
    }
}
