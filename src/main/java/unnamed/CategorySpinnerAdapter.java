/*
 * The closed spinner and its dropdown rows both go through one helper, which reuses or inflates a
 * TextView and sets the pair's title; only the layout passed in differs.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obdezo.gc1112.free.R;

/**
 * The stats categories of the category screen's toolbar spinner: rows of {simple name, title};
 * an item is its simple name, a row shows its title.
 */
public class CategorySpinnerAdapter extends BaseAdapter {

    /**
     * Each inner array needs at least two entries, since a shorter one throws when its title is
     * read.
     */
    private final String[][] categoryPairs;

    public CategorySpinnerAdapter(String[][] categoryPairs) {
        this.categoryPairs = categoryPairs;
    }

    @Override
    public int getCount() {
        return categoryPairs.length;
    }

    @Override
    public String getItem(int position) {
        return categoryPairs[position][0];
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they do not stay the same if the array is reordered.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        return row(position, view, parent, R.layout.stats_category_spinner_dropdown_item);
    }

    @Override
    public View getDropDownView(int position, View view, ViewGroup parent) {
        return row(position, view, parent, R.layout.stats_category_spinner_item);
    }

    private View row(int position, View view, ViewGroup parent, int layout) {
        // A recycled view is reused as it is and cast to TextView, so both layouts need a TextView
        // as their root; a fresh view is inflated without a parent.
        TextView textView = view != null ? (TextView) view : (TextView) View.inflate(parent.getContext(), layout, null);
        textView.setText(categoryPairs[position][1]);
        return textView;
    }
}
