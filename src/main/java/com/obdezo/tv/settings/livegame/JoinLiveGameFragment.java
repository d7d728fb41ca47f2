/*
 * Shows the description pane for the join-live-games setting, choosing between two texts from the
 * stored flag. The text is set when the view is created and again whenever onJoinLiveGamesChanged
 * is called. This relies on preferences being injected before onViewCreated runs.
 */
package com.obdezo.tv.settings.livegame;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.obdezo.tv.R;
import com.obdezo.tv.core.viewcontrollers.BaseViewControllerFragment;
import com.obdezo.tv.settings.list.SettingsPresenter;

import javax.inject.Inject;

import unnamed.JoinLiveGamesChangeListener;

/**
 * Tells where a live game starts with the current join-live-games choice and updates when
 * SettingsFragment reports a change.
 */
public class JoinLiveGameFragment extends BaseViewControllerFragment implements JoinLiveGamesChangeListener {
    @Inject SharedPreferences preferences;

    @BindView(R.id.tv_settings_pane_text)
    TextView description;

    public static JoinLiveGameFragment newInstance() {
        return new JoinLiveGameFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.inflateView(inflater, container, savedInstanceState, R.layout.tv_fragment_settings_pane);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Draws the first text through the same method used for later changes, so the two can
        // never differ.
        onJoinLiveGamesChanged();
    }

    @Override
    public void onJoinLiveGamesChanged() {
        // Reads through SettingsPresenter.joinsLive, so an unset flag shows the live description,
        // which matches the default on the settings row.
        description.setText(SettingsPresenter.joinsLive(preferences)
                ? R.string.tv_settings_join_live_games_live_description
                : R.string.tv_settings_join_live_games_start_description);
    }
}
