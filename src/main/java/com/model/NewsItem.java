/*
 * Holds one news entry as String fields plus an in-memory Bitmap, each with a plain getter and
 * setter and no validation. The strings survive Java serialization but the Bitmap does not. A copy
 * read back from a stream therefore has its text and links but no picture until setImage_Bitmap is
 * called again.
 */
package com.model;

import android.graphics.Bitmap;

import java.io.Serializable;

public class NewsItem implements Serializable {
    private String news_Title;
    /**
     * newsUrlLink and url are separate fields; setting one never changes the other.
     */
    private String news_Details, date, newsUrlLink, url;
    private String news_catagory;
    private String news_id, image_Link;
    private String video_Link;
    /**
     * Kept apart from image_Link. Nothing here loads or clears it when the link changes. Bitmap
     * is not Serializable, so it is left out when the item is serialized.
     */
    private transient Bitmap image_Bitmap;

    public String getNews_Title() {
        return news_Title;
    }

    public void setNews_Title(String news_Title) {
        this.news_Title = news_Title;
    }

    public String getNews_Details() {
        return news_Details;
    }

    public void setNews_Details(String news_Details) {
        this.news_Details = news_Details;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getNewsUrlLink() {
        return newsUrlLink;
    }

    /**
     * The argument name differs from the field, but the value is stored in newsUrlLink, which
     * getNewsUrlLink returns.
     */
    public void setNewsUrlLink(String attachmentUrl) {
        this.newsUrlLink = attachmentUrl;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getNews_catagory() {
        return news_catagory;
    }

    public void setNews_catagory(String news_catagory) {
        this.news_catagory = news_catagory;
    }

    public String getNews_id() {
        return news_id;
    }

    public void setNews_id(String news_id) {
        this.news_id = news_id;
    }

    public String getImage_Link() {
        return image_Link;
    }

    public void setImage_Link(String image_Link) {
        this.image_Link = image_Link;
    }

    /**
     * Returns null before any set and after the item is read back from serialization, so callers
     * must check it before drawing.
     */
    public Bitmap getImage_Bitmap() {
        return image_Bitmap;
    }

    public void setImage_Bitmap(Bitmap image_Bitmap) {
        this.image_Bitmap = image_Bitmap;
    }

    public String getVideo_Link() {
        return video_Link;
    }

    public void setVideo_Link(String video_Link) {
        this.video_Link = video_Link;
    }
}
