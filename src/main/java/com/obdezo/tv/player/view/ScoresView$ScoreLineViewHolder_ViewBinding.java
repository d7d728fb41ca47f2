/*
 * Wires the TextViews of one team's score row into a ScoresView.ScoreLineViewHolder and later
 * releases them. The constructor assigns every holder field by looking up the view with that id
 * inside the given source view, so the same ids can be reused in separate row containers. unbind
 * nulls the fields and may run only once per binding.
 */
package com.obdezo.tv.player.view;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obdezo.tv.R;


public class ScoresView$ScoreLineViewHolder_ViewBinding implements Unbinder {
    private ScoresView.ScoreLineViewHolder target;

    /**
     * source must be the row container whose children carry these ids; ButterKnife's required
     * lookup fails at once if a view is missing or of another type, instead of leaving a null
     * field.
     */
    public ScoresView$ScoreLineViewHolder_ViewBinding(ScoresView.ScoreLineViewHolder target, View source) {
        this.target = target;

        target.teamName = Utils.findRequiredViewAsType(source, R.id.teamName, "field 'teamName'", TextView.class);
        target.period1TextView = Utils.findRequiredViewAsType(source, R.id.periodOneTextView, "field 'period1TextView'", TextView.class);
        target.period2TextView = Utils.findRequiredViewAsType(source, R.id.periodTwoTextView, "field 'period2TextView'", TextView.class);
        target.period3TextView = Utils.findRequiredViewAsType(source, R.id.periodThreeTextView, "field 'period3TextView'", TextView.class);
        target.periodOverTextView = Utils.findRequiredViewAsType(source, R.id.periodOvertimeTextView, "field 'periodOverTextView'", TextView.class);
        target.periodShootoutTextView = Utils.findRequiredViewAsType(source, R.id.periodShootoutTextView, "field 'periodShootoutTextView'", TextView.class);
        target.periodTotalTextView = Utils.findRequiredViewAsType(source, R.id.periodTotalTextView, "field 'periodTotalTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        ScoresView.ScoreLineViewHolder target = this.target;
        // Clearing this.target first makes any second unbind call land here and throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.teamName = null;
        target.period1TextView = null;
        target.period2TextView = null;
        target.period3TextView = null;
        target.periodOverTextView = null;
        target.periodShootoutTextView = null;
        target.periodTotalTextView = null;
    }
}
