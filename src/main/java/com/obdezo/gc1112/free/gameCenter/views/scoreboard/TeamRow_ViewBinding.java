/*
 * Connects a TeamRow's logo, name, label, two record text views and line score view to children of
 * a source view by resource id, and clears those fields again on unbind. Each lookup goes through
 * Utils.findRequiredViewAsType, so a missing view or one of the wrong class makes the constructor
 * throw instead of leaving a field null.
 */
package com.obdezo.gc1112.free.gameCenter.views.scoreboard;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obdezo.gc1112.free.R;

import butterknife.internal.Utils;

public class TeamRow_ViewBinding implements Unbinder {
  private TeamRow target;

  public TeamRow_ViewBinding(TeamRow target, View source) {
    this.target = target;

    target.teamLogo = Utils.findRequiredViewAsType(source, R.id.teamLogo, "field 'teamLogo'", ImageView.class);
    target.teamName = Utils.findRequiredViewAsType(source, R.id.teamName, "field 'teamName'", TextView.class);
    target.bottomLabel = Utils.findRequiredViewAsType(source, R.id.bottomLabel, "field 'bottomLabel'", TextView.class);
    target.overallRecord = Utils.findRequiredViewAsType(source, R.id.overallRecord, "field 'overallRecord'", TextView.class);
    target.lastTenRecord = Utils.findRequiredViewAsType(source, R.id.lastTenRecord, "field 'lastTenRecord'", TextView.class);
    target.linescoreView = Utils.findRequiredViewAsType(source, R.id.linescore_view, "field 'linescoreView'", LineScoreView.class);
  }

  @Override
  public void unbind() {
    TeamRow target = this.target;
    // Unbinding is allowed once: the first call nulls target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.teamLogo = null;
    target.teamName = null;
    target.bottomLabel = null;
    target.overallRecord = null;
    target.lastTenRecord = null;
    target.linescoreView = null;
  }
}
