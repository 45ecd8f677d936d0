package tw.com.obdanor.android.chaileasecore.network.model;

/**
 * A file to upload: its id, name, parameters and local path.
 */
public interface CFCUploadFile {
    String getFileUId();

    String getFileName();

    String getFileParams();

    String getFilePath();

    String getUUID();

    void setUUID(String uuid);
}
