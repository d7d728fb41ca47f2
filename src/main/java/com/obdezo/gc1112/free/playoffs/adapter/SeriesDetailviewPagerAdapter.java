/*
 * Pages through playoff series, with one PlayoffsSeriesDetailFragment per series header, and keeps
 * its own array of created fragments indexed by page. setDataList must run before pages are
 * requested. It replaces the headers, carries over fragments whose position still exists and sizes
 * the array to the new list, so that getItem can fill the gaps lazily.
 */
package com.obdezo.gc1112.free.playoffs.adapter;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.obdezo.core.model.playoffs.PlayoffsSeriesHeader;
import com.obdezo.gc1112.free.playoffs.viewcontrollers.fragment.PlayoffsSeriesDetailFragment;

import java.util.List;

public class SeriesDetailviewPagerAdapter extends FragmentStatePagerAdapter {


    List<PlayoffsSeriesHeader> dataList;

    private final String TAG = SeriesDetailviewPagerAdapter.class.getSimpleName();

    PlayoffsSeriesDetailFragment[] fragmentList = new PlayoffsSeriesDetailFragment[0];


    public SeriesDetailviewPagerAdapter(FragmentManager fm) {
        super(fm);
    }


    @Override
    public PlayoffsSeriesDetailFragment getItem(int position) {
        PlayoffsSeriesDetailFragment fragment;
        // Reuses a cached fragment when there is one. Otherwise it builds a fragment from the
        // header's round and series code and stores it, relying on setDataList having sized the
        // array to dataList.
        if (fragmentList.length > position && fragmentList[position] != null) {
            fragment = fragmentList[position];
        } else {
            fragment = PlayoffsSeriesDetailFragment.newInstance(dataList.get(position).getOneBasedRoundNum(), dataList.get(position).getSeriesCode(), true);
            fragmentList[position] = fragment;
        }
        return fragment;

    }

    @Override
    public int getCount() {
        return dataList != null ? dataList.size() : 0;
    }


    public void setDataList(List<PlayoffsSeriesHeader> dataList, FragmentManager fm) {

        /**
         * Compare old fragment list to the new one, recycling the ones that can be used
         */
        this.dataList = dataList;


        // dataList must not be null, because its size sets the new array length.
        PlayoffsSeriesDetailFragment[] tempFragmentList = new PlayoffsSeriesDetailFragment[dataList.size()];

        // For example, four old fragments and a new list of two keep slots 0 and 1, re-pointed at
        // the new headers through setSeries, and remove slots 2 and 3. A new list of six keeps
        // slots 0 to 3 and leaves 4 and 5 null for getItem to fill.
        for (int i = 0; i < fragmentList.length; i++) {
            if (fragmentList[i] != null) {
                if (i < tempFragmentList.length) {
                    fragmentList[i].setSeries(dataList.get(i).getOneBasedRoundNum(), dataList.get(i).getSeriesCode());
                    tempFragmentList[i] = fragmentList[i];
                } else {
                    fm.beginTransaction().remove(fragmentList[i]).commitAllowingStateLoss();
                }
            }
        }
        // Runs the queued removals now, so they finish before the pager is told the data changed.
        fm.executePendingTransactions();
        fragmentList = tempFragmentList;
        notifyDataSetChanged();
    }
}
