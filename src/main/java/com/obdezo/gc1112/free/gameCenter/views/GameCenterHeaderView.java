/*
 * Builds the game header: two team logos, optional standings, and a super title, title and sub
 * title with optional horizontal rules. Construction injects the image loader, strings, user and
 * colour resolver, inflates the layout, reads the useAbbreviations style attribute and binds the
 * children. setSectionInfo fills the title, sub title, rules and logos. setHeaderData calls
 * setSectionInfo first and then applies the super title, the score-hiding rule, the standings and
 * a spoken description on top of it. setTeamEliminatedFade tints one logo or the other.
 */
package com.obdezo.gc1112.free.gameCenter.views;

import com.obdezo.gc1112.free.R;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calvetra.config.strings.StringProvider;
import com.obdezo.core.model.User;
import com.obdezo.core.model.club.Team;
import unnamed.NhlImageUtil;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.application.NHLApplication;

import javax.inject.Inject;

import unnamed.ImageLoader;

public class GameCenterHeaderView extends ConstraintLayout {
    @Inject
    ImageLoader logoLoader;

    @Inject
    StringProvider stringsProvider;

    @Inject
    User user;

    @BindView(R.id.away_team_logo)
    ImageView awayTeamLogo;

    @BindView(R.id.home_team_logo)
    ImageView homeTeamLogo;

    @BindView(R.id.away_team_info_text_view)
    TextView awayTeamInfoTextView;

    @BindView(R.id.home_team_info_text_view)
    TextView homeTeamInfoTextView;

    @BindView(R.id.section_super_title)
    TextView sectionSuperTitle;

    @BindView(R.id.section_title)
    TextView sectionTitle;

    @BindView(R.id.section_sub_title)
    TextView sectionSubTitle;

    @BindView(R.id.section_sub_title_horizontal_rule_left_view)
    View sectionSubTitleHorizontalRuleLeftView;

    @BindView(R.id.section_sub_title_horizontal_rule_right_view)
    View sectionSubTitleHorizontalRuleRightView;

    @Inject
    NhlImageUtil colorResolver;

    /**
     * Read once from the SectionHeaderLogoStyle attribute, defaulting to true; it chooses whether
     * logos load by team abbreviation or by the full Team object.
     */
    private boolean useAbbreviations;

    public GameCenterHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs, 0);
    }

    public GameCenterHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    private void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        // In the layout editor there is no NHLApplication to inject from, so injection is skipped
        // there and the injected fields stay null.
        if(!isInEditMode()) {
            NHLApplication application = (NHLApplication) context.getApplicationContext();
            application.getApplicationComponent().inject(this);
        }

        LayoutInflater.from(context).inflate(R.layout.view_game_center_header, this, true);

        // The attribute is resolved against attrs and defStyleAttr with no default style resource,
        // and the array is recycled as soon as the single boolean is read.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(
                attrs, R.styleable.SectionHeaderLogoStyle, defStyleAttr, 0);

        this.useAbbreviations = typedArray.getBoolean(R.styleable.SectionHeaderLogoStyle_useAbbreviations, true);
        typedArray.recycle();

        // Binding must follow inflation so that every bound id exists among this view's children.
        ButterKnife.bind(this);
    }

    /**
     * Joins the parts as "away, home prefix, home, title, sub title", for example "A prefix B,
     * Title, Sub", using the localized home-prefix string between the two team names.
     */
    private String buildContentDescription(String awayTeamName, String homeTeamName, String title, String subTitle) {
        return String.format("%s %s %s, %s, %s",
                awayTeamName,
                stringsProvider.getString(R.string.schedule_home_prefix),
                homeTeamName,
                title,
                subTitle);
    }

    public void setHeaderData(String title,
                              String superTitle,
                              String subTitle,
                              Team awayTeam,
                              Team homeTeam,
                              String awayTeamStanding,
                              String homeTeamStanding,
                              boolean showSubTitleHorizontalRules,
                              boolean showTeamRecords,
                              int dividerVisibility){
        setSectionInfo(title, subTitle, awayTeam, homeTeam, showSubTitleHorizontalRules, dividerVisibility);
        sectionSuperTitle.setVisibility(!TextUtils.isEmpty(superTitle) ? View.VISIBLE : View.GONE);
        if (!TextUtils.isEmpty(superTitle)){
            sectionSuperTitle.setText(superTitle);
        }
        // This overrides the sub title visibility that setSectionInfo just set: even a non-empty
        // sub title stays hidden when the user has asked to hide scores.
        sectionSubTitle.setVisibility(!TextUtils.isEmpty(subTitle) && !user.getHideScores() ? View.VISIBLE :View.GONE);
        // With records off, both standings views are hidden whatever text they hold; with records
        // on, each one shows only when its own standing is non-empty.
        if (showTeamRecords) {
            homeTeamInfoTextView.setVisibility(!TextUtils.isEmpty(homeTeamStanding) ? View.VISIBLE : View.GONE);
            awayTeamInfoTextView.setVisibility(!TextUtils.isEmpty(awayTeamStanding) ? View.VISIBLE : View.GONE);
            awayTeamInfoTextView.setText(awayTeamStanding);
            homeTeamInfoTextView.setText(homeTeamStanding);
        } else {
            homeTeamInfoTextView.setVisibility(View.GONE);
            awayTeamInfoTextView.setVisibility(View.GONE);
        }
        // Unlike setSectionInfo, this line dereferences both teams, so setHeaderData needs
        // non-null awayTeam and homeTeam.
        setContentDescription(buildContentDescription(awayTeam.getTeamName(), homeTeam.getTeamName(), title, subTitle));
    }

    public void setSectionInfo(String title,
                              String subTitle,
                              Team awayTeam,
                              Team homeTeam,
                              boolean showSubTitleHorizontalRules,
                              int dividerVisibility) {

        setPadding(0, 0, 0, dividerVisibility);

        final boolean titleVisible = !TextUtils.isEmpty(title);
        // The title text, its description and focusability are updated only when there is a title;
        // an empty title just hides the view and leaves the old text in place.
        if (titleVisible) {
            sectionTitle.setText(title);
            sectionTitle.setContentDescription(title);
            sectionTitle.setFocusable(true);
        }
        sectionTitle.setVisibility(titleVisible ? View.VISIBLE : View.GONE);

        sectionSubTitleHorizontalRuleLeftView.setVisibility(showSubTitleHorizontalRules ? View.VISIBLE : View.GONE);
        sectionSubTitleHorizontalRuleRightView.setVisibility(showSubTitleHorizontalRules ? View.VISIBLE : View.GONE);

        final boolean subTitleVisible = !TextUtils.isEmpty(subTitle);
        if (subTitleVisible) {
            sectionSubTitle.setText(subTitle);
        }
        sectionSubTitle.setVisibility(subTitleVisible ? View.VISIBLE : View.GONE);

        // Both logos are shown only when both teams are present; if either one is null, both are
        // hidden and no image load starts.
        final boolean teamsVisible = awayTeam != null && homeTeam != null;
        awayTeamLogo.setVisibility(teamsVisible ? View.VISIBLE : View.GONE);
        homeTeamLogo.setVisibility(teamsVisible ? View.VISIBLE : View.GONE);
        if (teamsVisible) {
            if (useAbbreviations) {
                logoLoader.loadTeamImage(awayTeamLogo, awayTeam.getAbbreviation());
                logoLoader.loadTeamImage(homeTeamLogo, homeTeam.getAbbreviation());
            } else {
                logoLoader.loadTeamImage(awayTeamLogo, awayTeam);
                logoLoader.loadTeamImage(homeTeamLogo, homeTeam);
            }
        }
    }

    /**
     * Exactly one logo is tinted with the eliminated colour and the other's filter is cleared:
     * true tints the away logo, false tints the home logo.
     */
    public void setTeamEliminatedFade(boolean eliminated) {
        int color = colorResolver.getColor(R.color.gamecenter_header_eliminated_fade);
        if (eliminated) {
            awayTeamLogo.setColorFilter(color);
            homeTeamLogo.clearColorFilter();
        } else {
            homeTeamLogo.setColorFilter(color);
            awayTeamLogo.clearColorFilter();
        }
    }
}
