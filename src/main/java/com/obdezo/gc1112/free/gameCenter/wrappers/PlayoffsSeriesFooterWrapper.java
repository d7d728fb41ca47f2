/*
 * Shows one fixed footer text, read from the string provider each time the item is bound. The
 * wrapper carries no per-instance data beyond that provider, which the factory receives through
 * field injection.
 */
package com.obdezo.gc1112.free.gameCenter.wrappers;

import com.obdezo.gc1112.free.R;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.calvetra.config.strings.StringProvider;

import javax.inject.Inject;

import unnamed.BaseBinding;
import unnamed.BindableItem;
import unnamed.Layouts;

public class PlayoffsSeriesFooterWrapper
        extends BindableItem<PlayoffsSeriesFooterWrapper.Binding> {

    private final StringProvider strings;

    private PlayoffsSeriesFooterWrapper(final StringProvider strings) {
        super(Layouts.playoffsSeriesFooter);
        this.strings = strings;
    }

    @Override
    public void bind(Binding binding) {
        // The text always comes from one string resource, so every footer instance shows the same
        // text.
        binding.footerContentText.setText(strings.getString(R.string.playoffs_series_footer_if_necessary));
    }

    @Override
    protected boolean isContentSame(BindableItem<? extends BaseBinding> other) {
        // With no per-instance data, any two footers are treated as the same item with the same
        // content.
        return true;
    }

    @Override
    protected boolean isItemSame(BindableItem<? extends BaseBinding> other) {
        return true;
    }

    public static class Factory {
        /**
         * Injected after the constructor runs. create hands this reference to the new wrapper, so
         * a factory built outside the injector yields wrappers with a null provider.
         */
        @Inject
        StringProvider strings;

        @Inject
        Factory() {
        }

        public PlayoffsSeriesFooterWrapper create() {
            return new PlayoffsSeriesFooterWrapper(strings);
        }
    }

    public static class Binding extends BaseBinding {
        @BindView(R.id.footer_content_text)
        TextView footerContentText;

        public Binding(View view) {
            super(view);
        }
    }
}
