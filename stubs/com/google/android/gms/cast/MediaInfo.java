// Stand-in for the Cast SDK (play-services-cast), which the registry does not serve: only the
// members the app calls.
package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the media description that its Builder fills in, and parcels part of it.
 */
public class MediaInfo implements Parcelable {
    public static final int STREAM_TYPE_INVALID = -1;
    public static final int STREAM_TYPE_NONE = 0;
    public static final int STREAM_TYPE_BUFFERED = 1;
    public static final int STREAM_TYPE_LIVE = 2;

    private final String contentId;
    private int streamType;
    private MediaMetadata metadata;
    private long streamDuration;
    private String contentUrl;
    private String hlsSegmentFormat;
    private String contentType;
    private JSONObject customData;
    private List<MediaTrack> mediaTracks;

    private MediaInfo(String contentId) {
        this.contentId = contentId;
    }

    public String getContentId() {
        return contentId;
    }

    public MediaMetadata getMetadata() {
        return metadata;
    }

    public long getStreamDuration() {
        return streamDuration;
    }

    public int getStreamType() {
        return streamType;
    }

    public String getContentType() {
        return contentType;
    }

    public List<MediaTrack> getMediaTracks() {
        return mediaTracks;
    }

    public JSONObject getCustomData() {
        return customData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Only six fields cross a parcel; the content URL, HLS segment format and media tracks are
        // dropped, unlike the Cast SDK's MediaInfo, which parcels all of them.
        out.writeString(contentId);
        out.writeInt(streamType);
        out.writeString(contentType);
        out.writeString(customData == null ? null : customData.toString());
        out.writeLong(streamDuration);
        out.writeParcelable(metadata, flags);
    }

    public static final Creator<MediaInfo> CREATOR = new Creator<MediaInfo>() {
        @Override
        public MediaInfo createFromParcel(Parcel in) {
            MediaInfo info = new MediaInfo(in.readString());
            info.streamType = in.readInt();
            info.contentType = in.readString();
            String customData = in.readString();
            try {
                info.customData = customData == null ? null : new JSONObject(customData);
            } catch (JSONException e) {
                throw new IllegalArgumentException(e);
            }
            info.streamDuration = in.readLong();
            info.metadata = in.readParcelable(MediaMetadata.class.getClassLoader());
            return info;
        }

        @Override
        public MediaInfo[] newArray(int size) {
            return new MediaInfo[size];
        }
    };

    public static class Builder {
        private final MediaInfo info;

        public Builder(String contentId) {
            info = new MediaInfo(contentId);
        }

        public Builder setStreamType(int streamType) {
            info.streamType = streamType;
            return this;
        }

        public Builder setMetadata(MediaMetadata metadata) {
            info.metadata = metadata;
            return this;
        }

        public Builder setStreamDuration(long duration) {
            info.streamDuration = duration;
            return this;
        }

        public Builder setContentUrl(String contentUrl) {
            info.contentUrl = contentUrl;
            return this;
        }

        public Builder setContentType(String contentType) {
            info.contentType = contentType;
            return this;
        }

        public Builder setCustomData(JSONObject customData) {
            info.customData = customData;
            return this;
        }

        public Builder setMediaTracks(List<MediaTrack> mediaTracks) {
            info.mediaTracks = mediaTracks;
            return this;
        }

        public Builder setHlsSegmentFormat(String format) {
            info.hlsSegmentFormat = format;
            return this;
        }

        public MediaInfo build() {
            return info;
        }
    }
}
