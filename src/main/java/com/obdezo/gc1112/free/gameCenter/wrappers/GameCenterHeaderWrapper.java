/*
 * A list item that passes a section title, an optional subtitle, the two teams, a record flag and
 * a layout style to a GameCenterHeaderView. Items are built through the factory, whose short form
 * fills in a null subtitle and style 0. For diffing, the title plus both teams form the item's
 * identity. equals and hashCode also include the subtitle. showRecord and layoutStyle are left out
 * of every comparison.
 */
package com.obdezo.gc1112.free.gameCenter.wrappers;

import android.view.View;

import butterknife.BindView;

import com.obdezo.core.model.club.Team;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.gameCenter.views.GameCenterHeaderView;

import java.util.Objects;

import javax.inject.Inject;

import unnamed.BaseBinding;
import unnamed.BindableItem;
import unnamed.Layouts;

public class GameCenterHeaderWrapper extends BindableItem<GameCenterHeaderWrapper.Binding> {

    private final String title;
    private final String subtitle;
    private final Team awayTeam;
    private final Team homeTeam;
    private final boolean showRecord;
    private final int layoutStyle;

    private GameCenterHeaderWrapper(String title, String subtitle, Team awayTeam, Team homeTeam, boolean showRecord, int layoutStyle) {
        super(Layouts.gameCenterHeader);
        this.title = title;
        this.subtitle = subtitle;
        this.awayTeam = awayTeam;
        this.homeTeam = homeTeam;
        this.showRecord = showRecord;
        this.layoutStyle = layoutStyle;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        GameCenterHeaderWrapper that = (GameCenterHeaderWrapper) o;
        // title is dereferenced directly, so a null title throws here; subtitle and both teams may
        // be null because Objects.equals handles that.
        return title.equals(that.title) &&
                Objects.equals(subtitle, that.subtitle) &&
                Objects.equals(awayTeam, that.awayTeam) &&
                Objects.equals(homeTeam, that.homeTeam);

    }

    @Override
    public int hashCode() {
        return Objects.hash(title, subtitle, awayTeam, homeTeam);
    }

    @Override
    protected boolean isItemSame(BindableItem<? extends BaseBinding> o) {
        // Assumes o is a GameCenterHeaderWrapper; another type makes the cast throw. Example: same
        // title and teams with a new subtitle gives true here but false from equals.
        GameCenterHeaderWrapper that = (GameCenterHeaderWrapper) o;
        return (title.equals(that.title) &&
                Objects.equals(awayTeam, that.awayTeam) &&
                Objects.equals(homeTeam, that.homeTeam));
    }

    @Override
    public void bind(GameCenterHeaderWrapper.Binding holder) {
        holder.headerview.setSectionInfo(title, subtitle, awayTeam, homeTeam, showRecord, layoutStyle);
    }

    public static class GameCenterHeaderWrapperFactory {

        @Inject
        GameCenterHeaderWrapperFactory() {}


        public GameCenterHeaderWrapper create(String title, Team awayTeam, Team homeTeam, boolean showRecord) {
            // The plain header passes subtitle null and layoutStyle 0.
            return createDetailed(title, null, awayTeam, homeTeam, showRecord, 0);
        }

        public GameCenterHeaderWrapper createDetailed(String title, String subtitle, Team awayTeam, Team homeTeam, boolean showRecord, int layoutStyle) {
            return new GameCenterHeaderWrapper(title, subtitle, awayTeam, homeTeam, showRecord, layoutStyle);
        }
    }

    public static class Binding extends BaseBinding {

        @BindView(R.id.game_center_header_view)
        GameCenterHeaderView headerview;

        public Binding(View rootView) {
            super(rootView);
        }
    }
}
