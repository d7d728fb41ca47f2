/*
 * Binds one team's standing in a single stat category into a row showing its rank, name, logo and
 * formatted value. The Factory carries the injected logo loader and formatter into each wrapper.
 * Each time the row is shown, bind looks up the team's item for the category.
 */
package com.obdezo.gc1112.free.stats.viewcontroller.wrappers;

import com.obdezo.gc1112.free.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.obdezo.core.model.club.StatsCategoryItem;
import com.obdezo.core.model.club.Team;
import com.obdezo.gc1112.free.R;

import javax.inject.Inject;

import unnamed.BaseBinding;
import unnamed.ImageLoader;
import unnamed.BindableItem;
import unnamed.Layouts;
import unnamed.StatFormatter;

public class StatsTeamWrapper extends BindableItem<StatsTeamWrapper.Binding> {
    private final Team team;
    private final String statCategory;
    private final StatFormatter valueFormatter;
    private final ImageLoader logoLoader;

    private StatsTeamWrapper(ImageLoader logoLoader, StatFormatter valueFormatter, Team team, String statCategory) {
        super(Layouts.statsTeam);
        this.team = team;
        this.statCategory = statCategory;
        this.valueFormatter = valueFormatter;
        this.logoLoader = logoLoader;
    }

    @Override public void bind(Binding binding) {
        StatsCategoryItem item = team.getStatCategory(statCategory);
        binding.statLeaderRank.setText(String.valueOf(item.getRank()));
        binding.statLeaderName.setText(team.getName());

        // A light logo at size 96 takes precedence and is loaded through Glide. Without one, the
        // loader tries the team abbreviation, and the generic drawable is set only when the loader
        // reports no image.
        if (team.getLightLogo(96) != null) {
            Glide
                    .with(binding.statLeaderPic.getContext())
                    .load(team.getLightLogo(96))
                    .into(binding.statLeaderPic);
        } else {
            if (!logoLoader.loadTeamImage(binding.statLeaderPic, team.getAbbreviation()))
                binding.statLeaderPic.setImageResource(R.drawable.logo_nhl_generic);
        }

        // Tagging the root with the category lets code that holds the row view read back which
        // category it shows.
        binding.getRoot().setTag(statCategory);
        // The value goes through the same formatTeamStat call that the category card uses, so row
        // and card show matching text.
        binding.statLeaderValue.setText(valueFormatter.formatTeamStat(statCategory, item.getValue()));
    }

    public static class Factory {
        @Inject ImageLoader logoLoader;
        @Inject StatFormatter valueFormatter;

        @Inject Factory() {}

        public StatsTeamWrapper create(Team team, String statCategory) {
            return new StatsTeamWrapper(logoLoader, valueFormatter, team, statCategory);
        }
    }

    public static class Binding extends BaseBinding {
        @BindView(R.id.stat_leader_rank) TextView statLeaderRank;
        @BindView(R.id.stat_leader_name) TextView statLeaderName;
        @BindView(R.id.stat_leader_pic) ImageView statLeaderPic;
        @BindView(R.id.stat_leader_value) TextView statLeaderValue;

        public Binding(View view) {
            super(view);
        }
    }
}
