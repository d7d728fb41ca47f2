/*
 * Connects a DateNavigationBarView to its container, buttons and label. It routes touches on the
 * previous and next buttons to previousButtonTouch and nextButtonTouch. unbind clears the fields
 * and removes both touch listeners.
 */
package com.obdezo.gc1112.free.core.views;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obdezo.gc1112.free.R;

import butterknife.internal.Utils;

@SuppressWarnings("ALL")
public class DateNavigationBarView_ViewBinding implements Unbinder {
  private DateNavigationBarView target;

  private View previousButtonView;

  private View nextButtonView;

  /**
   * Silences Lint's accessibility check for touch listeners that never call performClick; the
   * touch methods handle presses themselves.
   */
  @SuppressLint("ClickableViewAccessibility")
  public DateNavigationBarView_ViewBinding(DateNavigationBarView target, View source) {
    this.target = target;

    View view;
    target.dateNavigationContainer = Utils.findRequiredViewAsType(source, R.id.dateNavigationContainer, "field 'dateNavigationContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.previousButton, "field 'previousButton' and method 'previousButtonTouch'");
    target.previousButton = Utils.castView(view, R.id.previousButton, "field 'previousButton'", ImageButton.class);
    previousButtonView = view;
    // The listener returns the target's result, so the press-and-hold handling decides whether the
    // event is consumed.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.previousButtonTouch(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.nextButton, "field 'nextButton' and method 'nextButtonTouch'");
    target.nextButton = Utils.castView(view, R.id.nextButton, "field 'nextButton'", ImageButton.class);
    nextButtonView = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.nextButtonTouch(p0, p1);
      }
    });
    target.dateLabel = Utils.findRequiredViewAsType(source, R.id.dateLabel, "field 'dateLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    DateNavigationBarView target = this.target;
    // A second unbind throws, because the first one set target to null. Removing the touch
    // listeners stops the buttons from reaching the view after unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    
    target.dateNavigationContainer = null;
    target.previousButton = null;
    target.nextButton = null;
    target.dateLabel = null;

    previousButtonView.setOnTouchListener(null);
    previousButtonView = null;
    nextButtonView.setOnTouchListener(null);
    nextButtonView = null;
  }
}
