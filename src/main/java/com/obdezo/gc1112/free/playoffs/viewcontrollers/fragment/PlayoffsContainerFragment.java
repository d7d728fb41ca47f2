/*
 * Navigation fragment for the playoffs section: it picks a content mode from the app config, sets
 * the screen title when content loads, and on refresh asks its overview child fragment to reload
 * its rounds.
 */
package com.obdezo.gc1112.free.playoffs.viewcontrollers.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.viewcontrollers.activities.NHLAppBarActivity;
import com.obdezo.gc1112.free.nav.NavFragment;

import javax.inject.Inject;

public class PlayoffsContainerFragment extends NavFragment {

    @Inject protected ConfigManager configManager;

    @Override
    public int getContentMode() {
        // Returns -1 only when an app config exists and enables the postseason bracket; a null
        // config or a disabled flag gives 1.
        if (configManager.getAppConfig() != null && configManager.getAppConfig().isShowPostseasonBracket()) {
            return -1;
        }
        return 1;
    }

    public static PlayoffsContainerFragment newInstance(boolean hasTeamsCapability, int contentMode) {
        PlayoffsContainerFragment fragment = new PlayoffsContainerFragment();
        Bundle args = new Bundle();
        // The arguments come entirely from NavFragment.createArguments, and nothing else is added.
        args.putAll(NavFragment.createArguments(hasTeamsCapability, contentMode));
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The cast in this method requires the host activity to be of the imported app-bar activity
     * type; any other host throws ClassCastException.
     */
    @Override protected void loadContent() {
        ((NHLAppBarActivity) requireActivity()).setTitle(getString(R.string.playoffs));
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.createContentView(inflater, container, savedInstanceState, R.layout.fragment_playoffs_container);
    }

    @Override public void refreshContents() {
        PlayoffsRoundOverviewFragment overviewFragment =
                (PlayoffsRoundOverviewFragment) getChildFragmentManager().findFragmentByTag("overviewFragment");
        if (overviewFragment != null) {
            overviewFragment.reloadRounds();
        }
    }
}
