/*
 * Holds three lists of menu entries (announcements, banners and more items) and lets Android carry
 * them across a Parcel. The write order in writeToParcel and the read order in the Parcel
 * constructor must match: announcements, then banners, then more. Reordering one side would make a
 * list be read with another list's item creator.
 */
package com.obdezo.gc1112.free.core.navigation.model.moremenu;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class MoreMenuItemsListModel implements Parcelable {

    List<AnnouncementMenuItem> announcements;
    List<BannerMenuItem> banners;
    List<MoreItem> more;

    public MoreMenuItemsListModel() {
    }

    /**
     * Rebuilds each list with its element type's CREATOR, in the same order that writeToParcel
     * wrote them.
     */
    protected MoreMenuItemsListModel(Parcel in) {
        announcements = in.createTypedArrayList(AnnouncementMenuItem.CREATOR);
        banners = in.createTypedArrayList(BannerMenuItem.CREATOR);
        more = in.createTypedArrayList(MoreItem.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This sequence is the read contract for the Parcel constructor.
        dest.writeTypedList(announcements);
        dest.writeTypedList(banners);
        dest.writeTypedList(more);
    }

    /**
     * Android uses this creator to rebuild single instances, and arrays of them, from a Parcel.
     */
    public static final Creator<MoreMenuItemsListModel> CREATOR =
            new Creator<MoreMenuItemsListModel>() {

                @Override
                public MoreMenuItemsListModel createFromParcel(Parcel in) {
                    return new MoreMenuItemsListModel(in);
                }

                @Override
                public MoreMenuItemsListModel[] newArray(int size) {
                    return new MoreMenuItemsListModel[size];
                }
            };

    public List<AnnouncementMenuItem> getAnnouncements() {
        return announcements;
    }

    public void setAnnouncements(List<AnnouncementMenuItem> announcements) {
        this.announcements = announcements;
    }

    public List<BannerMenuItem> getBanners() {
        return banners;
    }

    public void setBanners(List<BannerMenuItem> banners) {
        this.banners = banners;
    }

    public List<MoreItem> getMore() {
        return more;
    }

    public void setMore(List<MoreItem> more) {
        this.more = more;
    }
}
