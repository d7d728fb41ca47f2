/*
 * Holds the views for one day tile in the calendar grid and fills them from a DayViewModel. bind
 * chooses the tile background by whether the day is in the selected month. It also sets the
 * favorite marker, date, today label and game count, and stores the model as the container's tag.
 * When focus leaves the tile, the focus handler reads that tag to restore the matching background.
 */
package com.obdezo.tv.calendar.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.leanback.widget.Presenter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnFocusChange;

import com.obdezo.tv.R;
import com.obdezo.tv.calendar.model.DayViewModel;

import com.calvetra.config.strings.StringProvider;

public class DayViewHolder extends Presenter.ViewHolder {

    @BindView(R.id.container)
    ViewGroup container;

    @BindView(R.id.favorite_indicator)
    ImageView favoriteIndicator;

    @BindView(R.id.day_date)
    TextView date;

    @BindView(R.id.detail)
    TextView detail;

    @BindView(R.id.gameCount)
    TextView gameCount;

    private final StringProvider resources;

    public DayViewHolder(View view, StringProvider resources) {
        super(view);
        ButterKnife.bind(this, view);
        this.resources = resources;
    }

    public void bind(DayViewModel item) {
        int indicatorVisibility = item.hasFavorite() ? View.VISIBLE : View.GONE;
        int background = item.isSelectedMonth() ?
                R.color.background_tile_calendar_active :
                R.color.background_tile_calendar_inactive;
        // Only today's tile gets the label from the string provider; every other day gets empty
        // detail text.
        String detailText = item.isToday() ? resources.getString(R.string.today) : "";

        container.setBackgroundResource(background);
        favoriteIndicator.setVisibility(indicatorVisibility);
        this.date.setText(item.getDateText());
        detail.setText(detailText);
        gameCount.setText(item.getGameCountText());
        // onContainerFocusChange reads this tag to pick the unfocused background, so it must be
        // refreshed on every bind.
        container.setTag(item);
    }

    /**
     * Only the three texts are emptied; the background, favorite indicator and tag keep their last
     * values.
     */
    public void clear() {
        date.setText("");
        detail.setText("");
        gameCount.setText("");
    }

    @OnFocusChange(R.id.container)
    public void onContainerFocusChange(View view, boolean focused) {
        if (focused) {
            container.setBackgroundResource(R.color.background_tile_calendar_focused);
        } else {
            // If the tile was never bound the tag is not a DayViewModel, so the focused background
            // stays after focus leaves.
            Object tag = container.getTag();

            if (tag instanceof DayViewModel) {
                DayViewModel item = (DayViewModel) tag;
                container.setBackgroundResource(item.isSelectedMonth() ?
                        R.color.background_tile_calendar_active :
                        R.color.background_tile_calendar_inactive);
            }
        }
    }

}
