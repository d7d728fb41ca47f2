/*
 * Holder for the premium row. It routes taps on the whole row to the adapter, and bind tags the
 * row with its PremiumNavItem and makes the premium image visible.
 */
package com.obdezo.gc1112.free.core.navigation.adapter.holders;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.navigation.model.NavItem;
import com.obdezo.gc1112.free.core.navigation.model.PremiumNavItem;

public class PremiumNavDrawerViewHolder extends NavDrawerViewHolder{

    private final static String TAG = PremiumNavDrawerViewHolder.class.getSimpleName();

    @BindView(R.id.premiumImageView)
    ImageView premiumImageView;

    private PremiumNavItem premiumNavItem;

    public PremiumNavDrawerViewHolder(View itemView, View.OnClickListener onClickListener) {
        super(itemView);
        itemView.setOnClickListener(onClickListener);
    }

    @Override
    public void bind(NavItem navItem) {
        // Throws ClassCastException if the factory pairs this holder with a different NavItem
        // type.
        premiumNavItem = (PremiumNavItem) navItem;

        // The adapter's onClick reads this tag to navigate and later to clear the active state.
        itemView.setTag(premiumNavItem);

        premiumImageView.setVisibility(View.VISIBLE);
    }
}
