/*
 * Wires a video card holder to its views: four required views are looked up and cast, and the
 * container also gets a focus listener that calls the holder's containerHasFocus. unbind nulls
 * every bound field and removes that listener, and it throws if called twice.
 */
package com.obdezo.tv.videos.presenter;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obdezo.tv.R;


public class VideoTopicItemPresenter$VideoTopicViewHolder_ViewBinding implements Unbinder {
    private VideoTopicItemPresenter.VideoTopicViewHolder target;

    private View focusView;

    public VideoTopicItemPresenter$VideoTopicViewHolder_ViewBinding(final VideoTopicItemPresenter.VideoTopicViewHolder target,
                                                                    View source) {
        this.target = target;

        target.img = Utils.findRequiredViewAsType(source, R.id.video_img, "field 'img'", ImageView.class);
        target.headlineText = Utils.findRequiredViewAsType(source, R.id.headline, "field 'headlineText'", TextView.class);
        target.durationText = Utils.findRequiredViewAsType(source, R.id.duration, "field 'durationText'", TextView.class);
        target.dateText = Utils.findRequiredViewAsType(source, R.id.date, "field 'dateText'", TextView.class);
        View view;
        // The container is looked up once and kept in focusView, so unbind can detach the listener
        // from that same view.
        target.container = Utils.castView(view = Utils.findRequiredView(source, R.id.container, "field 'container' and method 'containerHasFocus'"), R.id.container, "field 'container'", LinearLayout.class);
        focusView = view;
        // Fires on focus loss as well as gain, and containerHasFocus itself checks whether the
        // container now has focus.
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                target.containerHasFocus();
            }
        });
    }

    @Override
    public void unbind() {
        VideoTopicItemPresenter.VideoTopicViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.img = null;
        target.headlineText = null;
        target.durationText = null;
        target.dateText = null;
        target.container = null;

        // Detaching the listener stops later focus changes from reaching the released holder.
        focusView.setOnFocusChangeListener(null);
        focusView = null;
    }
}
