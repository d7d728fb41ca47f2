/*
 * Renders a playoffs standings header whose text style depends on whether it heads a conference or
 * a division. Factory needs no injected fields and creates a wrapper from a HeaderType, the text
 * and two color resource ids. bind then styles and colors the conference text view and gives the
 * container its background.
 */
package com.obdezo.gc1112.free.standings.viewControllers.wrappers;

import com.obdezo.gc1112.free.R;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import javax.inject.Inject;

import unnamed.BaseBinding;
import unnamed.BindableItem;
import unnamed.Layouts;

public class StandingsPlayoffsHeaderWrapper extends BindableItem<StandingsPlayoffsHeaderWrapper.Binding> {

    public enum HeaderType {
        CONFERENCE, DIVISION
    }

    private final HeaderType type;
    private final CharSequence text;
    private final int backgroundColorRes;
    private final int textColorRes;

    private StandingsPlayoffsHeaderWrapper(HeaderType type, CharSequence text,
                                           int backgroundColorRes, int textColorRes) {
        super(Layouts.standingsPlayoffsHeader);
        this.text = text;
        this.type = type;
        this.backgroundColorRes = backgroundColorRes;
        this.textColorRes = textColorRes;
    }

    @Override
    public void bind(final Binding binding) {

        // CONFERENCE selects the conference style. Any other value, meaning DIVISION or even null,
        // selects the division style.
        int style = type == HeaderType.CONFERENCE ? R.style.TextAppearance_NHL_Standings_StatHeader_PlayoffsConference : R.style.TextAppearance_NHL_Standings_StatHeader_PlayoffsDivision;
        Context context = binding.getRoot().getContext();
        // The text appearance is applied before setTextColor, so the explicit color wins over any
        // color the style defines.
        binding.conferenceView.setTextAppearance(context, style);
        binding.conferenceView.setText(text);
        binding.conferenceView.setTextColor(ContextCompat.getColor(context, textColorRes));
        // The background goes on the whole container, not only on the text view.
        binding.headerContainer.setBackgroundColor(ContextCompat.getColor(context, backgroundColorRes));
    }

    public static class Binding extends BaseBinding {
        @BindView(R.id.headerContainer) LinearLayout headerContainer;
        @BindView(R.id.conference) TextView conferenceView;

        public Binding(View view) {
            super(view);
        }
    }

    public static class Factory {
        @Inject Factory() {}

        public StandingsPlayoffsHeaderWrapper create(StandingsPlayoffsHeaderWrapper.HeaderType type, CharSequence text,
                                                     int backgroundColorRes, int textColorRes) {
            return new StandingsPlayoffsHeaderWrapper(type, text, backgroundColorRes, textColorRes);
        }
    }
}
