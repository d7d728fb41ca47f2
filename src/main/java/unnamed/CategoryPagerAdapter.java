/*
 * Page n is the fragment the factory builds for category n, and the count follows the list's size
 * at each call, because the list is held as given rather than copied.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * One page per stats category, each built by the factory; a data change (a new filter) rebuilds
 * the pages.
 */
public class CategoryPagerAdapter extends FragmentStatePagerAdapter {

    private final CategoryFragmentFactory factory;
    private final List<String> categories;

    public CategoryPagerAdapter(FragmentManager fm, CategoryFragmentFactory factory, List<String> categories) {
        // Only the shown page is resumed, and the pages kept beside it stay started at most.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.factory = factory;
        this.categories = categories;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return factory.createCategoryFragment(categories.get(position));
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Every page reports itself as gone, so notifyDataSetChanged destroys and rebuilds all
        // pages.
        return POSITION_NONE;
    }

    @Override
    public int getCount() {
        return categories.size();
    }
}
