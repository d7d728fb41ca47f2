/*
 * Video section of a club page that holds a topic id, an optional GamePk and a list of VideoModel
 * entries. The parcel adds topicId and then gamePk after the base fields, and the Parcel
 * constructor reads them in that order. The video list is not in the parcel and is set only
 * through setVideos or by Gson.
 */
package com.obdezo.core.model.club.pageSections;

import android.os.Parcel;

import com.obdezo.core.model.games.GamePk;
import com.obdezo.core.model.videos.VideoModel;

import java.util.List;

public class VideoSection extends ClubPageSection {


    /**
     *  Link to a topic id.
     */
    private int topicId;

    private List<VideoModel> videosLongList;

    private GamePk gamePk;

    public GamePk getGamePk() {
        return gamePk;
    }

    public void setGamePk(GamePk gamePk) {
        this.gamePk = gamePk;
    }

    /**
     * Public no-argument constructor, so the section can be created directly and filled through
     * its setters.
     */
    public VideoSection() {
    }


    public int getTopicId() {
        return topicId;
    }

    public List<VideoModel> getVideos() {
        return videosLongList;
    }

    public void setTopicId(int topicId) {
        this.topicId = topicId;
    }

    public void setVideos(List<VideoModel> videosLongList) {
        this.videosLongList = videosLongList;
    }

    @Override
    public void writeToParcel( Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(topicId);
        // writeParcelable writes either the object or a null marker, so a null gamePk comes back
        // as null from readParcelable.
        dest.writeParcelable(gamePk, 0);

    }

    protected VideoSection(Parcel in) {
        super(in);
        topicId = in.readInt();
        // GamePk's class loader is passed so that Android can find its CREATOR when reading the
        // parcel.
        gamePk = in.readParcelable(GamePk.class.getClassLoader());

    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<VideoSection> CREATOR = new Creator<VideoSection>() {
        @Override
        public VideoSection createFromParcel(Parcel in) {
            return new VideoSection(in);
        }

        @Override
        public VideoSection[] newArray(int size) {
            return new VideoSection[size];
        }
    };

}
