/*
 * Renders a standings sub-header row that shows one fixed string. Factory creates each wrapper
 * with its text, and bind copies that text into the bound text view each time the row is bound.
 */
package com.obdezo.gc1112.free.standings.viewControllers.wrappers;

import com.obdezo.gc1112.free.R;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import javax.inject.Inject;

import unnamed.BaseBinding;
import unnamed.BindableItem;
import unnamed.Layouts;

public class StandingsSubHeaderWrapper extends BindableItem<StandingsSubHeaderWrapper.Binding> {

    private final String text;

    /**
     * The constructor is private, so instances come only from Factory.create. The layout is always
     * Layouts.standingsSubHeader.
     */
    private StandingsSubHeaderWrapper(String text) {
        super(Layouts.standingsSubHeader);
        this.text = text;
    }

    @Override
    public void bind(Binding binding) {
        binding.subHeaderTextView.setText(text);
    }

    public static class Factory {

        @Inject
        Factory() { }

        public StandingsSubHeaderWrapper create(String text) {
            return new StandingsSubHeaderWrapper(text);
        }
    }

    public static class Binding extends BaseBinding {
        @BindView(R.id.sub_header_container)
        LinearLayout subHeaderContainer;
        @BindView(R.id.sub_header_text_view)
        TextView subHeaderTextView;

        public Binding(View v) {
            super(v);
        }
    }
}
