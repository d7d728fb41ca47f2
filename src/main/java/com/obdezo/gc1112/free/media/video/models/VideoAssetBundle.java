/*
 * Pairs the VideoAsset to play with optional media data and carries both through a Parcel. The
 * media data is set after construction. While it is null, the bundle reports itself as not game
 * related.
 */
package com.obdezo.gc1112.free.media.video.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.obdezo.gc1112.free.video.NHLTvMediaData;

import org.joda.time.LocalDate;

public class VideoAssetBundle implements Parcelable {
    
    private VideoAsset videoAssetToPlay;
    /**
     * Package-private, and null until setNHLTvMediaData is called.
     */
    NHLTvMediaData nhlTvMediaData;

    public VideoAssetBundle(VideoAsset videoAssetToPlay) {
        this.videoAssetToPlay = videoAssetToPlay;
    }

    public void setNHLTvMediaData(NHLTvMediaData nhlTvMediaData) {
        this.nhlTvMediaData = nhlTvMediaData;
    }

    public NHLTvMediaData getNhlTvMediaData() {
        return nhlTvMediaData;
    }

    public VideoAsset getVideoAssetToPlay() {
        return videoAssetToPlay;
    }

    public boolean isGameRelatedContent() {
        return nhlTvMediaData != null;
    }
    
    /**
     * Calls straight through to the media data, so it throws NullPointerException whenever
     * isGameRelatedContent() is false; check that first.
     */
    public LocalDate getGameDate() {
        return nhlTvMediaData.getGameDate();
    }
    
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written in the order the Parcel constructor reads them. A null media data is written as
        // null and read back as null.
        dest.writeParcelable(this.videoAssetToPlay, 0);
        dest.writeParcelable(this.nhlTvMediaData, 0);
    }

    protected VideoAssetBundle(Parcel in) {
        this.videoAssetToPlay = in.readParcelable(VideoAsset.class.getClassLoader());
        this.nhlTvMediaData = in.readParcelable(NHLTvMediaData.class.getClassLoader());
    }

    public static final Parcelable.Creator<VideoAssetBundle> CREATOR = new Parcelable.Creator<VideoAssetBundle>() {
        public VideoAssetBundle createFromParcel(Parcel source) {
            return new VideoAssetBundle(source);
        }

        public VideoAssetBundle[] newArray(int size) {
            return new VideoAssetBundle[size];
        }
    };
}
