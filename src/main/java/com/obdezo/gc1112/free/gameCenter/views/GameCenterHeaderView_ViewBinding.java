/*
 * Connects GameCenterHeaderView's nine annotated fields to children of an inflated view by id and
 * later nulls them. The constructor requires each child to exist; the logos and texts are also
 * checked against their declared widget types, while the two rule views are taken as plain Views.
 */
package com.obdezo.gc1112.free.gameCenter.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obdezo.gc1112.free.R;

import butterknife.internal.Utils;

public class GameCenterHeaderView_ViewBinding implements Unbinder {
  private GameCenterHeaderView target;

  public GameCenterHeaderView_ViewBinding(GameCenterHeaderView target, View source) {
    this.target = target;

    target.awayTeamLogo = Utils.findRequiredViewAsType(source, R.id.away_team_logo, "field 'awayTeamLogo'", ImageView.class);
    target.homeTeamLogo = Utils.findRequiredViewAsType(source, R.id.home_team_logo, "field 'homeTeamLogo'", ImageView.class);
    target.awayTeamInfoTextView = Utils.findRequiredViewAsType(source, R.id.away_team_info_text_view, "field 'awayTeamInfoTextView'", TextView.class);
    target.homeTeamInfoTextView = Utils.findRequiredViewAsType(source, R.id.home_team_info_text_view, "field 'homeTeamInfoTextView'", TextView.class);
    target.sectionSuperTitle = Utils.findRequiredViewAsType(source, R.id.section_super_title, "field 'sectionSuperTitle'", TextView.class);
    target.sectionTitle = Utils.findRequiredViewAsType(source, R.id.section_title, "field 'sectionTitle'", TextView.class);
    target.sectionSubTitle = Utils.findRequiredViewAsType(source, R.id.section_sub_title, "field 'sectionSubTitle'", TextView.class);
    // The two rule views are looked up without a type cast because their fields are declared as
    // View, so any widget type with these ids is accepted.
    target.sectionSubTitleHorizontalRuleLeftView = Utils.findRequiredView(source, R.id.section_sub_title_horizontal_rule_left_view, "field 'sectionSubTitleHorizontalRuleLeftView'");
    target.sectionSubTitleHorizontalRuleRightView = Utils.findRequiredView(source, R.id.section_sub_title_horizontal_rule_right_view, "field 'sectionSubTitleHorizontalRuleRightView'");
  }

  @Override
  public void unbind() {
    GameCenterHeaderView target = this.target;
    // The field is cleared before the view's fields, so a repeated unbind throws
    // IllegalStateException instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the binding's hold on the child views; the header's methods must
    // not be called afterwards.
    target.awayTeamLogo = null;
    target.homeTeamLogo = null;
    target.awayTeamInfoTextView = null;
    target.homeTeamInfoTextView = null;
    target.sectionSuperTitle = null;
    target.sectionTitle = null;
    target.sectionSubTitle = null;
    target.sectionSubTitleHorizontalRuleLeftView = null;
    target.sectionSubTitleHorizontalRuleRightView = null;
  }
}
