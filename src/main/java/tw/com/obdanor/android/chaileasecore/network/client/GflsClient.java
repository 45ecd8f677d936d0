package tw.com.obdanor.android.chaileasecore.network.client;

import tw.com.obdanor.android.chaileasecore.login.UserProfile;
import tw.com.obdanor.android.chaileasecore.network.model.FuncItem;
import tw.com.obdanor.android.chaileasecore.network.params.FuncApiParams;

/**
 * Gets the user's function list ("GetFuncList"); the callback's data is a FuncItem[].
 */
public class GflsClient extends FuncApiClient {

    public GflsClient(FuncApiParams apiParams, UserProfile userProfile) {
        super(apiParams, null, userProfile);
        mClass = FuncItem[].class;
    }

    @Override
    public String getActName() {
        return "GetFuncList";
    }
}
