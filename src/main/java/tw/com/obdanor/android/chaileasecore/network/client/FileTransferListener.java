package tw.com.obdanor.android.chaileasecore.network.client;

import tw.com.obdanor.android.chaileasecore.network.model.ApiResponse;

/**
 * Follows one file transfer, on the main thread: its progress in percent, then success with the
 * server's file id, or failure.
 */
public interface FileTransferListener {
    void onTransferSuccess(ApiResponse.ApiResult result, Object data);

    void onProgressUpdate(int progress);

    void onTransferFail(ApiResponse.ApiResult result, Object data);
}
