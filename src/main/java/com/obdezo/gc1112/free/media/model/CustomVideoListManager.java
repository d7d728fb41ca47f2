/*
 * Mutable holder for one list of VideoAsset entries. The getter returns the stored reference
 * itself, so callers share that same list.
 */
package com.obdezo.gc1112.free.media.model;

import com.obdezo.core.model.video.VideoAsset;

import java.util.List;

public class CustomVideoListManager {
    private List<VideoAsset> customList;

    public List<VideoAsset> getCustomList() {
        return customList;
    }

    public void setCustomList(List<VideoAsset> customList) {
        this.customList = customList;
    }
}
