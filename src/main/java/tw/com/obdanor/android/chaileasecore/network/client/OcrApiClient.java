package tw.com.obdanor.android.chaileasecore.network.client;

import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import tw.com.obdanor.android.chaileasecore.network.params.OcrApiParams;

/**
 * Sends a picture to the OCR service: its JSON description with the picture as FileBinary; the
 * callback gets the reply's text, null when the call failed.
 */
public class OcrApiClient extends ApiClient {
    private final OcrApiParams mApiParams;

    public OcrApiClient(OcrApiParams apiParams) {
        this.mApiParams = apiParams;
    }

    @Override
    public void execute() {
        JsonObject body = new Gson().fromJson(mApiParams.toString(), JsonObject.class);
        body.add("FileBinary", new Gson().toJsonTree(mInputJsonModel));
        body.addProperty("Authorization", Base64.encodeToString(mApiParams.getHeaderInfo().getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP));
        mApiConnection.post(this, mApiParams.getOcrUrl(),
                RequestBody.create(MediaType.parse("application/json"), body.toString()));
    }

    @Override
    public String getActName() {
        return "OCR";
    }

    @Override
    public void generateApiParams() {
    }

    @Override
    public boolean validateAuthorization() {
        return true;
    }
}
