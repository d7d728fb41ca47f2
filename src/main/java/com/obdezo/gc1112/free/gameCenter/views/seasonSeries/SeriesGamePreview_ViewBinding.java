/*
 * ButterKnife binding for SeriesGamePreview. It looks up the date and time texts by id, assigns
 * them to the target, and nulls them on unbind.
 */
package com.obdezo.gc1112.free.gameCenter.views.seasonSeries;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obdezo.gc1112.free.R;

import butterknife.internal.Utils;

public class SeriesGamePreview_ViewBinding implements Unbinder {
  private SeriesGamePreview target;

  @UiThread
  public SeriesGamePreview_ViewBinding(SeriesGamePreview target, View source) {
    this.target = target;

    target.gameDate = Utils.findRequiredViewAsType(source, R.id.series_game_date, "field 'gameDate'", TextView.class);
    target.gameTime = Utils.findRequiredViewAsType(source, R.id.series_game_time, "field 'gameTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeriesGamePreview target = this.target;
    // A second unbind throws, because the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gameDate = null;
    target.gameTime = null;
  }
}
