/*
 * Holds one recommendation's image, text, duration, id and playable video asset. Builder gathers
 * these values and then calls the constructor. The program id is not part of construction and is
 * only set later through setProgramId. Builder converts raw input: setDuration parses a string,
 * and setVideoAsset turns a video clip model into a VideoAsset with preroll settings.
 */
package com.obdezo.tv.recommendations.model;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.obdezo.core.model.media.PrerollHelper;
import com.obdezo.core.model.media.PrerollSource;
import com.obdezo.core.model.video.VideoAsset;
import com.obdezo.core.model.videos.VideoModel;
import com.obdezo.tv.videos.VideosFragment;

public class Recommendation {
    private Bitmap bitmap;
    private String description;
    private String title;
    private long duration;
    private int id;
    /**
     * Not in the constructor or the Builder, so it reads 0 until setProgramId is called.
     */
    private long programId;
    private String imageUrl;
    private VideoAsset videoAsset;

    public Recommendation(Bitmap bitmap, String description, String title, String imageUrl, VideoAsset videoAsset, int id, long duration) {
        this.bitmap = bitmap;
        this.id = id;
        this.duration = duration;
        this.description = description;
        this.title = title;
        this.imageUrl = imageUrl;
        this.videoAsset = videoAsset;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public String getDescription() {
        return description;
    }

    public long getDuration() {
        return duration;
    }

    public int getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public long getProgramId() {
        return programId;
    }

    public String getTitle() {
        return title;
    }

    public VideoAsset getVideoAsset() {
        return videoAsset;
    }

    public void setProgramId(long programId) {
        this.programId = programId;
    }

    public static class Builder {
        private Bitmap bitmap;
        private String description;
        private String title;
        private long duration;
        private int id;
        private String imageUrl;
        private VideoAsset videoAsset;

        public Recommendation build() {
            // Any field whose setter was never called arrives as null or 0.
            return new Recommendation(bitmap, description, title, imageUrl, videoAsset, id, duration);
        }

        public Builder setBitmap(Bitmap bitmap) {
            this.bitmap = bitmap;
            return this;
        }

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        public Builder setDuration(String duration) {
            // Examples: "120" gives 120; null or "" gives 0; "-5" and "1.5" give 0 because they
            // are not digits only. A digit string beyond the long range, such as twenty nines,
            // makes Long.valueOf throw NumberFormatException.
            this.duration = !TextUtils.isEmpty(duration) && TextUtils.isDigitsOnly(duration) ? Long.valueOf(duration) : 0;
            return this;
        }

        public Builder setId(int id) {
            this.id = id;
            return this;
        }

        public Builder setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setVideoAsset(VideoModel clip) {
            PrerollHelper prerollHelper = new PrerollHelper();
            // Every asset built here gets a preroll helper tagged with the videos fragment's
            // simple class name and the default preroll source.
            prerollHelper.setClassName(VideosFragment.class.getSimpleName());
            prerollHelper.setPrerollSource(PrerollSource.DEFAULT);
            // Arguments are the high-quality URL, the standard URL, then the headline; the clip's
            // numeric id becomes the string event id.
            VideoAsset videoAsset = new VideoAsset(clip.getHqMediaPlaybackURL(), clip.getMediaPlaybackURL(), clip.getHeadline());
            videoAsset.setBlurb(clip.getBlurb());
            videoAsset.setEventId(String.valueOf(clip.getId()));
            videoAsset.setDate(clip.getDate());
            videoAsset.setPrerollHelper(prerollHelper);
            this.videoAsset = videoAsset;
            return this;
        }
    }
}
