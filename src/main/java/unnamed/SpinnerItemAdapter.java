/*
 * Backs a drop-down with a list of strings. The count, the item, the label and the row text all
 * come from that list at the given position, and an item's id is its position. A row reuses the
 * recycled view when one is given, else it inflates the spinner item layout.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obdezo.gc1112.free.R;

import java.util.List;

/**
 * The app bar drop-down of plain text items (the playoffs series screen's conferences): a row
 * shows its item.
 */
public class SpinnerItemAdapter extends BaseSpinnerAdapter {

    private final List<String> items;

    public SpinnerItemAdapter(List<String> items) {
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public String getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public String getItemLabel(int position) {
        return items.get(position);
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // The recycled view is cast to TextView, so the inflated layout's root has to be a
        // TextView.
        TextView textView = view != null ? (TextView) view
                : (TextView) View.inflate(parent.getContext(), R.layout.stats_category_spinner_item, null);
        textView.setText(items.get(position));
        return textView;
    }
}
