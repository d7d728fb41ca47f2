/*
 * Displays a two-team playoff matchup as a pair of logos and a title. The constructors inflate the
 * layout into this view, bind the child views and, outside the layout editor, inject the image
 * loader; bindMatchup or bindTbdMatchup then fill the logos through that loader and set the title.
 */
package com.obdezo.gc1112.free.playoffs.view;

import com.obdezo.gc1112.free.R;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.application.NHLApplication;

import javax.inject.Inject;

import unnamed.ImageLoader;

public class PlayoffsTBDGameView extends ConstraintLayout {

    @Inject
    ImageLoader logoLoader;

    @BindView(R.id.matchup_left_team_image)
    ImageView leftTeamLogoView;
    @BindView(R.id.matchup_right_team_image)
    ImageView rightTeamLogoView;

    @BindView(R.id.matchup_title)
    TextView matchupTitle;

    public PlayoffsTBDGameView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public PlayoffsTBDGameView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // Inflation must come before ButterKnife.bind, which looks up the child views this adds.
        ViewGroup.inflate(context, R.layout.playoffs_tbd_game_view, this);
        ButterKnife.bind(this);
        // Dependency Injection
        if (!isInEditMode()) {
            ((NHLApplication) context.getApplicationContext()).getApplicationComponent().inject(this);
        }
    }


    public void bindMatchup(final String leftTeamAbbrev, final String rightTeamAbbrev, final String leftTeamLogoUrl, final String rightTeamLogoUrl, final String matchupTitleInput) {
        final int minimumAbbrevLength = 3;
        // A left abbreviation of at most 3 characters loads the left logo by abbreviation and the
        // right by URL; a longer one, e.g. 4 characters, swaps this, loading the right logo by
        // rightTeamAbbrev and the left by URL.
        if (leftTeamAbbrev.length() <= minimumAbbrevLength) {
            this.logoLoader.loadTeamImage(leftTeamLogoView, leftTeamAbbrev);
            this.logoLoader.loadIconImage(rightTeamLogoView, rightTeamLogoUrl, null);
        } else {
            this.logoLoader.loadTeamImage(rightTeamLogoView, rightTeamAbbrev);
            this.logoLoader.loadIconImage(leftTeamLogoView, leftTeamLogoUrl, null);
        }
        matchupTitle.setText(matchupTitleInput);
    }


    public void bindTbdMatchup(String firstTeamLogoUrl, final String secondTeamLogoUrl, final String inputedTitle) {
        // Both logos load straight from URLs, with no abbreviation lookup.
        this.logoLoader.loadIconImage(leftTeamLogoView, firstTeamLogoUrl, null);
        this.logoLoader.loadIconImage(rightTeamLogoView, secondTeamLogoUrl, null);
        matchupTitle.setText(inputedTitle);
    }
}
