/*
 * Adapts a list of teams into a sectioned RecyclerView where the current mode decides each row's
 * controls and what a click means. bindMyViewHolder picks a ClubListViewHolder state from the mode
 * and the team's favorite/followed flags, and passes this adapter as the click listener so every
 * tap comes back through onClick and is routed to Listener. getMySections places headers from the
 * count of leading favorite and followed teams. In edit mode, a touch on a row's reorder handle
 * starts a drag through OnStartDragListener, and the resulting moves arrive in onItemMove, which
 * asks Listener to apply them.
 */
package com.obdezo.gc1112.free.club.adapters;

import android.content.Context;
import androidx.core.view.MotionEventCompat;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.obdezo.gc1112.free.R;
import com.obdezo.core.model.club.Team;
import com.obdezo.gc1112.free.core.adapter.SectionedRecyclerAdapter;
import com.obdezo.gc1112.free.core.utils.NHLImageUtil;
import com.obdezo.gc1112.free.core.views.dragdrop.ItemTouchHelperAdapter;
import com.obdezo.gc1112.free.core.views.dragdrop.OnStartDragListener;

import java.util.ArrayList;
import java.util.List;

public class ClubListAdapter extends SectionedRecyclerAdapter<ClubListViewHolder, Team>
        implements View.OnClickListener, ItemTouchHelperAdapter {

    /**
     * Mode values read by both bindMyViewHolder and onClick; anything not listed below falls into
     * the default branches of both.
     */
    public static final int MODE_DEFAULT = 0;
    public static final int MODE_ONBOARD = 1;
    public static final int MODE_EDIT = 2;

    // Show all teams but non addable state to be used in Team picker
    public static final int MODE_PICKER_ONLY = 3;

    private final OnStartDragListener onStartDragListener;
    /**
     * Starts at 0, MODE_DEFAULT. setMode does not notify the adapter, so rows already bound keep
     * their old state until the adapter is refreshed.
     */
    private int mode;
    /**
     * May be null; onClick and onItemMove check it before calling it, so taps and drags are then
     * ignored.
     */
    private Listener listener;
    private NHLImageUtil nhlImageUtil;

    public ClubListAdapter(Context context, List<Team> items, RecyclerView.ViewHolder emptyViewHolder, OnStartDragListener onStartDragListener, Listener listener, NHLImageUtil nhlImageUtil) {
        super(context, items, emptyViewHolder);
        this.onStartDragListener = onStartDragListener;
        this.listener = listener;
        this.nhlImageUtil = nhlImageUtil;
    }

    @Override
    public int getMyItemCount() {
        // A null list counts as empty here, although bindMyViewHolder and getMySections read items
        // without this check.
        return items != null ? items.size() : 0;
    }

    @Override
    public ClubListViewHolder createMyViewHolder(ViewGroup parent, int viewType) {
        return new ClubListViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.club_list_viewholder, null), nhlImageUtil);
    }

    @Override
    public void bindMyViewHolder(final ClubListViewHolder holder, final int position) {
        // Teams that are favorite or followed get a settings or editable row, and all others get
        // an add button. The touch listener is reset in each of those branches because holders are
        // recycled and may still carry a drag handler from an edit-mode binding.
        Team item = items.get(position);

        switch (mode) {
            case MODE_ONBOARD:
                holder.bind(item, item.getIsFavorite() || item.getIsFollowed() ? ClubListViewHolder.UI_STATE_SETTINGS : ClubListViewHolder.UI_STATE_ADDABLE, this);
                holder.imgReorder.setOnTouchListener(null);
                break;

            case MODE_EDIT:
                if (item.getIsFavorite() || item.getIsFollowed()) {
                    holder.bind(item, ClubListViewHolder.UI_STATE_EDITABLE, this);
                    holder.imgReorder.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View view, MotionEvent event) {
                            // The drag starts on the first touch-down rather than after a long
                            // press. Returning false lets the event continue to other handlers.
                            if (MotionEventCompat.getActionMasked(event) == MotionEvent.ACTION_DOWN) {
                                onStartDragListener.onStartDrag(holder);
                            }
                            return false;
                        }
                    });
                } else {
                    holder.bind(item, ClubListViewHolder.UI_STATE_ADDABLE, this);
                    holder.imgReorder.setOnTouchListener(null);
                }
                break;

            case MODE_PICKER_ONLY:
                // Display-only rows make the whole row clickable, which onClick handles in its
                // default branch as teamClicked.
                holder.bind(item, ClubListViewHolder.UI_STATE_DISPLAY_ONLY, this);
                break;

            default:
                holder.bind(item, ClubListViewHolder.UI_STATE_DEFAULT, this);
                break;
        }
    }

    @Override
    public long getMyItemId(int position) {
        // Ids are the adapter position itself, so a row's id changes whenever it moves.
        return position;
    }

    @Override
    public Section[] getMySections(int sectionPosition) {
        List<Section> sections = new ArrayList<>();

        // Only the leading run of favorites and then followed teams is counted, because the loop
        // stops at the first team that is neither. The list is therefore expected to be ordered
        // favorites, followed, then the rest.
        int numFavorites  = 0;
        int numFollowing = 0;

        // Iterate through all team list to determine favorite and following sections
        for(int i = 0; i < items.size(); i++) {
            if (items.get(i).getIsFavorite()){
                numFavorites++;
            } else if (items.get(i).getIsFollowed()) {
                numFollowing++;
            } else {
                break;
            }
        }

        // Create the section headers
        if (numFavorites > 0)
            sections.add(new Section(sectionPosition, context.getResources().getString(R.string.section_favorites)));
        if (numFollowing > 0)
            sections.add(new Section(sectionPosition + numFavorites, context.getResources().getString(R.string.section_following)));

        // The all-teams header is always added. Example: sectionPosition 0 with 2 favorites and 3
        // followed gives headers at 0, 2 and 5. With none of either, only this header is added, at
        // 0.
        sections.add(new Section(sectionPosition + numFavorites + numFollowing, context.getResources().getString(R.string.section_team)));

        return sections.toArray(new Section[sections.size()]);
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {

        // Positions arrive counted with section headers, so both are converted to item positions
        // before asking Listener. The row is only animated when Listener reports that the reorder
        // happened.
        if (listener != null && listener.reorderTeam(sectionedPositionToPosition(fromPosition), sectionedPositionToPosition(toPosition))) {
            notifyItemMoved(fromPosition, toPosition);
        }

        // Returns false whatever Listener decided.
        return false;
    }

    @Override
    public void onItemDismiss(int position) {

    }

    @Override
    public void onClick(View v) {
        // The tag is the Team that ClubListViewHolder.bind set on whichever view received this
        // listener. Views without a tag are ignored.
        if (v.getTag() != null && listener != null) {
            Team item = (Team)v.getTag();
            switch(mode) {
                case MODE_ONBOARD:
                    // In onboarding, a tap on an unselected team adds it, and a tap on a selected
                    // one opens its preferences.
                    if (!item.getIsFavorite() && !item.getIsFollowed())
                        listener.addTeam(item);
                    else
                        listener.showTeamPreferences(item);
                    break;

                case MODE_EDIT:
                    // In edit mode, unselected teams expose only the add icon and selected ones
                    // only the delete icon. The team's state therefore tells which icon was
                    // tapped.
                    if (!item.getIsFavorite() && !item.getIsFollowed())
                        listener.addTeam(item);
                    else
                        listener.dismissTeam(item);
                    break;

                default:
                    // In default and picker modes both the action icon and the row may carry the
                    // listener, so the view id tells them apart.
                    if (v.getId() == R.id.TeamListItem_action_icon)
                        listener.showTeamPreferences(item);
                    else
                        listener.teamClicked(item);
                    break;
            }
        }
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public interface Listener {

        void addTeam(final Team item);

        void dismissTeam(final Team item);

        void showTeamPreferences(final Team item);

        void teamClicked(final Team item);

        boolean reorderTeam(final int fromPosition, final int toPosition);
    }
}
