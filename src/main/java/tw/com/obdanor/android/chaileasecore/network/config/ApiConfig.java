package tw.com.obdanor.android.chaileasecore.network.config;

/**
 * The core's API table, the asset api_config/api_config.json.
 */
public class ApiConfig {
    public ApiInfo[] APIS;

    /**
     * One API: the name a client asks for (ACT_NAME), its ids, action and way, and whether test
     * mode answers it from a mock file.
     */
    public static class ApiInfo {
        private String ACT_NAME;
        private String API_ID;
        private String FORM_ID;
        private String PRIV_ID;
        private String VERIFY_TYPE;
        private String ACTION_TYPE;
        private String API_WAY;
        private boolean Mock_Mode;

        public String getACT_NAME() {
            return ACT_NAME;
        }

        public String getAPI_ID() {
            return API_ID;
        }

        public String getFORM_ID() {
            return FORM_ID;
        }

        public String getPRIV_ID() {
            return PRIV_ID;
        }

        public String getVERIFY_TYPE() {
            return VERIFY_TYPE;
        }

        public String getACTION_TYPE() {
            return ACTION_TYPE;
        }

        public String getAPI_WAY() {
            return API_WAY;
        }

        public boolean isMock_Mode() {
            return Mock_Mode;
        }
    }
}
