/*
 * Maps one row of the xUtils "book" table to a plain object: source URL and local path, title,
 * current chapter, cover image, two book identifiers, the owner's uuid, reading progress, source
 * and detail type, a shelf flag, a stored body result and two timestamps. The fields are public,
 * so code can read them directly or through the matching getters and setters. xUtils uses the
 * @Column names to build and fill the table.
 */
package com.example.threelibrary.database.shelf;

import com.example.threelibrary.util.TrStatic;
import com.jgl.baselibrary.model.BaseBean;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name="book")
public class Book extends BaseBean {
    /**
     * PATH_MD5 is the primary key with autoGen off, so the caller must fill path_md5 before
     * saving; the table generates no key of its own.
     */
    @Column(name="PATH_MD5",isId = true,autoGen = false)
    public String path_md5;
    @Column(name="URL")
    public String url;
    @Column(name = "TITLE")
    public String title;
    @Column(name = "CHAPTER")
    public String chapter;
    @Column(name = "IMG_URL")
    public String img_url;
    @Column(name = "BOOK_MID")
    public String book_mId;
    @Column(name = "BOOK_ID")
    public String book_id;

    @Column(name = "UUID")
    public String uuid;
    @Column(name = "PROGRESS")
    public int progress;
    @Column(name="PATH")
    public String path;
    @Column(name = "from_where")
    public int from_where;
    /**
     * detailType has a column but no getter or setter, so it is reached only through the public
     * field.
     */
    @Column(name="detailType")
    public String detailType;
    @Column(name="ON_SHELF")
    public int on_shelf;
    @Column(name = "BODY_RESULT")
    public String body_result;
    /**
     * Both timestamps start at the time the object is built, as whole seconds in an int, so a new
     * Book needs no explicit set. Nothing in this class moves updated_at forward on later changes;
     * callers use setUpdated_at for that.
     */
    @Column(name="UPDATED_AT")
    public int updated_at= TrStatic.getCurrentTimeSeconds();

    @Column(name="CREATED_AT")
    public int created_at= TrStatic.getCurrentTimeSeconds();

    public String getBody_result() {
        return body_result;
    }

    public String getBook_id() {
        return book_id;
    }

    public String getBook_mId() {
        return book_mId;
    }

    public String getChapter() {
        return chapter;
    }

    public int getCreated_at() {
        return created_at;
    }

    public int getFrom_where() {
        return from_where;
    }

    public String getImg_url() {
        return img_url;
    }

    public int getOn_shelf() {
        return on_shelf;
    }

    public String getPath() {
        return path;
    }

    public String getPath_md5() {
        return path_md5;
    }

    public int getProgress() {
        return progress;
    }

    public String getTitle() {
        return title;
    }

    public int getUpdated_at() {
        return updated_at;
    }

    public String getUrl() {
        return url;
    }

    public String getUuid() {
        return uuid;
    }

    public void setBody_result(String body_result) {
        this.body_result = body_result;
    }

    public void setBook_id(String book_id) {
        this.book_id = book_id;
    }

    public void setBook_mId(String book_mId) {
        this.book_mId = book_mId;
    }

    public void setChapter(String chapter) {
        this.chapter = chapter;
    }

    public void setCreated_at(int created_at) {
        this.created_at = created_at;
    }

    public void setFrom_where(int from_where) {
        this.from_where = from_where;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public void setOn_shelf(int on_shelf) {
        this.on_shelf = on_shelf;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setPath_md5(String path_md5) {
        this.path_md5 = path_md5;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdated_at(int updated_at) {
        this.updated_at = updated_at;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
