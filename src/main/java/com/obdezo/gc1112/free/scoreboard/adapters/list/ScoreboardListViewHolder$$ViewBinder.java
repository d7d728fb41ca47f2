package com.obdezo.gc1112.free.scoreboard.adapters.list;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.games.views.BroadcasterView;

public class ScoreboardListViewHolder$$ViewBinder<T extends ScoreboardListViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Views whose field type is plain View are assigned without castView; typed fields are
        // checked against their declared class.
        view = finder.findRequiredView(source, R.id.teamContainers, "field 'teamContainers'");
        target.teamContainers = view;
        view = finder.findRequiredView(source, R.id.homeLogoImageView, "field 'homeLogo'");
        target.homeLogo = finder.castView(view, R.id.homeLogoImageView, "field 'homeLogo'");
        view = finder.findRequiredView(source, R.id.homeName, "field 'homeName'");
        target.homeName = finder.castView(view, R.id.homeName, "field 'homeName'");
        view = finder.findRequiredView(source, R.id.homeScore, "field 'homeScore'");
        target.homeScore = finder.castView(view, R.id.homeScore, "field 'homeScore'");
        view = finder.findRequiredView(source, R.id.homeRecord, "field 'homeRecord'");
        target.homeRecord = finder.castView(view, R.id.homeRecord, "field 'homeRecord'");
        view = finder.findRequiredView(source, R.id.homePowerPlay, "field 'homePowerPlay'");
        target.homePowerPlay = finder.castView(view, R.id.homePowerPlay, "field 'homePowerPlay'");
        view = finder.findRequiredView(source, R.id.awayLogoImageView, "field 'awayLogo'");
        target.awayLogo = finder.castView(view, R.id.awayLogoImageView, "field 'awayLogo'");
        view = finder.findRequiredView(source, R.id.awayName, "field 'awayName'");
        target.awayName = finder.castView(view, R.id.awayName, "field 'awayName'");
        view = finder.findRequiredView(source, R.id.awayScore, "field 'awayScore'");
        target.awayScore = finder.castView(view, R.id.awayScore, "field 'awayScore'");
        view = finder.findRequiredView(source, R.id.awayRecord, "field 'awayRecord'");
        target.awayRecord = finder.castView(view, R.id.awayRecord, "field 'awayRecord'");
        view = finder.findRequiredView(source, R.id.awayPowerPlay, "field 'awayPowerPlay'");
        target.awayPowerPlay = finder.castView(view, R.id.awayPowerPlay, "field 'awayPowerPlay'");
        view = finder.findRequiredView(source, R.id.gameStatus, "field 'gameStatus'");
        target.gameStatus = finder.castView(view, R.id.gameStatus, "field 'gameStatus'");
        view = finder.findRequiredView(source, R.id.gameStatusDivider, "field 'gameStatusDivider'");
        target.gameStatusDivider = view;
        // The field holds the ViewStub itself; after inflate() the stub leaves the hierarchy, so
        // it must not be inflated again.
        view = finder.findRequiredView(source, R.id.stub, "field 'expandedItemsStub'");
        target.expandedItemsStub = finder.castView(view, R.id.stub, "field 'expandedItemsStub'");
        view = finder.findRequiredView(source, R.id.broadcasterView, "field 'broadcasterView'");
        target.broadcasterView = finder.castView(view, R.id.broadcasterView, "field 'broadcasterView'");
    }

    @Override
    public void unbind(T target) {
        target.teamContainers = null;
        target.homeLogo = null;
        target.homeName = null;
        target.homeScore = null;
        target.homeRecord = null;
        target.homePowerPlay = null;
        target.awayLogo = null;
        target.awayName = null;
        target.awayScore = null;
        target.awayRecord = null;
        target.awayPowerPlay = null;
        target.gameStatus = null;
        target.gameStatusDivider = null;
        target.expandedItemsStub = null;
        target.broadcasterView = null;
    }
}
