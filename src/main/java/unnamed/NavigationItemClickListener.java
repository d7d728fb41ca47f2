package unnamed;

import com.obdezo.tv.navigation.model.NavigationItem;

/**
 * Told which side-menu entry was clicked.
 */
public interface NavigationItemClickListener {
    void onNavigationItemClick(NavigationItem item);
}
