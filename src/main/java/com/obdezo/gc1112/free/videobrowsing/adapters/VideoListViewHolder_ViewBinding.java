/*
 * Binds VideoListViewHolder's fields by integer id and attaches debounced click handlers. The
 * blurb text calls hideInfo, the info button calls showInfo, the share button calls shareVideo,
 * and a fourth view, kept only for its listener, calls viewVideo. unbind nulls the six fields,
 * removes all four listeners and may run only once.
 */
package com.obdezo.gc1112.free.videobrowsing.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obdezo.gc1112.free.scores.views.HighlightImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class VideoListViewHolder_ViewBinding implements Unbinder {
    private VideoListViewHolder target;
    private View view2131361829;
    private View view2131361818;
    private View view2131361822;
    private View view2131361830;

    public VideoListViewHolder_ViewBinding(final VideoListViewHolder target, View source) {
        this.target = target;
        target.videoImageView = Utils.findRequiredViewAsType(source, 2131361824, "field 'videoImageView'", HighlightImageView.class);
        // One lookup serves both the field and its click method, and the combined description
        // appears in the error if the view is missing.
        View view = Utils.findRequiredView(source, 2131361829, "field 'videoInfoTextView' and method 'hideInfo'");
        // castView checks the type separately, so a wrong type is reported under the field name
        // alone.
        target.videoInfoTextView = Utils.castView(view, 2131361829, "field 'videoInfoTextView'", TextView.class);
        view2131361829 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The handler captures the final target argument, so clicks reach that holder
                // until unbind removes the listener.
                target.hideInfo();
            }
        });
        view = Utils.findRequiredView(source, 2131361818, "field 'infoButton' and method 'showInfo'");
        target.infoButton = view;
        view2131361818 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.showInfo();
            }
        });
        view = Utils.findRequiredView(source, 2131361822, "field 'shareButton' and method 'shareVideo'");
        target.shareButton = view;
        view2131361822 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.shareVideo();
            }
        });
        target.videoTitleTextView = Utils.findRequiredViewAsType(source, 2131361827, "field 'videoTitleTextView'", TextView.class);
        target.videoDateTextView = Utils.findRequiredViewAsType(source, 2131361820, "field 'videoDateTextView'", TextView.class);
        // Looked up only for its click, since no holder field refers to it; view2131361830 is the
        // only handle unbind has.
        view = Utils.findRequiredView(source, 2131361830, "method 'viewVideo'");
        view2131361830 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewVideo();
            }
        });
    }

    @Override
    public void unbind() {
        final VideoListViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.videoImageView = null;
        target.videoInfoTextView = null;
        target.infoButton = null;
        target.shareButton = null;
        target.videoTitleTextView = null;
        target.videoDateTextView = null;
        // Setting each stored view's listener to null drops the handlers that capture target, so
        // those views stop calling into the holder.
        this.view2131361829.setOnClickListener(null);
        this.view2131361829 = null;
        this.view2131361818.setOnClickListener(null);
        this.view2131361818 = null;
        this.view2131361822.setOnClickListener(null);
        this.view2131361822 = null;
        this.view2131361830.setOnClickListener(null);
        this.view2131361830 = null;
    }
}
