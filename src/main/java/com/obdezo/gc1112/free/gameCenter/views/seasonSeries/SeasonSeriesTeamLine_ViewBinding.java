/*
 * ButterKnife binding for SeasonSeriesTeamLine. It looks up the logo image and name text by id,
 * assigns them to the target's fields, and nulls them again on unbind.
 */
package com.obdezo.gc1112.free.gameCenter.views.seasonSeries;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obdezo.gc1112.free.R;

import butterknife.internal.Utils;

public class SeasonSeriesTeamLine_ViewBinding implements Unbinder {
  private SeasonSeriesTeamLine target;

  @UiThread
  public SeasonSeriesTeamLine_ViewBinding(SeasonSeriesTeamLine target, View source) {
    this.target = target;

    target.teamLogo = Utils.findRequiredViewAsType(source, R.id.team_logo, "field 'teamLogo'", ImageView.class);
    target.teamName = Utils.findRequiredViewAsType(source, R.id.team_name, "field 'teamName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeasonSeriesTeamLine target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.teamLogo = null;
    target.teamName = null;
  }
}
