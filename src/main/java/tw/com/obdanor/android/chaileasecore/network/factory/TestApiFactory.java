/*
 * Test variant of the production factory. Its init loads a test key file instead of the default
 * one, recognises only ObdanorApplication hosts and creates a fake user after the shared setup.
 * Function clients can have their connection swapped for a mock JSON provider per request, and
 * cloud uploads go to a separate test host. All other generators are inherited unchanged.
 */
package tw.com.obdanor.android.chaileasecore.network.factory;

import android.content.Context;

import java.io.IOException;
import java.security.cert.CertificateException;

import tw.com.obdanor.android.chaileasecore.application.ObdanorApplication;
import tw.com.obdanor.android.chaileasecore.info.AppInfo;
import tw.com.obdanor.android.chaileasecore.login.CFCFakeUser;
import tw.com.obdanor.android.chaileasecore.network.client.ApiClient;
import tw.com.obdanor.android.chaileasecore.network.config.ApiConfig;
import tw.com.obdanor.android.chaileasecore.network.connection.ApiConnection;
import tw.com.obdanor.android.chaileasecore.network.connection.MockJsonProvider;
import tw.com.obdanor.android.chaileasecore.security.CFCSecurity;
import tw.com.obdanor.android.chaileasecore.utility.log.CFCLog;

public class TestApiFactory extends ProdApiFactory {
    /**
     * Created at the end of init from the same context and AppInfo, so it is null until init has
     * run.
     */
    public CFCFakeUser fakeUser;






    @Override
    public void init(Context context) {
        mContext = context.getApplicationContext();
        mAppInfo = AppInfo.getInstance();

        // Only ObdanorApplication is recognised here, so tApp stays null and the Trans*
        // generators are never reached from this class.
        if (mContext instanceof ObdanorApplication)
            mApp = (ObdanorApplication) mContext;


        try {
            // Reads the key from testkey.der. Failures are logged at debug level and init
            // continues, as in the parent.
            CFCSecurity.initPublicKey(mContext, "testkey.der");
        } catch (CertificateException e) {
            CFCLog.debug("Finance_Core", "init", "API 密鑰錯誤", e);
        } catch (IOException e) {
            CFCLog.debug("Finance_Core", "init", "API 密鑰檔案讀取錯誤", e);
        }
        loadHttpConfig();
        loadApiRes("api_config/api_config.json");
        fakeUser = new CFCFakeUser(mContext, mAppInfo);
    }


    @Override
    protected ApiClient generateFuncApiClient(String request) {
        // The client is first built normally with the shared connection, and the mock replaces
        // that connection only afterwards. Only the default branch of getApiClient reaches this,
        // so function-list, OCR, upload, login and download clients keep the real connection.
        ApiClient apiClient = super.generateFuncApiClient(request);
        ApiConfig.ApiInfo apiInfo = mApiMap.get(request);
        // Mocking needs three things: an entry for the request, mock mode on in that entry, and
        // test mode reported by AppInfo. If any of these is missing, the real connection stays,
        // and the provider is told the entry's ACT_NAME.
        if (null != apiInfo && apiInfo.isMock_Mode() && this.mAppInfo.isTEST_MODE()) {
            ApiConnection apiConnection = new MockJsonProvider(mContext);
            ((MockJsonProvider) apiConnection).setApiName(apiInfo.getACT_NAME());
            apiClient.setApiConnection(apiConnection);
        }
        return apiClient;
    }

//    測試使用的 雲端上傳 url
    @Override
    protected String cloudUploadUrlSetting(String request) {
        // Uses the same endpoint segments as the parent but on the test host, and an unmatched
        // name still returns the bare base.
        String url = "https://uatapi.finance-host.example/FileTransPoint/CloudMove/v1/";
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











}
