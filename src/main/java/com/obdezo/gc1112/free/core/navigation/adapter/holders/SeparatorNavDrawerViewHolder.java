/*
 * Holder for a separator row that only shows or hides a top spacer view; it sets no click listener
 * or tag, so the adapter never navigates from it.
 */
package com.obdezo.gc1112.free.core.navigation.adapter.holders;

import android.view.View;

import butterknife.BindView;

import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.navigation.model.NavItem;
import com.obdezo.gc1112.free.core.navigation.model.SeparatorNavItem;

public class SeparatorNavDrawerViewHolder extends NavDrawerViewHolder {

    private final static String TAG = SeparatorNavDrawerViewHolder.class.getSimpleName();

    private SeparatorNavItem separatorNavItem;

    @BindView(R.id.topPaddingView)
    View topPaddingView;

    public SeparatorNavDrawerViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(NavItem navItem) {
        separatorNavItem = (SeparatorNavItem) navItem;

        // Both branches set the visibility, so a recycled holder does not keep the previous item's
        // spacer; GONE makes the spacer take no room.
        if(separatorNavItem.isShowTopPadding()){
            topPaddingView.setVisibility(View.VISIBLE);
        } else {
            topPaddingView.setVisibility(View.GONE);
        }
    }
}
