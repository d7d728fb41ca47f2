/*
 * Turns a list of NavItem entries into drawer rows and handles taps on them. The int from
 * getItemViewType goes through navViewTypeConverter back into a NavViewType. The factory uses that
 * NavViewType to build the matching holder and passes this adapter in as the holder's click
 * listener. selectedItem is set while binding and read when a click comes in. On a click, the item
 * held by selectedItem is made inactive and re-bound first, and only then does the tapped row's
 * NavItem navigate.
 */
package com.obdezo.gc1112.free.core.navigation.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.obdezo.gc1112.free.core.views.AbstractRecyclerViewAdapter;
import com.obdezo.gc1112.free.core.navigation.adapter.holders.NavDrawerViewHolder;
import com.obdezo.gc1112.free.core.navigation.model.NavItem;
import com.obdezo.gc1112.free.core.navigation.model.NavViewType;
import com.obdezo.gc1112.free.core.navigation.model.managers.NavDrawerViewHolderFactory;
import com.obdezo.gc1112.free.core.utils.NHLImageUtil;

import java.util.List;

public class NavDrawerAdapter extends AbstractRecyclerViewAdapter<NavItem, NavDrawerViewHolder> implements View.OnClickListener{

    private NavViewType navViewTypeConverter;
    private NavDrawerViewHolderFactory navDrawerViewHolderFactory;
    private NHLImageUtil nhlImageUtil;
    /**
     * Holder most recently bound to an active item; onClick reads its tag to switch that item off.
     */
    private NavDrawerViewHolder selectedItem;

    public NavDrawerAdapter(List<NavItem> navItems, NavViewType navViewTypeConverter, NavDrawerViewHolderFactory navDrawerViewHolderFactory,
                            NHLImageUtil nhlImageUtil) {
        setItems(navItems);
        this.navViewTypeConverter = navViewTypeConverter;
        this.navDrawerViewHolderFactory = navDrawerViewHolderFactory;
        this.nhlImageUtil = nhlImageUtil;
    }

    @Override
    public NavDrawerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Maps the int from getItemViewType back to a NavViewType so the factory can pick the
        // layout and holder class.
        NavViewType navViewType = navViewTypeConverter.getNavViewType(viewType);

        return this.navDrawerViewHolderFactory.createViewHolder(parent, navViewType, nhlImageUtil, this);
    }

    @Override
    public void onBindViewHolder(NavDrawerViewHolder holder, int position) {
        NavItem navItem = getItem(position);
        // Only an active item replaces the stored holder; binding an inactive item leaves it as it
        // was.
        if(navItem.isActive()) {
            selectedItem = holder;
        }

        holder.bind(navItem);
    }

    /**
     * Returns the item's own NavViewType int, and onCreateViewHolder converts that same value back
     * to a NavViewType.
     */
    public int getItemViewType(int position) {
        NavItem navItem = getItem(position);
        return navItem.getItemViewType().getIntValue();
    }

    @Override
    public void onClick(View v) {
        // Rows whose holder never sets a tag are skipped. Re-binding after setIsActive(false)
        // restyles the previously active row as inactive.
        if(selectedItem!=null && selectedItem.itemView!=null && selectedItem.itemView.getTag()!=null){
            NavItem selectedNavItem = (NavItem) selectedItem.itemView.getTag();
            selectedNavItem.setIsActive(false);
            selectedItem.bind(selectedNavItem);
        }
        // The tag is the NavItem that the holder's bind stored on the row, so untagged views do
        // nothing.
        if(v.getTag()!=null){
            NavItem navItem = (NavItem) v.getTag();
            navItem.navigateTo(v.getContext());
        }
    }
}
