// Stand-in for the player SDK's IMA ads runner (the IMA SDK and the player SDK's ads module are
// not served): it requests no ads. Each ad request answers at once with one empty event, so the
// caller goes straight on to the content; nothing is drawn in the ad containers.
package com.fentatia.player.ads.ima;

import android.content.Context;
import android.view.ViewGroup;

import io.reactivex.Observable;
import unnamed.PlaybackEvents;
import unnamed.VideoPlayer;

public class AdsRunner {

    private final ViewGroup adContainer;

    public AdsRunner(Context context, ViewGroup adsParentLayout, ViewGroup adContainer,
                     VideoPlayer videoPlayer, PlaybackEvents events, boolean hasAdsView) {
        this.adContainer = adContainer;
    }

    public Observable<Object> requestEvents(String adTagUrl) {
        return Observable.just(PlaybackEvents.EMPTY_EVENT);
    }

    public void release() {
        adContainer.removeAllViews();
    }
}
