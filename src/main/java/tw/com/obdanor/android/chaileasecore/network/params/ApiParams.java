package tw.com.obdanor.android.chaileasecore.network.params;

/**
 * Base of the request bodies: a subclass's fields are what is sent, so this class holds none.
 */
public abstract class ApiParams {
    public abstract void setAPI_INPUT_JSON(String apiInputJson);

    public abstract String getApiName();
}
