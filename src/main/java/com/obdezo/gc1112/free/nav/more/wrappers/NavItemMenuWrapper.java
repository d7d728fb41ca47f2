/*
 * Builds menu rows for StandardNavItem entries in a navigation list and paints them when bound.
 * The injected Factory is the only way to create a wrapper, since the constructor is private, and
 * every wrapper uses the default navigation-item layout. bind sets the title and picks the text
 * style and background from the item's selected state. It then shows or hides the divider view
 * according to setShowDivider. The divider flag is read only inside bind, so a change reaches the
 * row only when it is bound again.
 */
package com.obdezo.gc1112.free.nav.more.wrappers;

import com.obdezo.gc1112.free.R;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.obdezo.gc1112.free.nav.more.model.StandardNavItem;

import javax.inject.Inject;

import unnamed.BaseBinding;
import unnamed.Layouts;
import androidx.core.widget.TextViewCompat;

public class NavItemMenuWrapper extends NavItemWrapper<NavItemMenuWrapper.Binding, StandardNavItem> {

    /**
     * Divider visibility; true until setShowDivider turns it off.
     */
    private boolean visible = true;

    private NavItemMenuWrapper(StandardNavItem item) {
        super(Layouts.defaultNavigationItem, item);
    }

    @Override
    public void bind(Binding binding) {
        super.bind(binding);
        View view = binding.getRoot();

        binding.titleTextView.setText(item.getTitleText());

        // Each branch sets both the text appearance and the background, so a row bound again after
        // its selection changes does not keep the previous look.
        if (item.isSelected()) {
            TextViewCompat.setTextAppearance(binding.titleTextView, R.style.NavItemTitle_Selected);
            view.setBackgroundResource(R.color.nav_item_selected_background);
        } else {
            TextViewCompat.setTextAppearance(binding.titleTextView, R.style.NavItemTitle);

            // Use the theme's default selectable background for unselected items
            int[] attrs = {android.R.attr.selectableItemBackground};
            TypedArray ta = view.getContext().obtainStyledAttributes(attrs);
            Drawable selected = ta.getDrawable(0);
            // The TypedArray must be recycled once read; the drawable taken from it beforehand
            // stays usable.
            ta.recycle();

            view.setBackground(selected);
        }

        if(visible){
            binding.view.setVisibility(View.VISIBLE);
        }else{
            // GONE rather than INVISIBLE, so a hidden divider also takes no space in the row.
            binding.view.setVisibility(View.GONE);
        }
    }

    @Override
    boolean isClickable() {
        return true;
    }

    public void setShowDivider(boolean visible){
        this.visible = visible;
    }

    public static class Binding extends BaseBinding {
        @BindView(R.id.nav_item_title) TextView titleTextView;
        @BindView(R.id.view) View view;

        public Binding(View view) {
            super(view);
        }
    }

    public static class Factory {
        @Inject
        Factory() {
        }

        public NavItemMenuWrapper create(StandardNavItem item) {
            return new NavItemMenuWrapper(item);
        }
    }
}
