/*
 * Pairs a VideoAsset to play with optional MediaData and passes both through a Parcel as one
 * object; a non-null MediaData is what marks the bundle as game-related content. The content id,
 * team and VideoModel lookups forward to the asset and give null when no asset is held.
 */
package com.obdezo.core.model.video;

import android.os.Parcel;
import android.os.Parcelable;

import com.obdezo.core.model.club.Team;
import com.obdezo.core.model.videos.VideoModel;

import org.joda.time.DateTime;

public class VideoAssetBundle implements Parcelable {

    public static final Parcelable.Creator<VideoAssetBundle> CREATOR =
            new Parcelable.Creator<VideoAssetBundle>() {
                @Override
                public VideoAssetBundle createFromParcel(final Parcel source) {
                    return new VideoAssetBundle(source);
                }

                @Override
                public VideoAssetBundle[] newArray(final int size) {
                    return new VideoAssetBundle[size];
                }
            };

    private VideoAsset videoAssetToPlay;
    private MediaData mediaData;

    /**
     * mediaData starts null, so a bundle made here is not game-related until setMediaData is
     * called.
     */
    public VideoAssetBundle(final VideoAsset videoAssetToPlay) {
        this.videoAssetToPlay = videoAssetToPlay;
    }

    /**
     * Reads the asset and then the media data, the same order writeToParcel writes them.
     */
    protected VideoAssetBundle(final Parcel in) {
        this.videoAssetToPlay = in.readParcelable(VideoAsset.class.getClassLoader());
        this.mediaData = in.readParcelable(MediaData.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getContentId(){
        return videoAssetToPlay != null ? videoAssetToPlay.getContentId() : null;
    }

    /**
     * For game related contents only...
     * @return the game date
     */
    public DateTime getGameDate() {
        // Unlike the asset accessors this has no null check, so mediaData must be set, as
        // isGameRelatedContent reports.
        return mediaData.getGameDate();
    }

    public MediaData getMediaData() {
        return mediaData;
    }

    public Team getTeam(){
        return videoAssetToPlay != null ? videoAssetToPlay.getTeam() : null;
    }

    public VideoAsset getVideoAssetToPlay() {
        return videoAssetToPlay;
    }

    public boolean isGameRelatedContent() {
        return mediaData != null;
    }

    public void setMediaData(final MediaData mediaData) {
        this.mediaData = mediaData;
    }

    public VideoModel toVideoModel(){
        return videoAssetToPlay == null ? null : videoAssetToPlay.toVideoModel();
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeParcelable(this.videoAssetToPlay, 0);
        dest.writeParcelable(this.mediaData, 0);
    }
}
