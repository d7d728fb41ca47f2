/*
 * Fills a game information panel with each team's head coach and with the referee and linesman
 * names taken from the officials list. Each constructor injects the string provider, inflates the
 * layout into this view and binds the eight text views, so bindGameInfo can only run once
 * construction has finished. bindGameInfo sets the coach labels from the team abbreviations, then
 * either shows names or hides whole rows with GONE when there is nothing to show. Rows are only
 * ever hidden here and never made visible again, so a row hidden once stays hidden on later calls.
 */
package com.obdezo.gc1112.free.gameCenter.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calvetra.config.strings.StringProvider;
import com.obdezo.core.model.games.OfficialEntry;
import com.obdezo.core.model.games.TeamBoxScore;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.application.NHLApplication;

import java.util.List;

import javax.inject.Inject;

public class GameInfoView extends ConstraintLayout {

    @BindView(R.id.view_game_info_away_head_coach_label)
    TextView awayHeadCoachLabel;
    @BindView(R.id.view_game_info_away_head_coach_person)
    TextView awayHeadCoachPerson;
    @BindView(R.id.view_game_info_home_head_coach_label)
    TextView homeHeadCoachLabel;
    @BindView(R.id.view_game_info_home_head_coach_person)
    TextView homeHeadCoachPerson;
    @BindView(R.id.view_game_info_referees_people)
    TextView refereePeople;
    @BindView(R.id.view_game_info_referees_label)
    TextView refereesLabel;
    @BindView(R.id.view_game_info_linesmen_people)
    TextView linesmenPeople;
    @BindView(R.id.view_game_info_linesmen_label)
    TextView linesmenLabel;
    /**
     * Filled by the application component in initView; bindGameInfo needs it for both coach
     * labels.
     */
    @Inject
    StringProvider stringProvider;

    public GameInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public GameInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Walks the list once, keeps the entries whose official type equals the given type's value,
     * and joins their full names with a newline between them and none at either end. For example,
     * referees A and B plus linesman C, asked for referees, give "A\nB". When nothing matches, the
     * result is the empty string, which bindGameInfo uses as the signal to hide the row.
     */
    private String formatOfficialNames(List<OfficialEntry> officialEntryList, OfficialEntry.OfficialEntryType officialEntryType) {
        StringBuilder refereesStringBuilder = new StringBuilder();
        for (OfficialEntry officialEntry : officialEntryList) {
            if (officialEntryType.getValue().equals(officialEntry.getOfficialType())) {
                String refereeName = officialEntry.getOfficial().getFullName();
                if (refereesStringBuilder.length() == 0) {
                    refereesStringBuilder.append(refereeName);
                } else {
                    refereesStringBuilder.append(String.format("\n%s", refereeName));
                }
            }
        }
        return refereesStringBuilder.toString();
    }

    private void initView() {
        // In the layout editor the injection is skipped and stringProvider stays null, so the
        // layout previews there but bindGameInfo cannot run.
        if (!this.isInEditMode()) {
            NHLApplication application = (NHLApplication) this.getContext().getApplicationContext();
            application.getApplicationComponent().inject(this);
        }

        // attachToRoot true places the inflated views under this layout, and ButterKnife.bind must
        // come after it so the ids it looks up already exist.
        LayoutInflater.from(this.getContext()).inflate(R.layout.view_game_info, this, true);
        ButterKnife.bind(this);
    }

    /**
     * Needs both box scores with their teams and a non-null officials list.
     */
    public void bindGameInfo(
            TeamBoxScore awayTeamBoxScore,
            TeamBoxScore homeTeamBoxScore,
            List<OfficialEntry> officials) {

        String awayTeamAbbr = awayTeamBoxScore.getTeam().getAbbreviation();
        String homeTeamAbbr = homeTeamBoxScore.getTeam().getAbbreviation();
        awayHeadCoachLabel.setText(stringProvider.getStringWithFormat(R.string.game_info_head_coach_format, new Object[]{awayTeamAbbr}));
        homeHeadCoachLabel.setText(stringProvider.getStringWithFormat(R.string.game_info_head_coach_format, new Object[]{homeTeamAbbr}));

        // Coach names appear only when both teams list at least one coach, and then the first
        // coach of each list is used. If either list is empty, all four coach views are hidden so
        // that one side never shows alone.
        if (!awayTeamBoxScore.getCoaches().isEmpty() && !homeTeamBoxScore.getCoaches().isEmpty()) {
            awayHeadCoachPerson.setText(awayTeamBoxScore.getCoaches().get(0).getPerson().getFullName());
            homeHeadCoachPerson.setText(homeTeamBoxScore.getCoaches().get(0).getPerson().getFullName());
        } else {
            awayHeadCoachLabel.setVisibility(GONE);
            homeHeadCoachLabel.setVisibility(GONE);
            awayHeadCoachPerson.setVisibility(GONE);
            homeHeadCoachPerson.setVisibility(GONE);
        }

        String refereesString = formatOfficialNames(officials, OfficialEntry.OfficialEntryType.OFFICIAL_TYPE_REFEREE);
        String linesmenString = formatOfficialNames(officials, OfficialEntry.OfficialEntryType.OFFICIAL_TYPE_LINESMEN);

        if (refereesString.isEmpty()) {
            refereePeople.setVisibility(GONE);
            refereesLabel.setVisibility(GONE);
        } else {
            refereePeople.setText(refereesString);
        }

        if (linesmenString.isEmpty()) {
            linesmenPeople.setVisibility(GONE);
            linesmenLabel.setVisibility(GONE);
        } else {
            linesmenPeople.setText(linesmenString);
        }

    }
}
