/*
 * Shows one arena grid item as a cell: a background image, an optional glyph image, a caption and
 * a mask tinted with the venue's team color. ArenaGridSectionWrapper builds one instance per item
 * and passes in the services held by Factory. bind fills a Binding whose views were looked up by
 * id. A click records analytics when the item has a name, then hands the item's launch directive
 * to the venue info.
 */
package com.obdezo.gc1112.free.arena.viewcontrollers.wrappers;

import com.obdezo.gc1112.free.R;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.obdezo.core.model.arena.items.ArenaGridItem;
import com.obdezo.gc1112.free.core.adapter.ItemViewType;

import javax.inject.Inject;

import com.obdezo.gc1112.free.club.data.TeamResourceHelper;
import unnamed.ArenaScreen;
import unnamed.ArenaAnalytics;
import com.bumptech.glide.Glide;
import unnamed.ViewHolder;
import com.bumptech.glide.request.RequestOptions;
import unnamed.BindableItem;

public final class ArenaGridCellWrapper extends BindableItem {
    private final ArenaScreen.VenueInfo venueInfo;
    /**
     * Left package-visible so that ArenaGridSectionWrapper's span lookup can read isUseFullWidth
     * for each cell.
     */
    final ArenaGridItem gridItem;
    private final ArenaAnalytics analytics;
    private final TeamResourceHelper teamResourceHelper;

    /**
     * Holds the injected services that ArenaGridSectionWrapper copies into every cell it creates
     * with new, since the cells themselves are not injected.
     */
    public static final class Factory {
        @Inject public ArenaAnalytics analytics;
        @Inject public TeamResourceHelper teamResourceHelper;

        @Inject public Factory() {
        }
    }

    public static class Binding extends ViewHolder {
        @BindView(R.id.arenaGridCellImage) ImageView arenaGridCellImage;
        @BindView(R.id.arenaGridCellMask) View arenaGridCellMask;
        @BindView(R.id.arenaGridGlyphImage) ImageView arenaGridGlyphImage;
        @BindView(R.id.arenaGridText) TextView arenaGridText;

        public Binding(View view) {
            super(view);
        }
    }

    ArenaGridCellWrapper(ArenaScreen.VenueInfo venueInfo, ArenaGridItem gridItem, ArenaAnalytics analytics, TeamResourceHelper teamResourceHelper) {
        super(ItemViewType.arenaGridCell);
        this.venueInfo = venueInfo;
        this.gridItem = gridItem;
        this.analytics = analytics;
        this.teamResourceHelper = teamResourceHelper;
    }

    @Override
    public final void bind(ViewHolder viewHolder) {
        Binding binding = (Binding) viewHolder;
        final Context context = binding.arenaGridCellImage.getContext();
        Glide.with(context)
                .load(gridItem.getDisplayImage())
                .apply(new RequestOptions())
                .into(binding.arenaGridCellImage);
        // Views are recycled, so a cell without a glyph must clear any earlier load; otherwise the
        // glyph of a previously shown item could stay visible.
        if (gridItem.getGlyph() != null) {
            Glide.with(context)
                    .load(gridItem.getGlyph())
                    .apply(new RequestOptions())
                    .into(binding.arenaGridGlyphImage);
        } else {
            Glide.with(context).clear(binding.arenaGridGlyphImage);
        }
        binding.arenaGridText.setText(gridItem.getDisplayName());
        // The listener is replaced on every bind, so a reused view calls back into the wrapper it
        // now shows rather than the one it showed before.
        binding.view.setOnClickListener(view -> onCellClicked(view));
        binding.arenaGridCellMask.setBackgroundColor(TeamResourceHelper.toMaskColor(venueInfo.getTeamColor()));
    }

    private void onCellClicked(View view) {
        // A null name skips only the analytics; the launch directive is still opened.
        if (gridItem.getDisplayName() != null) {
            analytics.trackGridItemClick(venueInfo.getVenueName(), gridItem.getDisplayName());
        }
        venueInfo.openLaunchDirective(view.getContext(), gridItem.getLaunchDirective());
    }
}
