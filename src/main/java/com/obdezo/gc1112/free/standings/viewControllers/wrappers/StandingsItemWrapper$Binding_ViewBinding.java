/*
 * Connects a StandingsItemWrapper.Binding to one standings row view by looking up each column
 * under source and storing it in the matching binding field. unbind nulls the same fields and the
 * target.
 */
package com.obdezo.gc1112.free.standings.viewControllers.wrappers;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obdezo.gc1112.free.R;

import butterknife.internal.Utils;

public class StandingsItemWrapper$Binding_ViewBinding implements Unbinder {
  private StandingsItemWrapper.Binding target;

  public StandingsItemWrapper$Binding_ViewBinding(StandingsItemWrapper.Binding target,
      View source) {
    this.target = target;

    // Only rank, clinched indicator, points and point percent are required lookups that fail when
    // absent. Every other column uses an optional lookup that leaves its field null when the
    // layout lacks that id, so the binding also works with layouts that omit those columns.
    target.teamRankTextView = Utils.findRequiredViewAsType(source, R.id.rank, "field 'teamRankTextView'", TextView.class);
    target.teamLogoImageView = Utils.findOptionalViewAsType(source, R.id.teamLogo, "field 'teamLogoImageView'", ImageView.class);
    target.teamCodeTextView = Utils.findOptionalViewAsType(source, R.id.teamCode, "field 'teamCodeTextView'", TextView.class);
    target.clinchedIndicatorTextView = Utils.findRequiredViewAsType(source, R.id.clinchedIndicator, "field 'clinchedIndicatorTextView'", TextView.class);
    target.gamesPlayedTextView = Utils.findOptionalViewAsType(source, R.id.gamesPlayed, "field 'gamesPlayedTextView'", TextView.class);
    target.winsTextView = Utils.findOptionalViewAsType(source, R.id.wins, "field 'winsTextView'", TextView.class);
    target.lossesTextView = Utils.findOptionalViewAsType(source, R.id.losses, "field 'lossesTextView'", TextView.class);
    target.overTimeTextView = Utils.findOptionalViewAsType(source, R.id.overtime, "field 'overTimeTextView'", TextView.class);
    target.pointsTextView = Utils.findRequiredViewAsType(source, R.id.points, "field 'pointsTextView'", TextView.class);
    target.pointPercentTextView = Utils.findRequiredViewAsType(source, R.id.pointPct, "field 'pointPercentTextView'", TextView.class);
    // StandingsItemWrapper.bind tests only rowTextView before setting both rw and row, so a layout
    // that has the row column needs the rw column too.
    target.rwTextView = Utils.findOptionalViewAsType(source, R.id.rw, "field 'rwTextView'", TextView.class);
    target.rowTextView = Utils.findOptionalViewAsType(source, R.id.row, "field 'rowTextView'", TextView.class);
    target.diffTextView = Utils.findOptionalViewAsType(source, R.id.diff, "field 'diffTextView'", TextView.class);
    // bind tests only homeRecordTextView before filling home, away, shootout, L10, streak and next
    // game. A layout that has the home column therefore needs every column of this group.
    target.homeRecordTextView = Utils.findOptionalViewAsType(source, R.id.home, "field 'homeRecordTextView'", TextView.class);
    target.awayRecordTextView = Utils.findOptionalViewAsType(source, R.id.away, "field 'awayRecordTextView'", TextView.class);
    target.shootOutTextView = Utils.findOptionalViewAsType(source, R.id.shootout, "field 'shootOutTextView'", TextView.class);
    target.l10TextView = Utils.findOptionalViewAsType(source, R.id.L10, "field 'l10TextView'", TextView.class);
    target.streakTextView = Utils.findOptionalViewAsType(source, R.id.streak, "field 'streakTextView'", TextView.class);
    target.nextGameTextView = Utils.findOptionalViewAsType(source, R.id.nextGame, "field 'nextGameTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    StandingsItemWrapper.Binding target = this.target;
    // target is read and cleared before any field is touched, so a second unbind finds it null and
    // throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor, required or optional, is reset to null.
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
