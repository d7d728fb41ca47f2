/*
 * Connects a home view to the shared asset interactor for loading a team wallpaper. start and stop
 * are passed through for the view's lifecycle. choosenWallpaper asks the interactor to fetch the
 * wallpaper, with this presenter as listener, and then tells the view that loading began. The
 * bitmap or failure callback later reports the outcome to the view. The watch-face callback is
 * left empty in this flow.
 */
package com.obdezo.gc1112.free.samsung.presenters;

import android.graphics.Bitmap;

import com.obdezo.core.model.club.Team;
import com.obdezo.gc1112.free.samsung.interactors.SamsungAssetInteractor;
import com.obdezo.gc1112.free.samsung.interactors.SamsungAssetListener;

public class SamsungHomePresenter implements SamsungAssetListener {

    private SamsungHomeView homeView;
    private SamsungAssetInteractor interactor;

    public SamsungHomePresenter(final SamsungHomeView homeView, final SamsungAssetInteractor interactor) {
        super();

        this.homeView = homeView;
        this.interactor = interactor;
    }

    public void start() {
        interactor.start();
    }

    public void stop() {
        interactor.stop();
    }

    public void cancelTeamSelection() {
        interactor.cancelTeamSelection();
    }

    public void choosenWallpaper(final Team team, final boolean useTeamCache) {
        interactor.loadAndFetchWallpaper(team, this, useTeamCache);
        // The started notice follows the request, so an interactor that answers synchronously
        // would deliver the finished or failed callback to the view first.
        homeView.onTeamWallpaperStarted();
    }

    @Override
    public void onTeamWatchFaceSet(Team team) {
        //not used in this flow
    }

    @Override
    public void onBitmapReceived(final Bitmap bitmap, final Team team) {
        homeView.onTeamWallpaperFinished(bitmap, team);
    }

    @Override
    public void onImageFailed() {
        homeView.onTeamWallpaperFailed();
    }
}
