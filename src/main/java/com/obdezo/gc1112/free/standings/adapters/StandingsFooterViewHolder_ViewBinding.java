/*
 * Binds the standings footer: a time text, three body texts and three tappable titles whose taps
 * call the holder's showLegendBody, showBody2 and showBody3. The title views are kept on the
 * binding itself so that unbind can detach their listeners after clearing the holder's fields.
 */
package com.obdezo.gc1112.free.standings.adapters;

import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.obdezo.gc1112.free.R;

/**
 * All views are required; the three titles get debounced click listeners for the panels.
 */
public class StandingsFooterViewHolder_ViewBinding implements Unbinder {
  private StandingsFooterViewHolder target;

  /**
   * Held only so that unbind can remove the listener; the holder has no field for the titles.
   */
  private View viewTitle1;

  private View viewTitle2;

  private View viewTitle3;

  public StandingsFooterViewHolder_ViewBinding(final StandingsFooterViewHolder target, View source) {
    this.target = target;

    // The debouncing listener drops rapid repeat taps so one toggle animation runs at a time.
    View view;
    target.timeTextView = Utils.findRequiredViewAsType(source, R.id.time, "field 'timeTextView'", TextView.class);
    target.body = Utils.findRequiredViewAsType(source, R.id.text, "field 'body'", TextView.class);
    target.body2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'body2'", TextView.class);
    target.body3 = Utils.findRequiredViewAsType(source, R.id.text3, "field 'body3'", TextView.class);
    // Titles are looked up as plain View because only a click listener is attached, so any view
    // type works for these ids.
    view = Utils.findRequiredView(source, R.id.title1, "method 'showLegendBody'");
    viewTitle1 = view;
    // The anonymous listener captures target, so the view keeps a path to the holder until unbind
    // removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showLegendBody();
      }
    });
    view = Utils.findRequiredView(source, R.id.title2, "method 'showBody2'");
    viewTitle2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showBody2();
      }
    });
    view = Utils.findRequiredView(source, R.id.title3, "method 'showBody3'");
    viewTitle3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showBody3();
      }
    });
  }

  /**
   * Clears the field references and the titles' click listeners.
   */
  @Override
  public void unbind() {
    StandingsFooterViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.timeTextView = null;
    target.body = null;
    target.body2 = null;
    target.body3 = null;

    // Without removing the listener, a tap after unbind would still call the captured holder's
    // method.
    viewTitle1.setOnClickListener(null);
    viewTitle1 = null;

    viewTitle2.setOnClickListener(null);
    viewTitle2 = null;

    viewTitle3.setOnClickListener(null);
    viewTitle3 = null;
  }
}
