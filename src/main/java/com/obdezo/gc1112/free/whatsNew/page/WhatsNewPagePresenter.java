/*
 * Feeds a pager with one fragment per page. setConfig replaces the page list from the creator and
 * refreshes the pager, and getItem makes each page's fragment on demand.
 */
package com.obdezo.gc1112.free.whatsNew.page;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.obdezo.core.model.whatsNew.WhatsNewConfig;
import com.obdezo.core.model.whatsNew.WhatsNewPage;
import com.obdezo.gc1112.free.whatsNew.WhatsNewActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import unnamed.WhatsNewPageCreator;

/**
 * The What's New pager: one page fragment per page the creator picks from the config.
 */
public class WhatsNewPagePresenter extends FragmentStatePagerAdapter {

    private final WhatsNewPageCreator pageCreator;
    /**
     * Empty until setConfig, so the pager shows no pages before a config arrives.
     */
    private List<WhatsNewPage> pages = new ArrayList<>();

    @Inject
    public WhatsNewPagePresenter(WhatsNewActivity activity, WhatsNewPageCreator pageCreator) {
        // With this behaviour only the shown page is resumed; its neighbours stay started.
        super(activity.getSupportFragmentManager(), BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.pageCreator = pageCreator;
    }

    public void setConfig(WhatsNewConfig config) {
        pages = pageCreator.createPages(config);
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        // Builds a new fragment on each call; the page is handed over through its arguments.
        return WhatsNewFragment.newInstance(pages.get(position));
    }

    @Override
    public int getCount() {
        return pages.size();
    }
}
