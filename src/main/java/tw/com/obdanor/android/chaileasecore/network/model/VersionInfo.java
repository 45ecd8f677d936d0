/*
 * Holds a version-check reply, and every getter swaps a missing value for a default, so callers
 * never receive null.
 */
package tw.com.obdanor.android.chaileasecore.network.model;

/**
 * Model: 版本確認 api 回傳 JSON
 */
public class VersionInfo {

    private String STATUS;
    private String ERROR_MSG;//錯誤訊息
    private String ALERT_MSG;//警戒訊息
    private OUTPUT OUTPUT;

    public String getSTATUS() {
        return STATUS == null ? "" : STATUS;
    }

    public String getERROR_MSG() {
        return ERROR_MSG == null ? "" : ERROR_MSG;
    }

    public String getALERT_MSG() {
        return ALERT_MSG == null ? "" : ALERT_MSG;
    }

    public OUTPUT getOUTPUT() {
        // A missing OUTPUT yields a fresh empty instance on each call, which is not stored, and
        // its getters then return "0" and "".
        return OUTPUT == null ? new OUTPUT() : OUTPUT;
    }

    public class OUTPUT {
        private String VERSION;//版本號
        private String APP_URL;//下載位址

        public String getVERSION() {
            return VERSION == null ? "0" : VERSION;
        }

        public String getAPP_URL() {
            return APP_URL == null ? "" : APP_URL;
        }
    }

}
