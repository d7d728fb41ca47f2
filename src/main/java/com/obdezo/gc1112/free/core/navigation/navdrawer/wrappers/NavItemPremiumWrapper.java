/*
 * Wraps a premium drawer entry whose row shows one image picked from the ExUi model. The
 * constructor uses the tablet image when running on a tablet and one is provided, otherwise the
 * standard image. bindItem shows that image either from a bundled drawable or from a remote URL.
 * Equality and hashing depend only on the chosen image model, so two wrappers that show the same
 * image compare equal whatever their items.
 */
package com.obdezo.gc1112.free.core.navigation.navdrawer.wrappers;

import com.obdezo.gc1112.free.R;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.brivovex.mobile.android.lib.calvetra_services.config.Platform;
import com.obdezo.core.model.exui.ExUiImageModel;
import com.obdezo.core.model.exui.ExUiModel;
import com.obdezo.gc1112.free.core.adapter.ItemViewType;
import com.obdezo.gc1112.free.core.navigation.model.PremiumNavItem;

import javax.inject.Inject;

import unnamed.BitmapObserver;
import unnamed.ImageLoader;
import com.bumptech.glide.Glide;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.NavItemDependencies;
import unnamed.NavItemWrapper;
import unnamed.ViewHolder;

public final class NavItemPremiumWrapper extends NavItemWrapper {

    private final ImageLoader imageLoader;
    private final NavItemDependencies dependencies;
    private final ExUiImageModel imageModel;

    // Accessor for the private constructor.
    public NavItemPremiumWrapper(ImageLoader imageLoader,
                                 NavItemDependencies dependencies,
                                 Platform platform,
                                 ItemViewType itemViewType,
                                 PremiumNavItem item,
                                 ExUiModel exUi,
                                 byte b) {
        this(imageLoader, dependencies, platform, itemViewType, item, exUi);
    }

    private NavItemPremiumWrapper(ImageLoader imageLoader,
                                  NavItemDependencies dependencies,
                                  Platform platform,
                                  ItemViewType itemViewType,
                                  PremiumNavItem item,
                                  ExUiModel exUi) {
        super(itemViewType, item);
        this.imageLoader = imageLoader;
        this.dependencies = dependencies;

        // A tablet with a tablet image picks that image; a tablet without one, or any other
        // platform, falls back to the standard image.
        if (platform == Platform.Tablet && exUi.getPremiumNavBarImageTablet() != null) {
            this.imageModel = exUi.getPremiumNavBarImageTablet();
        } else {
            this.imageModel = exUi.getPremiumNavBarImage();
        }
    }

        @Override
        public final void bindItem(ViewHolder viewHolder) {
            NavItemPremiumWrapper.Binding binding = (NavItemPremiumWrapper.Binding) viewHolder;
            super.bindItem(binding);

            String imageUrl = this.imageModel.getUrl();
            String assetKey = this.imageModel.getAssetKey();
            Context context = binding.view.getContext();

            // Treats the asset key as a drawable name in this package; getIdentifier returns 0
            // when no such drawable exists.
            int resourceId = context.getResources().getIdentifier(assetKey,"drawable",
                                                                  context.getPackageName());

            // A null or empty URL means the bundled drawable is loaded through Glide by its
            // resource id.
            if (TextUtils.isEmpty(imageUrl)) {
                Glide.with(context).load(Integer.valueOf(resourceId)).into(binding.premiumImageView);
            } else {
                // The loader creates the observer for this image view; loading runs on the IO
                // scheduler and results arrive on the main thread, where views may be changed.
                BitmapObserver<Bitmap> observer =
                                imageLoader.createObserver(binding.premiumImageView);
                imageLoader.loadBitmap(imageUrl, assetKey)
                                      .subscribeOn(Schedulers.io())
                                      .observeOn(AndroidSchedulers.mainThread())
                                      .subscribe(observer);
            }
            // The image view is shown at once, before either load completes.
            binding.premiumImageView.setVisibility(View.VISIBLE);
        }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        NavItemPremiumWrapper that = (NavItemPremiumWrapper) o;

        // Only the image model counts; the item and view type are ignored, which keeps equals
        // consistent with hashCode.
        return imageModel.equals(that.imageModel);
    }

    @Override
    public final int hashCode() {
        return imageModel.hashCode();
    }

    @Override public final boolean isClickable() {
        return true;
    }

    /**
     * Row holder based on ViewHolder, with the image view filled by the generated binding.
     */
    public static class Binding extends ViewHolder {
        @BindView(R.id.premiumImageView) ImageView premiumImageView;

        public Binding(View itemView) {
            super(itemView);
        }
    }


        /**
         * Holds the injected loader, helpers and platform; the view type, item and ExUi model are
         * supplied for each entry.
         */
        public static final class Factory {
            public final ImageLoader imageLoader;
            public final NavItemDependencies dependencies;
            public final Platform platform;

                    @Inject
        public Factory(ImageLoader imageLoader,
                       NavItemDependencies dependencies,
                       Platform platform) {
            this.imageLoader = imageLoader;
            this.platform = platform;
            this.dependencies = dependencies;
        }

    }
}
