/*
 * Holder for a subhead row that copies the SubheadNavItem title into its text view; it sets no tag
 * or click listener, so taps on it never reach the adapter.
 */
package com.obdezo.gc1112.free.core.navigation.adapter.holders;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.navigation.model.NavItem;
import com.obdezo.gc1112.free.core.navigation.model.SubheadNavItem;

public class SubheadNavDrawerViewHolder extends NavDrawerViewHolder {

    @BindView(R.id.subheadTextView)
    TextView subheadTextView;

    public SubheadNavDrawerViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(NavItem navItem) {
        SubheadNavItem subheadNavItem = (SubheadNavItem) navItem;
        subheadTextView.setText(subheadNavItem.getTitle());
    }
}
