package unnamed;

import com.obdezo.tv.navigation.model.NavigationItem;

/**
 * Told which entry a list starts on (the side menu: the landing page's entry).
 */
public interface InitialSelectionListener {
    void setInitialSelection(NavigationItem navItem);
}
