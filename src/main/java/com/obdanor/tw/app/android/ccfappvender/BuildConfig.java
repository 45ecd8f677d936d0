package com.obdanor.tw.app.android.ccfappvender;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final boolean API_READY = Boolean.parseBoolean("true");
  public static final boolean API_READY_DEV = Boolean.parseBoolean("false");
  public static final String API_Server = "https://app.vendor-api.example/APP_MID_API/API.aspx";
  public static final String API_URL = "https://apigw.vendor-api.example/frontstage-service/api";
  public static final String API_VERIFY_TYPE = "3";
  public static final String Download_Server = "https://api.holding-files.example/FileTransPoint/CloudMove/v1/DownloadFile";
  public static final String SECU_Server = "https://app.vendor-api.example/APP_MID_API/API.aspx";
  public static final String Upload_Server = "https://app2.vendor-api.example";
  public static final String UPLOAD_TOKEN = "YOUR_UPLOAD_TOKEN";
  public static final String WEB_Announcement_URL = "https://api.holding-files.example/FileTransPoint/Announcement/v1/DownTime";
  public static final String WEB_Ann_URL = "https://links.vendor-app.example/Vender_Announcement";
  public static final String WEB_BACKEND_URL = "https://www.fund-portal.example/portal/Home";
  public static final String WEB_GrantQuery_URL = "https://www.fund-portal.example/portal/Home/GrantQuery";
  public static final String WEB_OnlineCharge_URL = "https://www.fund-portal.example/portal/Home/OnlineCharge";
  public static final String WEB_OrderDetail_URL = "https://www.fund-portal.example/portal/Home/OrderDetail";
  public static final String WEB_Security_URL = "https://links.vendor-app.example/Vender_Privacy_Policy";
  public static final String WEB_Service_URL = "https://links.vendor-app.example/Vender_Terms_of_Service";
  public static final String WEB_Video_URL = "https://www.fund-portal.example/portal/Home/Video";

  public static final boolean FLAG_SECURE = false;
  public static final boolean OFFLINEABLE = false;

  public static final String APPLICATION_ID = "com.obdanor.tw.app.android.ccfappvender";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "prod";
  public static final int VERSION_CODE = 62;
  public static final String VERSION_NAME = "2.8.0";
  public static final String APP_ID = "CCFAPP_VENDER_V2";
  public static final String CUST_APPLY_URL = "https://www.vendor-site.example/card/signup/index?COMPID=";
  public static final boolean ENABLE_HIDE_FEATURE = false;
  public static final int API_CONNECT_TIMEOUT = 60;
  public static final int API_PORT = 80;
  public static final int API_READ_TIMEOUT = 60;
  public static final int API_WRITE_TIMEOUT = 0;
  public static final String FileProvider = "CcfappvenderFileProvider";
  public static final String LOG_TAG = "CCFAPP_VENDER_V2";
  public static final String PROJECT_ID = "CCFAPP_VENDER_V2";
  public static final int UPLOAD_PORT = 80;
  public static final String VENDER_APPLY_URL = "https://www.partner-shop.example/venderzone/partner/contact";
  public static final boolean isCompileLog = false;
  public static final boolean OMITTED_VERIFY_SSL = Boolean.parseBoolean("false");
  public static final long BUILD_TIMESTAMP = 1780448690298L;
}
