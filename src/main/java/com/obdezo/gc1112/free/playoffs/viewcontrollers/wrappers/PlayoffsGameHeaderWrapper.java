/*
 * Represents one coloured section header row in a bound list, showing a formatted series label
 * over a background picked by colour index. Instances come from the injected Factory, which
 * supplies the string provider and colour resolver. For list diffing every header counts as the
 * same item, so only a change of label or colour index marks it as changed content, and bind then
 * reapplies the text, white text colour and background.
 */
package com.obdezo.gc1112.free.playoffs.viewcontrollers.wrappers;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.calvetra.config.strings.StringProvider;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.utils.ColorResolver;

import javax.inject.Inject;

import unnamed.Layouts;
import unnamed.BaseBinding;
import unnamed.BindableItem;

public class PlayoffsGameHeaderWrapper extends BindableItem<PlayoffsGameHeaderWrapper.Binding> {

    /**
     * Also used for content comparison; null is allowed and yields an empty title.
     */
    public final String sectionName;
    private final int colorIndex;
    private final StringProvider stringProvider;
    private final ColorResolver colorResolver;

    /**
     * The constructor is package-private, so code outside this package builds headers through this
     * injected factory.
     */
    public static class Factory {
        @Inject
        StringProvider stringProvider;

        @Inject
        ColorResolver colorResolver;

        @Inject
        Factory() {
        }

        /**
         * The division name becomes the wrapper's sectionName; a null name clears the title text
         * when bound.
         */
        public PlayoffsGameHeaderWrapper create(String divisionName, int colorIndex) {
            return new PlayoffsGameHeaderWrapper(stringProvider, colorResolver, divisionName, colorIndex);
        }
    }

    PlayoffsGameHeaderWrapper(StringProvider stringProvider, ColorResolver colorResolver, String sectionName, int colorIndex) {
        super(Layouts.playoffsGameHeader);
        this.stringProvider = stringProvider;
        this.colorResolver = colorResolver;
        this.sectionName = sectionName;
        this.colorIndex = colorIndex;
    }

    @Override
    protected boolean isItemSame(BindableItem<? extends BaseBinding> item) {
        // Any two header items are treated as the same item, so a diff only ever updates a
        // header's content, never moves it.
        return true;
    }

    @Override
    protected boolean isContentSame(BindableItem<? extends BaseBinding> item) {
        // The cast assumes the other item is also a header wrapper; any other type throws here.
        PlayoffsGameHeaderWrapper headerWrapper = (PlayoffsGameHeaderWrapper) item;
        // The color index and sectionName are compared, so a change of either is seen as new
        // content.
        return colorIndex == headerWrapper.colorIndex
                && TextUtils.equals(sectionName, headerWrapper.sectionName);
    }

    @Override
    public void bind(Binding holder) {
        if (sectionName != null) {
            // The name is inserted into the playoffs_series_label format string rather than shown
            // on its own.
            holder.sectionTitle.setText(stringProvider.getStringWithFormat(R.string.playoffs_series_label, sectionName));
        } else {
            holder.sectionTitle.setText("");
        }
        holder.sectionTitle.setTextColor(holder.getRoot().getResources().getColor(R.color.white));

        // The background colour comes from the resolver by index, so a different colorIndex gives
        // the row a different colour.
        holder.getRoot().setBackgroundColor(colorResolver.getColor(colorIndex));
    }

    public static class Binding extends BaseBinding {


        @BindView(R.id.section_header_title)
        TextView sectionTitle;

        public Binding(View view) {
            super(view);
        }
    }
}
