/*
 * Wraps a separator drawer entry that cannot be clicked and, on each bind, shows or removes the
 * spacer above it according to the item's flag.
 */
package com.obdezo.gc1112.free.core.navigation.navdrawer.wrappers;

import com.obdezo.gc1112.free.R;
import android.view.View;

import butterknife.BindView;

import com.obdezo.gc1112.free.core.navigation.model.SeparatorNavItem;

import javax.inject.Inject;

import unnamed.Layouts;
import unnamed.NavItemWrapper;
import unnamed.BaseBinding;

public final class NavItemSeparatorWrapper extends NavItemWrapper {

        // Accessor for the private constructor.
        public NavItemSeparatorWrapper(SeparatorNavItem item, byte b) {
        this(item);
    }

        private NavItemSeparatorWrapper(SeparatorNavItem item) {
        super(Layouts.separatorNavDrawerItem, item);
    }

        @Override
        public final void bindItem(BaseBinding viewHolder) {
            NavItemSeparatorWrapper.Binding binding = (NavItemSeparatorWrapper.Binding) viewHolder;
            super.bindItem(binding);
            // GONE rather than INVISIBLE, so a hidden spacer takes no height; both states are set
            // on each bind, which keeps recycled rows correct.
            binding.topPaddingView.setVisibility(((SeparatorNavItem) item).isShowTopPadding() ?
                View.VISIBLE : View.GONE);
        }

    @Override public final boolean isClickable() {
        return false;
    }

    public static class Binding extends BaseBinding {
        @BindView(R.id.topPaddingView) View topPaddingView;

        public Binding(View itemView) {
            super(itemView);
        }
    }


        /**
         * Needs no dependencies; the separator item is the only input.
         */
        public static final class Factory {

                    @Inject
        public Factory() {
        }

    }
}
