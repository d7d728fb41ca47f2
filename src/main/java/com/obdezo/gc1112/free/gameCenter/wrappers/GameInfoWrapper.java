/*
 * A list item that shows a game's away and home data and its officials, taken from a box score, in
 * a GameInfoView. For diffing, the item's identity is the game key. equals and hashCode look only
 * at the officials. So two box scores with equal officials compare equal even when their other
 * fields differ.
 */
package com.obdezo.gc1112.free.gameCenter.wrappers;

import android.view.View;

import butterknife.BindView;

import com.obdezo.core.model.games.BoxScore;
import com.obdezo.core.model.games.GamePk;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.gameCenter.views.GameInfoView;
import com.obdezo.gc1112.free.gameCenter.wrappers.providers.ActionProviders;

import java.util.Objects;

import javax.inject.Inject;

import unnamed.BaseBinding;
import unnamed.BindableItem;
import unnamed.Layouts;

public class GameInfoWrapper extends BindableItem<GameInfoWrapper.Binding> {

    private final BoxScore boxScore;
    private final GamePk gamePk;
    private final ActionProviders.GameReportActions actions;

    GameInfoWrapper(BoxScore boxScore, GamePk gamePk, ActionProviders.GameReportActions actions) {
        super(Layouts.gameInfo);
        this.boxScore = boxScore;
        this.gamePk = gamePk;
        this.actions = actions;
    }

    @Override
    protected boolean isItemSame(BindableItem<? extends BaseBinding> vi) {
        GameInfoWrapper that = (GameInfoWrapper) vi;
        return gamePk.equals(that.gamePk);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof GameInfoWrapper)) {
            return false;
        }

        GameInfoWrapper that = (GameInfoWrapper) obj;

        // Returns false when this box score has no officials, even if the other has none either.
        return boxScore.getOfficials() != null && boxScore.getOfficials().equals(that.boxScore.getOfficials());
    }

    @Override
    public int hashCode() {
        // Hashes the officials alone, matching what equals compares.
        return boxScore.getOfficials().hashCode();
    }

    @Override
    public void bind(Binding binding) {
        // requireNonNull throws NullPointerException at bind time if the box score lacks an away
        // or home entry; the officials are passed on without a check.
        binding.gameInfoView.bindGameInfo(Objects.requireNonNull(boxScore.getAway()),
                Objects.requireNonNull(boxScore.getHome()),
                boxScore.getOfficials());
    }

    public static class GameInfoWrapperFactory {

        @Inject
        GameInfoWrapperFactory() {}


        public GameInfoWrapper create(BoxScore boxScore, GamePk gamePk, ActionProviders.GameReportActions actions) {
            return new GameInfoWrapper(boxScore, gamePk, actions);
        }

    }

    public static class Binding extends BaseBinding {

        @BindView(R.id.game_info_view)
        GameInfoView gameInfoView;

        public Binding(View rootView) {
            super(rootView);
        }
    }
}
