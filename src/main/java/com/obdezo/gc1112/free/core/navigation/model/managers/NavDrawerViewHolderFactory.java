/*
 * Contract for building a drawer row's view holder from its view type; the image utility and click
 * listener are passed on to the holders that need them.
 */
package com.obdezo.gc1112.free.core.navigation.model.managers;

import android.view.View;
import android.view.ViewGroup;

import com.obdezo.gc1112.free.core.navigation.adapter.holders.NavDrawerViewHolder;
import com.obdezo.gc1112.free.core.navigation.model.NavViewType;
import com.obdezo.gc1112.free.core.utils.NHLImageUtil;

public interface NavDrawerViewHolderFactory {

    public NavDrawerViewHolder createViewHolder(ViewGroup parent, NavViewType viewType,
                                                NHLImageUtil nhlImageUtil,
                                                View.OnClickListener onClickListener);
}
