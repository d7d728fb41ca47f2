/*
 * Base for the game center's content pages. It inflates the layout a subclass names, attaches a
 * per-fragment adapter to the recycler view through the shared content presenter, and starts and
 * stops that presenter with the fragment. Item lists pushed by the presenter go to the adapter,
 * after any pending load has been closed.
 */
package com.obdezo.gc1112.free.gameCenter;

import com.obdezo.gc1112.free.R;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.calvetra.config.strings.StringProvider;
import com.obdezo.gc1112.free.core.viewcontrollers.fragments.BaseContentFragment;

import java.util.List;

import javax.inject.Inject;

import unnamed.AudioListAdapter;
import unnamed.BaseBinding;
import unnamed.BindableItem;
import unnamed.GameCenterItemsView;
import unnamed.GameCenterType;

public abstract class GameCenterFragment extends BaseContentFragment implements GameCenterItemsView {
    public static final String ARG_GAMECENTER_TYPE = "arg_gamecenter_type";

    @Inject protected com.obdezo.gc1112.free.gameCenter.presenters.GameCenterContentPresenter gameCenterPresenter;
    @Inject protected StringProvider stringsProvider;

    protected final AudioListAdapter itemAdapter = new AudioListAdapter();
    @BindView(R.id.recycler_view) protected RecyclerView recyclerView;

    public GameCenterFragment() {
        super();
    }

    /**
     * Returns null when no arguments were set; factories such as BoxScoreFragment.newInstance put
     * the type here.
     */
    public GameCenterType getGameCenterType() {
        Bundle arguments = getArguments();
        return arguments != null ? (GameCenterType) arguments.getSerializable(ARG_GAMECENTER_TYPE) : null;
    }

    protected abstract int getLayoutResId();

    @Override
    public void showItems(List<BindableItem<? extends BaseBinding>> items) {
        // A pending load is finished and announced to the presenter before the adapter receives
        // the items.
        if (gameCenterPresenter.hasPendingLoad()) {
            gameCenterPresenter.finishPendingLoad();
            gameCenterPresenter.notifyContentLoaded();
        }

        itemAdapter.update(items);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the subclass's layout through the shared content-view setup; the recycler view
        // is attached only after that.
        View content = super.createContentView(inflater, container, savedInstanceState, getLayoutResId());
        gameCenterPresenter.attachRecyclerView(recyclerView, itemAdapter);
        return content;
    }

    @Override
    public void onStart() {
        super.onStart();
        gameCenterPresenter.start();
    }

    /**
     * Stops the presenter before the base onStop, the reverse of the order in onStart.
     */
    @Override
    public void onStop() {
        gameCenterPresenter.stop();
        super.onStop();
    }
}
