/*
 * Wraps a subhead entry that cannot be clicked, using the subhead view type, and on bind writes
 * the item's title into its single text view.
 */
package com.obdezo.gc1112.free.core.navigation.navdrawer.wrappers;

import com.obdezo.gc1112.free.R;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.obdezo.gc1112.free.core.adapter.ItemViewType;
import com.obdezo.gc1112.free.core.navigation.model.SubheadNavItem;

import javax.inject.Inject;

import unnamed.NavItemWrapper;
import unnamed.ViewHolder;

public final class NavItemSubheadWrapper extends NavItemWrapper {
    // Accessor for the private constructor.
    public NavItemSubheadWrapper(SubheadNavItem item, byte b) {
        this(item);
    }

    private NavItemSubheadWrapper(SubheadNavItem item) {
        super(ItemViewType.navigationItemSubhead, item);
    }

        @Override
        public final void bindItem(ViewHolder viewHolder) {
            // The cast assumes the adapter created this holder for the subhead view type; any
            // other holder throws ClassCastException.
            NavItemSubheadWrapper.Binding binding = (NavItemSubheadWrapper.Binding) viewHolder;
            super.bindItem(binding);
            binding.subheadTextView.setText(((SubheadNavItem) item).getTitle());
        }

    @Override public final boolean isClickable() {
        return false;
    }

    public static class Binding extends ViewHolder {
        @BindView(R.id.subheadTextView) TextView subheadTextView;

        public Binding(View itemView) {
            super(itemView);
        }
    }


        /**
         * Has no dependencies; the subhead item is supplied for each entry.
         */
        public static final class Factory {
                    @Inject
        public Factory() {
        }
    }
}
