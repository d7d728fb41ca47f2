/*
 * Binds MediaErrorFragment's two text views and its OK button from the inflated view, wiring the
 * button to a debounced listener that calls onOkButtonClick. unbind clears the fields and the
 * listener, and throws if called a second time.
 */
package com.obdezo.tv.media.error;

import com.obdezo.tv.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;


public class MediaErrorFragment_ViewBinding implements Unbinder {
    private MediaErrorFragment target;

    private View viewOkButton;

    public MediaErrorFragment_ViewBinding(final MediaErrorFragment target, View view) {
        this.target = target;

        View clickable;
        target.errorHeaderTextView = Utils.findRequiredViewAsType(view, R.id.error_header_text_view, "field 'errorHeaderTextView'", TextView.class);

        target.errorTextView = Utils.findRequiredViewAsType(view, R.id.error_text_view, "field 'errorTextView'", TextView.class);

        // The OK view is both a field and a click source; it is kept as viewOkButton so that
        // unbind can detach its listener.
        clickable = Utils.findRequiredView(view, R.id.ok_button, "field 'okButton' and method 'onOkButtonClick'");
        target.okButton = clickable;
        this.viewOkButton = clickable;
        clickable.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onOkButtonClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        MediaErrorFragment target = this.target;
        // Fails on a repeated unbind because the first call cleared target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.errorHeaderTextView = null;
        target.errorTextView = null;
        target.okButton = null;

        // Detaching the listener releases the fragment reference that the anonymous listener
        // captured.
        this.viewOkButton.setOnClickListener(null);

        this.viewOkButton = null;
    }
}
