/*
 * Receives start, success and failure notices for watch-face and wallpaper selection from
 * SamsungTeamSelectPresenter, which picks the failure method by the screen's source.
 */
package com.obdezo.gc1112.free.samsung.presenters;

import android.graphics.Bitmap;

import com.obdezo.core.model.club.Team;

public interface SamsungTeamView {

    void onTeamWatchSelectStarted();

    void onTeamWatchSelectFinished(final Team team);

    void onTeamWatchSelectFailed();

    void onTeamWallpaperStarted();

    void onTeamWallpaperFinished(final Bitmap bitmap, final Team team);

    void onTeamWallpaperFailed();

}
