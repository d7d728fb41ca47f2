package com.obdezo.gc1112.free.club.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obdezo.gc1112.free.R;

import butterknife.internal.Utils;

public class ClubGameSelector_ViewBinding implements Unbinder {
  private ClubGameSelector target;

  public ClubGameSelector_ViewBinding(ClubGameSelector target, View source) {
    this.target = target;

    // Cells 1 to 4 and the schedule views are required and throw when missing.
    target.game1SelectorView = Utils.findRequiredView(source, R.id.game1_cell, "field 'game1SelectorView'");
    target.game2SelectorView = Utils.findRequiredView(source, R.id.game2_cell, "field 'game2SelectorView'");
    target.game3SelectorView = Utils.findRequiredView(source, R.id.game3_cell, "field 'game3SelectorView'");
    target.game4SelectorView = Utils.findRequiredView(source, R.id.game4_cell, "field 'game4SelectorView'");
    // Found without a required check, so this stays null in layouts without a fifth cell.
    target.game5SelectorView = source.findViewById(R.id.game5_cell);
    target.scheduleCell = Utils.findRequiredView(source, R.id.schedule_cell, "field 'scheduleCell'");
    target.scheduleTextView = Utils.findRequiredViewAsType(source, R.id.txt_schedule, "field 'scheduleTextView'", TextView.class);
    target.scheduleImageView = Utils.findRequiredViewAsType(source, R.id.schedule_icon, "field 'scheduleImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    ClubGameSelector target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.game1SelectorView = null;
    target.game2SelectorView = null;
    target.game3SelectorView = null;
    target.game4SelectorView = null;
    target.game5SelectorView = null;
    target.scheduleCell = null;
    target.scheduleTextView = null;
    target.scheduleImageView = null;
  }
}
