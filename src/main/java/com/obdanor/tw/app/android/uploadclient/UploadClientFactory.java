/*
 * Holds the upload service settings and performs its three calls: a per-file upload check, the
 * file upload itself, and a group-ready notice. One instance is shared through static getInstance
 * methods; the first call creates it, by reflection when a class name is given, and runs init,
 * which loads paths and the host config. Each call first checks that the client's API info matches
 * the one it serves, builds an encrypted token from the client, posts with a fresh OkHttp agent,
 * and maps the reply to an UploadResultInfo, using RESULT_CODE_FAILURE when the status is not 200
 * or the body does not parse.
 */
package com.obdanor.tw.app.android.uploadclient;

import android.content.Context;

import com.obdanor.tw.app.android.apiclient.config.APIRes;
import com.obdanor.tw.app.android.core.APPInfo;
import com.obdanor.tw.app.android.core.DeviceInfo;
import com.obdanor.tw.app.android.core.EncryptForCallAPI;
import com.obdanor.tw.app.android.httpclient.Config;
import com.obdanor.tw.app.android.httpclient.HttpClientAgent;
import com.obdanor.tw.app.android.httpclient.IHttpResponseHandler;
import com.obdanor.tw.app.android.httpclient.IRequestParams;
import com.obdanor.tw.app.android.httpclient.okhttp.HttpRequestParameter;
import com.obdanor.tw.app.android.httpclient.okhttp.HttpResponseHandler;
import com.obdanor.tw.app.android.httpclient.okhttp.OKHttpClientAgent;
import com.obdanor.tw.app.android.httpclient.okhttp.ProgressedHttpResponseHandler;
import com.obdanor.tw.app.android.json.gson.GsonUtils;
import com.obdanor.tw.app.android.uploadclient.config.UploadAPIInfo;
import com.obdanor.tw.app.android.utils.LogUtility;
import com.google.gson.Gson;

import java.lang.reflect.InvocationTargetException;

import org.apache.commons.lang3.StringUtils;

public class UploadClientFactory {
    /**
     * Form field names sent with requests; the token field carries the encrypted UploadToken.
     */
    public static final String UPLOAD_PARAM_TOKEN = "TOKEN";
    public static final String UPLOAD_PARAM_GROUP_ID = "GROUP_ID";
    public static final String UPLOAD_PARAM_FILE_U_ID = "FILE_U_ID";
    public static final String UPLOAD_PARAM_APP_FILE_NAME = "APP_FILE_NAME";
    public static final String UPLOAD_PARAM_FILE_PARAM = "FILE_PARAM";
    public static final String LOG_TAG = "UploadClient";
    /**
     * Resource file from which the three API definitions are read, looked up by the API codes
     * below.
     */
    public static final String API_RES_UPLOAD = "api_res_upload.json";
    public static final String API_CODE_CHECK_UPLOAD = "CheckUpload";
    public static final String API_CODE_UPLOAD = "Upload";
    public static final String API_CODE_GROUP_READY = "GroupReady";
    // Singleton
    private static UploadClientFactory instance;
    /**
     * Read once in the constructor; checkUpload, upload and uploadGroupReady accept a client only
     * if its API info equals the matching one.
     */
    public final UploadAPIInfo CHECK_UPLOAD;
    public final UploadAPIInfo UPLOAD;
    public final UploadAPIInfo GROUP_READY;
    /**
     * Stays null until loadConfigs runs, and init checks it to avoid loading twice.
     */
    protected Config hostConfig;

    //////////////////////////////////////////////////////////////////
    protected String mAPP_ID;
    protected String mAPP_DEVICE_ID;
    protected String mUPLOAD_HOST;
    protected String SERVICE_PATH_PREUPLOAD;
    protected String SERVICE_PATH_CHECK_UPLOAD;
    protected String SERVICE_PATH_UPLOAD;
    protected String SERVICE_PATH_GROUP_READY;
    protected String PARAM_NAME_UPLOAD_FILE;
    protected int mWriteTimeout;
    protected int mReadTimeout;

    //////////////////////////////////////////////////////////////
    protected UploadClientFactory(Context context) {
        CHECK_UPLOAD = new UploadAPIInfo(APIRes.getInstance(context, API_RES_UPLOAD).getAPIInfo(API_RES_UPLOAD, API_CODE_CHECK_UPLOAD));
        UPLOAD = new UploadAPIInfo(APIRes.getInstance(context).getAPIInfo(API_RES_UPLOAD, API_CODE_UPLOAD));
        GROUP_READY = new UploadAPIInfo(APIRes.getInstance(context).getAPIInfo(API_RES_UPLOAD, API_CODE_GROUP_READY));
    }

    public static UploadClientFactory getInstance(Context context, String impl) {
        // Only the first call with a null instance creates it; later calls return the existing one
        // and ignore impl.
        if (instance == null) {
            createFactory(context, impl);
        }
        return instance;
    }

    public static UploadClientFactory getInstance(Context context, Class<? extends UploadClientFactory> clazz) {
        if (instance == null) {
            // The class's fully qualified name goes through the same reflective path as the string
            // form.
            String impl = clazz.getName();
            createFactory(context, impl);
        }
        return instance;
    }

    //////////////////////////////////////////////////////////////

    /**
     * Use default implement. {@link UploadClientFactory#getInstance(Context, String)}
     *
     * @param context context
     * @return instance
     */
    public static UploadClientFactory getInstance(Context context) {
        if (instance == null) {
            // When no instance exists, this builds the base class directly, without the reflection
            // in createFactory.
            instance = new UploadClientFactory(context);
            instance.init(context);
        }
        return instance;
    }

    private static void createFactory(Context context, String impl) {
        // App info and the API resources are fetched before the factory is built, since its
        // constructor and init read from them.
        APPInfo.getAppInfo(context);

        // A blank class name selects the base factory.
        if (StringUtils.isBlank(impl)) {
            impl = null;
        }
        try {
            APIRes.getInstance(context);
            if (impl != null) {
                try {
                    // A subclass is built through its public Context constructor; without one, its
                    // public no-argument constructor is used instead.
                    instance = (UploadClientFactory) Class.forName(impl).getConstructor(Context.class).newInstance(context);
                } catch (NoSuchMethodException e) {
                    LogUtility.warn(UploadClientFactory.class, "createFactory", "can not create ApiClientFactory because " + impl + " without constructor with Context", e);
                    instance = (UploadClientFactory) Class.forName(impl).newInstance();
                }
            } else {
                instance = new UploadClientFactory(context);
            }

            // Init runs only after construction succeeds; on any exception caught below the error
            // is logged and instance stays null, so getInstance returns null.
            if (instance != null)
                instance.init(context);

            LogUtility.info(UploadClientFactory.class, "createFactory", "init ApiClientFactory finishing impl:" + impl);
        } catch (ClassNotFoundException classNotFoundException) {
            LogUtility.error(UploadClientFactory.class, "createFactory", "can not load ApiClientFactory Class by " + impl, classNotFoundException);
        } catch (InstantiationException ie) {
            LogUtility.error(UploadClientFactory.class, "createFactory", "can not create ApiClientFactory as " + impl, ie);
        } catch (IllegalAccessException iae) {
            LogUtility.error(UploadClientFactory.class, "createFactory", "can not create ApiClientFactory because " + impl + " without stand constructor", iae);
        } catch (InvocationTargetException e) {
            LogUtility.error(UploadClientFactory.class, "createFactory", "can not create ApiClientFactory because " + impl + " create by constructor with Context failure", e);
        }
    }

    public static UploadAPIInfo CHECK_UPLOAD() {
        // These static accessors read the shared instance, so a getInstance call must come first.
        return instance.CHECK_UPLOAD;
    }

    public static UploadAPIInfo UPLOAD() {
        return instance.UPLOAD;
    }

    public static UploadAPIInfo GROUP_READY() {
        return instance.GROUP_READY;
    }

    //////////////////////////////////////////////////////////////////

    protected void init(Context context) {
        // hostConfig doubles as the loaded flag, so a second init leaves every value as it was.
        if (hostConfig == null) {
            APPInfo appInfo = APPInfo.getAppInfo(context);
            mAPP_ID = appInfo.getAPP_ID();
            mAPP_DEVICE_ID = DeviceInfo.getDEVICE_ID();
            loadConfigs();
        }
    }

    protected void loadConfigs() {
        SERVICE_PATH_PREUPLOAD = "/SetUpload/PreUpload";
        SERVICE_PATH_CHECK_UPLOAD = "/SetUpload/CheckUpload";
        SERVICE_PATH_UPLOAD = "/SetUpload/Upload";
        SERVICE_PATH_GROUP_READY = "/SetUpload/GroupReady";
        PARAM_NAME_UPLOAD_FILE = "FILE";
        // The host and both timeouts are read here as they stand, so they must be in place before
        // this runs.
        hostConfig = new Config(mUPLOAD_HOST, 80, 443, false, mReadTimeout, mWriteTimeout);
    }

    protected UploadToken createAPIToken(UploadClient uploadClient) {
        // Fields come from the factory's init values and from the client's request, so init must
        // have run.
        UploadToken uploadToken = new UploadToken();
        uploadToken.APP_ID = mAPP_ID;
        uploadToken.DEVICE_REF_ID = mAPP_DEVICE_ID;
        uploadToken.LOGIN_ID = uploadClient.getLOGIN_ID();
        uploadToken.VERIFY_CODE = uploadClient.getRequestParam().getUserProfile().getVerifyCode();
        uploadToken.API_ID = uploadClient.getAPI_ID();
        return uploadToken;
    }

    protected String encryptToken(UploadToken uploadToken) {
        // The token is turned into the encrypted string sent as the TOKEN field.
        return EncryptForCallAPI.API_INPUT_JSON(uploadToken, null);
    }

    protected IRequestParams createCheckUploadParameters(String encryptToken, String groupId, String fileUId) {
        HttpRequestParameter parameters = new HttpRequestParameter();
        parameters.putStringParam(UPLOAD_PARAM_TOKEN, encryptToken);
        parameters.putStringParam(UPLOAD_PARAM_GROUP_ID, groupId);
        parameters.putStringParam(UPLOAD_PARAM_FILE_U_ID, fileUId);
        return parameters;
    }

    // The upload API gets no default handler; upload() supplies a progress handler instead
    protected IHttpResponseHandler createResponseHandler(UploadClient uploadClient) {
        if (UPLOAD.equals(uploadClient.getApiInfo()))
            return null;
        // Every other API gets a new handler per request, since each one keeps its own status code
        // and content.
        return new HttpResponseHandler();
    }

    public UploadAPIInfo getUploadClien(String API_CODE) {
        return getUploadClien(null, API_CODE);
    }

    public UploadAPIInfo getUploadClien(Context context, String API_CODE) {
        // Builds a new definition for any API code in the upload resource file.
        return new UploadAPIInfo(APIRes.getInstance(context, API_RES_UPLOAD).getAPIInfo(API_RES_UPLOAD, API_CODE));
    }

    public UploadResultInfo[] checkUpload(CheckUploadClient uploadClient, String groupId, String... fileIds) {
        // A client configured for another API gets null, and no request is made.
        if (CHECK_UPLOAD.equals(uploadClient.getApiInfo())) {
            // Slots are sized to fileIds before any request; with no ids the array is empty and
            // doPostExecute is never called.
            UploadResultInfo[] uploadResultInfo = uploadClient.initResInfos(fileIds);
            OKHttpClientAgent httpClientAgent = new OKHttpClientAgent(hostConfig);
            // One agent and one token serve every file in the batch.
            String encryptToken = encryptToken(createAPIToken(uploadClient));
            Gson gson = new Gson();
            for (String fileId : fileIds) {
                IHttpResponseHandler responseHandler = createResponseHandler(uploadClient);
                // Each file is posted on its own, and its status is read from the handler right
                // after doPost returns.
                httpClientAgent.doPost(SERVICE_PATH_CHECK_UPLOAD, createCheckUploadParameters(encryptToken, groupId, fileId), responseHandler);
                UploadResultInfo rs;
                if (responseHandler.getStatusCode() == 200) {
                    // Parses into plain UploadResultInfo rather than through the client's
                    // parseApiResult, so fields of a custom result class are not filled here.
                    rs = gson.fromJson(responseHandler.getResponseContent(), UploadResultInfo.class);
                    if (rs == null) {
                        rs = new UploadResultInfo();
                        rs.RESULT_CODE = UploadResultInfo.RESULT_CODE_FAILURE;
                    }
                    rs.STATUS_CODE = responseHandler.getStatusCode();
                } else {
                    rs = new UploadResultInfo();
                    rs.RESULT_CODE = UploadResultInfo.RESULT_CODE_FAILURE;
                    rs.STATUS_CODE = responseHandler.getStatusCode();
                }
                // Filling the slot by file id pushes progress and, at the last file, the client's
                // doPostExecute.
                uploadClient.setResultInfo(fileId, rs);
            }
            // The returned array is the one the client holds, filled in place.
            return uploadResultInfo;
        }
        return null;
    }

    public UploadResultInfo upload(UploadClient uploadClient, UploadFile uploadFile) {
        if (UPLOAD.equals(uploadClient.getApiInfo())) {
            GsonUtils gsonUtils = GsonUtils.genGsonUtils(GsonUtils.EXPOSE_STRATEGY_SERIALIZE, null);
            OKHttpClientAgent httpClientAgent = new OKHttpClientAgent(hostConfig);
            String encryptToken = encryptToken(createAPIToken(uploadClient));
            HttpRequestParameter parameters = new HttpRequestParameter();
            parameters.putStringParam(UPLOAD_PARAM_TOKEN, encryptToken);
            parameters.putStringParam(UPLOAD_PARAM_GROUP_ID, uploadFile.mFileInfo.GROUP_ID);
            parameters.putStringParam(UPLOAD_PARAM_FILE_U_ID, uploadFile.mFileInfo.FILE_ID);
            parameters.putStringParam(UPLOAD_PARAM_APP_FILE_NAME, uploadFile.getFileName());
            parameters.putStringParam(UPLOAD_PARAM_FILE_PARAM, gsonUtils.toJsonString(uploadFile.mFileInfo.FILE_PARAM));
            // The returned result is this object, which the callbacks below update in place
            // through copy and setProgress.
            final UploadResultInfo rs = new UploadResultInfo();
            final IHttpResponseHandler handler = createResponseHandler(uploadClient);
            IHttpResponseHandler responseHandler = handler;

            // Only the handler built here routes completion and progress to the client; a non-null
            // handler from an override is used as is, and then rs stays at its defaults.
            if (handler == null) {
                responseHandler = new ProgressedHttpResponseHandler() {
                    @Override
                    protected void doSuccess() {
                        // The reply body goes through the client's parseApiResult; a null result
                        // becomes RESULT_CODE_FAILURE, and the HTTP status is kept in every case.
                        UploadResultInfo info = uploadClient.parseApiResult(null, content);
                        if (info == null) {
                            info = new UploadResultInfo();
                            info.RESULT_CODE = UploadResultInfo.RESULT_CODE_FAILURE;
                        }
                        info.STATUS_CODE = getStatusCode();
                        // copy moves only result code, status code and upload state, so progress
                        // fields on rs are kept.
                        rs.copy(info);
                        uploadClient.doPostExecute(rs);
                    }

                    @Override
                    protected void doFailure() {
                        // A failed request reports RESULT_CODE_FAILURE with whatever status the
                        // handler holds.
                        UploadResultInfo info = new UploadResultInfo();
                        info.RESULT_CODE = UploadResultInfo.RESULT_CODE_FAILURE;
                        info.STATUS_CODE = getStatusCode();
                        rs.copy(info);
                        uploadClient.doPostExecute(rs);
                    }

                    @Override
                    public void pushProgress() {
                        // Each progress push is forwarded to the client and mirrored on rs.
                        uploadClient.doProgressUpdate(getProgress());
                        rs.setProgress(getProgress());
                    }
                };
            }
            // The file is sent under the field name PARAM_NAME_UPLOAD_FILE together with the
            // string fields above.
            httpClientAgent.upload(SERVICE_PATH_UPLOAD, parameters, responseHandler, HttpClientAgent.UPLOAD_TYPE.FILE, PARAM_NAME_UPLOAD_FILE, uploadFile);
            return rs;
        }
        return null;
    }

    public UploadResultInfo uploadGroupReady(UploadClient uploadClient) {
        if (GROUP_READY.equals(uploadClient.getApiInfo())) {
            OKHttpClientAgent httpClientAgent = new OKHttpClientAgent(hostConfig);
            String encryptToken = encryptToken(createAPIToken(uploadClient));
            HttpRequestParameter parameters = new HttpRequestParameter();
            parameters.putStringParam(UPLOAD_PARAM_TOKEN, encryptToken);
            // The group id comes from the client's UploadParameter, not from a file.
            parameters.putStringParam(UPLOAD_PARAM_GROUP_ID, uploadClient.getRequestParam().GROUP_ID);
            IHttpResponseHandler responseHandler = createResponseHandler(uploadClient);
            httpClientAgent.doPost(SERVICE_PATH_GROUP_READY, parameters, responseHandler);
            UploadResultInfo rs;
            // Unlike checkUpload, a 200 reply is parsed through the client's parseApiResult, so
            // its result class applies; an unparsable body or any other status yields
            // RESULT_CODE_FAILURE.
            if(responseHandler.getStatusCode() == 200){
                rs = uploadClient.parseApiResult(null, responseHandler.getResponseContent());
                if (rs == null) {
                    rs = new UploadResultInfo();
                    rs.RESULT_CODE = UploadResultInfo.RESULT_CODE_FAILURE;
                }
                rs.STATUS_CODE = responseHandler.getStatusCode();
            }else{
                rs = new UploadResultInfo();
                rs.RESULT_CODE = UploadResultInfo.RESULT_CODE_FAILURE;
                rs.STATUS_CODE = responseHandler.getStatusCode();
            }
            return rs;
        }
        return null;
    }
}
