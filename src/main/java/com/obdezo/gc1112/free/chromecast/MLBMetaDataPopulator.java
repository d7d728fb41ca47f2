/*
 * Gives Cast media a LIVE stream type when it arrives with an invalid one. Items that already have
 * a valid stream type pass through unchanged. The rest are copied field by field into a new
 * MediaInfo whose type is set to LIVE.
 */
package com.obdezo.gc1112.free.chromecast;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.libraries.cast.companionlibrary.cast.IMetaDataPopulator;

/**
 * <p/>
 * Rebuilds a Media Info object that has no valid Stream Type so that its Stream Type is LIVE.
 */
public class MLBMetaDataPopulator implements IMetaDataPopulator {
    private static final String TAG = MLBMetaDataPopulator.class.getName();

    @Override
    public MediaInfo populateMediaMetaData(MediaInfo mediaInfo) {
        // The early return hands back the same instance, so only items with an invalid stream type
        // are rebuilt.
        if (mediaInfo.getStreamType() != MediaInfo.STREAM_TYPE_INVALID) {
            return mediaInfo;
        }

        MediaMetadata mediaMetadata = mediaInfo.getMetadata();
        // An empty MediaMetadata is used when the source has none, so the rebuilt item always
        // carries a metadata object.
        if (mediaMetadata == null) {
            mediaMetadata = new MediaMetadata();
        }

        MediaInfo mi = new MediaInfo.Builder(mediaInfo.getContentId())
                .setStreamType(MediaInfo.STREAM_TYPE_LIVE)
                .setContentType(mediaInfo.getContentType())
                .setMetadata(mediaMetadata)
                .setCustomData(mediaInfo.getCustomData())
                .setMediaTracks(mediaInfo.getMediaTracks())
                .setStreamDuration(mediaInfo.getStreamDuration())
                .build();
        return mi;
    }
}
