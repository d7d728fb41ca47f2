package com.dranotix.tickets.customui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A subclass of {@link ViewPager} that only scrolls if a condition is
 * met.
 */
public final class TmxStickyViewPager extends ViewPager {

  /**
   * Defaults to true, so the pager behaves like a plain ViewPager until disabled.
   */
  public boolean canScroll = true;

  public TmxStickyViewPager(Context context) {
    this(context, null);
  }

  public TmxStickyViewPager(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /**
   * This method determines whether the swipe event should be passed to the viewpager.
   * @return false if we don't want the swipe to reach the viewpager.
   */
  @Override
  public boolean onInterceptTouchEvent(MotionEvent event) {
    // Short-circuit keeps ViewPager from seeing the event at all when scrolling is off, so child
    // views keep the gesture.
    return canScroll && super.onInterceptTouchEvent(event);
  }

  /**
   * This method determines whether the viewpager should be scrolled due to a touch event.
   * @return true if the touch event should scroll the viewpager
   */
  @Override
  public boolean onTouchEvent(MotionEvent event) {
    return canScroll && super.onTouchEvent(event);
  }

  /**
   * Set this to false if you want to disable scrolling.
   *
   * @param canScroll boolean to turn on/off scroll ability.
   */
  public void setCanScroll(boolean canScroll) {
    this.canScroll = canScroll;
  }
}
