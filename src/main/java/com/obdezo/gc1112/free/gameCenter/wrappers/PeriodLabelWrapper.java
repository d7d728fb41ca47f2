/*
 * Builds a list row that shows a period name in a text label; the factory only forwards the name,
 * and bind sets it as the label's text.
 */
package com.obdezo.gc1112.free.gameCenter.wrappers;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.obdezo.gc1112.free.R;

import javax.inject.Inject;

import unnamed.BaseBinding;
import unnamed.BindableItem;
import unnamed.Layouts;

public class PeriodLabelWrapper extends BindableItem<PeriodLabelWrapper.Binding> {

    public static class PeriodLabelWrapperFactory {
        @Inject
        PeriodLabelWrapperFactory() {
        }

        public PeriodLabelWrapper create(String period) {
            return new PeriodLabelWrapper(period);
        }
    }

    private final String periodName;

    public PeriodLabelWrapper(String periodName) {
        super(Layouts.periodLabel);
        this.periodName = periodName;
    }

    @Override
    protected boolean isContentSame(BindableItem<? extends BaseBinding> other) {
        // Always true, so two labels with the same name are never seen as having changed content.
        return true;
    }

    @Override
    protected boolean isItemSame(BindableItem<? extends BaseBinding> other) {
        PeriodLabelWrapper otherPeriod = (PeriodLabelWrapper) other;
        // Names match ignoring case, so "2nd" and "2ND" are one item; other must be a
        // PeriodLabelWrapper or the cast throws.
        return this.periodName.equalsIgnoreCase(otherPeriod.periodName);
    }

    @Override
    public void bind(Binding binding) {
        binding.periodLabel.setText(periodName);
    }

    public static class Binding extends BaseBinding {
        public Binding(View itemView) {
            super(itemView);
        }

        @BindView(R.id.period_label)
        TextView periodLabel;
    }
}
