/*
 * Builds API client objects for named requests in the production setup. init must run first. It
 * keeps the application context, records which of two application types hosts the library, loads a
 * public key, creates the single shared connection and loads the per-request API settings map.
 * getApiClient then maps a request name to one generator. Each generator makes a new params object
 * and client on every call and attaches the shared connection, so all clients from one factory use
 * mApiConnection. Function, function-list and OCR clients take the user data from whichever
 * application type was found.
 */
package tw.com.obdanor.android.chaileasecore.network.factory;

import android.content.Context;

import com.google.gson.Gson;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.security.cert.CertificateException;
import java.util.HashMap;

import tw.com.obdanor.android.chaileasecore.application.ObdanorApplication;
import tw.com.obdanor.android.chaileasecore.application.TransitionApplication;
import tw.com.obdanor.android.chaileasecore.info.AppInfo;
import tw.com.obdanor.android.chaileasecore.login.LoginApiClient;
import tw.com.obdanor.android.chaileasecore.login.LoginParams;
import tw.com.obdanor.android.chaileasecore.network.client.ApiClient;
import tw.com.obdanor.android.chaileasecore.network.client.CloudUploadApiClient;
import tw.com.obdanor.android.chaileasecore.network.client.DownloadClient;
import tw.com.obdanor.android.chaileasecore.network.client.FuncApiClient;
import tw.com.obdanor.android.chaileasecore.network.client.GflsClient;
import tw.com.obdanor.android.chaileasecore.network.client.OcrApiClient;
import tw.com.obdanor.android.chaileasecore.network.client.UploadApiClient;
import tw.com.obdanor.android.chaileasecore.network.config.ApiConfig;
import tw.com.obdanor.android.chaileasecore.network.config.ApiHttpConfig;
import tw.com.obdanor.android.chaileasecore.network.connection.ApiConnection;
import tw.com.obdanor.android.chaileasecore.network.connection.OkHttpConnection;
import tw.com.obdanor.android.chaileasecore.network.params.DownloadApiParams;
import tw.com.obdanor.android.chaileasecore.network.params.FuncApiParams;
import tw.com.obdanor.android.chaileasecore.network.params.OcrApiParams;
import tw.com.obdanor.android.chaileasecore.network.params.UploadApiParams;
import tw.com.obdanor.android.chaileasecore.security.CFCSecurity;
import tw.com.obdanor.android.chaileasecore.utility.file.JsonFileLoader;
import tw.com.obdanor.android.chaileasecore.utility.log.CFCLog;

public class ProdApiFactory extends ApiFactory {
    /**
     * Set by init when the application context is an ObdanorApplication, and tApp when it is a
     * TransitionApplication. init sets at most one of them, and the generators that need a user
     * profile require one of them to be set.
     */
    protected ObdanorApplication mApp;
    protected TransitionApplication tApp;
    protected Context mContext;
    protected Gson gson = new Gson();
    /**
     * Maps a request name to its API settings and is filled by loadApiRes. Generators look up the
     * request name here, and a name with no entry yields a null ApiInfo that is handed on to the
     * params and the client.
     */
    protected HashMap<String, ApiConfig.ApiInfo> mApiMap;
    /**
     * Created by loadHttpConfig and attached to every client this factory builds. loadHttpConfig
     * must therefore run before any generator, or the clients receive null.
     */
    protected ApiConnection mApiConnection;
    protected AppInfo mAppInfo;

    @Override
    public void init(Context context) {
        // The application context is kept rather than the passed one, and it is what the
        // instanceof checks below test.
        mContext = context.getApplicationContext();
        mAppInfo = AppInfo.getInstance();

        if (mContext instanceof ObdanorApplication)
            mApp = (ObdanorApplication) mContext;
        else if (mContext instanceof TransitionApplication)
            tApp = (TransitionApplication) mContext;

        // A key loading failure is only logged at debug level, and init still goes on to build the
        // connection and load the API map.
        try {
            CFCSecurity.initPublicKey(mContext);
        } catch (CertificateException e) {
            CFCLog.debug("Finance_Core", "init", "API 密鑰錯誤", e);
        } catch (IOException e) {
            CFCLog.debug("Finance_Core", "init", "API 密鑰檔案讀取錯誤", e);
        }

        // The connection and the map must both be in place before getApiClient is used.
        loadHttpConfig();
        loadApiRes("api_config/api_config.json");
    }

    @Override
    public void loadHttpConfig() {
        // Connection settings come from the AppInfo singleton, so init fetches it before this
        // runs. Calling this again replaces the shared connection for clients built afterwards.
        ApiHttpConfig config = new ApiHttpConfig(mAppInfo);
        mApiConnection = new OkHttpConnection(mContext, config);
    }

    /**
     * The map is read from the app's assets through JsonFileLoader using the stored context. On a
     * missing or unreadable file the error is logged and mApiMap keeps its previous value, which
     * is null on the first init.
     */
    public void loadApiRes(String configFilePath) {
        try {
            mApiMap = JsonFileLoader.loadApiConfigFromAssert(mContext);
        } catch (FileNotFoundException e) {
            CFCLog.error("Finance_Core", "loadApiRes", "找不到 Api res檔案 ", e);

        } catch (IOException e) {
            CFCLog.error("Finance_Core", "loadApiRes", "Api res 讀取錯誤", e);

        }

    }


    @Override
    public ApiClient getApiClient(String request) {
        // Fixed names pick dedicated generators, and the five cloud-upload names share one
        // generator that differs only by URL. Any name not listed falls to the default and is used
        // as a key into mApiMap. A null request throws NullPointerException, as Java string
        // switches do.
        switch (request) {
            case "UPLOAD":
                return this.generateUploadApiClient();
            case "UPLOAD_E":
                return this.generateCloudUploadApiClient(request);
            case "UPLOAD_WEEK":
                return this.generateCloudUploadApiClient(request);
            case "UPLOAD_U":
                return this.generateCloudUploadApiClient(request);
            case "UPLOAD_DAY":
                return this.generateCloudUploadApiClient(request);
            case "UPLOAD_MONTH":
                return generateCloudUploadApiClient(request);
            case "LOGIN":
                return this.generateLoginApiClient();
            case "DOWNLOAD":
                return this.generateDownloadApiClient();
            case "GetFuncList":
                return this.generateGflsApiClient(request);
            case "OCR":
                return this.generateOcrClient();
            default:
                return this.generateFuncApiClient(request);

        }
    }

    protected ApiClient generateFuncApiClient(String request) {

        // The transition path is taken only when no ObdanorApplication was found. Otherwise mApp
        // is used and must be non-null.
        if (null == this.mApp && null != this.tApp)
            return generateTransFuncApiClient(request);

        // The same ApiInfo entry and user profile go to both the params and the client.
        FuncApiParams funcApiParams = new FuncApiParams(mContext, mAppInfo, mApiMap.get(request), mApp.getUserProfile());
        ApiClient apiClient = new FuncApiClient(funcApiParams, mApiMap.get(request), mApp.getUserProfile());
        apiClient.setApiConnection(mApiConnection);
        return apiClient;
    }

    protected ApiClient generateLoginApiClient() {
        LoginParams params = new LoginParams(mContext, mAppInfo);
        ApiClient apiClient = new LoginApiClient(mContext, params, mAppInfo);
        apiClient.setApiConnection(mApiConnection);
        return apiClient;
    }

    protected ApiClient generateGflsApiClient(String request) {
        if (null == this.mApp && null != this.tApp)
            return generateTransGflsApiClient(request);

        // Uses the same lookup as the function client, but the GflsClient receives only the params
        // and the profile, with no ApiInfo directly.
        FuncApiParams funcApiParams = new FuncApiParams(mContext, mAppInfo, mApiMap.get(request), mApp.getUserProfile());
        ApiClient apiClient = new GflsClient(funcApiParams, mApp.getUserProfile());
        apiClient.setApiConnection(mApiConnection);
        return apiClient;

    }

    protected ApiClient generateUploadApiClient() {
        UploadApiParams uploadApiParams = new UploadApiParams(mContext, mAppInfo);
        ApiClient apiClient = new UploadApiClient(mContext, uploadApiParams);
        apiClient.setApiConnection(mApiConnection);
        return apiClient;
    }

    /**
     * Each call builds a fresh upload client whose target URL is chosen per request name by
     * cloudUploadUrlSetting, which a subclass can override to change the host.
     */
    protected ApiClient generateCloudUploadApiClient(String request) {
        UploadApiParams uploadApiParams = new UploadApiParams(mContext, mAppInfo);
        CloudUploadApiClient cloudUploadApiClient = new CloudUploadApiClient(mContext, uploadApiParams);
        cloudUploadApiClient.setApiConnection(mApiConnection);
        cloudUploadApiClient.setUploadUrl(cloudUploadUrlSetting(request));
        return cloudUploadApiClient;
    }

    protected String cloudUploadUrlSetting(String request) {
        // Each upload name appends one endpoint segment to this base. For example, UPLOAD_DAY
        // yields the base followed by UoloadSecurityFileDeleteOneDay, and a name with no case
        // returns the bare base.
        String url = "https://api.finance-host.example/FileTransPoint/CloudMove/v1/";
        switch (request) {
            case "UPLOAD_E":
                url += "UoloadSecurityFile";
                break;
            case "UPLOAD_WEEK":
                url += "UoloadSecurityFileDeleteOneWeek";
                break;
            case "UPLOAD_U":
                url += "UoloadFile";
                break;
            case "UPLOAD_DAY":
                url += "UoloadSecurityFileDeleteOneDay";
                break;
            case "UPLOAD_MONTH":
                url += "UoloadSecurityFileDeleteOneMonth";
                break;
        }
        return url;
    }

    protected ApiClient generateOcrClient() {
        if (null == this.mApp && null != this.tApp)
            return generateTransOcrClient();

        // Unlike the other generators, the OCR params get the application object itself rather
        // than a user profile.
        OcrApiParams ocrApiParams = new OcrApiParams(mAppInfo, mApp);
        ApiClient apiClient = new OcrApiClient(ocrApiParams);
        apiClient.setApiConnection(mApiConnection);
        return apiClient;
    }


    protected ApiClient generateDownloadApiClient() {
        DownloadApiParams downloadApiParams = new DownloadApiParams(mContext, mAppInfo);
        ApiClient apiClient = new DownloadClient(mContext, downloadApiParams);
        apiClient.setApiConnection(mApiConnection);
        return apiClient;
    }

    protected ApiClient generateTransFuncApiClient(String request) {

        // Mirrors generateFuncApiClient for a TransitionApplication host, with the profile taken
        // from getCFCUserProfile. It is reached only when mApp is null and tApp is set.
        FuncApiParams funcApiParams = new FuncApiParams(mContext, mAppInfo, mApiMap.get(request), tApp.getCFCUserProfile());
        ApiClient apiClient = new FuncApiClient(funcApiParams, mApiMap.get(request), tApp.getCFCUserProfile());
        apiClient.setApiConnection(mApiConnection);
        return apiClient;
    }

    protected ApiClient generateTransGflsApiClient(String request) {
        // Mirrors generateGflsApiClient, taking the profile from tApp.
        FuncApiParams funcApiParams = new FuncApiParams(mContext, mAppInfo, mApiMap.get(request), tApp.getCFCUserProfile());
        ApiClient apiClient = new GflsClient(funcApiParams, tApp.getCFCUserProfile());
        apiClient.setApiConnection(mApiConnection);
        return apiClient;

    }


    protected ApiClient generateTransOcrClient() {
        // Passes tApp where the production path passes mApp to OcrApiParams.
        OcrApiParams ocrApiParams = new OcrApiParams(mAppInfo, tApp);
        ApiClient apiClient = new OcrApiClient(ocrApiParams);
        apiClient.setApiConnection(mApiConnection);
        return apiClient;
    }


}
