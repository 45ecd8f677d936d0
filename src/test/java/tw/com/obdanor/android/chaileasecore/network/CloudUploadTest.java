/*
 * Calls the cloud upload client directly, with no screen involved. upload() gets the UPLOAD_E
 * client from ApiFactory, sets its system ID, token and a listener that records each callback as a
 * string in events, starts the upload and waits for a success or fail entry. The test signs in,
 * writes a 20000-byte file and expects full progress and a 32-character hex ID, then clears events
 * and expects a failure with code 1002 when a different token is used.
 */
package tw.com.obdanor.android.chaileasecore.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.obdanor.tw.app.android.ccfappvender.AppTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import tw.com.obdanor.android.chaileasecore.network.client.CloudUploadApiClient;
import tw.com.obdanor.android.chaileasecore.network.client.FileTransferListener;
import tw.com.obdanor.android.chaileasecore.network.factory.ApiFactory;
import tw.com.obdanor.android.chaileasecore.network.model.ApiResponse;
import tw.com.obdanor.android.chaileasecore.network.model.CFCUploadFile;

/** The cloud upload the photo jobs rest on: a file and the member's token, in the form the stand-in checks. */
public class CloudUploadTest extends AppTest {

    /**
     * Shared by both uploads in the test, so it is cleared between them; otherwise the second
     * check could read the first upload's entries.
     */
    private final List<String> events = new ArrayList<>();

    private void upload(String token, File file) {
        // The cast assumes the UPLOAD_E key yields a CloudUploadApiClient; any other client type
        // throws ClassCastException here.
        CloudUploadApiClient client = (CloudUploadApiClient) ApiFactory.getInstance(RuntimeEnvironment.getApplication()).getApiClient("UPLOAD_E");
        client.setSysId("CCFAPP_VENDER_V2");
        client.setToken(token);
        client.setFileTransferListener(new FileTransferListener() {
            @Override
            public void onTransferSuccess(ApiResponse.ApiResult result, Object data) {
                events.add("success " + data);
            }

            @Override
            public void onProgressUpdate(int progress) {
                events.add("progress " + progress);
            }

            @Override
            public void onTransferFail(ApiResponse.ApiResult result, Object data) {
                events.add("fail " + result.ReturnCode + " " + data);
            }
        });
        // The file UID "photo1" is what the fail callback reports as its data.
        client.upload(new CFCUploadFile() {
            public String getFileUId() { return "photo1"; }
            public String getFileName() { return file.getName(); }
            public String getFileParams() { return "TestParams"; }
            public String getFilePath() { return file.getPath(); }
            public String getUUID() { return null; }
            public void setUUID(String uuid) { }
        });
        // Progress entries alone do not end the wait; only a success or fail entry does.
        until(() -> events.stream().anyMatch(e -> e.startsWith("success") || e.startsWith("fail")));
    }

    @Test
    public void uploadReportsProgressAndTheFileIdOrAFailure() throws Exception {
        signIn("A123", "0912345678", "abc123");
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "photo1.jpg");
        Files.write(file.toPath(), new byte[20000]);

        upload("YOUR_UPLOAD_TOKEN", file);
        assertTrue(events.toString(), events.contains("progress 100"));
        String last = events.get(events.size() - 1);
        // Success data must be exactly 32 lower-case hex characters.
        assertTrue(last, last.matches("success [0-9a-f]{32}"));

        events.clear();
        upload("NOT_THE_TOKEN", file);
        // The fail entry is built as "fail", the return code and the data, so this expects code
        // 1002 and the file UID.
        assertEquals("fail 1002 photo1", events.get(events.size() - 1));
    }
}
