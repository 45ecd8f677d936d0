/*
 * Gson target for the login reply. The field names must match the JSON keys exactly, so a key that
 * differs leaves its field null.
 */
package tw.com.obdanor.android.chaileasecore.login;

/**
 * The log-in reply of the core.
 */
public class LoginData {
    /**
     * Text, not a number. ApiUtility writes its parsing-failure code here as a string when the
     * reply cannot be read.
     */
    public String STATUS;
    public String ERROR_MSG;
    public String ALERT_MSG;
    public Output OUTPUT;

    public static class Output {
        public String VERIFY_CODE;
        public String IS_NEWAPP;
        public String APP_URL;
        public String LOGIN_OUTPUT_JSON;
        /**
         * Each entry can become a UserProfile through the USR_PRFL constructor.
         */
        public USR_PRFL[] USR_PRFL;
    }

    /**
     * One profile of the user, as the reply lists them.
     */
    public static class USR_PRFL {
        public String USRID;
        public String USRNAME;
        public String DEPTID;
        public String DEPTNAME;
        public String DEPTLVL;
        public String DEPTCOMP;
        public String EMAIL;
        public String VERIFY_CODE;
        public String DEPTCOMP_NAME;
        public String DEPT_CD;
        public String WORK_TYPE;
        public String MAIN_DUTY;
        public String DEPT_HD_USR_ID;
    }
}
