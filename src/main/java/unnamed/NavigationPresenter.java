/*
 * Builds the five side-menu entries from string resources on each refresh and hands them to the
 * view. When asked, it also picks the entry whose landing mode matches and tells the selection
 * listener, so a caller can refill the menu without moving the selection.
 */
package unnamed;

import android.content.Context;

import com.obdezo.core.model.LandingMode;
import com.obdezo.tv.R;
import com.obdezo.tv.navigation.model.NavigationItem;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

/**
 * Fills the side menu (Scores, Teams, Videos, Standings, Settings) and, on a first fill, starts it
 * on the entry of the landing mode (the first entry when no entry has that mode).
 */
public class NavigationPresenter {
    private final NavigationViewContract view;
    private final InitialSelectionListener selectionListener;
    private final Context context;

    @Inject
    public NavigationPresenter(NavigationViewContract view, InitialSelectionListener selectionListener, Context context) {
        this.view = view;
        this.selectionListener = selectionListener;
        this.context = context;
    }

    public void refresh(LandingMode landingMode, boolean selectInitial) {
        // The order here is the menu's order; the labels are read from the context anew on each
        // refresh.
        List<NavigationItem> items = Arrays.asList(
                new NavigationItem(NavigationItem.KEY_SCORES, context.getString(R.string.tv_menu_scores), LandingMode.SCORE_BOARD),
                new NavigationItem(NavigationItem.KEY_TEAMS, context.getString(R.string.tv_menu_teams), LandingMode.TEAMS),
                new NavigationItem(NavigationItem.KEY_VIDEOS, context.getString(R.string.tv_menu_videos), LandingMode.VIDEOS),
                new NavigationItem(NavigationItem.KEY_STANDINGS, context.getString(R.string.tv_menu_standings), LandingMode.STANDINGS),
                new NavigationItem(NavigationItem.KEY_SETTINGS, context.getString(R.string.tv_menu_settings), LandingMode.SETTINGS));
        view.setItems(items);

        if (selectInitial) {
            // Scores is the fallback: with landing mode VIDEOS the loop settles on the third
            // entry, while a mode no entry carries leaves Scores selected.
            NavigationItem initial = items.get(0);
            for (NavigationItem item : items) {
                // There is no break, so if two entries shared a mode the later one would win.
                if (item.getLandingMode() == landingMode) {
                    initial = item;
                }
            }
            selectionListener.setInitialSelection(initial);
        }
    }
}
