package com.google.android.libraries.cast.companionlibrary.cast;

import com.google.android.gms.cast.MediaInfo;

/**
 * Implementers can fill in all the details needed for a given MediaInfo.
 */
public interface IMetaDataPopulator {
    /**
     * Returns the MediaInfo to use for casting, filled in with the metadata the caller needs on
     * top of the one passed in.
     */
    MediaInfo populateMediaMetaData(MediaInfo mediaInfo);
}
