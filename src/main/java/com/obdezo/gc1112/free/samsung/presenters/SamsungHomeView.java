/*
 * Receives the start, bitmap result and failure of a team wallpaper load from
 * SamsungHomePresenter.
 */
package com.obdezo.gc1112.free.samsung.presenters;

import android.graphics.Bitmap;

import com.obdezo.core.model.club.Team;

public interface SamsungHomeView {

    void onTeamWallpaperStarted();

    void onTeamWallpaperFinished(final Bitmap bitmap, final Team team);

    void onTeamWallpaperFailed();
}
