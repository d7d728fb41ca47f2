/*
 * Shows the arena header: an image loaded with Glide from a URL, and an address line with an icon,
 * both of which pass the address to the venue info when tapped. The address text and icon are
 * hidden together when the address is null or empty. hasSameContents, equals and hashCode compare
 * only the image URL and the address. As a result, headers with different venue info objects count
 * as equal when those two strings match.
 */
package com.obdezo.gc1112.free.arena.viewcontrollers.wrappers;

import com.obdezo.gc1112.free.R;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.obdezo.gc1112.free.core.adapter.ItemViewType;

import javax.inject.Inject;

import unnamed.ArenaScreen;
import com.bumptech.glide.Glide;
import unnamed.ViewHolder;
import com.bumptech.glide.request.RequestOptions;
import unnamed.BindableItem;

public final class ArenaHeaderWrapper extends BindableItem {
    public static class Binding extends ViewHolder {
        @BindView(R.id.arenaHeaderImage) ImageView arenaHeaderImage;
        @BindView(R.id.arenaAddressText) TextView address;
        @BindView(R.id.arenaAddressIcon) ImageView addressIcon;

        public Binding(View view) {
            super(view);
        }
    }

    public static final class Factory {
        @Inject public Factory() {
        }
    }

    private final ArenaScreen.VenueInfo venueInfo;
    private final String headerImageUrl;
    private final String address;

    public ArenaHeaderWrapper(ArenaScreen.VenueInfo venueInfo, String headerImageUrl, String address) {
        super(ItemViewType.arenaHeader);

        this.venueInfo = venueInfo;
        this.headerImageUrl = headerImageUrl;
        this.address = address;
    }

    @Override
    public final void bind(ViewHolder viewHolder) {
        Binding binding = (Binding) viewHolder;

        Glide.with(binding.arenaHeaderImage.getContext())
                .load(headerImageUrl)
                .apply(new RequestOptions())
                .into(binding.arenaHeaderImage);
        binding.address.setText(address);
        // Both the text and the icon open the same address; each handler uses its own view's
        // context.
        binding.address.setOnClickListener(view -> onAddressClicked(binding, view));
        binding.addressIcon.setOnClickListener(view -> onAddressIconClicked(binding, view));

        // TextUtils.isEmpty treats null and "" alike, so either one hides both views.
        int visibility = (TextUtils.isEmpty(address) ? View.GONE : View.VISIBLE);
        binding.address.setVisibility(visibility);
        binding.addressIcon.setVisibility(visibility);
    }

    private void onAddressClicked(Binding binding, View view) {
        venueInfo.openAddress(binding.address.getContext(), address);
    }

    private void onAddressIconClicked(Binding binding, View view) {
        venueInfo.openAddress(binding.addressIcon.getContext(), address);
    }

    @Override
    public final boolean hasSameContents(BindableItem other) {
        // Precondition: other must be an ArenaHeaderWrapper, or this cast throws
        // ClassCastException.
        ArenaHeaderWrapper that = (ArenaHeaderWrapper) other;

        return TextUtils.equals(headerImageUrl, that.headerImageUrl)
            && TextUtils.equals(address, that.address);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ArenaHeaderWrapper)) return false;

        ArenaHeaderWrapper that = (ArenaHeaderWrapper) o;

        return TextUtils.equals(headerImageUrl, that.headerImageUrl)
            && TextUtils.equals(address, that.address);
    }

    @Override
    public final int hashCode() {
        // A null field contributes 0; for example a null URL with address "a" gives 31 * 0 + 97 =
        // 97, matching equals, which also treats two nulls as equal.
        int result = headerImageUrl != null ? headerImageUrl.hashCode() : 0;

        result = 31 * result + (address != null ? address.hashCode() : 0);

        return result;
    }
}
