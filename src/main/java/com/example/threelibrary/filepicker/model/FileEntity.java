/*
 * Holds one file-list entry (code, name, path, parent path, extra text, remark, selection flag,
 * type and File) and lets it cross an Android Parcel. Two entries count as equal when their paths
 * match, and the hash follows the same rule. Parceling writes code, name, path, parentPath, extra
 * and remark in that order, and the Parcel constructor reads them back in that order. fileType,
 * file and selected are not written, so an unparceled entry has them as null, null and false.
 */
package com.example.threelibrary.filepicker.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;

public class FileEntity implements Parcelable {
    private int code;
    private FileType fileType;   //文件类型
    private String name;
    private String path;
    private String parentPath;
    private File file;          //文件
    private String extra;       //文件额外信息
    private String remark;
    private boolean selected;

    public void setFileType(FileType fileType) {
        this.fileType = fileType;
    }

    public void setParentPath(String parentPath) {
        this.parentPath = parentPath;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public File getFile() {
        return file;
    }

    public FileType getFileType() {
        return fileType;
    }

    /**
     * Builds a name-based entry; file and fileType stay null and selected stays false.
     */
    public FileEntity(int code, String name, String path) {
        this.code = code;
        this.name = name;
        this.path = path;
    }


    /**
     * Builds a File-backed entry; code stays 0 and name stays null.
     */
    public FileEntity(String path, File file, boolean isSelected) {
        this.path = path;
        this.file = file;
        this.selected = isSelected;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof FileEntity)) {
            return false;
        }

        FileEntity another = (FileEntity) obj;
        // Only path decides equality, so two entries with the same path but different selection
        // states are equal; the receiver's path must be non-null for this call.
        return this.path.equals(another.path);
    }

    @Override
    public int hashCode() {
        // Follows equals by hashing the path alone; a null path gives 0, so such entries can still
        // go into hash sets.
        return path == null ? 0 : path.hashCode();
    }

    public String getParentPath() {
        return parentPath;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public String getExtra() {
        return extra;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * Reads must keep exactly the order used in writeToParcel, or every later field would shift
     * into the wrong member.
     */
    protected FileEntity(Parcel in) {
        code = in.readInt();
        name = in.readString();
        path = in.readString();
        parentPath = in.readString();
        extra = in.readString();
        remark = in.readString();
    }

    public static final Creator<FileEntity> CREATOR = new Creator<FileEntity>() {
        @Override
        public FileEntity createFromParcel(Parcel in) {
            return new FileEntity(in);
        }

        @Override
        public FileEntity[] newArray(int size) {
            return new FileEntity[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Write order here is the contract the Parcel constructor reads against.
        parcel.writeInt(code);
        parcel.writeString(name);
        parcel.writeString(path);
        parcel.writeString(parentPath);
        parcel.writeString(extra);
        parcel.writeString(remark);
    }
}
