/*
 * Builds and sends one file upload and reports how it went. upload stores the file and calls
 * execute, which lets addParts add a subclass's parts, appends the token, the file's fields and
 * the file, and posts the body wrapped in CountingBody so that write progress reaches the
 * listener. The reply text comes back through onPostExecute, which turns it into a result and a
 * datum and posts success or failure through mainHandler. mListener is read only when those posted
 * tasks run, so setting or clearing it changes which callbacks are delivered.
 */
package tw.com.obdanor.android.chaileasecore.network.client;

import android.content.Context;

import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import tw.com.obdanor.android.chaileasecore.constant.CoreConstant;
import tw.com.obdanor.android.chaileasecore.info.AppInfo;
import tw.com.obdanor.android.chaileasecore.network.model.ApiResponse;
import tw.com.obdanor.android.chaileasecore.network.model.CFCUploadFile;
import tw.com.obdanor.android.chaileasecore.network.params.UploadApiParams;
import tw.com.obdanor.android.chaileasecore.security.CFCSecurity;

/**
 * Uploads one file: a multipart POST with the user's token (TOKEN, the RSA-encrypted upload
 * parameters), the file's FileUId, FileName and FileParams, and the file itself as the part File.
 * The reply is an ApiResponse whose Data is the server's id of the file. The listener hears the
 * progress, then success or failure, on the main thread.
 */
public class UploadApiClient extends ApiClient {
    protected final Context mContext;
    protected final UploadApiParams mApiParams;
    protected String uploadUrl;
    protected FileTransferListener mListener;
    private CFCUploadFile mFile;

    public UploadApiClient(Context context, UploadApiParams apiParams) {
        this.mContext = context;
        this.mApiParams = apiParams;
        this.uploadUrl = AppInfo.getInstance().getUPLOAD_SERVER_URL();
    }

    public void setFileTransferListener(FileTransferListener listener) {
        this.mListener = listener;
    }

    /**
     * execute reads mFile, so the file has to be stored here before the request is built.
     */
    public void upload(CFCUploadFile file) {
        this.mFile = file;
        execute();
    }

    @Override
    public void execute() {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // Runs before the fixed parts are added, so a subclass's parts come ahead of TOKEN and the
        // file's parts in the body.
        addParts(builder);
        // The parameters are turned into JSON with Gson, and that text is encrypted by CFCSecurity
        // before it becomes the TOKEN part.
        builder.addFormDataPart("TOKEN", CFCSecurity.getRSAEncryptionString(mContext, new Gson().toJson(mApiParams)))
                .addFormDataPart("FileUId", mFile.getFileUId())
                .addFormDataPart("FileName", mFile.getFileName())
                .addFormDataPart("FileParams", mFile.getFileParams())
                .addFormDataPart("File", mFile.getFileName(),
                        RequestBody.create(MediaType.parse("application/octet-stream"), new File(mFile.getFilePath())));
        // The File part is read from disk when the body is written, and CountingBody counts those
        // writes.
        mApiConnection.post(this, uploadUrl, new CountingBody(builder.build()));
    }

    /**
     * Adds the parts a kind of upload sends besides the file's.
     */
    protected void addParts(MultipartBody.Builder builder) {
    }

    @Override
    public void onPostExecute(String responseStr) {
        ApiResponse response = null;
        try {
            response = responseStr == null ? null : new Gson().fromJson(responseStr, ApiResponse.class);
        } catch (RuntimeException e) {
            response = null;
        }
        // A null reply text gets the unreachable-network code. Text that fails to parse, or that
        // has no Result, gets the parsing-failed code. A parsed Result is used as it is.
        final ApiResponse.ApiResult result = response == null || response.Result == null
                ? new ApiResponse.ApiResult(responseStr == null ? CoreConstant.NETWORK_ERROR_INTERNET_NOT_REACHABLE
                : CoreConstant.NETWORK_ERROR_PARSING_RESPONSE_DATA_FAILED)
                : response.Result;
        // A success code with no Data element is still reported as a failure.
        final boolean success = result.ReturnCode == CoreConstant.API_RETURN_CODE_SUCCESS && response.Data != null;
        // On success the listener gets the server's id for the file, and on failure it gets the
        // local FileUId, so it can tell which upload failed.
        final Object data = success ? response.Data.getAsString() : mFile.getFileUId();
        // The reply can arrive off the main thread, so the listener is called from mainHandler.
        mainHandler.post(() -> {
            if (mListener == null) {
                return;
            }
            if (success) {
                mListener.onTransferSuccess(result, data);
            } else {
                mListener.onTransferFail(result, data);
            }
        });
    }

    @Override
    public String getActName() {
        return CoreConstant.UPLOAD;
    }

    @Override
    public void generateApiParams() {
    }

    @Override
    public boolean validateAuthorization() {
        return mApiParams.VERIFY_CODE != null;
    }

    /**
     * Tells the listener the percent of the body written so far.
     */
    private class CountingBody extends RequestBody {
        private final RequestBody body;
        /**
         * Starts at -1 so that the first write always reports, even at 0 percent.
         */
        private int lastPercent = -1;

        CountingBody(RequestBody body) {
            this.body = body;
        }

        @Override
        public MediaType contentType() {
            return body.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return body.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            final long total = contentLength();
            BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
                long written;

                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    super.write(source, byteCount);
                    written += byteCount;
                    // For example, a total of 4,000 bytes with 1,000 written gives 1,000 * 100 /
                    // 4,000 = 25. The multiplication is done in long, and an unknown or zero
                    // length reports 0.
                    int percent = total > 0 ? (int) (written * 100 / total) : 0;
                    // Only a change of whole percent posts an update, so many small writes within
                    // one percent add no work on the main thread.
                    if (percent != lastPercent) {
                        lastPercent = percent;
                        mainHandler.post(() -> {
                            if (mListener != null) {
                                mListener.onProgressUpdate(percent);
                            }
                        });
                    }
                }
            });
            body.writeTo(counting);
            // The buffered sink keeps the last bytes until it is flushed. Without this, the tail
            // of the body and the final percent would never reach the real sink.
            counting.flush();
        }
    }
}
