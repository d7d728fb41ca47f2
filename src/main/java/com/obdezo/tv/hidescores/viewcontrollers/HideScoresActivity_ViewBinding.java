/*
 * Binds HideScoresActivity's view fields and click handlers against an inflated view tree. The
 * constructor looks up each required view by id, failing with the given description when a view is
 * absent or of the wrong type. It wires the done and toggle views to debounced listeners that call
 * onDoneClick and onToggleClick. unbind reverses this and may be called only once.
 */
package com.obdezo.tv.hidescores.viewcontrollers;

import com.obdezo.tv.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;


public class HideScoresActivity_ViewBinding implements Unbinder {
    private HideScoresActivity target;

    /**
     * Kept, like viewToggle, so that unbind can remove the listener registered in the constructor.
     */
    private View viewDone;

    private View viewToggle;

    public HideScoresActivity_ViewBinding(final HideScoresActivity target, View view) {
        this.target = target;

        View clickable;
        target.display = Utils.findRequiredViewAsType(view, R.id.display, "field 'display'", ImageView.class);

        // The same view serves as both the done field and a click source, so it is looked up once
        // and then cast.
        clickable = Utils.findRequiredView(view, R.id.done, "field 'done' and method 'onDoneClick'");
        target.done = Utils.castView(clickable, R.id.done, "field 'done'", TextView.class);
        this.viewDone = clickable;
        clickable.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onDoneClick(clickedView);
            }
        });

        target.value = Utils.findRequiredViewAsType(view, R.id.value, "field 'value'", TextView.class);

        clickable = Utils.findRequiredView(view, R.id.toggle, "field 'toggle' and method 'onToggleClick'");
        target.toggle = Utils.castView(clickable, R.id.toggle, "field 'toggle'", ViewGroup.class);
        this.viewToggle = clickable;
        clickable.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onToggleClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        HideScoresActivity target = this.target;
        // A second unbind fails here because the first one cleared target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.display = null;
        target.done = null;
        target.value = null;
        target.toggle = null;

        // Removing the listeners drops the activity reference that the anonymous listener classes
        // captured.
        this.viewDone.setOnClickListener(null);

        this.viewDone = null;

        this.viewToggle.setOnClickListener(null);

        this.viewToggle = null;
    }
}
