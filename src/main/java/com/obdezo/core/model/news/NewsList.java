/*
 * Carries a list of NewsItemModel objects through a Parcel: writeToParcel writes the list with
 * writeTypedList, and CREATOR rebuilds it through the Parcel constructor using
 * NewsItemModel.CREATOR.
 */
package com.obdezo.core.model.news;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Container object that holds a list of NewsItemModels.
 */
public class NewsList implements Parcelable {

    private List<NewsItemModel> articlesLongList;

    /**
     * Returns null when the no-argument constructor was used and setList was never called.
     */
    public List<NewsItemModel> getList() {
        return articlesLongList;
    }

    public void setList(List<NewsItemModel> newsItemModelList) {
        this.articlesLongList = newsItemModelList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(articlesLongList);
    }

    public NewsList() {}

    public NewsList(List<NewsItemModel> list) {
        setList(list);
    }

    protected NewsList(Parcel in) {
        // readTypedList fills the list it is given instead of returning one, so an empty ArrayList
        // must exist before the call.
        this.articlesLongList = new ArrayList<>();
        in.readTypedList(this.articlesLongList, NewsItemModel.CREATOR);
    }

    public static final Parcelable.Creator<NewsList> CREATOR = new Parcelable.Creator<NewsList>() {
        @Override
        public NewsList createFromParcel(Parcel source) {
            return new NewsList(source);
        }

        @Override
        public NewsList[] newArray(int size) {
            return new NewsList[size];
        }
    };
}
