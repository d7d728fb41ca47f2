package unnamed;

import androidx.fragment.app.Fragment;

/**
 * Builds the page of one stats category for the category pager.
 */
public interface CategoryFragmentFactory {
    Fragment createCategoryFragment(String category);
}
