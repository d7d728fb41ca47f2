package com.obdezo.gc1112.free.samsung.adapters;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager adapter for a flow of pages added one by one: each page is a fragment class with its
 * arguments, made when the pager first needs it. It sets itself as the pager's adapter.
 */
public class FlowTabsAdapter extends FragmentPagerAdapter {

    private final FragmentActivity activity;
    private final List<TabInfo> tabs = new ArrayList<>();

    public FlowTabsAdapter(FragmentActivity activity, ViewPager pager) {
        super(activity.getSupportFragmentManager(), BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.activity = activity;
        pager.setAdapter(this);
    }

    public void addTab(Class<? extends Fragment> fragmentClass, Bundle args) {
        tabs.add(new TabInfo(fragmentClass, args));
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        TabInfo info = tabs.get(position);
        Fragment fragment = activity.getSupportFragmentManager().getFragmentFactory()
                .instantiate(activity.getClassLoader(), info.fragmentClass.getName());
        fragment.setArguments(info.args);
        return fragment;
    }

    @Override
    public int getCount() {
        return tabs.size();
    }

    private static final class TabInfo {
        private final Class<? extends Fragment> fragmentClass;
        private final Bundle args;

        TabInfo(Class<? extends Fragment> fragmentClass, Bundle args) {
            this.fragmentClass = fragmentClass;
            this.args = args;
        }
    }
}
