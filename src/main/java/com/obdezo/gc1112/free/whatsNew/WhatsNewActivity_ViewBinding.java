/*
 * Fills the activity's five view fields from source and attaches debounced click listeners. Next
 * calls onNextButtonClicked and skip calls close. unbind clears the fields and listeners, and a
 * second call throws.
 */
package com.obdezo.gc1112.free.whatsNew;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class WhatsNewActivity_ViewBinding implements Unbinder {
    private WhatsNewActivity target;

    private View nextButtonView;

    private View skipButtonView;

    public WhatsNewActivity_ViewBinding(final WhatsNewActivity target, View source) {
        this.target = target;


        // findRequiredViewAsType throws if the id is missing or the view is not of the given
        // class.
        target.progressBar = Utils.findRequiredViewAsType(source, 2131365022, "field 'progressBar'", ProgressBar.class);
        target.viewPager = Utils.findRequiredViewAsType(source, 2131365027, "field 'viewPager'", ViewPager.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, 2131365025, "field 'tabLayout'", TabLayout.class);
        // The next button is found once as a plain View and kept for unbind. It is then cast to
        // Button for the field, and castView throws if it is not a Button.
        View nextButtonView = Utils.findRequiredView(source, 2131365020, "field 'nextButton' and method 'onNextButtonClicked'");
        target.nextButton = Utils.castView(nextButtonView, 2131365020, "field 'nextButton'", Button.class);
        this.nextButtonView = nextButtonView;
        nextButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onNextButtonClicked();
            }
        });
        // skipButton is declared as a plain View, so no cast is needed.
        View skipButtonView = Utils.findRequiredView(source, 2131365021, "field 'skipButton' and method 'close'");
        target.skipButton = skipButtonView;
        this.skipButtonView = skipButtonView;
        skipButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.close();
            }
        });
    }

    @Override
    public void unbind() {
        // Uses a local copy so this.target can be cleared at once, marking the bindings as
        // released before the fields are nulled.
        WhatsNewActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.progressBar = null;
        target.viewPager = null;
        target.tabLayout = null;
        target.nextButton = null;
        target.skipButton = null;

        // Listeners are removed through the kept views because the activity's fields were nulled
        // just above.
        nextButtonView.setOnClickListener(null);
        nextButtonView = null;
        skipButtonView.setOnClickListener(null);
        skipButtonView = null;
    }
}
