/*
 * Assigns the fragment's state flipper and content container from the root view by id, and nulls
 * them again on unbind. A second call to unbind throws IllegalStateException, because target is
 * cleared by the first.
 */
package com.obdezo.tv.calendar.viewcontrollers.fragment;

import butterknife.internal.Utils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

import butterknife.Unbinder;

import com.obdezo.tv.R;


public class CalendarGridFragment_ViewBinding implements Unbinder {
  private CalendarGridFragment target;

  public CalendarGridFragment_ViewBinding(CalendarGridFragment target, View source) {
    this.target = target;

    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", ViewFlipper.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    CalendarGridFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.state = null;
    target.content = null;
  }
}
