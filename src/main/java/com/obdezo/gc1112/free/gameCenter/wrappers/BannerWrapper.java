/*
 * A list item that loads a banner logo from a URL into an ImageView with Glide. It shows a
 * placeholder drawable until the image arrives and sets the accessibility description from a
 * string resource. Two banners are the same item only when the URL, description id and placeholder
 * id all match. Content is always reported unchanged, so matching banners are not rebound.
 */
package com.obdezo.gc1112.free.gameCenter.wrappers;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.calvetra.config.strings.StringProvider;

import com.obdezo.gc1112.free.R;
import java.util.Objects;

import javax.inject.Inject;

import unnamed.BaseBinding;
import unnamed.BindableItem;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import unnamed.Layouts;

public class BannerWrapper extends BindableItem<BannerWrapper.Binding> {
    private final StringProvider strings;
    private final String imageUrl;
    private final int descriptionResId;
    private final int placeholderResId;

    private BannerWrapper(StringProvider strings, String imageUrl, int descriptionResId, int placeholderResId) {
        super(Layouts.banner);
        this.strings = strings;
        this.imageUrl = imageUrl;
        this.descriptionResId = descriptionResId;
        this.placeholderResId = placeholderResId;
    }

    @Override
    protected boolean isItemSame(BindableItem<? extends BaseBinding> o) {
        // Assumes the other item is a BannerWrapper; any other type makes this cast throw
        // ClassCastException.
        BannerWrapper item = (BannerWrapper) o;
        // Objects.equals lets two null URLs match instead of throwing.
        return Objects.equals(imageUrl, item.imageUrl) &&
                descriptionResId == item.descriptionResId &&
                placeholderResId == item.placeholderResId;
    }

    @Override
    public void bind(BannerWrapper.Binding holder) {
        holder.headerLogoImageView.setContentDescription(strings.getString(descriptionResId));
        // The request is tied to the root view's Context so that Glide follows that context's
        // lifecycle; the empty RequestOptions adds no options of its own.
        Glide.with(holder.getRoot().getContext())
                .load(imageUrl)
                .placeholder(placeholderResId)
                .apply(new RequestOptions())
                .into(holder.headerLogoImageView);
    }

    @Override
    protected boolean isContentSame(BindableItem<? extends BaseBinding> o) {
        return true;
    }

    public static class BannerWrapperFactory {

        @Inject
        public BannerWrapperFactory() {}

        public BannerWrapper create(StringProvider strings, String imageUrl, int descriptionResId, int placeholderResId) {
            return new BannerWrapper(strings, imageUrl, descriptionResId, placeholderResId);
        }
    }

    public static class Binding extends BaseBinding {
        @BindView(R.id.banner_header_logo)
        ImageView headerLogoImageView;

        public Binding(View rootView) {
            super(rootView);
        }
    }
}
