/*
 * Wraps a NavItem as a bindable More row. bind either wires the row's tap to the item's
 * destination or clears it. The two comparisons pass to the item's own checks, so old and new rows
 * are matched by their items.
 */
package com.obdezo.gc1112.free.nav.more.wrappers;

import com.obdezo.gc1112.free.nav.more.model.NavItem;

import unnamed.BaseBinding;
import unnamed.BindableItem;
import unnamed.Layouts;

/**
 * A More menu row showing a {@link NavItem}; a clickable row opens where the item leads.
 */
public abstract class NavItemWrapper<B extends BaseBinding, I extends NavItem> extends BindableItem<B> {

    protected final I item;

    NavItemWrapper(Layouts layout, I item) {
        super(layout);
        this.item = item;
    }

    abstract boolean isClickable();

    @Override
    public void bind(B binding) {
        // The else branch clears both the listener and clickability, so a root that earlier bound
        // a clickable item stops opening that item's destination.
        if (isClickable()) {
            binding.getRoot().setOnClickListener(view -> item.navigateTo(view.getContext()));
        } else {
            binding.getRoot().setOnClickListener(null);
            binding.getRoot().setClickable(false);
        }
    }

    @Override
    protected boolean isItemSame(BindableItem<? extends BaseBinding> other) {
        // Any other row type never matches; two wrappers compare through their items, whatever
        // their item types are.
        return other instanceof NavItemWrapper && item.areItemsTheSame(((NavItemWrapper<?, ?>) other).item);
    }

    @Override
    protected boolean isContentSame(BindableItem<? extends BaseBinding> other) {
        return other instanceof NavItemWrapper && item.areContentsTheSame(((NavItemWrapper<?, ?>) other).item);
    }
}
