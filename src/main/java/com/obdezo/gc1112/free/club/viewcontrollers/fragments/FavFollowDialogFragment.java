/*
 * Dialog that lets the user either favorite or follow a team. Picking an item records it in
 * ClubListManager, logs it, tells an optional listener, and closes the dialog. The team arrives
 * through the arguments, and dependencies are injected in onCreate, before the dialog is built.
 */
package com.obdezo.gc1112.free.club.viewcontrollers.fragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.obdezo.core.model.club.ClubListManager;
import com.obdezo.core.model.club.Team;

import com.obdezo.gc1112.free.R;
import javax.inject.Inject;

import unnamed.ClubPageAnalyticsTracker;
import unnamed.FavFollowAdapter;
import dagger.android.support.AndroidSupportInjection;

public class FavFollowDialogFragment extends DialogFragment {

    public interface OnFavFollowListener {
        void onFavoriteAdded(Team team);

        void onFollowAdded(Team team);
    }

    @Inject
    ClubListManager clubListManager;

    @Inject
    ClubPageAnalyticsTracker favFollowTracker;

    private Team selectedTeam;
    /**
     * Not stored in the arguments, so a recreated dialog has no listener until setListener is
     * called again; the null checks below allow this.
     */
    private OnFavFollowListener listener;


    DialogInterface.OnClickListener choiceListener = new DialogInterface.OnClickListener() {

        @Override
        public void onClick(DialogInterface dialog, int which) {
            // Position 0, or any negative value, adds a favorite. Any higher position adds a
            // follow.
            if (which <= 0) {
                clubListManager.addFavorite(selectedTeam);
                favFollowTracker.trackFavoriteAdded(selectedTeam);
                if (listener != null) {
                    listener.onFavoriteAdded(selectedTeam);
                }
            } else {
                clubListManager.addFollowed(selectedTeam);
                favFollowTracker.trackFollowAdded(selectedTeam);
                if (listener != null) {
                    listener.onFollowAdded(selectedTeam);
                }
            }
            dismiss();
        }

    };

    public static FavFollowDialogFragment newInstance(Team team) {
        FavFollowDialogFragment fragment = new FavFollowDialogFragment();

        Bundle args = new Bundle();
        args.putParcelable("team", team);
        fragment.setArguments(args);

        return fragment;
    }

    public void setListener(OnFavFollowListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The team is read from the arguments written by newInstance, so the fragment must be
        // created through it.
        selectedTeam = getArguments().getParcelable("team");
        AndroidSupportInjection.inject(this);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Item 0 (favorite) is preselected. There are no buttons, so tapping an item acts at once
        // through choiceListener.
        return new AlertDialog.Builder(getActivity())
            .setTitle(R.string.club_fav_follow_dialog_title)
            .setSingleChoiceItems(new FavFollowAdapter(getContext()), 0, choiceListener)
            .create();
    }
}
