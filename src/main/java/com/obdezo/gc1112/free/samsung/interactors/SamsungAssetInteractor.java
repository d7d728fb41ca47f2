/*
 * Fetches team artwork for a watch face or wallpaper on a background scheduler and reports results
 * through a SamsungAssetListener. start installs this object as the watch helper's status callback
 * so SDK transfer outcomes come back here, and stop removes it and cancels work. Both fetch
 * methods share one Future, so starting a fetch cancels the previous one, and both record the team
 * and listener that later callbacks use. Watch faces are downloaded, saved and sent to the gear;
 * wallpapers are downloaded, saved and handed back as a bitmap.
 */
package com.obdezo.gc1112.free.samsung.interactors;

import android.content.Context;
import android.graphics.Bitmap;

import com.brivovex.mobile.android.lib.calvetra_services.util.LogHelper;
import com.brivovex.mobile.android.lib.calvetra_services.util.ThreadHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.obdezo.core.model.club.Team;
import com.obdezo.gc1112.free.samsung.NHLSamsungHelper;
import com.obdezo.gc1112.free.samsung.NHLSamsungWatchHelper;
import com.sec.nhlsportslock.SportsLockContext;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public class SamsungAssetInteractor implements NHLSamsungWatchHelper.GearStatusUICallback {
    private static final String TAG = SamsungAssetInteractor.class.getSimpleName();

    private Context context;
    private SamsungAssetListener samsungAssetListener;
    private NHLSamsungWatchHelper nhlSamsungWatchHelper;
    private NHLSamsungHelper nhlSamsungHelper;
    /**
     * Team of the latest fetch call; onFileTransferSuccessful reports it when the gear confirms
     * the image arrived.
     */
    private Team selectedTeam;
    /**
     * At most one pending download; each new fetch, stop or cancelTeamSelection cancels it with
     * interruption.
     */
    private Future<?> saveBitmapFuture;

    public SamsungAssetInteractor(Context context, NHLSamsungWatchHelper nhlSamsungWatchHelper, NHLSamsungHelper nhlSamsungHelper) {
        this.nhlSamsungWatchHelper = nhlSamsungWatchHelper;
        this.context = context;
        this.nhlSamsungHelper = nhlSamsungHelper;
    }

    @Override
    public void onErrorSendingData(String message) {
        // Events that arrive before any fetch call has set a listener are dropped.
        if (samsungAssetListener != null) {
            LogHelper.d(TAG, "Error sending image" + message);
            samsungAssetListener.onImageFailed();
        }
    }

    @Override
    public void onFileTransferSuccessful(String message) {
        if (samsungAssetListener != null) {
            LogHelper.d(TAG, "Image sent " + message);
            samsungAssetListener.onTeamWatchFaceSet(selectedTeam);
        }
    }

    public void start() {
        nhlSamsungWatchHelper.start(this);
    }

    public void stop() {
        nhlSamsungWatchHelper.stop();
        // Cancelling with interruption lets a running task leave through its interrupt check
        // without reporting failure.
        if (saveBitmapFuture != null) {
            saveBitmapFuture.cancel(true);
            saveBitmapFuture = null;
        }
    }

    public void loadAndFetchWatchFace(Team team, SamsungAssetListener samsungAssetListener) {
        this.selectedTeam = team;
        this.samsungAssetListener = samsungAssetListener;
        final String imageUrl = nhlSamsungWatchHelper.getImageUrl(team);

        if (saveBitmapFuture != null) {
            saveBitmapFuture.cancel(true);
        }

        // Zero delay: the work runs as soon as a scheduler thread is free, off the caller's
        // thread.
        saveBitmapFuture = ThreadHelper.getScheduler().schedule(new Runnable() {
            @Override
            public void run() {
                try {
                    LogHelper.d(TAG, "Going to load image " + imageUrl);
                    // get() blocks this worker until Glide delivers the full-size bitmap or fails,
                    // and a cancel interrupts the wait.
                    Bitmap bitmap = Glide.with(context).asBitmap().load(imageUrl)
                            .submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get();
                    LogHelper.d(TAG, "Image loaded");

                    nhlSamsungHelper.saveWatchImage(bitmap);
                    LogHelper.d(TAG, "Image saved at " + nhlSamsungHelper.getWatchImagePath());

                    // Only starts the transfer; success or failure arrives later through
                    // onFileTransferSuccessful or onErrorSendingData.
                    SportsLockContext.instance().sendImageToTheGear(nhlSamsungHelper.getWatchImagePath());
                } catch (Exception exception) {
                    // Interruption means the fetch was cancelled or superseded, so no failure is
                    // reported.
                    if (exception instanceof InterruptedException || Thread.currentThread().isInterrupted()) {
                        return;
                    }
                    // Reads the field, which holds the listener from the most recent fetch call.
                    if (SamsungAssetInteractor.this.samsungAssetListener != null) {
                        SamsungAssetInteractor.this.samsungAssetListener.onImageFailed();
                    }
                }
            }
        }, 0, TimeUnit.SECONDS);
    }

    public void loadAndFetchWallpaper(final Team team, final SamsungAssetListener samsungAssetListener, final boolean fromApp) {
        this.selectedTeam = team;
        this.samsungAssetListener = samsungAssetListener;
        final String imageUrl = nhlSamsungHelper.getWallpaperUrl(team);

        if (saveBitmapFuture != null) {
            saveBitmapFuture.cancel(true);
        }

        saveBitmapFuture = ThreadHelper.getScheduler().schedule(new Runnable() {
            @Override
            public void run() {
                try {
                    LogHelper.d(TAG, "Going to load image " + imageUrl);
                    Bitmap bitmap = Glide.with(context).asBitmap().load(imageUrl)
                            .submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get();
                    LogHelper.d(TAG, "Image loaded");

                    // fromApp true stores only the preview, while false stores both the preview
                    // and the wallpaper.
                    if (fromApp) {
                        nhlSamsungHelper.savePreviewWallpaper(bitmap);
                    } else {
                        nhlSamsungHelper.savePreviewWallpaper(bitmap);
                        nhlSamsungHelper.saveWallpaper(bitmap);
                    }

                    // Called on the scheduler thread, not the caller's.
                    samsungAssetListener.onBitmapReceived(bitmap, team);
                } catch (Exception exception) {
                    if (exception instanceof InterruptedException || Thread.currentThread().isInterrupted()) {
                        return;
                    }
                    if (samsungAssetListener != null) {
                        samsungAssetListener.onImageFailed();
                    }
                }
            }
        }, 0, TimeUnit.SECONDS);
    }

    public void cancelTeamSelection() {
        // Unlike stop, this leaves the status callback installed with the watch helper.
        if (saveBitmapFuture != null) {
            saveBitmapFuture.cancel(true);
            saveBitmapFuture = null;
        }
    }
}
