/*
 * Groups a title with a list of MenuItem entries and moves both across Android Parcels. It writes
 * the title and then the list through writeTypedList, and reads them back in that order, with
 * MenuItem.CREATOR building each element.
 */
package com.obdezo.core.model.navigation.moremenu;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Represents a titled group of menu items in the more menu.
 */
public class MoreItem implements Parcelable {
    private String title;
    private List<MenuItem> menus;

    public List<MenuItem> getMenus() {
        return menus;
    }

    public String getTitle() {
        return title;
    }

    public void setMenus(List<MenuItem> menus) {
        this.menus = menus;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public MoreItem() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeTypedList(this.menus);
    }

    protected MoreItem(Parcel in) {
        this.title = in.readString();
        // createTypedArrayList builds a new ArrayList, or returns null when a null list was
        // written, so menus keeps its null state across a round trip.
        this.menus = in.createTypedArrayList(MenuItem.CREATOR);
    }

    public static final Parcelable.Creator<MoreItem> CREATOR = new Parcelable.Creator<MoreItem>() {
        @Override
        public MoreItem createFromParcel(Parcel source) {
            return new MoreItem(source);
        }

        @Override
        public MoreItem[] newArray(int size) {
            return new MoreItem[size];
        }
    };
}
