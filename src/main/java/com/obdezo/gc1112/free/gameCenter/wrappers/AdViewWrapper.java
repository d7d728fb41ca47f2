/*
 * A list item that shows an ad from its host in a GameCenterAdView. bind asks the host for an ad
 * only when the view has none yet. It takes the first emission of the host's Observable on the io
 * scheduler and attaches it on the main thread. The constructor is private, so items come from the
 * injected factory. Both diff checks return true for any item compared, so a diff treats this row
 * as unchanged.
 */
package com.obdezo.gc1112.free.gameCenter.wrappers;

import android.annotation.SuppressLint;
import android.view.View;

import butterknife.BindView;

import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.gameCenter.views.GameCenterAdView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import unnamed.BaseBinding;
import unnamed.BindableItem;
import unnamed.Layouts;

public class AdViewWrapper extends BindableItem<AdViewWrapper.Binding> {

    private final AdViewHost host;

    private AdViewWrapper(AdViewHost host) {
        super(Layouts.adView);
        this.host = host;
    }

    private static void attachAdView(Binding binding, AdManagerAdView adView) throws Exception {
        binding.gameCenterAdView.setAdView(adView);
    }

    @SuppressLint("CheckResult")
    @Override
    public void bind(Binding binding) {
        // Skipping when hasAd is true keeps a rebind of a recycled row from fetching and swapping
        // in a second ad.
        if (!binding.gameCenterAdView.hasAd()) {
            // singleOrError errors unless the Observable emits exactly one item and then
            // completes; every error is passed to the empty consumer, and the view then stays
            // without an ad.
            host.getAdView().singleOrError()
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(adView -> attachAdView(binding, adView), throwable -> { });
        }
    }

    @Override
    protected boolean isContentSame(BindableItem<? extends BaseBinding> bindableItem) {
        return true;
    }

    @Override
    protected boolean isItemSame(BindableItem<? extends BaseBinding> bindableItem) {
        return true;
    }

    public static class AdViewWrapperFactory {

        @Inject
        AdViewWrapperFactory() {}

        public AdViewWrapper create(AdViewHost host) {
            return new AdViewWrapper(host);
        }

    }

    public static class Binding extends BaseBinding {
        @BindView(R.id.game_center_ad_view)
        GameCenterAdView gameCenterAdView;

        public Binding(View rootView) {
            super(rootView);
        }
    }

    public interface AdViewHost {
        io.reactivex.Observable<AdManagerAdView> getAdView();

        boolean isAdEnabled();
    }
}
