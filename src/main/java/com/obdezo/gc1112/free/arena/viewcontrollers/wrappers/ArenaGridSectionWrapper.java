/*
 * Renders an arena grid section as a nested two-column RecyclerView. Factory supplies the cell
 * services. bind turns every item of the section into an ArenaGridCellWrapper and hands the list
 * to a fresh ItemAdapter, while a span lookup lets full-width items fill a whole row. The spacing
 * decoration is added once per holder in onViewsBound, but the adapter and layout manager are
 * replaced on each bind.
 */
package com.obdezo.gc1112.free.arena.viewcontrollers.wrappers;

import com.obdezo.gc1112.free.R;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obdezo.core.model.arena.items.ArenaGridItem;
import com.obdezo.core.model.arena.sections.ArenaGridSection;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.adapter.ItemViewType;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import unnamed.ArenaScreen;
import unnamed.ItemAdapter;
import unnamed.ViewHolder;
import unnamed.BindableItem;
import unnamed.SpacingItemDecoration;

public final class ArenaGridSectionWrapper extends BindableItem {
    private final ArenaScreen.VenueInfo venueInfo;
    private final ArenaGridSection section;
    private final ArenaGridCellWrapper.Factory cellFactory;

    public static final class Factory {
        @Inject public ArenaGridCellWrapper.Factory cellFactory;

        @Inject public Factory() {
        }
    }

    public static class Binding extends ViewHolder {
        @BindView(R.id.arenaGridSectionRecycler) RecyclerView recyclerView;

        /**
         * Set by bind before any data is added; the span lookup reads cells from it by position.
         */
        ItemAdapter<ArenaGridCellWrapper> cellAdapter;

        public Binding(View view) {
            super(view);
        }

        @Override
        public final void onViewsBound() {
            super.onViewsBound();

            // Adding the decoration here rather than in bind keeps it from being stacked again
            // each time the holder is rebound.
            int spacing = view.getResources().getDimensionPixelSize(R.dimen.arena_grid_cell_spacing);
            recyclerView.addItemDecoration(new SpacingItemDecoration(spacing));
        }
    }

    public ArenaGridSectionWrapper(ArenaScreen.VenueInfo venueInfo, ArenaGridSection section, ArenaGridCellWrapper.Factory cellFactory) {
        super(ItemViewType.arenaGridSection);
        this.venueInfo = venueInfo;
        this.section = section;
        this.cellFactory = cellFactory;
    }

    @Override
    public final void bind(ViewHolder viewHolder) {
        final Binding binding = (Binding) viewHolder;

        binding.cellAdapter = new ItemAdapter<>();
        binding.recyclerView.setAdapter(binding.cellAdapter);

        // Two spans per row; getSpanSize below decides whether a cell takes one or both.
        GridLayoutManager layoutManager = new GridLayoutManager(binding.view.getContext(), 2);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public final int getSpanSize(int position) {
                // Full-width items take both columns of the grid
                ArenaGridCellWrapper wrapper = binding.cellAdapter.getItem(position);
                // For items [full, half, half, half] the rows are: the full item alone, then two
                // halves, then a single half on the last row.
                if (wrapper.gridItem.isUseFullWidth()) {
                    return 2;
                } else {
                    return 1;
                }
            }
        });
        binding.recyclerView.setLayoutManager(layoutManager);

        List<ArenaGridCellWrapper> wrappers = new ArrayList<>();

        // Wrappers keep the order of the section's items; an empty item list leaves the grid
        // empty.
        for (ArenaGridItem gridItem : section.getItems()) {
            wrappers.add(new ArenaGridCellWrapper(venueInfo, gridItem, cellFactory.analytics, cellFactory.teamResourceHelper));
        }

        binding.cellAdapter.setData(wrappers);
    }
}
