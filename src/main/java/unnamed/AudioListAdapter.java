/*
 * Keeps a list of bindable items and feeds it to a RecyclerView. The list is replaced whole with
 * setData, diffed against a new list with update, or grown at the end with appendItems. View type
 * ids are made as rows are asked for: each is an index into viewTypes, keyed by item class and
 * layout. A new holder is made by the first current item with the asked-for key, which inflates
 * its layout and creates the binding. On bind, the item is given its position and, when listHeight
 * is set, the row's height. Attach and detach events go to the item at the holder's adapter
 * position.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The phone app's list adapter: shows a list of {@link BindableItem}s, each row inflated from its
 * item's layout and filled by the item.
 */
public class AudioListAdapter extends RecyclerView.Adapter<BaseBinding> {

    /**
     * getData returns this list itself, so callers that change it must notify the adapter
     * themselves.
     */
    private final List<BindableItem<? extends BaseBinding>> data = new ArrayList<>();
    /**
     * This list only grows, so an id keeps its meaning even after all items with that key are
     * gone; e.g. items of class X and Y on layout L give "X/L" id 0 and "Y/L" id 1.
     */
    private final List<String> viewTypes = new ArrayList<>();
    /** The height each row takes (one row fills the list), or 0 for the rows' own heights. */
    private int listHeight;

    public List<BindableItem<? extends BaseBinding>> getData() {
        return data;
    }

    public BindableItem<? extends BaseBinding> getItem(int position) {
        return data.get(position);
    }

    /**
     * Replaces the list.
     */
    public void setData(List<? extends BindableItem<? extends BaseBinding>> items) {
        data.clear();
        data.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Replaces the list, telling the rows that were added, removed, moved or changed.
     */
    public void update(List<? extends BindableItem<? extends BaseBinding>> items) {
        // Both lists are copied so the diff compares fixed snapshots, even while data is swapped
        // below.
        final List<BindableItem<? extends BaseBinding>> old = new ArrayList<>(data);
        final List<BindableItem<? extends BaseBinding>> fresh = new ArrayList<>(items);
        DiffUtil.DiffResult diff = DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return old.size();
            }

            @Override
            public int getNewListSize() {
                return fresh.size();
            }

            @Override
            public boolean areItemsTheSame(int oldPosition, int newPosition) {
                BindableItem<? extends BaseBinding> before = old.get(oldPosition);
                BindableItem<? extends BaseBinding> after = fresh.get(newPosition);
                // A changed layout makes two items different rows, so the change is a remove and
                // an insert, not a rebind of a holder of another view type; the new item is asked
                // about the old one.
                return before.getLayout() == after.getLayout() && after.isItemSame(before);
            }

            @Override
            public boolean areContentsTheSame(int oldPosition, int newPosition) {
                return fresh.get(newPosition).isContentSame(old.get(oldPosition));
            }

            @Override
            public Object getChangePayload(int oldPosition, int newPosition) {
                return fresh.get(newPosition).getChangePayload(old.get(oldPosition));
            }
        });
        // data must hold the new list before dispatch, since the RecyclerView reads count and
        // items while applying the updates.
        data.clear();
        data.addAll(fresh);
        diff.dispatchUpdatesTo(this);
    }

    /**
     * Makes each row as tall as the list (pages that show one row per screen, scrolled by whole
     * list heights).
     */
    public void setListHeight(int listHeight) {
        this.listHeight = listHeight;
        notifyDataSetChanged();
    }

    public void appendItems(List<? extends BindableItem<? extends BaseBinding>> items) {
        // The size is read before adding, so the new rows are reported at the old end: 5 items
        // plus 3 gives an inserted range of (5, 3).
        int start = data.size();
        data.addAll(items);
        notifyItemRangeInserted(start, items.size());
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Rows are of one view type per item class and layout: such rows share their views.
     */
    @Override
    public int getItemViewType(int position) {
        String key = viewTypeKey(data.get(position));
        int viewType = viewTypes.indexOf(key);
        // A key not yet seen takes the next index: after ids 0 and 1, a third key gets 2.
        if (viewType < 0) {
            viewTypes.add(key);
            viewType = viewTypes.size() - 1;
        }
        return viewType;
    }

    private static String viewTypeKey(BindableItem<? extends BaseBinding> item) {
        return item.getClass().getName() + "/" + item.getLayout();
    }

    @NonNull
    @Override
    public BaseBinding onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view type names only a key, so this loop searches data for an item with that key to
        // build the row.
        BindableItem<? extends BaseBinding> item = null;
        for (BindableItem<? extends BaseBinding> candidate : data) {
            if (viewTypeKey(candidate).equals(viewTypes.get(viewType))) {
                item = candidate;
                break;
            }
        }
        View view = LayoutInflater.from(parent.getContext())
                .inflate(item.getLayout().getLayoutRes(parent.getContext()), parent, false);
        return item.createBinding(view);
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void onBindViewHolder(@NonNull BaseBinding holder, int position) {
        // With listHeight at 0, the row keeps the height its layout gives it.
        if (listHeight > 0) {
            holder.itemView.getLayoutParams().height = listHeight;
        }
        // The position is set before binding, so the item knows its row while it binds.
        data.get(position).setPosition(position);
        ((BindableItem) data.get(position)).bind(holder);
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void onBindViewHolder(@NonNull BaseBinding holder, int position, @NonNull List<Object> payloads) {
        if (listHeight > 0) {
            holder.itemView.getLayoutParams().height = listHeight;
        }
        // The payloads come from the items' getChangePayload results during update.
        data.get(position).setPosition(position);
        ((BindableItem) data.get(position)).bindWithPayloads(holder, payloads);
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void onViewAttachedToWindow(@NonNull BaseBinding holder) {
        // The holder may have no adapter position while updates are pending; then the item is not
        // told.
        int position = holder.getBindingAdapterPosition();
        if (position != RecyclerView.NO_POSITION) {
            ((BindableItem) data.get(position)).onAttached(holder);
        }
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void onViewDetachedFromWindow(@NonNull BaseBinding holder) {
        int position = holder.getBindingAdapterPosition();
        if (position != RecyclerView.NO_POSITION) {
            ((BindableItem) data.get(position)).onDetached(holder);
        }
    }
}
