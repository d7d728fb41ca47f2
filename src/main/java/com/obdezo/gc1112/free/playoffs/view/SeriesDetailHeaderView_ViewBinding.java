/*
 * Assigns the header view's four child views from the inflated layout and nulls them on unbind.
 */
package com.obdezo.gc1112.free.playoffs.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obdezo.gc1112.free.R;

import butterknife.internal.Utils;

public class SeriesDetailHeaderView_ViewBinding implements Unbinder {

    private SeriesDetailHeaderView target;

    public SeriesDetailHeaderView_ViewBinding(SeriesDetailHeaderView target, View source) {
        this.target = target;

        // Three lookups use raw numeric resource ids rather than R.id names, so they match only
        // while those values equal the ids of the views in the current layout; each throws if its
        // view is absent or of another type.
        target.teamOneLogoView = Utils.findRequiredViewAsType(source, 2131364693, "field 'teamOneLogoView'", ImageView.class);
        target.teamTwoLogoView = Utils.findRequiredViewAsType(source, 2131364706, "field 'teamTwoLogoView'", ImageView.class);
        target.matchUpTeamsTextView = Utils.findRequiredViewAsType(source, 2131363501, "field 'matchUpTeamsTextView'", TextView.class);
        target.seriesStatusTextView = Utils.findRequiredViewAsType(source, R.id.series_status_text, "field 'seriesStatusTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        SeriesDetailHeaderView target = this.target;
        // Unbinding twice throws because target is cleared the first time.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.teamOneLogoView = null;
        target.teamTwoLogoView = null;
        target.matchUpTeamsTextView = null;
        target.seriesStatusTextView = null;
    }
}
