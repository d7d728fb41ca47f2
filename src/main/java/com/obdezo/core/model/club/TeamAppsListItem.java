/*
 * Plain holder for one club app entry. The title, description, image URL, Android package and URL
 * can be read and set; id and tri can only be read, since no setter here assigns them. The
 * no-argument constructor leaves every field null.
 */
package com.obdezo.core.model.club;

/**
 * One of a club's own apps, listed on the club page.
 */
public class TeamAppsListItem {

    private String id;
    private String tri;
    private String title;
    private String description;
    private String imageUrl;
    private String androidPackage;
    private String url;

    /**
     * Fields stay null until the setters fill them; nothing here checks or defaults any value.
     */
    public TeamAppsListItem() {
    }

    /** The app's package name. */
    public String getId() {
        return id;
    }

    /** The club's tricode. */
    public String getTri() {
        return tri;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getAndroidPackage() {
        return androidPackage;
    }

    public void setAndroidPackage(String androidPackage) {
        this.androidPackage = androidPackage;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}
