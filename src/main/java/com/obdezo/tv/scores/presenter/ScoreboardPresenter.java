/*
 * Abstract base for TV scoreboard presenters that ties ScoreboardPresenterBase to the TV view
 * holders and ScoreboardViewModel. It supplies the three pieces a list needs: view holders chosen
 * by view type, view models built through the injected factory, and a diff callback for updating
 * lists. Subclasses add the date checks and the loading of games and schedule updates.
 */
package com.obdezo.tv.scores.presenter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;

import com.obdezo.core.games.util.GameStateUtil;
import com.obdezo.core.model.User;
import com.obdezo.core.model.clocks.ClockManager;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.core.model.games.Game;
import com.obdezo.core.scores.presenter.ScoreboardPresenterBase;
import com.obdezo.tv.R;
import com.obdezo.tv.scores.model.ScoreboardViewModel;
import com.obdezo.tv.scores.views.ScoreboardViewHolder;
import com.obdezo.tv.scores.views.ScoreboardViewHolderFactory;

import java.util.List;

import unnamed.ConfigRepository;
import com.brivovex.mobile.android.lib.calvetra_services.config.Platform;
import unnamed.ImageLoader;
import unnamed.ScoreboardDiffCallback;
import com.obdezo.gc1112.free.scoreboard.util.ScoreboardGameComparator;
import unnamed.ScoreboardView;
import com.calvetra.config.strings.StringProvider;

public abstract class ScoreboardPresenter extends ScoreboardPresenterBase<ScoreboardViewHolder, ScoreboardViewModel, ScoreboardView> {

    private final ScoreboardViewModel.Factory viewModelFactory;
    private final ScoreboardViewHolderFactory viewHolderFactory;

    /**
     * Package-private, so only presenters in this package can extend it. Most arguments pass
     * straight to the base, and the two factories are kept here.
     */
    ScoreboardPresenter(ConfigManager configManager,
                        ClockManager clockManager,
                        StringProvider strings,
                        ImageLoader imageLoader,
                        ScoreboardView view,
                        GameStateUtil gameStateUtil,
                        ScoreboardGameComparator gameComparator,
                        ScoreboardViewModel.Factory viewModelFactory,
                        User user,
                        Platform platform,
                        ScoreboardViewHolderFactory viewHolderFactory,
                        ConfigRepository configRepository) {

        super(configManager, clockManager, strings, imageLoader, gameStateUtil, view, gameComparator, user, platform, configRepository);
        this.viewModelFactory = viewModelFactory;
        this.viewHolderFactory = viewHolderFactory;
    }

    public ScoreboardViewHolder createViewHolder(ViewGroup viewGroup, int viewType) {
        // view type 11 uses the featured game layout
        if(viewType != 11) {
            // Every view type other than 11 gets the standard item layout, and both branches share
            // the same factory and scoreboardConfig. Inflating with attachToRoot false keeps the
            // parent's layout params and leaves attaching the view to the RecyclerView.
            return viewHolderFactory.create(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.scoreboard_item, viewGroup, false), scoreboardConfig);
        } else {
            return viewHolderFactory.create(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.scoreboard_featured_game_item, viewGroup, false), scoreboardConfig);
        }
    }

    @Override
    protected ScoreboardViewModel createViewModel(Game game) {
        // The base class's isScoresEnabled() value is passed as the factory's isLocalGame argument
        // for every game.
        return viewModelFactory.create(game, isScoresEnabled());
    }

    @Override
    protected DiffUtil.Callback createDiffCallback(List<ScoreboardViewModel> oldModels, List<ScoreboardViewModel> newModels) {
        // A new callback is built for every update and compares the old view model list with the
        // new one.
        return new ScoreboardDiffCallback(oldModels, newModels);
    }

}
