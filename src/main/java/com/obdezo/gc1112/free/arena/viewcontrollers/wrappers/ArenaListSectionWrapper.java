/*
 * Shows an arena list section as a titled stack of ArenaInfoLink rows, built by hand inside a
 * LinearLayout rather than through a nested adapter. bind first scans the items to learn whether
 * any row has an image, then clears the layout and adds one link per item. Tapping a row records
 * analytics named after the section and the item, then opens the item's launch directive through
 * the venue info.
 */
package com.obdezo.gc1112.free.arena.viewcontrollers.wrappers;

import com.obdezo.gc1112.free.R;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.obdezo.core.model.arena.items.ArenaListItem;
import com.obdezo.core.model.arena.sections.ArenaListSection;
import com.obdezo.gc1112.free.arena.viewcontrollers.views.ArenaInfoLink;
import com.obdezo.gc1112.free.core.adapter.ItemViewType;

import javax.inject.Inject;

import unnamed.ArenaScreen;
import unnamed.ArenaAnalytics;
import unnamed.ViewHolder;
import unnamed.BindableItem;

public final class ArenaListSectionWrapper extends BindableItem {
    public static class Binding extends ViewHolder {
        @BindView(R.id.arenaListHeader) TextView header;
        @BindView(R.id.arenaListLayout) LinearLayout arenaListLayout;

        public Binding(View view) {
            super(view);
        }
    }

    public static final class Factory {
        @Inject public ArenaAnalytics analytics;

        @Inject public Factory() {
        }
    }

    private final ArenaScreen.VenueInfo venueInfo;
    private final ArenaListSection listSection;
    private final ArenaAnalytics analytics;

    public ArenaListSectionWrapper(ArenaScreen.VenueInfo venueInfo, ArenaListSection listSection, ArenaAnalytics analytics) {
        super(ItemViewType.arenaListSection);
        this.venueInfo = venueInfo;
        this.listSection = listSection;
        this.analytics = analytics;
    }

    @Override
    public final void bind(ViewHolder viewHolder) {
        Binding binding = (Binding) viewHolder;

        binding.header.setText(listSection.getDisplayName());

        int color = venueInfo.getTeamColor();
        // Icons are shown for every item as soon as one item has an image
        boolean hasImage = false;
        for (ArenaListItem item : listSection.getItems()) {
            // Example: with three items where only the second has an image URL, all three rows
            // show the icon, and loadImage is called for each, two of them with an empty or null
            // URL.
            if (!TextUtils.isEmpty(item.getDisplayImage())) {
                hasImage = true;
                break;
            }
        }

        // Without this, rebinding a reused holder would append a second set of rows below the old
        // ones.
        binding.arenaListLayout.removeAllViews();
        Context context = binding.view.getContext();
        for (ArenaListItem item : listSection.getItems()) {
            ArenaInfoLink link = new ArenaInfoLink(context);
            String displayName = item.getDisplayName();
            String imageUrl = item.getDisplayImage();
            // The name is parsed as HTML, so markup in it is rendered rather than shown literally;
            // a null name clears the text.
            link.textView.setText(displayName != null ? Html.fromHtml(displayName) : null);
            if (hasImage) {
                link.icon.setVisibility(View.VISIBLE);
                // The team color read before the loop is passed to every icon load.
                link.nhlImageUtil.loadImage(link.icon, imageUrl, new ArenaInfoLink.ColorFilterListener(color));
            } else {
                link.icon.setVisibility(View.GONE);
            }
            link.setOnClickListener(view -> onItemClicked(item, context, view));
            binding.arenaListLayout.addView(link);
        }
    }

    private void onItemClicked(ArenaListItem item, Context context, View view) {
        if (item.getDisplayName() != null) {
            // The action label joins the section and item names, for example "Food : Pizza"; no
            // data map is sent.
            analytics.trackAction(venueInfo.getVenueName(), listSection.getDisplayName() + " : " + item.getDisplayName(), null);
        }
        venueInfo.openLaunchDirective(context, item.getLaunchDirective());
    }
}
