/*
 * Shows a banner identified by a string key, and passes a click listener through to the banner
 * view on bind. Both identity and content equality depend only on the key. Two wrappers with equal
 * keys therefore count as the same, unchanged item even when their listeners differ.
 */
package com.obdezo.gc1112.free.gameCenter.wrappers;

import com.obdezo.gc1112.free.R;
import android.view.View;

import butterknife.BindView;

import com.obdezo.gc1112.free.gameCenter.views.puckAndPlayer.PuckAndPlayerBannerView;

import javax.inject.Inject;

import unnamed.BaseBinding;
import unnamed.BindableItem;
import unnamed.Layouts;

public class PuckAndPlayerWrapper extends BindableItem<PuckAndPlayerWrapper.Binding> {

    /**
     * Despite its name, this field holds a click listener. It takes no part in either comparison.
     */
    private final PuckAndPlayerBannerView.CtaClickListener bannerData;
    private final String key;

    private PuckAndPlayerWrapper(final PuckAndPlayerBannerView.CtaClickListener bannerData,
                                 final String key) {
        super(Layouts.puckAndPlayer);
        this.bannerData = bannerData;
        this.key = key;
    }

    @Override
    protected boolean isContentSame(BindableItem<? extends BaseBinding> other) {
        final PuckAndPlayerWrapper otherWrapper = (PuckAndPlayerWrapper) other;
        // The key must be non-null, because equals is called on it directly. The listener is
        // ignored, so a new listener alone does not make content differ.
        return key.equals(otherWrapper.key);
    }

    @Override
    protected boolean isItemSame(BindableItem<? extends BaseBinding> other) {
        final PuckAndPlayerWrapper otherWrapper = (PuckAndPlayerWrapper) other;
        // Uses the same test as content equality, so any item that matches in identity also
        // matches in content.
        return key.equals(otherWrapper.key);
    }

    @Override
    public void bind(Binding binding) {
        // The key and the listener go to the view together on every bind.
        binding.puckAndPlayerBannerView.bind(key, bannerData);
    }

    public static class PuckAndPlayerWrapperFactory {

        @Inject
        PuckAndPlayerWrapperFactory() {
        }

        public PuckAndPlayerWrapper create(final PuckAndPlayerBannerView.CtaClickListener ctaClickListener,
                                           final String key) {
            return new PuckAndPlayerWrapper(ctaClickListener, key);
        }
    }

    public static class Binding extends BaseBinding {
        @BindView(R.id.puck_and_player_banner_view)
        PuckAndPlayerBannerView puckAndPlayerBannerView;

        public Binding(View view) {
            super(view);
        }
    }
}
