package unnamed;

import com.obdezo.core.model.stats.StatFilter;

/**
 * Told when a saved stats filter row is tapped, or its menu item chosen.
 */
public interface StatFilterListener {
    void onSavedFilterClicked(StatFilter filter);

    void onSavedFilterMenuItemClicked(StatFilter filter);
}
