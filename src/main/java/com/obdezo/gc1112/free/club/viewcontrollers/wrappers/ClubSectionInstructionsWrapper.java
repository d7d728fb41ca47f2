/*
 * Builds a list item that shows a fixed instructions heading in the clubSectionInstructions
 * layout. Its private constructor leaves the nested factory as the way to build one; the factory
 * gets a StringProvider by injection and passes it in. At bind time the heading string is resolved
 * through that provider and written into the Binding's title view.
 */
package com.obdezo.gc1112.free.club.viewcontrollers.wrappers;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.calvetra.config.strings.StringProvider;
import com.obdezo.gc1112.free.R;

import javax.inject.Inject;

import unnamed.BaseBinding;
import unnamed.BindableItem;
import unnamed.Layouts;

public class ClubSectionInstructionsWrapper extends BindableItem<ClubSectionInstructionsWrapper.Binding> {

    private final StringProvider strings;

    private ClubSectionInstructionsWrapper(StringProvider strings) {
        super(Layouts.clubSectionInstructions);
        this.strings = strings;
    }

    @Override
    protected boolean isItemSame(BindableItem<? extends BaseBinding> vi) {
        // Returns true for whatever item it is compared with, because the heading carries no
        // per-item data that could tell two instances apart.
        return true;
    }

    @Override
    public void bind(@NonNull Binding binding) {
        // The string is resolved on every bind rather than stored, so each bind shows what the
        // provider returns at that moment.
        binding.sectionTitleTextView.setText(strings.getString(R.string.club_section_instructions));
    }

    public static class ClubSectionInstructionsWrapperFactory {
        @Inject
        StringProvider strings;

        @Inject
        ClubSectionInstructionsWrapperFactory() {
        }

        public ClubSectionInstructionsWrapper create() {
            return new ClubSectionInstructionsWrapper(strings);
        }
    }

    public static class Binding extends BaseBinding {

        @BindView(R.id.clubSectionInstructionsTxtTitle)
        TextView sectionTitleTextView;

        public Binding(@NonNull View rootView) {
            super(rootView);
        }
    }
}
