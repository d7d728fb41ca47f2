package com.obdezo.gc1112.free.standings.adapters;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obdezo.gc1112.free.R;

/**
 * Binds the header's two views by id; a missing id fails through findRequiredView.
 */
public class PlayoffsSectionHeaderViewHolder$$ViewBinder<T extends PlayoffsSectionHeaderViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {
        target.headerContainer = (LinearLayout)finder.castView(finder.findRequiredView(source, R.id.headerContainer, "field 'headerContainer'"), R.id.headerContainer, "field 'headerContainer'");
        target.conferenceView = (TextView)finder.castView(finder.findRequiredView(source, R.id.conferenceView, "field 'conferenceView'"), R.id.conferenceView, "field 'conferenceView'");
    }

    @Override
    public void unbind(T target) {
        // Clears the view references so the holder does not keep the view tree alive after
        // unbinding.
        target.headerContainer = null;
        target.conferenceView = null;
    }
}
