/*
 * Builds image rows for a premium entry in a navigation list and loads the image that an ExUiModel
 * describes. The Factory receives the image loader, URL checker and platform by injection. Its two
 * creators differ only in the row layout they pass. The constructor picks the image model once,
 * and equals, hashCode and isClickable all derive from that choice. bind shows either a bundled
 * drawable named by the asset key or, when a URL is set, a remote bitmap fetched on the io
 * scheduler and delivered on the main thread.
 */
package com.obdezo.gc1112.free.nav.more.wrappers;

import com.obdezo.gc1112.free.R;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.obdezo.core.model.exui.ExUiImageModel;
import com.obdezo.core.model.exui.ExUiModel;
import com.obdezo.gc1112.free.nav.more.model.PremiumNavItem;

import javax.inject.Inject;

import unnamed.BaseBinding;
import unnamed.BaseObserver;
import com.brivovex.mobile.android.lib.calvetra_services.config.Platform;
import unnamed.ImageLoader;
import unnamed.Layouts;
import unnamed.UrlChecker;

public class NavItemPremiumWrapper extends NavItemWrapper<NavItemPremiumWrapper.Binding, PremiumNavItem> {

    private final ImageLoader imageLoader;
    private final UrlChecker urlChecker;
    /**
     * Chosen once in the constructor and never changed, so equality and clickability stay fixed
     * for the wrapper's life.
     */
    private final com.obdezo.core.model.exui.ExUiImageModel navBarImage;

    private NavItemPremiumWrapper(ImageLoader imageLoader, UrlChecker urlChecker, Platform deviceType, Layouts layout, PremiumNavItem item, ExUiModel exUiModel) {
        super(layout, item);
        this.imageLoader = imageLoader;
        this.urlChecker = urlChecker;
        // A tablet falls back to the regular image when no tablet image is set; for example, a
        // tablet whose tablet image is null still gets getPremiumNavBarImage.
        if (deviceType == Platform.Tablet && exUiModel.getPremiumNavBarImageTablet() != null){
            navBarImage = exUiModel.getPremiumNavBarImageTablet();
        } else {
            navBarImage = exUiModel.getPremiumNavBarImage();
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || getClass() != other.getClass()) return false;

        NavItemPremiumWrapper that = (NavItemPremiumWrapper) other;

        // Equality rests only on the chosen image model, not on the item or layout, so two
        // wrappers built from different items with equal images compare equal.
        return navBarImage.equals(that.navBarImage);

    }

    @Override
    public int hashCode() {
        // Hashes the same field equals compares, keeping the two consistent.
        return navBarImage.hashCode();
    }

    @Override
    boolean isClickable() {
        // Whether the row reacts to taps is set per image by the model.
        return navBarImage.getIsClickable();
    }

    /**
     * Loads a drawable resource id into the view with Glide; bind uses it only when there is no
     * remote URL.
     */
    void loadDrawable(ImageView imageView, Context context, int id) {
        com.bumptech.glide.Glide.with(context)
                .load(id)
                .into(imageView);
    }

    @Override
    public void bind(Binding binding) {
        super.bind(binding);

        String imageHttpsUrl = navBarImage.getUrl();
        String imageAssetKey = navBarImage.getAssetKey();

        View view = binding.getRoot();
        Context context = view.getContext();
        // Resolves the asset key to a drawable in this app's package; getIdentifier returns 0 when
        // no drawable has that name.
        int id = context.getResources().getIdentifier(imageAssetKey, "drawable", context.getPackageName());

        // An empty URL selects the bundled drawable; otherwise the asset key is passed to the
        // image loader along with the URL.
        if (urlChecker.isEmpty(imageHttpsUrl)) {
            loadDrawable(binding.premiumImageView, context, id);
        } else {
            BaseObserver<Bitmap> observer = imageLoader.createObserver(binding.premiumImageView);

            // The fetch runs on the io scheduler, and the observer receives the bitmap on the main
            // thread, where views may be updated.
            imageLoader.loadBitmap(imageHttpsUrl, imageAssetKey)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(observer);
        }

        // Made visible in both branches right away, before any remote bitmap has arrived.
        binding.premiumImageView.setVisibility(View.VISIBLE);
    }

    public static class Binding extends BaseBinding {
        @BindView(R.id.nav_item_image) ImageView premiumImageView;

        public Binding(View view) {
            super(view);
        }
    }

    public static class Factory {
        private final ImageLoader imageLoader;
        private final Platform deviceType;
        private final UrlChecker urlChecker;

        @Inject
        Factory(ImageLoader imageLoader, UrlChecker urlChecker, Platform deviceType) {
            this.imageLoader = imageLoader;
            this.deviceType = deviceType;
            this.urlChecker = urlChecker;
        }

        /**
         * Both creators share the injected helpers and differ only in the layout passed to the
         * wrapper.
         */
        public NavItemPremiumWrapper createPartner(PremiumNavItem item, ExUiModel exUiModel) {
            return new NavItemPremiumWrapper(imageLoader, urlChecker, deviceType, Layouts.navigationItemPremiumRogers, item, exUiModel);
        }

        public NavItemPremiumWrapper createUS(PremiumNavItem item, ExUiModel exUiModel) {
            return new NavItemPremiumWrapper(imageLoader, urlChecker, deviceType, Layouts.navigationItemPremiumUS, item, exUiModel);
        }
    }
}
