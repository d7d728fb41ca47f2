/*
 * Builds a list row for a period with no goals, showing the period name and a no-goals message.
 * bind sets both texts, then has the holder build a content description from them and make the row
 * focusable.
 */
package com.obdezo.gc1112.free.gameCenter.wrappers;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.calvetra.config.strings.ui.OverrideTextView;
import com.obdezo.gc1112.free.R;

import javax.inject.Inject;

import unnamed.BaseBinding;
import unnamed.BindableItem;
import unnamed.Layouts;

public class NoGoalPeriodWrapper extends BindableItem<NoGoalPeriodWrapper.Binding> {

    public static class NoGoalPeriodWrapperFactory {
        @Inject
        NoGoalPeriodWrapperFactory() {
        }

        public NoGoalPeriodWrapper create(String period) {
            return new NoGoalPeriodWrapper(period);
        }
    }

    private final String periodName;

    public NoGoalPeriodWrapper(String periodName) {
        super(Layouts.noGoalPeriod);
        this.periodName = periodName;
    }

    @Override
    protected boolean isContentSame(BindableItem<? extends BaseBinding> other) {
        // Always true, so two items with the same period name are never seen as having changed
        // content.
        return true;
    }

    @Override
    protected boolean isItemSame(BindableItem<? extends BaseBinding> other) {
        NoGoalPeriodWrapper otherPeriod = (NoGoalPeriodWrapper) other;
        // Period names match ignoring case, so "1st" and "1ST" are the same item; the cast throws
        // if other is another item type.
        return this.periodName.equalsIgnoreCase(otherPeriod.periodName);
    }

    @Override
    public void bind(Binding binding) {
        binding.period.setText(periodName);
        binding.noGoals.setTextWithOverride(R.string.gamecenter_no_goals_this_period);

        // Must run after both texts are set, since the description reads them back from the views.
        binding.updateContentDescription();
    }

    public static class Binding extends BaseBinding {
        public Binding(View itemView) {
            super(itemView);
        }

        void updateContentDescription() {
            // Example: a period text "OT" gives "OT " followed by the no-goals text.
            itemView.setContentDescription(period.getText() + " " + noGoals.getText());
            // Making the row focusable lets it take focus as a whole and carry the combined
            // description.
            itemView.setFocusable(true);
        }

        @BindView(R.id.no_goal_period_name) TextView period;
        @BindView(R.id.no_goal) OverrideTextView noGoals;
    }
}
