/*
 * Builds a section header row whose title text is resolved once, by the factory, from a string
 * resource. An isWidget flag picks one of two layouts at construction, but only the text is
 * stored. That text alone drives bind, equals, hashCode and the same-item check.
 */
package com.obdezo.gc1112.free.club.viewcontrollers.wrappers;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import butterknife.BindView;

import com.calvetra.config.strings.StringProvider;
import com.obdezo.gc1112.free.R;

import javax.inject.Inject;

import unnamed.BaseBinding;
import unnamed.BindableItem;
import unnamed.Layouts;

public class ClubSectionWrapper extends BindableItem<ClubSectionWrapper.Binding> {

    private final CharSequence text;

    private ClubSectionWrapper(CharSequence text, boolean isWidget) {
        // The layout is fixed here and not kept in a field: isWidget true gives clubSectionWidget,
        // false gives clubSection.
        super(isWidget ? Layouts.clubSectionWidget : Layouts.clubSection);
        this.text = text;
    }

    @Override
    protected boolean isItemSame(BindableItem<? extends BaseBinding> vi) {
        // Same item means equal text, so a widget header and a normal header with the same title
        // compare as the same item.
        return equals(vi);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ClubSectionWrapper)) return false;

        ClubSectionWrapper that = (ClubSectionWrapper) obj;
        // Null-safe comparison: two headers with null text are equal, and a null text never equals
        // a non-null one.
        return text != null ? text.equals(that.text) : that.text == null;
    }

    @Override
    public int hashCode() {
        // Consistent with equals: null text hashes to 0, otherwise the text's own hash.
        return text != null ? text.hashCode() : 0;
    }

    @Override
    public void bind(@NonNull Binding binding) {
        binding.sectionTitle.setText(text);
    }


    public static class ClubSectionWrapperFactory {

        @Inject
        StringProvider strings;

        @Inject
        ClubSectionWrapperFactory() {

        }

        public ClubSectionWrapper create(@StringRes int titleRes, boolean isWidget) {
            // The string is resolved once here, so later changes to the provider do not reach an
            // existing header.
            return new ClubSectionWrapper(strings.getString(titleRes), isWidget);
        }
    }

    public static class Binding extends BaseBinding {

        @BindView(R.id.clubSectionTxtTitle)
        TextView sectionTitle;

        public Binding(@NonNull View rootView) {
            super(rootView);
        }
    }
}
