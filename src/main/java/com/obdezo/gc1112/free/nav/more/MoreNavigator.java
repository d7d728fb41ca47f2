package com.obdezo.gc1112.free.nav.more;

import com.obdezo.gc1112.free.nav.NavDestination;

import java.util.List;

import unnamed.BaseBinding;
import unnamed.BindableItem;

/**
 * The More screen as its presenter drives it: the menu's rows, and the destination a row opens.
 */
public interface MoreNavigator {

    boolean isDetached();

    void setItems(List<? extends BindableItem<? extends BaseBinding>> items);

    void openNavView(NavDestination destination);
}
