package com.obdezo.tv.settings.defaulttab;

import com.obdezo.tv.navigation.model.NavigationItem;

import java.util.List;

/**
 * The default-tab list as its presenter and adapter see it: the entries to show, and the entry chosen.
 */
public interface DefaultTabContractView {
    void showItems(List<NavigationItem> items);

    void onItemSelected(NavigationItem item);
}
