/*
 * Feeds a two-page pager: position 0 shows a login page and every other position shows a
 * registration page. Both fragments are built once in the constructor, and page titles come
 * straight from the caller's array.
 */
package com.obdezo.gc1112.free.appstart.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.obdezo.gc1112.free.appstart.viewControllers.fragments.LoginUSFragment;
import com.obdezo.gc1112.free.register.RegisterUSFragment;

public class LoginRegisterUsPagerAdapter extends FragmentPagerAdapter {
    LoginUSFragment loginFrag;
    RegisterUSFragment registerFragment;
    private final String[] titles;

    public LoginRegisterUsPagerAdapter(FragmentManager fm, boolean isPrimaryLoginScreen, String[] titles) {
        super(fm);
        this.titles = titles;

        // Both pages are created eagerly with the same flag, and getItem returns these same
        // instances on every call instead of building new ones.
        loginFrag = LoginUSFragment.newInstance(isPrimaryLoginScreen);
        registerFragment = RegisterUSFragment.newInstance(isPrimaryLoginScreen, null, null);
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 0)
            return loginFrag;
        else
            return registerFragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The titles array needs at least two entries, since getCount reports two pages.
        return titles[position];
    }

    @Override
    public int getCount() {
        return 2;
    }
}
