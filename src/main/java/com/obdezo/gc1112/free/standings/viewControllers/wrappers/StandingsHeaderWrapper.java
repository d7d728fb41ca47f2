/*
 * Builds one standings section header as a list item for the standingsHeader layout. Factory is
 * filled by injection with a StringProvider and creates each wrapper with fixed text, leaders text
 * and two color resource ids. bind later copies these onto a Binding whose views
 * StandingsHeaderWrapper$Binding_ViewBinding looked up. The header's visibility follows text, and
 * the divider's visibility follows leadersText.
 */
package com.obdezo.gc1112.free.standings.viewControllers.wrappers;

import com.obdezo.gc1112.free.R;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.calvetra.config.strings.StringProvider;

import javax.inject.Inject;

import unnamed.BaseBinding;
import unnamed.BindableItem;
import unnamed.Layouts;

public class StandingsHeaderWrapper extends BindableItem<StandingsHeaderWrapper.Binding> {

    private final StringProvider mStrings;
    private final CharSequence text;
    private final String leadersText;
    private final int backgroundColorRes;
    private final int textColorRes;

    private StandingsHeaderWrapper(StringProvider strings, CharSequence text, String leadersText,
                                   int backgroundColorRes, int textColorRes) {
        super(Layouts.standingsHeader);
        this.mStrings = strings;
        this.text = text;
        this.leadersText = leadersText;
        this.backgroundColorRes = backgroundColorRes;
        this.textColorRes = textColorRes;
    }

    @Override
    public void bind(final Binding binding) {

        // Null or empty text hides the header, and the colors and formatted string are applied
        // only when there is text to show.
        if (TextUtils.isEmpty(this.text)) {
            binding.headerTextView.setVisibility(View.GONE);
        } else {
            binding.headerTextView.setVisibility(View.VISIBLE);
            Context context = binding.getRoot().getContext();
            binding.headerTextView.setTextColor(ContextCompat.getColor(context, textColorRes));
            // The raw text is passed as the argument of the standings_section_header_format string
            // rather than shown directly.
            binding.headerTextView.setText(mStrings.getStringWithFormat(R.string.standings_section_header_format, text));
            binding.headerTextView.setBackgroundColor(ContextCompat.getColor(context, backgroundColorRes));
        }


        // Only null is tested, so the divider shows only when leadersText is null; any other
        // value, even an empty string, hides it. create passes null, so headers made with it
        // always show the divider.
        if(leadersText == null){
            binding.leadersDivider.setVisibility(View.VISIBLE);
        } else {
            binding.leadersDivider.setVisibility(View.GONE);
        }
    }

    public static class Binding extends BaseBinding {
        @BindView(R.id.text) TextView headerTextView;
        @BindView(R.id.leadersDivider) View leadersDivider;

        public Binding(View view) {
            super(view);
        }
    }

    public static class Factory {

        @Inject StringProvider strings;

        @Inject Factory() {}

        public StandingsHeaderWrapper create(int backgroundColorRes, int textColorRes) {
            return createWithText(backgroundColorRes, textColorRes, null, null);
        }

        public StandingsHeaderWrapper createWithText(int backgroundColorRes, int textColorRes,
                                                     CharSequence text, String leadersText) {
            return new StandingsHeaderWrapper(strings, text, leadersText, backgroundColorRes, textColorRes);
        }
    }
}
