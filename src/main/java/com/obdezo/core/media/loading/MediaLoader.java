package com.obdezo.core.media.loading;

import com.brivovex.mobile.android.lib.calvetra_services.exception.CalvetraException;
import com.calvetra.config.strings.StringProvider;
import com.obdezo.core.R;
import com.obdezo.core.media.mediaflow.MediaFlow;
import com.obdezo.core.model.video.MediaData;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import unnamed.PresenterListener;

/**
 * Loads a game's media for a presenter: tells it the matchup title, then asks the media flow for
 * the verified stream and hands it (or the media framework's error) back on the main thread.
 * A new load cancels the one still running.
 */
public class MediaLoader {

    private final MediaFlow mediaFlow;
    private final StringProvider strings;
    private PresenterListener listener;
    private Disposable request;

    @Inject
    public MediaLoader(MediaFlow mediaFlow, StringProvider strings) {
        this.mediaFlow = mediaFlow;
        this.strings = strings;
    }

    public void setListener(PresenterListener listener) {
        this.listener = listener;
    }

    public void load(MediaData mediaData) {
        if (request != null) {
            request.dispose();
        }
        listener.onMediaTitle(String.format(strings.getString(R.string.nhltvMatchupFormat),
                mediaData.getAwayTeam().getTeamName(), mediaData.getHomeTeam().getTeamName()));
        request = mediaFlow.requestMedia(mediaData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> listener.onMediaVerified(response), this::onError);
    }

    private void onError(Throwable throwable) {
        listener.onMediaError(throwable instanceof CalvetraException
                ? (CalvetraException) throwable
                : new CalvetraException(throwable.getMessage(), throwable));
    }
}
