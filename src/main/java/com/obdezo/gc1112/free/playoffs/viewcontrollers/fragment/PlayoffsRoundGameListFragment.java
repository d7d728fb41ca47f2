/*
 * Lists the games of one playoff round. The round number travels in the fragment arguments. Each
 * resume asks the presenter to load that round, and each pause detaches the view from it. The
 * presenter sends results back through setGames, setEmptyViewVisible, showProgress and
 * openGameCenter. One adapter lives as long as the fragment and is attached to each new list view.
 * When the user hides scores, a banner shows, and opening a game first asks for confirmation in a
 * dialog.
 */
package com.obdezo.gc1112.free.playoffs.viewcontrollers.fragment;

import com.obdezo.gc1112.free.R;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obdezo.core.model.User;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.viewcontrollers.fragments.BaseContentFragment;
import com.obdezo.gc1112.free.gameCenter.GameCenterActivity;
import com.obdezo.gc1112.free.settings.widget.ConfirmShowGameCenterDialog;
import com.obdezo.gc1112.free.settings.widget.HideScoresInformView;

import java.util.List;

import javax.inject.Inject;

import unnamed.AudioListAdapter;
import unnamed.BaseBinding;
import unnamed.BindableItem;
import com.obdezo.gc1112.free.playoffs.presenter.PlayoffsRoundGameListPresenter;
import unnamed.RoundGameListView;

public class PlayoffsRoundGameListFragment extends BaseContentFragment implements RoundGameListView {

    /**
     * Created with the fragment rather than the view, so loaded items survive view recreation;
     * onViewCreated attaches it and onDestroyView detaches it.
     */
    private final AudioListAdapter adapter = new AudioListAdapter();

    @Inject PlayoffsRoundGameListPresenter presenter;
    @Inject User user;

    @BindView(R.id.gameListView) RecyclerView gameListView;
    @BindView(R.id.emptyTextView) View emptyTextView;
    @BindView(R.id.progressBar) View progressBar;
    @BindView(R.id.hide_scores_inform_view) HideScoresInformView hideScoresInformView;

    public static PlayoffsRoundGameListFragment newInstance(int roundNumber) {

        PlayoffsRoundGameListFragment fragment = new PlayoffsRoundGameListFragment();

        Bundle args = new Bundle();
        // Read back in onResume under the same key; a missing key reads as 0.
        args.putInt("round", roundNumber);
        fragment.setArguments(args);

        return fragment;
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate with the activity context wrapped in the overlay theme.
        LayoutInflater localInflater = inflater.cloneInContext(new ContextThemeWrapper(getActivity(),
                R.style.ThemeOverlay_Playoffs_GameList));
        return super.createContentView(localInflater, container, savedInstanceState, R.layout.fragment_playoffs_game_list);
    }

    @Override public void setGames(List<BindableItem<? extends BaseBinding>> items) {

        adapter.setData(items);
    }

    @Override public void onDestroyView() {
        // Detaching before super lets the long-lived adapter drop its link to the list view that
        // is being destroyed.
        gameListView.setAdapter(null);
        super.onDestroyView();
    }

    @Override public void onPause() {
        super.onPause();
        if (presenter != null) {
            presenter.detachView();
        }
    }

    @Override public void onResume() {
        super.onResume();

        Bundle args = getArguments();
        if (args != null) {
            // Runs on every resume, so returning to the fragment reloads the round.
            presenter.loadRound(args.getInt("round"));
        }

        // The banner binding is optional, so this field is null for a layout without that view.
        if (hideScoresInformView != null) {
            if (user.getHideScores()) {
                hideScoresInformView.setVisibility(View.VISIBLE);
            } else {
                hideScoresInformView.setVisibility(View.GONE);
            }
        }
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        gameListView.setAdapter(adapter);
    }

    @Override public void setEmptyViewVisible(boolean visible) {
        emptyTextView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override public void showProgress(boolean show) {
        progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override public void openGameCenter(String mediaId) {
        // Built before the branch so that the confirm listener can capture this intent and start
        // it later.
        Intent gameCenterIntent = GameCenterActivity.createIntent(requireContext(), mediaId);
        if (hideScoresInformView != null && user.getHideScores()) {
            ConfirmShowGameCenterDialog confirmDialog = ConfirmShowGameCenterDialog.newInstance();
            confirmDialog.show(getParentFragmentManager(), ConfirmShowGameCenterDialog.class.getName());
            // The banner is hidden while the dialog is up; the dismiss path brings it back.
            hideScoresInformView.setVisibility(View.GONE);
            confirmDialog.setDismissListener(() -> showHideScoresInfoAndDismiss(confirmDialog));
            confirmDialog.setShowMeTheGameListener(() -> startGameCenterAndDismiss(gameCenterIntent, confirmDialog));
        } else {
            startActivity(gameCenterIntent);
        }
    }

    private void showHideScoresInfoAndDismiss(ConfirmShowGameCenterDialog confirmDialog) {
        // Checks the setting again at dismiss time, so the banner returns only if scores are still
        // hidden then.
        if (user.getHideScores()) {
            hideScoresInformView.setVisibility(View.VISIBLE);
        }
        confirmDialog.dismiss();
    }

    private void startGameCenterAndDismiss(Intent gameCenterIntent, ConfirmShowGameCenterDialog confirmDialog) {
        startActivity(gameCenterIntent);
        confirmDialog.dismiss();
    }

}
