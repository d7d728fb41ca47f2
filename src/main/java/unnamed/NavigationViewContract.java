package unnamed;

import com.obdezo.tv.navigation.model.NavigationItem;

import java.util.List;

/**
 * The side menu as its presenter and list see it: the entries to show, and the entry chosen.
 */
public interface NavigationViewContract {
    void onNavigationItemSelected(NavigationItem navItem);

    void setItems(List<NavigationItem> navItems);
}
