package com.example.threelibrary.database.down;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.arialyy.aria.core.download.DownloadEntity;
import com.example.threelibrary.util.TrStatic;

import java.io.Serializable;

/**
 * One row of the Room table downfile: a file queued or fetched by the download service, keyed
 * by mid. Both timestamps are whole seconds taken when the object is constructed, as in History.
 * selected (the tick of the list screens) and downloadEntity (the Aria task state) only live in
 * memory.
 */
@Entity(tableName = "downfile")
public class DownFile implements Serializable {
    @PrimaryKey
    @NonNull
    private String mid;

    private String title;
    public String path;
    public String cateGory;
    public String coverImg;
    public String fileSize;
    public long taskId;
    public String summary;
    public String apiResult;
    public String duration;
    public String url;
    public String fromWhere;
    public Integer status;
    public String yuliu1;
    public String yuliu2;
    public String yuliu3;
    public String yuliu4;
    public String uuid;
    public Integer fileType;
    public String parentMId;
    public String parentName;
    public String detailType;
    public String percent;
    public int vIndex;
    public String logoListStr;
    public String videoAdUrl;
    public String m3u8Content;
    public String m3u8Http;
    public Integer m3u8Type;
    public Integer fun;
    public String m3u8Tihuan;
    public Integer updated_at = TrStatic.getCurrentTimeSeconds();
    public Integer created_at = TrStatic.getCurrentTimeSeconds();
    public boolean ok;
    public int valueInt;
    public int valueString;
    @Ignore
    public boolean selected;

    @Ignore
    public transient DownloadEntity downloadEntity;

    public void setApiResult(String apiResult) {
        this.apiResult = apiResult;
    }

    public String getCateGory() {
        return cateGory;
    }

    public void setCateGory(String cateGory) {
        this.cateGory = cateGory;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public String getDetailType() {
        return detailType;
    }

    public void setDetailType(String detailType) {
        this.detailType = detailType;
    }

    public DownloadEntity getDownloadEntity() {
        return downloadEntity;
    }

    public void setDownloadEntity(DownloadEntity downloadEntity) {
        this.downloadEntity = downloadEntity;
    }

    public String getFileSize() {
        return fileSize;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public Integer getFileType() {
        return fileType;
    }

    public void setFileType(Integer fileType) {
        this.fileType = fileType;
    }

    public String getFromWhere() {
        return fromWhere;
    }

    public void setFromWhere(String fromWhere) {
        this.fromWhere = fromWhere;
    }

    public Integer getFun() {
        return fun;
    }

    public void setFun(Integer fun) {
        this.fun = fun;
    }

    public String getLogoListStr() {
        return logoListStr;
    }

    public void setLogoListStr(String logoListStr) {
        this.logoListStr = logoListStr;
    }

    public String getM3u8Content() {
        return m3u8Content;
    }

    public void setM3u8Content(String m3u8Content) {
        this.m3u8Content = m3u8Content;
    }

    public String getM3u8Http() {
        return m3u8Http;
    }

    public void setM3u8Http(String m3u8Http) {
        this.m3u8Http = m3u8Http;
    }

    public String getM3u8Tihuan() {
        return m3u8Tihuan;
    }

    public void setM3u8Tihuan(String m3u8Tihuan) {
        this.m3u8Tihuan = m3u8Tihuan;
    }

    public Integer getM3u8Type() {
        return m3u8Type;
    }

    public void setM3u8Type(Integer m3u8Type) {
        this.m3u8Type = m3u8Type;
    }

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public String getParentMId() {
        return parentMId;
    }

    public void setParentMId(String parentMId) {
        this.parentMId = parentMId;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getPercent() {
        return percent;
    }

    public void setPercent(String percent) {
        this.percent = percent;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public long getTaskId() {
        return taskId;
    }

    public void setTaskId(long taskId) {
        this.taskId = taskId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public int getvIndex() {
        return vIndex;
    }

    public String getVideoAdUrl() {
        return videoAdUrl;
    }

    public void setVideoAdUrl(String videoAdUrl) {
        this.videoAdUrl = videoAdUrl;
    }
}
