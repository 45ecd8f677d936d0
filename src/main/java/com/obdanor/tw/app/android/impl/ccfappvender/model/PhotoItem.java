/*
 * Describes one photo or file item: its path, name, size, MIME type, optional Bitmap, rotation,
 * selection flags and ids such as UUID and group id. An item is built empty, from a File, or from
 * a Parcel, and moves between Android components as a Parcelable. The Parcel constructor must read
 * fields in exactly the order writeToParcel writes them. Identity is the path alone, so
 * collections find an item by its path. String getters turn null into a default, and size and
 * extension fall back to the file on disk or to the name.
 */
package com.obdanor.tw.app.android.impl.ccfappvender.model;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.io.File;

public class PhotoItem implements Parcelable {

    private Bitmap  photo;
    private String  path;
    private boolean isCheck;
    private int     sequence;

    public String  FileName;
    public String  UUID;
    private String  groupId;
    private int     adapterPosition;
    private boolean noImage;
    private String  mimeType;
    /**
     * 0 means the size is not known yet; getFileSize then reads it from disk.
     */
    private long    FileSize = 0;
    private String  FileState;
    private String  fileExt;
    /**
     * Degrees; only the Parcel constructor and increaseRotateAngle change it, since there is no
     * setter.
     */
    private float   rotationAngle;
    private int     Type;
    private boolean isUpload;

    public PhotoItem() {
    }


    /**
     * Path, name and length are captured once here. File.length() gives 0 for a missing file,
     * which makes getFileSize look at the disk again later.
     */
    public PhotoItem(File file) {
        this.path = file.getPath();
        this.FileName = file.getName();
        FileSize = file.length();
    }

    /**
     * Reads in exactly the order writeToParcel writes. Adding or moving a field in one method but
     * not the other shifts every later value. Booleans travel as one byte, and any nonzero byte
     * means true.
     */
    protected PhotoItem(Parcel in) {
        photo = in.readParcelable(Bitmap.class.getClassLoader());
        path = in.readString();
        isCheck = in.readByte() != 0;
        sequence = in.readInt();
        FileName = in.readString();
        UUID = in.readString();
        groupId = in.readString();
        adapterPosition = in.readInt();
        noImage = in.readByte() != 0;
        mimeType = in.readString();
        FileSize = in.readLong();
        FileState = in.readString();
        fileExt = in.readString();
        rotationAngle = in.readFloat();
        Type = in.readInt();
        isUpload = in.readByte() != 0;
    }

    public static final Creator<PhotoItem> CREATOR = new Creator<PhotoItem>() {
        @Override
        public PhotoItem createFromParcel(Parcel in) {
            return new PhotoItem(in);
        }

        @Override
        public PhotoItem[] newArray(int size) {
            return new PhotoItem[size];
        }
    };

    /**
     * Adds a quarter turn and wraps at 360, so repeated calls from 0 cycle 0, 90, 180, 270, 0.
     */
    public void increaseRotateAngle() {
        rotationAngle = (rotationAngle + 90) % 360;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof PhotoItem)) {
            return false;
        }

        PhotoItem p = (PhotoItem) obj;
        return TextUtils.equals(this.path, p.path);
    }

    @Override
    public int hashCode() {
        return path == null ? 0 : path.hashCode();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(photo, flags);
        dest.writeString(path);
        dest.writeByte((byte) (isCheck ? 1 : 0));
        dest.writeInt(sequence);
        dest.writeString(FileName);
        dest.writeString(UUID);
        dest.writeString(groupId);
        dest.writeInt(adapterPosition);
        dest.writeByte((byte) (noImage ? 1 : 0));
        dest.writeString(mimeType);
        dest.writeLong(FileSize);
        dest.writeString(FileState);
        dest.writeString(fileExt);
        dest.writeFloat(rotationAngle);
        dest.writeInt(Type);
        dest.writeByte((byte) (isUpload ? 1 : 0));
    }


    public String getFileName() {
        return FileName == null ? "" : FileName;
    }

    public void setFileName(String fileName) {
        this.FileName = fileName;
    }

    public String getPath() {
        // Never returns null, which getFileSizeFormFile relies on when it builds a File.
        return TextUtils.isEmpty(path) ? "" : path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public Bitmap getPhoto() {
        return photo;
    }

    public void setPhoto(Bitmap photo) {
        this.photo = photo;
    }

    public int getSequence() {
        return sequence;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }


    public String getUUID() {
        return UUID == null ? "" : UUID;
    }

    public void setUUID(String UUID) {
        this.UUID = UUID;
    }

    public String getGroupId() {
        return groupId == null ? "" : groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public int getAdapterPosition() {
        return adapterPosition;
    }

    public void setAdapterPosition(int adapterPosition) {
        this.adapterPosition = adapterPosition;
    }

    public boolean isNoImage() {
        return noImage;
    }

    public void setNoImage(boolean noImage) {
        this.noImage = noImage;
    }

    public String getMimeType() {
        return mimeType == null ? "" : mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }


    public int getType() {
        return Type;
    }

    public void setType(int type) {
        this.Type = type;
    }

    public boolean isUpload() {
        return isUpload;
    }

    public void setUpload(boolean upload) {
        isUpload = upload;
    }

    /**
     * Takes the text after the first slash of the MIME type, so image/jpeg gives jpeg. With no
     * slash, indexOf gives -1 and the whole type comes back.
     */
    public String getExtension() {
        if (getMimeType().length() == 0) return "";
        String m = getMimeType();
        return m.substring(m.indexOf("/") + 1);
    }

    public long getFileSize() {
        // A stored 0 sends every call to the file at getPath(), so the value can change as the
        // file on disk changes.
        if (FileSize == 0) {
            return getFileSizeFormFile();
        }
        return FileSize;
    }

    public void setFileSize(long fileSize) {
        FileSize = fileSize;
    }

    public String getFileState() {
        // A null state is reported as the string 2.
        return FileState == null ? "2" : FileState;
    }

    public void setFileState(String fileState) {
        FileState = fileState;
    }

    public String getFileExt() {
        // An explicitly set extension wins; otherwise it is taken from the file name and keeps its
        // leading dot.
        return fileExt == null ? getFileExtFromName() : fileExt;
    }

    public void setFileExt(String fileExt) {
        this.fileExt = fileExt;
    }

    private String getFileExtFromName() {
        // The index comes from getFileName(), so a null name gives -1 and never reaches
        // FileName.substring. For photo.jpg the last dot is at 5, giving .jpg. A name starting
        // with its only dot, such as .hidden, fails index > 0 and gives an empty string.
        int index = getFileName().lastIndexOf('.');
        if (index > 0 && index < getFileName().length()) {
            return FileName.substring(index);
        } else {
            return "";
        }
    }

    public String getFileNameWithoutExt() {
        // Same dot search as getFileExtFromName: for archive.tar.gz the last dot is at 11, giving
        // archive.tar.
        int index = getFileName().lastIndexOf('.');
        if (index > 0 && index < getFileName().length()) {
            return FileName.substring(0, index);
        } else {
            return "";
        }
    }

    private long getFileSizeFormFile() {
        // new File(null) would throw NullPointerException, but getPath() never returns null.
        // File.length() returns 0 when nothing exists at that path.
        String filePath = getPath();
        File file = new File(filePath);
        return file.length();
    }

    public float getRotationAngle() {
        return rotationAngle;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }
}
