package com.obdezo.gc1112.free.club.viewcontrollers.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivovex.mobile.android.lib.calvetra_services.controlplane.ControlPlane;
import com.obdezo.core.model.User;
import com.obdezo.core.model.club.ClubListManager;
import com.obdezo.core.model.club.Team;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.core.model.pushNotifications.PushNotificationSettings;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.club.adapters.ClubListAdapter;
import com.obdezo.gc1112.free.club.model.ClubListType;
import com.obdezo.gc1112.free.club.viewcontrollers.activities.ClubListActivity;
import com.obdezo.gc1112.free.club.viewcontrollers.activities.ClubPageActivity;
import com.obdezo.gc1112.free.core.content.IContentApi;
import com.obdezo.gc1112.free.core.utils.NHLImageUtil;
import com.obdezo.gc1112.free.core.viewcontrollers.fragments.BaseContentFragment;
import com.obdezo.gc1112.free.core.views.dragdrop.DragSwipeSimpleCallback;
import com.obdezo.gc1112.free.core.views.dragdrop.OnStartDragListener;
import com.obdezo.gc1112.free.onboarding.viewcontrollers.activities.PushNotificationClubActivity;
import com.obdezo.gc1112.free.samsung.NHLSamsungHelper;
import com.obdezo.gc1112.free.tracking.AdobeTracker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import butterknife.BindView;

/**
 * The list of all teams, favourites first, then followed teams, then the others: a tap opens a
 * team's page (or picks it, in the club list screen), the add action asks whether to favourite or
 * follow the team, and in edit mode favourites and followed teams are reordered by dragging or
 * taken out of the list. The onboarding screen shows it in its own mode.
 */
public class ClubListFragment extends BaseContentFragment implements ClubListAdapter.Listener, OnStartDragListener,
        FavFollowDialogFragment.OnFavFollowListener {

    public static final String TAG = ClubListFragment.class.getSimpleName();

    private static final String ARG_MODE = "arg_mode";

    @Inject ClubListManager clubListManager;
    @Inject User user;
    @Inject NHLSamsungHelper nhlSamsungHelper;
    @Inject AdobeTracker adobeTracker;
    @Inject PushNotificationSettings pushNotificationSettings;
    @Inject ControlPlane controlPlane;
    @Inject ConfigManager configManager;
    @Inject NHLImageUtil nhlImageUtil;
    @Inject IContentApi contentApi;

    @BindView(R.id.club_list_recycler)
    RecyclerView recyclerView;

    private int mode = ClubListType.MODE_DEFAULT;
    private ClubListAdapter adapter;
    private ItemTouchHelper itemTouchHelper;

    public static ClubListFragment newInstance(@ClubListType.Mode int mode) {
        ClubListFragment fragment = new ClubListFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_MODE, mode);
        fragment.setArguments(args);
        return fragment;
    }

    public void setMode(@ClubListType.Mode int mode) {
        this.mode = mode;
        if (adapter != null) {
            adapter.setMode(mode);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mode = getArguments().getInt(ARG_MODE, ClubListType.MODE_DEFAULT);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createContentView(inflater, container, savedInstanceState, R.layout.fragment_club_list);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        showTeams();
    }

    /**
     * The manager keeps its teams sorted with the favourites and followed teams first, in their
     * ranks, as the adapter's sections expect.
     */
    private void showTeams() {
        List<Team> teams = new ArrayList<>(clubListManager.getTeams());
        adapter = new ClubListAdapter(requireContext(), teams, null, this, this, nhlImageUtil);
        adapter.setMode(mode);
        recyclerView.setAdapter(adapter);

        // The drag callback holds the adapter, so a new list gets a new one.
        if (itemTouchHelper != null) {
            itemTouchHelper.attachToRecyclerView(null);
        }
        itemTouchHelper = new ItemTouchHelper(new DragSwipeSimpleCallback(adapter));
        itemTouchHelper.attachToRecyclerView(recyclerView);
    }

    @Override
    public void addTeam(Team item) {
        FavFollowDialogFragment dialog = FavFollowDialogFragment.newInstance(item);
        dialog.setListener(this);
        dialog.show(getChildFragmentManager(), FavFollowDialogFragment.class.getSimpleName());
    }

    @Override
    public void onFavoriteAdded(Team team) {
        showTeams();
    }

    @Override
    public void onFollowAdded(Team team) {
        showTeams();
    }

    @Override
    public void dismissTeam(Team item) {
        if (clubListManager.isFavorite(item)) {
            clubListManager.removeFavorite(item);
        } else {
            clubListManager.removeFollowed(item);
        }
        showTeams();
    }

    @Override
    public void showTeamPreferences(Team item) {
        startActivity(PushNotificationClubActivity.createIntent(requireContext(), item, true));
    }

    @Override
    public void teamClicked(Team item) {
        if (getActivity() instanceof ClubListActivity) {
            ((ClubListActivity) getActivity()).onTeamSelected(item);
        } else {
            ClubPageActivity.startActivity(requireContext(), item);
        }
    }

    /**
     * A drag moves a row one place at a time; the manager only swaps two favourites or two
     * followed teams, and the list follows when it did.
     */
    @Override
    public boolean reorderTeam(int fromPosition, int toPosition) {
        List<Team> teams = adapter.items;
        if (clubListManager.swapTeam(teams.get(fromPosition), teams.get(toPosition))) {
            Collections.swap(teams, fromPosition, toPosition);
            return true;
        }
        return false;
    }

    @Override
    public void onStartDrag(RecyclerView.ViewHolder viewHolder) {
        itemTouchHelper.startDrag(viewHolder);
    }
}
