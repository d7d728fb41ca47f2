/*
 * Article section of a club page that holds a topic id and a list of NewsItemModel entries. The
 * parcel adds only topicId after the base fields, so an instance rebuilt from a parcel has no
 * articles until setArticles is called.
 */
package com.obdezo.core.model.club.pageSections;

import android.os.Parcel;

import com.obdezo.core.model.news.NewsItemModel;

import java.util.List;

public class ArticleSection extends ClubPageSection {

    private int topicId;

    private List<NewsItemModel> articlesLongList;


    protected ArticleSection(Parcel in) {
        super(in);
        topicId = in.readInt();
    }

    public List<NewsItemModel> getArticles() {
        return articlesLongList;
    }

    public int getTopicId() {
        return topicId;
    }

    public void setArticles(List<NewsItemModel> articlesLongList) {
        this.articlesLongList = articlesLongList;
    }

    public void setTopicId(int topicId) {
        this.topicId = topicId;
    }

    @Override
    public void writeToParcel( Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Must stay in step with the Parcel constructor, which reads topicId straight after the
        // base fields.
        dest.writeInt(topicId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ArticleSection> CREATOR = new Creator<ArticleSection>() {
        @Override
        public ArticleSection createFromParcel(Parcel in) {
            return new ArticleSection(in);
        }

        @Override
        public ArticleSection[] newArray(int size) {
            return new ArticleSection[size];
        }
    };



}
