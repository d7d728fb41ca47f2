/*
 * Binds LoginUsSettingsActivity's pager and tab bar after the base app-bar bindings. Both are
 * optional, so missing ids leave null fields; onCreate replaces a missing tab bar. unbind clears
 * these two fields, then the base bindings, and throws if it has already run.
 */
package com.obdezo.gc1112.free.settings.viewControllers.activities;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.viewcontrollers.activities.NHLAppBarActivity_ViewBinding;

import butterknife.internal.Utils;

public class LoginUsSettingsActivity_ViewBinding extends NHLAppBarActivity_ViewBinding {
    private LoginUsSettingsActivity target;

    public LoginUsSettingsActivity_ViewBinding(LoginUsSettingsActivity target, View source) {
        super(target, source);
        this.target = target;

        target.fragmentsViewPager = Utils.findOptionalViewAsType(source, R.id.fragmentsViewPager, "field 'fragmentsViewPager'", ViewPager.class);
        target.tabLayout = Utils.findOptionalViewAsType(source, R.id.stats_tabs, "field 'tabLayout'", TabLayout.class);
    }

    @Override
    public void unbind() {
        LoginUsSettingsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.fragmentsViewPager = null;
        target.tabLayout = null;

        super.unbind();
    }
}
