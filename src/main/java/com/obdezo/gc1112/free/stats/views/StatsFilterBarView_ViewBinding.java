/*
 * Wires StatsFilterBarView to its inflated layout. The constructor finds the name text, the
 * bookmark image and the team logo by id and assigns them to the view's fields, then attaches
 * debounced click listeners that call toggleSave and showFilterView. unbind reverses this exactly
 * once by nulling the fields and clearing the listeners; a second call throws
 * IllegalStateException.
 */
package com.obdezo.gc1112.free.stats.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obdezo.gc1112.free.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class StatsFilterBarView_ViewBinding implements Unbinder {
  private StatsFilterBarView target;

  /**
   * Kept so unbind can clear the options click listener, because the target has no field for that
   * button.
   */
  private View viewFilterOptions;

  private View viewFavorite;

  public StatsFilterBarView_ViewBinding(final StatsFilterBarView target, View source) {
    this.target = target;

    View view;
    target.filterName = Utils.findRequiredViewAsType(source, R.id.txtFilterName, "field 'filterName'", TextView.class);
    // Required lookups throw if the id is missing from the layout, with a message naming the field
    // and method that needed it.
    view = Utils.findRequiredView(source, R.id.btn_favorite, "field 'filterFavoriteImgView' and method 'toggleSave'");
    target.filterFavoriteImgView = Utils.castView(view, R.id.btn_favorite, "field 'filterFavoriteImgView'", ImageView.class);
    viewFavorite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toggleSave();
      }
    });
    target.filterTeamLogo = Utils.findRequiredViewAsType(source, R.id.team_logo_view, "field 'filterTeamLogo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btnFilterOptions, "method 'showFilterView'");
    viewFilterOptions = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showFilterView();
      }
    });
  }

  @Override
  public void unbind() {
    StatsFilterBarView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.filterName = null;
    target.filterFavoriteImgView = null;
    target.filterTeamLogo = null;

    viewFavorite.setOnClickListener(null);
    viewFavorite = null;
    viewFilterOptions.setOnClickListener(null);
    viewFilterOptions = null;
  }
}
