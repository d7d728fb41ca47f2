/*
 * Supplies Season entries to a spinner, showing each season's display label both in the closed
 * spinner and in its drop-down list. The constructor orders the list so the season whose regular
 * season starts latest comes first, making position 0 the most recent season. getItem,
 * getDropDownView, getView and getDisplayText all read that same sorted list by position.
 */
package com.obdezo.gc1112.free.stats.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.adapter.DropDownAdapter;
import com.obdezo.core.model.stats.Season;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * StatsSeasonsAdapter is the adapter for Season objects in the spinner
 */
public class StatsSeasonsAdapter extends DropDownAdapter implements SpinnerAdapter {

    private List<Season> seasons;

    public StatsSeasonsAdapter(List<Season> seasons) {
        this.seasons = seasons;
        // Sorts the caller's own list in place, so the caller sees the new order too; reversing
        // the start-date comparator puts a season starting in a later year ahead of one starting
        // earlier.
        Collections.sort(this.seasons, Collections.reverseOrder(new SeasonComparator()));
    }

    @Override
    public int getCount() {
        // A null list reports zero rows.
        return seasons != null ? seasons.size() : 0;
    }

    @Override
    public Season getItem(int i) {
        return seasons != null ? seasons.get(i) : null;
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the row id.
        return i;
    }

    @Override
    public View getDropDownView(int index, View view, ViewGroup viewGroup) {
        TextView textView;
        // A recycled view is reused and only its text is replaced; a view is inflated only when
        // none is offered.
        if (view == null) {
            textView = (TextView) View.inflate(viewGroup.getContext(), R.layout.stats_category_spinner_item, null);
        } else {
            textView = (TextView) view;
        }
        textView.setText(getItem(index).getDisplayLabel());
        return textView;
    }

    @Override
    public View getView(int index, View view, ViewGroup viewGroup) {
        TextView textView;
        if (view == null) {
            textView = (TextView) View.inflate(viewGroup.getContext(), R.layout.stats_category_spinner_dropdown_item, null);
        } else {
            textView = (TextView) view;
        }
        textView.setText(getItem(index).getDisplayLabel());
        return textView;
    }

    @Override
    public String getDisplayText(int index) {
        return getItem(index).getDisplayLabel();
    }

    /**
     * Orders seasons by regular-season start date, earliest first; the constructor reverses it.
     */
    class SeasonComparator implements Comparator<Season> {

        private SeasonComparator() {}

        @Override
        public int compare(Season first, Season second) {
            return first.getRegularSeasonStartDate().compareTo(second.getRegularSeasonStartDate());
        }
    }
}
