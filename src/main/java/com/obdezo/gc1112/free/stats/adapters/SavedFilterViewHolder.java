/*
 * Shows one saved statistics filter as a menu row with its display name and team logo, and reports
 * taps to a StatFilterListener. bind stores the StatFilter as the tag on both the row container
 * and the overflow icon, so click handlers read the filter from the tapped view instead of from a
 * field. A tap on the row reports a selection. A tap on the overflow icon opens a popup menu, and
 * choosing an item there reports a deletion.
 */
package com.obdezo.gc1112.free.stats.adapters;

import com.obdezo.gc1112.free.R;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.obdezo.core.model.BaseViewHolder;
import com.obdezo.core.model.club.ClubListManager;
import com.obdezo.core.model.stats.StatFilter;
import com.obdezo.gc1112.free.R;

import unnamed.ImageLoader;
import unnamed.StatFilterListener;
import unnamed.ViewHolderLifecycle;

/**
 * The view holder responsible for displaying the content of a {@link StatFilter} model.
 */
class SavedFilterViewHolder extends BaseViewHolder implements ViewHolderLifecycle {

    @BindView(R.id.menu_item_container)
    RelativeLayout itemContainer;
    @BindView(R.id.menu_item_text_view)
    TextView itemTextView;
    @BindView(R.id.menu_item_image_view)
    ImageView itemImageView;
    @BindView(R.id.menu_item_menu_image_view)
    ImageView itemMenuImageView;

    private final ClubListManager clubListManager;
    private final ImageLoader imageLoader;
    private final StatFilterListener listener;
    /**
     * One listener instance is reused across rebinds; it works for whichever filter is bound
     * because the filter travels in the view tag.
     */
    private final View.OnClickListener clickListener = view -> onItemClick(view);

    SavedFilterViewHolder(View view, ClubListManager clubListManager, ImageLoader imageLoader, StatFilterListener listener) {
        super(view);

        this.clubListManager = clubListManager;
        this.imageLoader = imageLoader;
        this.listener = listener;
    }

    /**
     * Every popup item leads to onFilterDeleted. Returning true marks the click as handled even
     * when no listener is set.
     */
    private boolean onMenuItemClick(View view, MenuItem menuItem) {
        if (listener != null) {
            listener.onFilterDeleted((StatFilter) view.getTag());
        }
        return true;
    }

    private void showPopupMenu(View view) {
        PopupMenu popup = new PopupMenu(view.getContext(), view);
        final MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.menu_stats_favorites, popup.getMenu());

        // The lambda captures the icon view, so the filter is read from its tag when an item is
        // chosen, not when the menu opens.
        popup.setOnMenuItemClickListener(menuItem -> onMenuItemClick(view, menuItem));

        popup.show();
    }

    private void onItemClick(View view) {
        if (listener != null) {
            listener.onFilterSelected((StatFilter) view.getTag());
        }
    }

    public void bind(StatFilter statFilter) {
        itemContainer.setTag(statFilter);
        itemContainer.setOnClickListener(clickListener);
        itemTextView.setText(statFilter.toDisplayName(itemTextView.getContext(), clubListManager));

        // A filter with a logo URL loads it through Glide; otherwise a fixed default tri-code goes
        // to the ImageLoader.
        if (statFilter.getTeamLogoUrl() != null) {
            Glide.with(itemView.getContext())
                    .load(statFilter.getTeamLogoUrl())
                    .into(itemImageView);
        } else {
            imageLoader.loadTeamImage(itemImageView, "NHL");
        }
        itemImageView.setContentDescription(statFilter.getTeamTri());

        // Popup menu
        itemMenuImageView.setTag(statFilter);
        itemMenuImageView.setOnClickListener(v -> showPopupMenu(v));
    }

    @Override
    public void onAttached() {

    }

    @Override
    public void onDetached() {

    }
}
