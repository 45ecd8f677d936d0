/*
 * Keeps one factory per process and creates it lazily on the first getInstance. That call loads
 * AppInfo, picks the test or production class by the manifest name, builds it through its
 * no-argument constructor, runs init and only then stores it. Later calls return the stored
 * factory whatever context they pass.
 */
package tw.com.obdanor.android.chaileasecore.network.factory;

import android.content.Context;

import tw.com.obdanor.android.chaileasecore.constant.CoreConstant;
import tw.com.obdanor.android.chaileasecore.info.AppInfo;
import tw.com.obdanor.android.chaileasecore.network.client.ApiClient;
import tw.com.obdanor.android.chaileasecore.utility.log.CFCLog;

/**
 * Makes the core's clients. One instance per process, of the factory the manifest's
 * API_FACTORY_NAME names (ProdApiFactory unless it says TestApiFactory).
 */
public abstract class ApiFactory {
    private static ApiFactory instance;

    /**
     * synchronized, so that concurrent first calls create and init only one factory.
     */
    public static synchronized ApiFactory getInstance(Context context) {
        if (instance == null) {
            AppInfo.loadAppInfo(context);
            String name = CoreConstant.TEST_API_FACTORY.equals(AppInfo.getInstance().getAPI_FACTORY_NAME())
                    ? CoreConstant.TEST_API_FACTORY_FULL_CLASS_NAME : CoreConstant.PROD_API_FACTORY_FULL_CLASS_NAME;
            try {
                ApiFactory factory = (ApiFactory) Class.forName(name).getDeclaredConstructor().newInstance();
                factory.init(context);
                // Set only after init, so if init throws, instance stays null and the next call
                // tries again.
                instance = factory;
            } catch (ReflectiveOperationException e) {
                CFCLog.error("Finance_Core", "getInstance", "can not create " + name, e);
                // A missing class or constructor is fatal: it is logged and then rethrown as an
                // unchecked exception.
                throw new IllegalStateException(e);
            }
        }
        return instance;
    }

    public abstract void init(Context context);

    public abstract void loadHttpConfig();

    public abstract ApiClient getApiClient(String request);
}
