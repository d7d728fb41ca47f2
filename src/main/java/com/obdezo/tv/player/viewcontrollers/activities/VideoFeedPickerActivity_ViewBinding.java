/*
 * Binds the feed picker's header, two tab buttons and pager into the activity's fields and clears
 * them on unbind. The lookups throw if a view is missing or, for the typed ones, of another class.
 * A second unbind throws.
 */
package com.obdezo.tv.player.viewcontrollers.activities;

import butterknife.internal.Utils;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.obdezo.tv.R;
import com.obdezo.tv.player.view.FeedPickerHeaderView;


public class VideoFeedPickerActivity_ViewBinding implements Unbinder {
    private VideoFeedPickerActivity target;

    public VideoFeedPickerActivity_ViewBinding(VideoFeedPickerActivity target, View source) {
        this.target = target;

        target.feedPickerHeaderView = Utils.findRequiredViewAsType(source, R.id.feed_picker_header, "field 'feedPickerHeaderView'", FeedPickerHeaderView.class);
        target.feedsButton = Utils.findRequiredView(source, R.id.video_picker_tab_feeds, "field 'feedsButton'");
        target.highlightsButton = Utils.findRequiredView(source, R.id.video_picker_tab_highlights, "field 'highlightsButton'");
        // setupViewPager later reassigns this field from the same id.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        VideoFeedPickerActivity target = this.target;
        // target is cleared right after this check, so only the first unbind passes it.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.feedPickerHeaderView = null;
        target.feedsButton = null;
        target.highlightsButton = null;
        target.viewPager = null;
    }
}
