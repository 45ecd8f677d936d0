/*
 * Gathers the core module's shared constant values: a log tag, lengths and an alphabet for AES
 * material, asset file names, preference and metadata key strings, request type codes, network
 * error codes with their alert texts, and OCR, upload and download identifiers. Other classes read
 * them statically; for example, the login client tags its logs with the core tag and names its
 * action with LOGIN, and the login parameters take their action type from the login action code.
 */
package tw.com.obdanor.android.chaileasecore.constant;

/**
 * 核心內的常數集合
 */
public class CoreConstant {

    /**
     * Log tag passed as the first argument to CFCLog calls, as in the login client's error logs.
     */
    public static final String TAG_ObdanorCore = "App_Core";

    /**
     * Length for the AES key, exactly twice the vector length on the next line.
     */
    public static final int AES_KEY_LENGTH = 32;
    public static final int AES_VI_LENGTH = 16;
    /**
     * Alphabet of 62 characters: the ten digits, then the 26 lowercase and the 26 uppercase Latin
     * letters.
     */
    public static final String BASE_RANDOM_STRING = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";
    public static final String TESTKEY_FILENAME = "testkey.der";
    public static final String PUBLICKEY_FILENAME = "public.der";
    /**
     * Relative path with a subfolder before the file name, the same form as the API configuration
     * file path further down.
     */
    public static final String FILE_NAME_FAKE_USER = "fake_user/fake_users.json";

    //Project Info
    public static final String MATA_DATA_API_FACTORY_NAME = "API_FACTORY_NAME";
    /**
     * Each short factory name equals the last segment of the matching fully qualified class name
     * below.
     */
    public static final String PROD_API_FACTORY = "ProdApiFactory";
    public static final String TEST_API_FACTORY = "TestApiFactory";
    public static final String PROD_API_FACTORY_FULL_CLASS_NAME = "tw.com.obdanor.android.chaileasecore.network.factory.ProdApiFactory";
    public static final String TEST_API_FACTORY_FULL_CLASS_NAME = "tw.com.obdanor.android.chaileasecore.network.factory.TestApiFactory";

    public static final String PREF_USER_PROFILE = "USER_PROFILE";
    public static final String PREF_UUID = "UUID";

    /**
     * Every profile key shares the USR_PRFL. prefix, which keeps them apart from the unprefixed
     * keys above; constant names and stored values can differ, for example the department company
     * ID key stores under USR_PRFL.DEPTCOMP while the company name key adds _NAME.
     */
    public static final String PREF_USR_PRFL_ARRAY = "USR_PRFL.ARRAY";
    public static final String PREF_USR_PRFL_DEPTCOMP_NAME = "USR_PRFL.DEPTCOMP_NAME";
    public static final String PREF_USR_PRFL_DEPT_CD = "USR_PRFL.DEPT_CD";
    public static final String PREF_USR_PRFL_DEPT_COMP_ID = "USR_PRFL.DEPTCOMP";
    public static final String PREF_USR_PRFL_DEPT_HD_USR_ID = "USR_PRFL.DEPT_HD_USR_ID";
    public static final String PREF_USR_PRFL_DEPT_ID = "USR_PRFL.DEPTID";
    public static final String PREF_USR_PRFL_DEPT_LVL = "USR_PRFL.DEPTLVL";
    public static final String PREF_USR_PRFL_DEPT_NAME = "USR_PRFL.DEPTNAME";
    public static final String PREF_USR_PRFL_EMAIL = "USR_PRFL.EMAIL";
    public static final String PREF_USR_PRFL_USR_ID = "USR_PRFL.USRID";
    public static final String PREF_USR_PRFL_USR_NAME = "USR_PRFL.USRNAME";
    public static final String PREF_USR_PRFL_VERIFY_CODE = "USR_PRFL.VERIFY_CODE";
    public static final String PREF_USR_PRFL_MAIN_DUTY = "USR_PRFL.MAIN_DUTY";
    public static final String PREF_USR_PRFL_WORK_TYPE = "USR_PRFL.WORK_TYPE";

    //REST API
    public static final String MATA_DATA_API_CONNECT_TIMEOUT = "API_CONNECT_TIMEOUT";
    /**
     * Metadata keys for the connect, read and write timeouts, one for each phase of an HTTP
     * exchange.
     */
    public static final String MATA_DATA_API_READ_TIMEOUT = "API_READ_TIMEOUT";
    public static final String MATA_DATA_API_WRITE_TIMEOUT = "API_WRITE_TIMEOUT";
    /**
     * ReturnCode that means success; the connect-fail format fills ReturnCode through %d, so an
     * error of 1001 yields ReturnCode 1001 beside an empty Data array and a Count of 0.
     */
    public static final int API_RETURN_CODE_SUCCESS = 0;

    //HTTP
    public static final int HTTP_STATUS_OK = 200;
    public static final int HTTP_STATUS_NOT_FOUND = 404;

    public static final String MATA_DATA_APP_ID = "APP_ID";
    public static final String MATA_DATA_LOGGABLE = "LOGGABLE";
    public static final String MATA_DATA_VERIFY_TYPE = "VERIFY_TYPE";

    /**
     * Verify types are strings holding digits, so they are compared and sent as text, not as ints.
     */
    public static final String VERIFY_TYPE_DEFINED = "1";
    public static final String VERIFY_TYPE_WINAD = "2";
    public static final String VERIFY_TYPE_THIRD = "3";

    public static final String DEVICE_TYPE_ANDROID = "1";
    public static final String DEVICE_TYPE_iOS = "2";

    /**
     * Action codes are strings as well; the login parameters always use the login code, and the
     * numbering jumps from 2 to 5.
     */
    public static final String ACTION_TYPE_LOGIN = "1";
    public static final String ACTION_TYPE_FUNC = "2";
    public static final String ACTION_TYPE_NONAUTH_FUNC = "5";

    //online or test mode
    public static final String MATA_DATA_TEST_MODE = "TEST_MODE";

    //middleware
    public static final String MATA_DATA_MIDDLE_WARE_URL = "MIDDLE_WARE_URL";

    //User Info
    public static final int WORK_TYPE_SALES = 1;
    /**
     * Work types are ints from 1 to 5, unlike the string codes above.
     */
    public static final int WORK_TYPE_CRS = 2;
    public static final int WORK_TYPE_SERVICE = 3;
    public static final int WORK_TYPE_DUN = 4;
    public static final int WORK_TYPE_STAFF = 5;

    //Version
    public static final String VERSION = "VERSION";

    //檔案提供者
    public static final String  TAG_FILE_PROVIDER_AUTHOR = "FILE_PROVIDER_AUTHOR";


    //Server Api
    //API的檔名
    public static final String API_RES_DEFAULT_FILE_NAME = "api_config/api_config.json";
    //讀取權
    public static final String API_WAY_READ = "R";
    //寫入權
    public static final String API_WAY_WRITE = "W";
    //Api連線失敗會出現的String Format
    public static final String ApiConnectFailStrFormat = "{\"Data\":[], \"Result\": {\"ReturnCode\": %d, \"ReturnMsg\": \"\", \"Alert\":\"\", \"Count\":0}}";
    //輸出成功或失敗
    public static String API_OUTPUT_SUCCESS = "Y";
    /**
     * Single-letter output flags: Y for success, N for failure.
     */
    public static String API_OUTPUT_FAILURE = "N";
    //Login Api連線失敗出現的String Format
    public static final String ApiLoginFailStrFormat = "{\"STATUS\":\"%s\",\"ERROR_MSG\":\"\",\"ALERT_MSG\":\"\"}";

    //Error message
    public static final String ALERT_INTERNET_NOT_REACHABLE = "當前網路無連線能力";
    public static final String ALERT_AUTHORIZATION_EXPIRED = "當前授權(或 VerifyCode)已逾時";
    /**
     * Covers both a JSON format error and an AES decryption failure, which matches the login
     * client returning code 1003 for either exception it catches.
     */
    public static final String ALERT_PARSING_RESPONSE_DATA_FAILED = "解析 Middleware 返回的資料時發生錯誤(JSON 格式錯誤或 AES 解密失敗)";
    public static final String ALERT_INVOKED_FAILED = "Middleware " +
            "請求訪問後台 API Service 時發生錯誤";
    public static final String ALERT_ERROR_MIDDLEWARE_EXCEPTION = "請求訪問 Middleware 時發生異常錯誤";

    /**
     * Network error codes run from 1001 to 1005 in the same order as the alert texts above; the
     * login client writes 1001 or 1003 into STATUS of its fallback JSON.
     */
    public static final int NETWORK_ERROR_INTERNET_NOT_REACHABLE  = 1001;
    public static final int NETWORK_ERROR_AUTHORIZATION_EXPIRED  = 1002;
    public static final int NETWORK_ERROR_PARSING_RESPONSE_DATA_FAILED  = 1003;
    public static final int NETWORK_ERROR_INVOKED_FAILED  = 1004;
    public static final int NETWORK_ERROR_MIDDLEWARE_EXCEPTION  = 1005;

    //OCR
    public static final String MATA_DATA_OCR_SYS_ID = "OCR_SYS_ID";
    public static final String MATA_DATA_OCR_SERVER_URL = "OCR_SERVER_URL";
    /**
     * OCR type codes for the front and back of an ID and for the health type.
     */
    public static final String OCR_TYPE_ID_FRONT = "ID-F";
    public static final String OCR_TYPE_ID_BACK = "ID-B";
    public static final String OCR_TYPE_HEALTH = "HIC";

    /**
     * Action names; LOGIN is what both login classes return as their action and API name.
     */
    public static final String DOWNLOAD = "DOWNLOAD";
    public static final String CHECK_VERSION = "CHECK_VERSION";
    public static final String GET_FUNC_LIST = "GetFuncList";
    public static final String GROUP_READY = "GROUP_READY";
    public static final String LOGIN = "LOGIN";
    public static final String GFLS = "GFLS";
    public static final String OCR = "OCR";

    //檔案上傳
    public static final String MATA_DATA_UPLOAD_SERVER_URL = "UPLOAD_SERVER_URL";
    public static final String UPLOAD = "UPLOAD";
    /**
     * Both base addresses end with a slash, so appending one of the path segments below gives a
     * full endpoint without adding a separator.
     */
    public static final String URL_UPLOAD_BASE_TEST = "https://uatapi.company.example/FileTransPoint/CloudMove/v1/";
    public static final String URL_UPLOAD_BASE = "https://api.company.example/FileTransPoint/CloudMove/v1/";
    public static final String URL_UPLOAD_U = "UoloadFile";
    public static final String URL_UPLOAD_E_DAY = "UoloadSecurityFileDeleteOneDay";
    public static final String URL_UPLOAD_E_MONTH = "UoloadSecurityFileDeleteOneMonth";
    public static final String URL_UPLOAD_E_WEEK = "UoloadSecurityFileDeleteOneWeek";
    public static final String URL_UPLOAD_E = "UoloadSecurityFile";

    /**
     * Upload kind keys, one for each path segment above: plain, secure, and secure with deletion
     * after a day, a week or a month.
     */
    public static final String UPLOAD_MONTH = "UPLOAD_MONTH";
    public static final String UPLOAD_E = "UPLOAD_E";
    public static final String UPLOAD_DAY = "UPLOAD_DAY";
    public static final String UPLOAD_WEEK = "UPLOAD_WEEK";
    public static final String UPLOAD_U = "UPLOAD_U";


    //下載
    public static final String MATA_DATA_DOWNLOAD_SERVER_URL = "DOWNLOAD_SERVER_URL";

    //APP版本檢查
    public static final String HAS_NEW_VERSION = "2";

}
