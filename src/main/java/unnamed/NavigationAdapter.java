/*
 * Keeps its own copy of the menu entries and draws each as a row, binding focused the one row that
 * is the selected entry by identity. Each view holder reports clicks to the adapter, which
 * forwards them to the listener it was built with, so rows never call the menu directly.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.obdezo.tv.R;
import com.obdezo.tv.navigation.model.NavigationItem;
import com.obdezo.tv.navigation.viewholder.NavigationItemViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The side menu's rows: the selected entry is drawn focused; a clicked row is passed to the menu.
 */
public class NavigationAdapter extends RecyclerView.Adapter<NavigationItemViewHolder> implements NavigationItemClickListener {
    private final List<NavigationItem> items = new ArrayList<>();
    private final NavigationItemClickListener listener;
    private NavigationItem selectedItem;

    public NavigationAdapter(List<NavigationItem> items, NavigationViewContract listener) {
        // The cast gives the method reference its target type, so this calls the protected
        // constructor with the menu's selection method as the click listener.
        this(items, (NavigationItemClickListener) listener::onNavigationItemSelected);
    }

    /** Rows of [items] drawn as the side menu's, a clicked one passed to [listener]. */
    protected NavigationAdapter(List<NavigationItem> items, NavigationItemClickListener listener) {
        // A null list leaves the menu empty until setItems fills it.
        if (items != null) {
            this.items.addAll(items);
        }
        this.listener = listener;
    }

    public void setItems(List<NavigationItem> navItems) {
        items.clear();
        items.addAll(navItems);
        notifyDataSetChanged();
    }

    public NavigationItem getItem(int position) {
        return items.get(position);
    }

    public int indexOf(NavigationItem item) {
        return items.indexOf(item);
    }

    public NavigationItem getSelectedItem() {
        return selectedItem;
    }

    public void setSelectedItem(NavigationItem item) {
        // Every row is rebound, so the old selection loses its focused look and the new one gains
        // it.
        selectedItem = item;
        notifyDataSetChanged();
    }

    public void notifyDataChanged() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public NavigationItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NavigationItemViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.tv_navigation_item, parent, false), this);
    }

    @Override
    public void onBindViewHolder(NavigationItemViewHolder holder, int position) {
        NavigationItem item = items.get(position);
        // Identity, not equals, picks the focused row, so the selected entry must be the very
        // object held in the list.
        holder.bind(item, item == selectedItem);
    }

    @Override
    public void onNavigationItemClick(NavigationItem item) {
        listener.onNavigationItemClick(item);
    }
}
