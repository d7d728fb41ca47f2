/*
 * Builds section-heading rows for SubheadNavItem entries in a navigation list. The injected
 * Factory is the only way to create a wrapper, since the constructor is private. bind writes the
 * item's title into the heading text view, and these rows never accept taps.
 */
package com.obdezo.gc1112.free.nav.more.wrappers;

import com.obdezo.gc1112.free.R;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.obdezo.gc1112.free.nav.more.model.SubheadNavItem;

import javax.inject.Inject;

import unnamed.BaseBinding;
import unnamed.Layouts;

public class NavItemSubheadWrapper extends NavItemWrapper<NavItemSubheadWrapper.Binding, SubheadNavItem> {

    private NavItemSubheadWrapper(SubheadNavItem item) {
        super(Layouts.navigationItemSubhead, item);
    }

    @Override
    public void bind(Binding binding) {
        super.bind(binding);
        binding.subheadTextView.setText(item.getTitle());
    }

    @Override
    boolean isClickable() {
        return false;
    }

    public static class Binding extends BaseBinding {
        @BindView(R.id.subhead) TextView subheadTextView;

        public Binding(View view) {
            super(view);
        }
    }

    public static class Factory {
        @Inject Factory() {}

        public NavItemSubheadWrapper create(SubheadNavItem item) {
            return new NavItemSubheadWrapper(item);
        }
    }
}
