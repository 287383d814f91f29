/*
 * Carries one job website entry as seven String fields, each with a plain getter and setter and no
 * checks, and can be passed through Java serialization.
 */
package com.model;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape; adding or removing
 * fields makes earlier serialized copies unreadable.
 */
public class JobWebsite implements Serializable {

    private String id;
    private String title;
    private String webSiteLink;
    private String desc;
    private String picLink;
    private String favouritePageLink;
    /**
     * Stored as free text; nothing here parses or validates it, and it stays null until set.
     */
    private String saveDate;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getWebSiteLink() {
        return webSiteLink;
    }

    public void setWebSiteLink(String webSiteLink) {
        this.webSiteLink = webSiteLink;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getPicLink() {
        return picLink;
    }

    public void setPicLink(String picLink) {
        this.picLink = picLink;
    }

    public String getFavouritePageLink() {
        return favouritePageLink;
    }

    public void setFavouritePageLink(String favouritePageLink) {
        this.favouritePageLink = favouritePageLink;
    }

    public String getSaveDate() {
        return saveDate;
    }

    public void setSaveDate(String saveDate) {
        this.saveDate = saveDate;
    }
}
