/*
 * Treats two MediaInfo objects as the same content only when both exist and have equal, non-null
 * content ids. Two null ids compare unequal.
 */
package com.calvetra.chromecast;

import com.google.android.gms.cast.MediaInfo;

public class DefaultMediaInfoComparator implements MediaInfoComparator {
    @Override
    public boolean isEqual(MediaInfo info1, MediaInfo info2) {
        if (info1 == null || info2 == null) {
            return false;
        }
        String contentId1 = info1.getContentId();
        String contentId2 = info2.getContentId();
        return contentId1 != null && contentId1.equals(contentId2);
    }
}
