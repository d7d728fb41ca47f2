/*
 * Assigns each of GameInfoView's eight text views, looked up by id in the source view, to the
 * view's package-private fields, and clears them again in unbind. ButterKnife.bind(this) in
 * GameInfoView passes the view itself as both target and source. Utils.findRequiredViewAsType
 * throws when an id is missing or the view has a different type, and names the field in its
 * message.
 */
package com.obdezo.gc1112.free.gameCenter.views;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obdezo.gc1112.free.R;

import butterknife.internal.Utils;

public class GameInfoView_ViewBinding implements Unbinder {
  private GameInfoView target;

  public GameInfoView_ViewBinding(GameInfoView target, View source) {
    this.target = target;

    target.awayHeadCoachLabel = Utils.findRequiredViewAsType(source, R.id.view_game_info_away_head_coach_label, "field 'awayHeadCoachLabel'", TextView.class);
    target.awayHeadCoachPerson = Utils.findRequiredViewAsType(source, R.id.view_game_info_away_head_coach_person, "field 'awayHeadCoachPerson'", TextView.class);
    target.homeHeadCoachLabel = Utils.findRequiredViewAsType(source, R.id.view_game_info_home_head_coach_label, "field 'homeHeadCoachLabel'", TextView.class);
    target.homeHeadCoachPerson = Utils.findRequiredViewAsType(source, R.id.view_game_info_home_head_coach_person, "field 'homeHeadCoachPerson'", TextView.class);
    target.refereePeople = Utils.findRequiredViewAsType(source, R.id.view_game_info_referees_people, "field 'refereePeople'", TextView.class);
    target.refereesLabel = Utils.findRequiredViewAsType(source, R.id.view_game_info_referees_label, "field 'refereesLabel'", TextView.class);
    target.linesmenPeople = Utils.findRequiredViewAsType(source, R.id.view_game_info_linesmen_people, "field 'linesmenPeople'", TextView.class);
    target.linesmenLabel = Utils.findRequiredViewAsType(source, R.id.view_game_info_linesmen_label, "field 'linesmenLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    GameInfoView target = this.target;
    // target is nulled before the fields are cleared, so a second unbind finds null here and
    // throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.awayHeadCoachLabel = null;
    target.awayHeadCoachPerson = null;
    target.homeHeadCoachLabel = null;
    target.homeHeadCoachPerson = null;
    target.refereePeople = null;
    target.refereesLabel = null;
    target.linesmenPeople = null;
    target.linesmenLabel = null;
  }
}
