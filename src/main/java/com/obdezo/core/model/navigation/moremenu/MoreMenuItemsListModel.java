/*
 * Holds the three lists behind a more menu: announcements, banners and more items. It carries them
 * across Android Parcel boundaries. The lists are filled either through the setters or by the
 * Parcel constructor, which CREATOR calls when a parcel is read back.
 */
package com.obdezo.core.model.navigation.moremenu;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class MoreMenuItemsListModel implements Parcelable {

    /**
     * These fields are package-private, so classes in this package can assign the lists directly.
     * All three stay null until set, because the no-argument constructor leaves them untouched.
     */
    List<AnnouncementMenuItem> announcements;
    List<BannerMenuItem> banners;
    List<MoreItem> more;

    public MoreMenuItemsListModel() {
    }

    public List<AnnouncementMenuItem> getAnnouncements() {
        return announcements;
    }

    public List<BannerMenuItem> getBanners() {
        return banners;
    }

    public List<MoreItem> getMore() {
        return more;
    }

    public void setAnnouncements(List<AnnouncementMenuItem> announcements) {
        this.announcements = announcements;
    }

    public void setBanners(List<BannerMenuItem> banners) {
        this.banners = banners;
    }

    public void setMore(List<MoreItem> more) {
        this.more = more;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The lists are written in a fixed order, and the Parcel constructor reads them back in
        // that same order; reordering either side would shift every later list. A null list is
        // written as a marker and comes back as null rather than empty.
        dest.writeTypedList(this.announcements);
        dest.writeTypedList(this.banners);
        dest.writeTypedList(this.more);
    }

    protected MoreMenuItemsListModel(Parcel in) {
        this.announcements = in.createTypedArrayList(AnnouncementMenuItem.CREATOR);
        this.banners = in.createTypedArrayList(BannerMenuItem.CREATOR);
        this.more = in.createTypedArrayList(MoreItem.CREATOR);
    }
    
    public static final Parcelable.Creator<MoreMenuItemsListModel> CREATOR = new Parcelable.Creator<MoreMenuItemsListModel>() {
        @Override
        public MoreMenuItemsListModel createFromParcel(Parcel source) {
            return new MoreMenuItemsListModel(source);
        }

        @Override
        public MoreMenuItemsListModel[] newArray(int size) {
            return new MoreMenuItemsListModel[size];
        }
    };
}
