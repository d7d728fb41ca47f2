/*
 * Connects ForgotPasswordFragment's view fields and its send-button click to the views of an
 * inflated layout, and undoes this in unbind. The constructor looks up each required id in the
 * source view and assigns the view to the fragment. A missing view or a wrong type makes Utils
 * throw instead of leaving a null field. unbind may be called only once, and afterwards the
 * fragment's view fields are null again.
 */
package com.obdezo.gc1112.free.settings.viewControllers.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obdezo.gc1112.free.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ForgotPasswordFragment_ViewBinding implements Unbinder {
    private ForgotPasswordFragment target;

    private View sendButtonView;

    public ForgotPasswordFragment_ViewBinding(final ForgotPasswordFragment target, View source) {
        this.target = target;

        View view;
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar_forgot_password, "field 'progressBar'", ProgressBar.class);
        target.emailTextView = Utils.findRequiredViewAsType(source, R.id.email_input_text, "field 'emailTextView'", EditText.class);
        target.statusTextView = Utils.findRequiredViewAsType(source, R.id.status_text, "field 'statusTextView'", TextView.class);
        // The button is kept both in the fragment's sendButton field and in sendButtonView, so
        // unbind can still remove the listener after the fragment's field has been cleared.
        view = Utils.findRequiredView(source, R.id.send_button, "field 'sendButton' and method 'sendButtonClicked'");
        target.sendButton = view;
        sendButtonView = view;
        // DebouncingOnClickListener guards against repeated taps starting several reset requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.sendButtonClicked();
            }
        });
        target.instructionsTextView = Utils.findRequiredViewAsType(source, R.id.instructions, "field 'instructionsTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        ForgotPasswordFragment target = this.target;
        // A second call throws, since the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.progressBar = null;
        target.emailTextView = null;
        target.statusTextView = null;
        target.sendButton = null;
        target.instructionsTextView = null;

        // Removing the listener drops the anonymous listener's reference to the fragment.
        sendButtonView.setOnClickListener(null);
        sendButtonView = null;
    }
}
