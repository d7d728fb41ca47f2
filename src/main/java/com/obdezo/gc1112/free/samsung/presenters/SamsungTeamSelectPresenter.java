/*
 * Drives team selection for both watch faces and wallpapers. Each choice logs an analytics action
 * when the team is non-null, asks the asset interactor to load the asset with this presenter as
 * listener, and tells the view that loading started. Results come back through the listener
 * callbacks and are passed on to the view. Failures are routed by the screen's source, because one
 * onImageFailed callback serves both flows.
 */
package com.obdezo.gc1112.free.samsung.presenters;

import android.graphics.Bitmap;

import com.obdezo.core.model.club.Team;
import com.obdezo.gc1112.free.samsung.interactors.SamsungAssetInteractor;
import com.obdezo.gc1112.free.samsung.interactors.SamsungAssetListener;
import com.obdezo.gc1112.free.samsung.viewcontrollers.SamsungTeamSelectActivity;
import com.obdezo.gc1112.free.tracking.AdobeTracker;

/**
 * Presenter for {@link SamsungTeamSelectActivity}
 */
public class SamsungTeamSelectPresenter implements SamsungAssetListener {

    private SamsungTeamView teamView;
    private SamsungAssetInteractor interactor;
    private SamsungTeamSelectActivity.Source source;
    private AdobeTracker adobeTracker;

    public SamsungTeamSelectPresenter(final SamsungTeamView teamView, final SamsungAssetInteractor interactor,
            final SamsungTeamSelectActivity.Source source, final AdobeTracker adobeTracker) {
        super();

        this.teamView = teamView;
        this.interactor = interactor;
        this.source = source;
        this.adobeTracker = adobeTracker;
    }


    public void start() {
        interactor.start();
    }

    public void stop() {
        interactor.stop();
    }

    public void choosenWatchFace(final Team team) {
        if(team != null) {
            // The path is the current state path plus "Android Wear", ending in the uppercased
            // abbreviation; an abbreviation "abc" gives "ABC Select Click". A null team skips
            // tracking but is still passed to the interactor below.
            adobeTracker.trackAction(adobeTracker.getStatePath().addPath("Android Wear")
                    .formatPath("%s Select Click", team.getAbbreviation().toUpperCase()));
        }

        interactor.loadAndFetchWatchFace(team, this);
        teamView.onTeamWatchSelectStarted();
    }

    public void choosenWallpaper(final Team team, final boolean useTeamCache) {
        if(team != null) {
            adobeTracker.trackAction(adobeTracker.getStatePath().addPath("Samsung Exclusives")
                    .addPath("Wallpaper").formatPath("%s Select Click", team.getAbbreviation().toUpperCase()));
        }

        // useTeamCache is passed through unchanged; the interactor decides what caching it
        // controls.
        interactor.loadAndFetchWallpaper(team, this, useTeamCache);
        teamView.onTeamWallpaperStarted();
    }

    public void cancelTeamSelection() {
        interactor.cancelTeamSelection();
    }

    @Override
    public void onTeamWatchFaceSet(Team team) {
        teamView.onTeamWatchSelectFinished(team);
    }

    @Override
    public void onBitmapReceived(final Bitmap bitmap, final Team team) {
        teamView.onTeamWallpaperFinished(bitmap, team);
    }

    @Override
    public void onImageFailed() {
        // WALLPAPER maps to the wallpaper failure and GEAR to the watch failure; any other source
        // value reports nothing to the view.
        if (source == SamsungTeamSelectActivity.Source.WALLPAPER) {
            teamView.onTeamWallpaperFailed();
        } else if (source == SamsungTeamSelectActivity.Source.GEAR) {
            teamView.onTeamWatchSelectFailed();
        }
    }

}
