package com.obdezo.tv.settings.defaulttab;

import com.obdezo.tv.navigation.model.NavigationItem;

import java.util.List;

import unnamed.NavigationAdapter;
import unnamed.NavigationItemClickListener;

/**
 * The default-tab choices, drawn as the side menu's rows (its adapter): the chosen entry is drawn
 * focused; a clicked row is passed to the list.
 */
public class DefaultTabAdapter extends NavigationAdapter {

    public DefaultTabAdapter(List<NavigationItem> items, DefaultTabContractView listener) {
        super(items, (NavigationItemClickListener) listener::onItemSelected);
    }

    public int count() {
        return getItemCount();
    }

    public void selectItem(NavigationItem item) {
        setSelectedItem(item);
    }
}
