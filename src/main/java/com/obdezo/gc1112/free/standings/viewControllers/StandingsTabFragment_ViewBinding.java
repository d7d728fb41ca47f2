/*
 * Fills a standings tab fragment's pager and tab bar fields from its view by id, then clears them
 * in unbind; the fields are only usable between the constructor and unbind.
 */
package com.obdezo.gc1112.free.standings.viewControllers;

import android.view.View;
import androidx.viewpager.widget.ViewPager;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.views.ViewPagerTabBarView;

public class StandingsTabFragment_ViewBinding implements Unbinder {
  private StandingsTabFragment target;

  public StandingsTabFragment_ViewBinding(final StandingsTabFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup fails at once if the layout lacks the id or holds another widget type, naming
    // the field in the message.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.tabBarView = Utils.findRequiredViewAsType(source, R.id.tabBarView, "field 'tabBarView'", ViewPagerTabBarView.class);
  }

  @Override
  public void unbind() {
    StandingsTabFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tabBarView = null;
  }
}
