/*
 * Receives asset results: a loaded wallpaper bitmap, a watch face set on the gear, or a failure.
 */
package com.obdezo.gc1112.free.samsung.interactors;

import android.graphics.Bitmap;

import com.obdezo.core.model.club.Team;

public interface SamsungAssetListener {
    void onBitmapReceived(final Bitmap bitmap, final Team team);
    void onTeamWatchFaceSet(Team team);
    void onImageFailed();
}
