/*
 * Reads titles, teams, seed texts and elimination flags out of a PlayoffsSeriesHeaderModel once,
 * at construction, and passes them to a GameCenterHeaderView on bind. Identity is the left and
 * right team pair. Content equality covers only the three title strings. The factory is injectable
 * and has no dependencies.
 */
package com.obdezo.gc1112.free.gameCenter.wrappers;

import com.obdezo.gc1112.free.R;
import android.view.View;

import butterknife.BindView;

import com.obdezo.core.model.club.Team;
import com.obdezo.gc1112.free.gameCenter.model.PlayoffsSeriesHeaderModel;
import com.obdezo.gc1112.free.gameCenter.views.GameCenterHeaderView;

import java.util.Objects;

import javax.inject.Inject;

import unnamed.BaseBinding;
import unnamed.BindableItem;
import unnamed.Layouts;

public class PlayoffsSeriesHeaderWrapper extends BindableItem<PlayoffsSeriesHeaderWrapper.Binding> {

    private final Team leftTeam;
    private final Team rightTeam;
    private final String title;
    private final String superTitle;
    private final String subtitle;
    private final String leftTeamSeedsText;
    private final String rightTeamSeedsText;
    private final boolean showSeeds;
    private final boolean teamEliminated;
    private final boolean leftTeamEliminated;

    private PlayoffsSeriesHeaderWrapper(PlayoffsSeriesHeaderModel model) {
        super(Layouts.playoffsSeriesHeader);
        this.title = model.getTitle();
        this.superTitle = model.getSuperTitle();
        this.subtitle = model.getSubtitle();
        this.showSeeds = model.getShowSeeds();
        // Both getLeftTeam and getRightTeam are dereferenced directly, so a model missing either
        // side throws NullPointerException.
        this.leftTeam = model.getLeftTeam().getTeam();
        this.leftTeamSeedsText = model.getLeftTeam().getTeamSeedsText();
        this.rightTeam = model.getRightTeam().getTeam();
        this.rightTeamSeedsText = model.getRightTeam().getTeamSeedsText();
        this.teamEliminated = model.getTeamEliminated();
        this.leftTeamEliminated = model.getIsLeftTeamEliminated();
    }

    @Override
    protected boolean isContentSame(BindableItem<? extends BaseBinding> other) {
        PlayoffsSeriesHeaderWrapper otherWrapper = (PlayoffsSeriesHeaderWrapper) other;
        // Only the three titles are compared. Two headers that differ only in seeds, showSeeds or
        // elimination flags count as equal in content.
        return Objects.equals(this.title, otherWrapper.title) &&
                Objects.equals(this.subtitle, otherWrapper.subtitle) &&
                Objects.equals(this.superTitle, otherWrapper.superTitle);
    }

    @Override
    protected boolean isItemSame(BindableItem<? extends BaseBinding> other) {
        PlayoffsSeriesHeaderWrapper otherWrapper = (PlayoffsSeriesHeaderWrapper) other;
        // Objects.equals tolerates null teams. The order matters: swapping left and right gives a
        // different item.
        return Objects.equals(this.leftTeam, otherWrapper.leftTeam)
                && Objects.equals(this.rightTeam, otherWrapper.rightTeam);

    }

    @Override
    public void bind(Binding binding) {
        // The fade call runs only when some team is eliminated, and leftTeamEliminated then
        // selects the side. When teamEliminated is false, the call is skipped entirely.
        if (teamEliminated) {
            binding.headerView.setTeamEliminatedFade(leftTeamEliminated);
        }

        // The false and 2 arguments are the same for every series header; only the other values
        // vary per wrapper.
        binding.headerView.setHeaderData(
                title,
                superTitle,
                subtitle,
                leftTeam,
                rightTeam,
                leftTeamSeedsText,
                rightTeamSeedsText,
                false,
                showSeeds,
                2
        );
    }

    public static class PlayoffsSeriesHeaderWrapperFactory {

        @Inject
        PlayoffsSeriesHeaderWrapperFactory() {
        }

        public PlayoffsSeriesHeaderWrapper create(PlayoffsSeriesHeaderModel model) {
            return new PlayoffsSeriesHeaderWrapper(model);
        }
    }

    public static class Binding extends BaseBinding {
        @BindView(R.id.game_center_header_view)
        GameCenterHeaderView headerView;

        public Binding(View view) {
            super(view);
        }
    }
}
