/*
 * Connects a StandingsLegendWrapper.Binding to the legend view. It stores the time view and the
 * three body text views in the binding, and puts click listeners on the three legend headers that
 * call showLegendBody, showBody2 and showBody3. The clicked views are kept in fields so unbind can
 * detach their listeners as well as clearing the binding's fields.
 */
package com.obdezo.gc1112.free.standings.viewControllers.wrappers;

import android.view.View;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class StandingsLegendWrapper$Binding_ViewBinding implements Unbinder {
  private StandingsLegendWrapper.Binding target;

  private View legendView;

  private View body2View;

  private View body3View;

  public StandingsLegendWrapper$Binding_ViewBinding(StandingsLegendWrapper.Binding target,
      View source) {
    this.target = target;

    View view;
    target.timeTextView = Utils.findRequiredViewAsType(source, R.id.time, "field 'timeTextView'", TextView.class);
    target.body = Utils.findRequiredViewAsType(source, R.id.text, "field 'body'", TextView.class);
    target.body2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'body2'", TextView.class);
    target.body3 = Utils.findRequiredViewAsType(source, com.obdezo.gc1112.free.R.id.text3, "field 'body3'", TextView.class);
    view = Utils.findRequiredView(source, com.obdezo.gc1112.free.R.id.legend, "method 'showLegendBody'");
    legendView = view;
    // DebouncingOnClickListener drops a click that comes too soon after one it has already
    // handled, so a quick double tap starts one height animation, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showLegendBody();
      }
    });
    view = Utils.findRequiredView(source, com.obdezo.gc1112.free.R.id.legend2, "method 'showBody2'");
    body2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showBody2();
      }
    });
    view = Utils.findRequiredView(source, com.obdezo.gc1112.free.R.id.legend3, "method 'showBody3'");
    body3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showBody3();
      }
    });
  }

  @Override
  public void unbind() {
    StandingsLegendWrapper.Binding target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.timeTextView = null;
    target.body = null;
    target.body2 = null;
    target.body3 = null;

    // Listeners are removed before the references are dropped, so the header views stop calling
    // into the cleared binding.
    legendView.setOnClickListener(null);
    legendView = null;
    body2View.setOnClickListener(null);
    body2View = null;
    body3View.setOnClickListener(null);
    body3View = null;
  }
}
