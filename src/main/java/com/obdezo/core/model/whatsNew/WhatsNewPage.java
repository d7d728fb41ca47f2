/*
 * Holds one What's New page and moves it across Android Parcels. The page is four string-keyed
 * maps (background, bullet image, title, subtitle) plus a list of bullet maps. writeToParcel
 * writes the four maps and then the list, and the Parcel constructor reads them back in exactly
 * that order, so the two must be changed together. The no-argument constructor starts every field
 * as an empty, immutable collection.
 */
package com.obdezo.core.model.whatsNew;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WhatsNewPage implements Parcelable, Serializable {

    private Map<String, String> backgroundMap;
    private Map<String, String> bulletImageMap;
    private Map<String, String> titleMap;
    private Map<String, String> subtitleMap;
    private List<Map<String, WhatsNewBullet>> bulletPointList;

    /**
     * The getters never return null after this constructor, but the returned Collections.empty
     * values reject additions.
     */
    public WhatsNewPage(){
        backgroundMap = Collections.emptyMap();
        bulletImageMap = Collections.emptyMap();
        titleMap = Collections.emptyMap();
        subtitleMap = Collections.emptyMap();
        bulletPointList = Collections.emptyList();
    }

    public Map<String, String> getBackgroundMap() {
        return backgroundMap;
    }

    public Map<String, String> getBulletImageMap() {
        return bulletImageMap;
    }

    public List<Map<String, WhatsNewBullet>> getBulletPointList() {
        return bulletPointList;
    }

    public Map<String, String> getSubtitleMap() {
        return subtitleMap;
    }

    public Map<String, String> getTitleMap() {
        return titleMap;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeMap(backgroundMap);
        dest.writeMap(bulletImageMap);
        dest.writeMap(titleMap);
        dest.writeMap(subtitleMap);
        dest.writeList(bulletPointList);
    }

    /**
     * readMap and readList fill an existing collection, so fresh mutable containers are created
     * before each read; String's class loader is enough for the string-valued maps.
     */
    protected WhatsNewPage(Parcel in) {
        this.backgroundMap = new HashMap<>();
        in.readMap(backgroundMap, String.class.getClassLoader());
        this.bulletImageMap = new HashMap<>();
        in.readMap(bulletImageMap, String.class.getClassLoader());
        this.titleMap = new HashMap<>();
        in.readMap(titleMap, String.class.getClassLoader());
        this.subtitleMap = new HashMap<>();
        in.readMap(subtitleMap, String.class.getClassLoader());
        this.bulletPointList = new ArrayList<>();
        // The WhatsNewBullet class loader is passed for bullet maps; WhatsNewBullet values are
        // resolved through that loader.
        in.readList(bulletPointList, WhatsNewBullet.class.getClassLoader());
    }

    /**
     * Android's Parcelable contract looks up this static CREATOR field to rebuild pages and arrays
     * of pages from a Parcel.
     */
    public static final Creator<WhatsNewPage> CREATOR = new Creator<WhatsNewPage>() {
        @Override
        public WhatsNewPage createFromParcel(Parcel source) {
            return new WhatsNewPage(source);
        }

        @Override
        public WhatsNewPage[] newArray(int size) {
            return new WhatsNewPage[size];
        }
    };
}
