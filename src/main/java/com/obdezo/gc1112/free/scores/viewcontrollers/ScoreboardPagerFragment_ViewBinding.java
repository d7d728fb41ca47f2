/*
 * Finds the date title, progress bar, view pager, hide-scores notice, back button and forward
 * button inside a source view. It stores the first four in a ScoreboardPagerFragment's fields. It
 * also routes clicks on the date title, back and forward views to the fragment's openDatePicker,
 * back and forward methods. The constructor does all of this wiring in one pass, and unbind undoes
 * it.
 */
package com.obdezo.gc1112.free.scores.viewcontrollers;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.settings.widget.HideScoresInformView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ScoreboardPagerFragment_ViewBinding implements Unbinder {
    private ScoreboardPagerFragment target;
    /**
     * The clicked views are kept here so unbind can detach their listeners; back and forward have
     * no matching field on the fragment.
     */
    private View dateTitleView;
    private View backView;
    private View forwardView;

    public ScoreboardPagerFragment_ViewBinding(final ScoreboardPagerFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails if the id is missing, and the quoted text names the field and
        // method that needed it in the error message.
        view = Utils.findRequiredView(source, R.id.tv_date_title, "field 'dateTitle' and method 'openDatePicker'");
        target.dateTitle = Utils.castView(view, R.id.tv_date_title, "field 'dateTitle'", TextView.class);
        dateTitleView = view;
        // The debouncing wrapper filters rapid repeat clicks before they reach openDatePicker; the
        // same wrapper guards back and forward below.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.openDatePicker(v);
            }
        });
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        target.hideScoresInformView = Utils.findRequiredViewAsType(source, R.id.hide_scores_inform_view, "field 'hideScoresInformView'", HideScoresInformView.class);
        view = Utils.findRequiredView(source, R.id.btn_back, "method 'back'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_forward, "method 'forward'");
        forwardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.forward(v);
            }
        });
    }

    @Override
    public void unbind() {
        ScoreboardPagerFragment target = this.target;
        // A second unbind finds target already null and throws, so each binding can be undone only
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.dateTitle = null;
        target.progressBar = null;
        target.viewPager = null;
        target.hideScoresInformView = null;

        // Removing the listeners means the views no longer hold the anonymous listeners that
        // capture the fragment.
        dateTitleView.setOnClickListener(null);
        dateTitleView = null;
        backView.setOnClickListener(null);
        backView = null;
        forwardView.setOnClickListener(null);
        forwardView = null;
    }
}
