package com.example.threelibrary.model;

import java.io.Serializable;
import java.util.List;

/**
 * The pictures added on one day, under the title of that day.
 */
public class RecentPhoto implements Serializable {
    public List<Photo> photoList;
    public String title;

    public List<Photo> getPhotoList() {
        return photoList;
    }

    public String getTitle() {
        return title;
    }
}
