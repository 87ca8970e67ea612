/*
 * Holds the user's own photos as a list of PhotoModel under data, which stays null until filled.
 */
package com.dortelio.melover.home.entity;

import com.dortelio.melover.personal.model.PhotoModel;

import java.util.List;

/** The user's own photos. */
public class MyPhotoBean {
    private List<PhotoModel> data;

    public List<PhotoModel> getData() {
        return data;
    }
}
