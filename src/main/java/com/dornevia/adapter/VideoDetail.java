/*
 * Holds the title that PlusImageAdapter shows in a row; it is null until set.
 */
package com.dornevia.adapter;

/**
 * One video of the video list.
 */
public class VideoDetail {

    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
