/*
 * Wires the ten team-one and team-two views of a playoff standings row into a
 * StandingsPlayoffsWrapper.Binding, and clears them again later. The constructor looks up each
 * view by id under the given root and stores it on the target. unbind nulls the same fields.
 * unbind works only once and must come after construction; a second call throws.
 */
package com.obdezo.gc1112.free.standings.viewControllers.wrappers;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obdezo.gc1112.free.R;

import butterknife.internal.Utils;

public class StandingsPlayoffsWrapper$Binding_ViewBinding implements Unbinder {
  /**
   * Holds the target until unbind; null means the bindings are already cleared.
   */
  private StandingsPlayoffsWrapper.Binding binding;

  public StandingsPlayoffsWrapper$Binding_ViewBinding(StandingsPlayoffsWrapper.Binding target,
      View source) {
    this.binding = target;

    // findRequiredViewAsType throws if the id is not found under source or the view is not of the
    // given class, and names the field in the message. A layout that lacks any of these ten views
    // therefore fails here, not later when the row is bound.
    target.teamOneLogoImageView = Utils.findRequiredViewAsType(source, R.id.team_one_logo_image_view, "field 'teamOneLogoImageView'", ImageView.class);
    target.teamOneNameTextView = Utils.findRequiredViewAsType(source, R.id.team_one_name_text_view, "field 'teamOneNameTextView'", TextView.class);
    target.teamOnePointsTextView = Utils.findRequiredViewAsType(source, R.id.team_one_points_text_view, "field 'teamOnePointsTextView'", TextView.class);
    target.teamOneRemainingGamesTextView = Utils.findRequiredViewAsType(source, R.id.team_one_remaining_games_text_view, "field 'teamOneRemainingGamesTextView'", TextView.class);
    target.teamOneRecordTextView = Utils.findRequiredViewAsType(source, R.id.team_one_record_text_view, "field 'teamOneRecordTextView'", TextView.class);
    target.teamTwoLogoImageView = Utils.findRequiredViewAsType(source, R.id.team_two_logo_image_view, "field 'teamTwoLogoImageView'", ImageView.class);
    target.teamTwoNameTextView = Utils.findRequiredViewAsType(source, R.id.team_two_name_text_view, "field 'teamTwoNameTextView'", TextView.class);
    target.teamTwoPointsTextView = Utils.findRequiredViewAsType(source, R.id.team_two_points_text_view, "field 'teamTwoPointsTextView'", TextView.class);
    target.teamTwoRemainingGamesTextView = Utils.findRequiredViewAsType(source, R.id.team_two_remaining_games_text_view, "field 'teamTwoRemainingGamesTextView'", TextView.class);
    target.teamTwoRecordTextView = Utils.findRequiredViewAsType(source, R.id.team_two_record_text_view, "field 'teamTwoRecordTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    StandingsPlayoffsWrapper.Binding binding = this.binding;
    if (binding == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing the reference before the fields makes any later unbind call reach the exception
    // above.
    this.binding = null;

    // Dropping the view references lets the row's views be released even while the Binding object
    // is still referenced.
    binding.teamOneLogoImageView = null;
    binding.teamOneNameTextView = null;
    binding.teamOnePointsTextView = null;
    binding.teamOneRemainingGamesTextView = null;
    binding.teamOneRecordTextView = null;
    binding.teamTwoLogoImageView = null;
    binding.teamTwoNameTextView = null;
    binding.teamTwoPointsTextView = null;
    binding.teamTwoRemainingGamesTextView = null;
    binding.teamTwoRecordTextView = null;
  }
}
