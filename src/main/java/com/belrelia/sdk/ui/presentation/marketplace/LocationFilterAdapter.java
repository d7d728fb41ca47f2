/*
 * Backs the location list with its own copy of SiteSkin entries and reports taps through
 * OnItemClickListener. refreshData replaces the contents. setSelectedLocationId turns a site skin
 * id into a row index in checkedPosition, and the click handler uses that index to ignore taps on
 * the row already chosen. Row highlighting in onBindViewHolder is decided separately, by comparing
 * each entry's id with the configured FlashSeats site skin id.
 */
package com.belrelia.sdk.ui.presentation.marketplace;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belrelia.sdk.core.SiteSkinConfigs;
import com.belrelia.sdk.core.models.flashseats.SiteSkin;
import com.belrelia.sdk.ui.R;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class LocationFilterAdapter extends RecyclerView.Adapter<LocationFilterAdapter.LocationViewHolder> {

    private OnItemClickListener onItemClickListener;
    private List<SiteSkin> data = new ArrayList<>();
    /**
     * Row index of the chosen location, or -1 before any choice; refreshData does not reset it.
     */
    private int checkedPosition = -1;

    public LocationFilterAdapter(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void refreshData(List<SiteSkin> data) {
        // Clearing first and then copying the elements means the adapter never shares the caller's
        // list and repeated refreshes do not stack up; a null argument throws from addAll.
        this.data.clear();
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Searches only the current data, so it finds a match only after refreshData. The first
     * matching row wins, and when nothing matches both the index and the display stay as they
     * were.
     */
    public void setSelectedLocationId(int locationId) {
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).siteSkinId == locationId) {
                checkedPosition = i;
                notifyDataSetChanged();
                break;
            }
        }
    }

    @Override
    public void onBindViewHolder(LocationViewHolder holder, int position) {
        SiteSkin site = data.get(position);
        holder.location.setText(site.name);

        SiteSkin actualSite = data.get(position);
        String mainSite = String.valueOf(SiteSkinConfigs.getFlashSeatsSiteSkinId());
        // Ids are compared as decimal strings, so ids 7 and 7 match because "7" equals "7".
        // Matching rows get bold text and a visible check; other rows use INVISIBLE, which keeps
        // the check's space so the text stays aligned.
        if (mainSite.equals(String.valueOf(actualSite.siteSkinId))) {
            holder.location.setTypeface(null, Typeface.BOLD);
            holder.check.setVisibility(View.VISIBLE);
        } else {
            holder.location.setTypeface(null, Typeface.NORMAL);
            holder.check.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public LocationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LocationViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.axs_item_location, parent, false));
    }

    class LocationViewHolder extends RecyclerView.ViewHolder {

        private TextView location;
        private ImageView check;

        LocationViewHolder(View item) {
            super(item);
            location = (TextView) item.findViewById(R.id.location_text);
            check = (ImageView) item.findViewById(R.id.location_check);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = getAdapterPosition();
                    // A tap on the row already checked is ignored, so the listener fires once per
                    // change of selection.
                    if (position == checkedPosition)
                        return;
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(data.get(position));
                        // The index is recorded only after a listener has handled the item; with
                        // no listener set, taps change nothing.
                        checkedPosition = position;
                    }
                }
            });
        }
    }

    public interface OnItemClickListener{
        void onItemClick(SiteSkin site);
    }
}
