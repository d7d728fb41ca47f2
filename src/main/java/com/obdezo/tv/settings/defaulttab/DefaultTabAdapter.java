package com.obdezo.tv.settings.defaulttab;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.obdezo.tv.R;
import com.obdezo.tv.navigation.model.NavigationItem;
import com.obdezo.tv.navigation.viewholder.NavigationItemViewHolder;

import java.util.ArrayList;
import java.util.List;

import unnamed.NavigationItemClickListener;

/**
 * The default-tab choices, drawn as the side menu's rows: the chosen entry is drawn focused; a
 * clicked row is passed to the list.
 */
public class DefaultTabAdapter extends RecyclerView.Adapter<NavigationItemViewHolder> implements NavigationItemClickListener {
    private final List<NavigationItem> items = new ArrayList<>();
    private final DefaultTabContractView listener;
    private NavigationItem selectedItem;

    public DefaultTabAdapter(List<NavigationItem> items, DefaultTabContractView listener) {
        if (items != null) {
            this.items.addAll(items);
        }
        this.listener = listener;
    }

    public void setItems(List<NavigationItem> newItems) {
        items.clear();
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    public NavigationItem getItem(int position) {
        return items.get(position);
    }

    public int indexOf(NavigationItem item) {
        return items.indexOf(item);
    }

    public int count() {
        return items.size();
    }

    public void selectItem(NavigationItem item) {
        selectedItem = item;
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
        holder.bind(item, item == selectedItem);
    }

    @Override
    public void onNavigationItemClick(NavigationItem item) {
        listener.onItemSelected(item);
    }
}
