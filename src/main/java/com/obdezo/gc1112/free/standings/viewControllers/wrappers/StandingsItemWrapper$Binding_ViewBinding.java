package com.obdezo.gc1112.free.standings.viewControllers.wrappers;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obdezo.gc1112.free.R;

import unnamed.ViewFinder;

/**
 * Many row columns are optional, so compact layouts can leave those fields null.
 */
public class StandingsItemWrapper$Binding_ViewBinding implements Unbinder {
  private StandingsItemWrapper.Binding target;

  public StandingsItemWrapper$Binding_ViewBinding(StandingsItemWrapper.Binding target,
      View source) {
    this.target = target;

    // Rank, clinch indicator, points and point percentage are required in every row layout.
    target.teamRankTextView = ViewFinder.findRequiredViewAsType(source, R.id.rank, "field 'teamRankTextView'", TextView.class);
    // Optional lookups leave the field null when the id is absent; bind() checks some of these
    // before use.
    target.teamLogoImageView = ViewFinder.findOptionalViewAsType(source, R.id.teamLogo, "field 'teamLogoImageView'", ImageView.class);
    target.teamCodeTextView = ViewFinder.findOptionalViewAsType(source, R.id.teamCode, "field 'teamCodeTextView'", TextView.class);
    target.clinchedIndicatorTextView = ViewFinder.findRequiredViewAsType(source, R.id.clinchedIndicator, "field 'clinchedIndicatorTextView'", TextView.class);
    target.gamesPlayedTextView = ViewFinder.findOptionalViewAsType(source, R.id.gamesPlayed, "field 'gamesPlayedTextView'", TextView.class);
    target.winsTextView = ViewFinder.findOptionalViewAsType(source, R.id.wins, "field 'winsTextView'", TextView.class);
    target.lossesTextView = ViewFinder.findOptionalViewAsType(source, R.id.losses, "field 'lossesTextView'", TextView.class);
    target.overTimeTextView = ViewFinder.findOptionalViewAsType(source, R.id.overtime, "field 'overTimeTextView'", TextView.class);
    target.pointsTextView = ViewFinder.findRequiredViewAsType(source, R.id.points, "field 'pointsTextView'", TextView.class);
    target.pointPercentTextView = ViewFinder.findRequiredViewAsType(source, R.id.pointPct, "field 'pointPercentTextView'", TextView.class);
    target.rwTextView = ViewFinder.findOptionalViewAsType(source, R.id.rw, "field 'rwTextView'", TextView.class);
    target.rowTextView = ViewFinder.findOptionalViewAsType(source, R.id.row, "field 'rowTextView'", TextView.class);
    target.diffTextView = ViewFinder.findOptionalViewAsType(source, R.id.diff, "field 'diffTextView'", TextView.class);
    target.homeRecordTextView = ViewFinder.findOptionalViewAsType(source, R.id.home, "field 'homeRecordTextView'", TextView.class);
    target.awayRecordTextView = ViewFinder.findOptionalViewAsType(source, R.id.away, "field 'awayRecordTextView'", TextView.class);
    target.shootOutTextView = ViewFinder.findOptionalViewAsType(source, R.id.shootout, "field 'shootOutTextView'", TextView.class);
    target.l10TextView = ViewFinder.findOptionalViewAsType(source, R.id.L10, "field 'l10TextView'", TextView.class);
    target.streakTextView = ViewFinder.findOptionalViewAsType(source, R.id.streak, "field 'streakTextView'", TextView.class);
    target.nextGameTextView = ViewFinder.findOptionalViewAsType(source, R.id.nextGame, "field 'nextGameTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    StandingsItemWrapper.Binding target = this.target;
    // Unbinding twice throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.teamRankTextView = null;
    target.teamLogoImageView = null;
    target.teamCodeTextView = null;
    target.clinchedIndicatorTextView = null;
    target.gamesPlayedTextView = null;
    target.winsTextView = null;
    target.lossesTextView = null;
    target.overTimeTextView = null;
    target.pointsTextView = null;
    target.pointPercentTextView = null;
    target.rwTextView = null;
    target.rowTextView = null;
    target.diffTextView = null;
    target.homeRecordTextView = null;
    target.awayRecordTextView = null;
    target.shootOutTextView = null;
    target.l10TextView = null;
    target.streakTextView = null;
    target.nextGameTextView = null;
  }
}
