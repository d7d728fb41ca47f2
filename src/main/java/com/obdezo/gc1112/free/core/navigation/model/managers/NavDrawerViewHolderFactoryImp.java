/*
 * Turns a navigation view type into an inflated row and its matching view holder for the drawer
 * adapter. The type is cast to NavViewTypeImp and switched on. Separator and subhead rows get
 * holders with no listener, and the favourite team row also receives the image utility. The two
 * premium types share one holder class but use different layouts, and a long group of menu entries
 * share the standard layout and holder. A NavViewTypeImp constant with no case throws when its row
 * is created.
 */
package com.obdezo.gc1112.free.core.navigation.model.managers;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.navigation.adapter.holders.NavDrawerViewHolder;
import com.obdezo.gc1112.free.core.navigation.adapter.holders.PremiumNavDrawerViewHolder;
import com.obdezo.gc1112.free.core.navigation.adapter.holders.SeparatorNavDrawerViewHolder;
import com.obdezo.gc1112.free.core.navigation.adapter.holders.StandardNavDrawerViewHolder;
import com.obdezo.gc1112.free.core.navigation.adapter.holders.SubheadNavDrawerViewHolder;
import com.obdezo.gc1112.free.core.navigation.adapter.holders.TeamNavDrawerViewHolder;
import com.obdezo.gc1112.free.core.navigation.model.NavViewType;
import com.obdezo.gc1112.free.core.navigation.model.NavViewTypeImp;
import com.obdezo.gc1112.free.core.utils.NHLImageUtil;

public class NavDrawerViewHolderFactoryImp implements NavDrawerViewHolderFactory {

    /**
     * Prefix for the message of the exception thrown for an unhandled type.
     */
    private final String TAG = NavDrawerViewHolderFactoryImp.class.getSimpleName();

    public NavDrawerViewHolderFactoryImp() {
    }

    @Override
    public NavDrawerViewHolder createViewHolder(ViewGroup parent,
                                                NavViewType viewType,
                                                NHLImageUtil nhlImageUtil,
                                                View.OnClickListener onClickListener) {
        NavDrawerViewHolder navDrawerViewHolder;

        // A NavViewType that is not a NavViewTypeImp fails here with ClassCastException, and a
        // null type fails when the switch reads it.
        switch ((NavViewTypeImp)viewType) {
            case SEPARATOR: {
                // With attachToRoot false, the parent supplies only layout parameters; the view is
                // not added to it here.
                View view = LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.separator_nav_drawer_item, parent, false);
                navDrawerViewHolder = new SeparatorNavDrawerViewHolder(view);
                break;
            }
            case SUBHEAD: {
                View view = LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.subhead_nav_drawer_item, parent, false);
                navDrawerViewHolder = new SubheadNavDrawerViewHolder(view);
                break;
            }
            // Only this branch passes nhlImageUtil on to its holder.
            case FAV_TEAM: {
                View view = LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.team_nav_drawer_item, parent, false);
                navDrawerViewHolder = new TeamNavDrawerViewHolder(view, nhlImageUtil, onClickListener);
                break;
            }
            // Both premium branches build the same holder class and differ only in the layout
            // inflated.
            case PREMIUM_US: {
                View view = LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.premium_nav_drawer_item, parent, false);
                navDrawerViewHolder = new PremiumNavDrawerViewHolder(view, onClickListener);
                break;
            }
            case PREMIUM_ROGERS: {
                View view = LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.premium_nav_drawer_rogers_item, parent, false);
                navDrawerViewHolder = new PremiumNavDrawerViewHolder(view, onClickListener);
                break;
            }
            // These entries fall through to one shared case. A new menu entry that uses the
            // standard row needs its constant listed here, or the default branch throws.
            case LATEST:
            case VIDEO:
            case STANDINGS:
            case SCORES:
            case PLAYOFFS:
            case STATS:
            case MORE:
            case TEAMS:
            case SETTINGS:
            case SAMSUNG:
            case WCH:
            case FAN_VOTE:
            case BRACKET_CHALLENGE:
            case CENTENNIAL:
            case HERITAGE_CLASSIC:
            case HOCKEY_FIGHTS_CANCER: {
                View view = LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.standard_nav_drawer_item, parent, false);
                navDrawerViewHolder = new StandardNavDrawerViewHolder(view, onClickListener);
                break;
            }
            // Reached by any NavViewTypeImp constant not listed above, such as a newly added
            // constant with no case.
            default:
                throw new RuntimeException(TAG + ": View Holder type not implemented. Fail app, you forgot to implement something");
        }
        return navDrawerViewHolder;
    }
}
