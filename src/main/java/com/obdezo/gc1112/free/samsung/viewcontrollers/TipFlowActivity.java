package com.obdezo.gc1112.free.samsung.viewcontrollers;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import androidx.viewpager.widget.ViewPager;

import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.viewcontrollers.activities.NHLSimpleAppBarActivity;
import com.obdezo.gc1112.free.samsung.adapters.FlowTabsAdapter;
import com.sec.nhlsportslock.SportsLockContext;
import com.sec.nhlsportslock.utils.Utils;

/**
 * Shows a swipeable series of tip pages, one TipFlowFragment per entry in mImageResIdList, ending
 * in a store or Gear Manager launch.
 */
public class TipFlowActivity extends NHLSimpleAppBarActivity
{
    public static final int TIP_FLOW_TYPE_LOCK = 101;
    public static final int TIP_FLOW_TYPE_GM_INSTALLED = 102; // Show 3 tips for when Gear Manager has been installed.
    public static final int TIP_FLOW_TYPE_GM_NOT_INSTALLED = 103; // Show 4 tips for when GM needs to be installed.

    public static final String TAG = TipFlowActivity.class.getSimpleName();
    public static final String TIP_FLOW_TYPE_ARG_NAME = TAG + ".type_name"; // The key used to pass in the flow type so we know what type of flow we're going to show.

    private ViewPager mViewPager;
    private FlowTabsAdapter mTabsAdapter;

    /**
     * Read from the intent on every creation, including when the activity is recreated from saved
     * state.
     */
    private int mFlowType = -1; // The type of flow, see TIP_FLOW_TYPE_* constants.

    private boolean mIsPortrait;
    private int[] mImageResIdList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Missing key falls back to TIP_FLOW_TYPE_LOCK, but getExtras() must not be null here.
        mFlowType = getIntent().getExtras().getInt(TIP_FLOW_TYPE_ARG_NAME, TIP_FLOW_TYPE_LOCK);
        mViewPager = new ViewPager(this);
        mViewPager.setId(R.id.nhl_pager);
        // With at most 4 pages, a limit of 3 keeps every page alive, so page fragments are not
        // torn down while swiping.
        mViewPager.setOffscreenPageLimit(3);
        setContentView(mViewPager);

        // Follows the lock screen orientation setting; only a portrait lock forces portrait,
        // otherwise the activity may rotate.
        if(Utils.getOrientationLock(this) == SportsLockContext.ScreenLockOrientation.EPortrait){
            mIsPortrait = true;
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        int[] imageIdListLand = null;

        // The same grey colour value is used for every page.
        final int resId = getResources().getColor(R.color.sec_grey);
        // Only the two Gear Manager types fill the arrays; for any other type, including LOCK,
        // mImageResIdList stays null and the loop below throws.
        if(mFlowType == TIP_FLOW_TYPE_GM_NOT_INSTALLED) {
            // You are showing all your tips but you still need to install gear manager.
            mImageResIdList = new int[]{
                    resId, resId,
                    resId, resId, };

            // Landscape list is the same length as the portrait list so both can be indexed by the
            // same page number.
            imageIdListLand = new int[mImageResIdList.length];
            imageIdListLand[0] = resId;
            imageIdListLand[1] = imageIdListLand[0];
            imageIdListLand[2] = imageIdListLand[0];
            imageIdListLand[3] = imageIdListLand[0];

        }else if(mFlowType == TIP_FLOW_TYPE_GM_INSTALLED) {
            // You have installed GM already. You just need to show the user the remaining tips.
            mImageResIdList = new int[]{
                    resId,
                    resId,
                    resId, };

            imageIdListLand = new int[mImageResIdList.length];
            imageIdListLand[0] = resId;
            imageIdListLand[1] = imageIdListLand[0];
            imageIdListLand[2] = imageIdListLand[0];
        }

        mTabsAdapter = new FlowTabsAdapter(this, mViewPager);
        // Page i gets i as its index, which TipFlowFragment uses both to pick tip images and to
        // decide next versus done.
        for(int i = 0; i < mImageResIdList.length; ++i){
            Bundle pageBundle = new Bundle();
            pageBundle.putInt(TipFlowFragment.BMP_RES_ID, mImageResIdList[i]);
            pageBundle.putInt(TipFlowFragment.LAND_BMP_RES_ID, imageIdListLand[i]);
            pageBundle.putInt(TipFlowFragment.BUTTON_TYPE, i); // Next/Done Button.

            //Set up the button states for initial launch.
            if (mFlowType == TIP_FLOW_TYPE_GM_INSTALLED) {
                pageBundle.putInt(TipFlowFragment.LAUNCH_TYPE, TipFlowFragment.TIP_LAUNCH_TYPE_GEAR_MANAGER);
            } else if (mFlowType == TIP_FLOW_TYPE_GM_NOT_INSTALLED) {
                pageBundle.putInt(TipFlowFragment.LAUNCH_TYPE, TipFlowFragment.TIP_LAUNCH_TYPE_SAMSUNG_STORE);
            }

            mTabsAdapter.addTab(TipFlowFragment.class, pageBundle);
        }
    }

    public void gotoNextPage(){
        // Advances one page; on the last page the fragment finishes the activity instead of
        // calling this.
        mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1);
    }

    public boolean isLastPage(int pageNum){
        // True for the final index or beyond, e.g. with 3 pages, pageNum 2 gives 3 <= 3.
        return mImageResIdList.length  <= pageNum + 1;
    }

    @Override
    protected boolean hasMainMenu() {
        return false;
    }
}
