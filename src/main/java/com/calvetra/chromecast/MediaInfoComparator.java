package com.calvetra.chromecast;

import com.google.android.gms.cast.MediaInfo;

/**
 * Allows a different sameness rule, such as one that compares more than the content id.
 */
public interface MediaInfoComparator {
    /**
     * Compares two MediaInfo objects to determine if they represent the same content.
     * @param info1 The first MediaInfo object.
     * @param info2 The second MediaInfo object.
     * @return True if they represent the same content, false otherwise.
     */
    boolean isEqual(MediaInfo info1, MediaInfo info2);
}
