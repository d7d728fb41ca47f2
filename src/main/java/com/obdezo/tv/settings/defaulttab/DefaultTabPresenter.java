/*
 * Builds the ordered list of landing pages for the default-tab choice and shows it on the view. It
 * then picks the entry to start on and passes it to the initial-selection listener. The items are
 * always shown before the initial selection is set.
 */
package com.obdezo.tv.settings.defaulttab;

import android.content.Context;

import com.obdezo.core.model.LandingMode;
import com.obdezo.tv.R;
import com.obdezo.tv.navigation.model.NavigationItem;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import unnamed.InitialSelectionListener;

/**
 * Fills the default-tab list with the side menu's pages and starts it on the entry of the current
 * default (the first entry when none has that mode). The settings page itself is offered only when
 * asked for.
 */
public class DefaultTabPresenter {
    private final DefaultTabContractView view;
    private final InitialSelectionListener selectionListener;
    private final Context context;

    @Inject
    public DefaultTabPresenter(DefaultTabContractView view, InitialSelectionListener selectionListener, Context context) {
        this.view = view;
        this.selectionListener = selectionListener;
        this.context = context;
    }

    /**
     * The list holds four pages, or five with includeSettings, so items.get(0) below always finds
     * the scores entry.
     */
    public void loadDefaultSection(LandingMode defaultSection, boolean includeSettings) {
        List<NavigationItem> items = new ArrayList<>();
        items.add(new NavigationItem(NavigationItem.KEY_SCORES, context.getString(R.string.tv_menu_scores), LandingMode.SCORE_BOARD));
        items.add(new NavigationItem(NavigationItem.KEY_TEAMS, context.getString(R.string.tv_menu_teams), LandingMode.TEAMS));
        items.add(new NavigationItem(NavigationItem.KEY_VIDEOS, context.getString(R.string.tv_menu_videos), LandingMode.VIDEOS));
        items.add(new NavigationItem(NavigationItem.KEY_STANDINGS, context.getString(R.string.tv_menu_standings), LandingMode.STANDINGS));
        if (includeSettings) {
            items.add(new NavigationItem(NavigationItem.KEY_SETTINGS, context.getString(R.string.tv_menu_settings), LandingMode.SETTINGS));
        }
        view.showItems(items);

        // Starts from the first entry and switches to an entry whose mode equals defaultSection.
        // The five modes listed are distinct constants, so at most one entry matches. For example,
        // defaultSection SETTINGS with includeSettings false matches nothing, so scores stays
        // selected. A null defaultSection also falls back to scores.
        NavigationItem initial = items.get(0);
        for (NavigationItem item : items) {
            if (item.getLandingMode() == defaultSection) {
                initial = item;
            }
        }
        selectionListener.setInitialSelection(initial);
    }
}
