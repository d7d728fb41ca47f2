/*
 * Shows one page of the tip flow hosted by TipFlowActivity. onCreateView reads the page index,
 * launch type and both background ids from the arguments, fills the two tip images and their
 * number badges for that launch type and page, and shows a done or next button depending on
 * whether the activity reports this page as the last. Clicking the button either moves the
 * activity's pager forward or, on the last page, launches the store or the watch manager and
 * finishes the activity. On a configuration change it runs the same setup again and, when
 * orientation is not locked, swaps the background for the new orientation.
 */
package com.obdezo.gc1112.free.samsung.viewcontrollers;

import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.obdezo.gc1112.free.R;
import com.sec.nhlsportslock.SportsLockContext;
import com.sec.nhlsportslock.utils.Utils;

public class TipFlowFragment extends Fragment implements View.OnClickListener {

    /**
     * Default when the LAUNCH_TYPE argument is absent: neither setup method runs, and a click on
     * the last page only finishes the activity.
     */
    public static final int TIP_LAUNCH_TYPE_NONE = -1;
    public static final int TIP_LAUNCH_TYPE_SAMSUNG_STORE = 201;
    public static final int TIP_LAUNCH_TYPE_GEAR_MANAGER = 202;

    private static final String TAG = TipFlowFragment.class.getSimpleName();
    public static final String BMP_RES_ID = TAG + ".bmpResId"; // Key for the portrait background image resource id.
    public static final String LAND_BMP_RES_ID = TAG + ".landBmpResId"; // Key for the landscape background image resource id.
    public static final String BUTTON_TYPE = TAG + ".buttonType"; // The page index, which also decides between the next and done button.
    public static final String LAUNCH_TYPE = TAG + ".launchType";

    private ImageView mBgImageView;
    private Bitmap mBitmap;
    private ImageButton mNextDoneButton;
    private ImageView mGearTipImage1;
    private ImageView mGearTipImage2;
    private ImageView mGearTipNum1;
    private ImageView mGearTipNum2;
    private LinearLayout mGearImageContainer;

    /**
     * Zero-based page index taken from BUTTON_TYPE, or -1 when missing; it picks which tips are
     * shown and is passed to isLastPage.
     */
    private int mPageNum;
    /**
     * Background image resource ids read from the arguments, used on rotation.
     */
    private int mPortBmpResId;
    private int mLandBmpResId;
    private int mLaunchType;

    /**
     * @return The Ready to use Fragment.
     */
    public static TipFlowFragment create(){
        // Returns a fragment with no arguments, but onCreateView reads every value from
        // getArguments(), so a bundle must be set before the view is created, as TipFlowActivity
        // does for each page.
        return new TipFlowFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        View v = inflater.inflate(R.layout.samsung_tipflowfragment, null);
        mBgImageView = (ImageView) v.findViewById(R.id.preview_image_bg);
        mGearTipImage1 = (ImageView) v.findViewById(R.id.gear_tip_image_1);
        mGearTipImage2 = (ImageView) v.findViewById(R.id.gear_tip_image_2);
        mGearTipNum1 = (ImageView) v.findViewById(R.id.gear_tip_num_1);
        mGearTipNum2 = (ImageView) v.findViewById(R.id.gear_tip_num_2);
        mGearImageContainer = (LinearLayout) v.findViewById(R.id.gear_tip_image_container);
        mLaunchType = getArguments().getInt(LAUNCH_TYPE, TIP_LAUNCH_TYPE_NONE);
        mPortBmpResId = getArguments().getInt(BMP_RES_ID);
        mLandBmpResId = getArguments().getInt(LAND_BMP_RES_ID);

        // The button setup.
        mNextDoneButton = (ImageButton) v.findViewById(R.id.next_done_image_button);
        // The casts here and in onClick require the host to be TipFlowActivity; any other host
        // throws ClassCastException.
        TipFlowActivity act = (TipFlowActivity)getActivity();
        mPageNum = getArguments().getInt(BUTTON_TYPE, -1);

        if (mLaunchType == TIP_LAUNCH_TYPE_SAMSUNG_STORE) {
            setupForGMNotInstalled();
        } else if (mLaunchType == TIP_LAUNCH_TYPE_GEAR_MANAGER) {
            setupForGMInstalled();
        }

        // With three pages, page 2 gives 3 <= 3, so done; page 1 gives 3 <= 2, so next. A missing
        // index of -1 gives length <= 0, which is false, so next.
        int buttonId = act.isLastPage(mPageNum) ? R.drawable.sec_button_done : R.drawable.sec_button_next;
        mNextDoneButton.setImageResource(buttonId);
        mNextDoneButton.setOnClickListener(this);

        return v;
    }

    /**
     * Four pages of two tips each: page n shows tip images and number badges 2n+1 and 2n+2, so
     * page 3 shows tips 7 and 8. Any other page index leaves the images as the layout defines
     * them, and nothing happens if the layout has no container.
     */
    private void setupForGMNotInstalled() {
        if (mGearImageContainer != null) {
            mGearImageContainer.setVisibility(View.VISIBLE);
            // The container follows the device's current orientation: tips are stacked vertically
            // in portrait and placed side by side otherwise.
            if (Utils.isOrientationPortrait(getActivity().getApplicationContext())) {
                mGearImageContainer.setOrientation(LinearLayout.VERTICAL);
            } else {
                mGearImageContainer.setOrientation(LinearLayout.HORIZONTAL);
            }

            if (mPageNum == 0 && mLaunchType != TIP_LAUNCH_TYPE_NONE) {
                mGearTipImage1.setImageResource(R.drawable.sec_gear_tip_1);
                mGearTipImage2.setImageResource(R.drawable.sec_gear_tip_2);

                mGearTipNum1.setImageResource(R.drawable.sec_tip_num_1);
                mGearTipNum2.setImageResource(R.drawable.sec_tip_num_2);

            } else if (mPageNum == 1 && mLaunchType != TIP_LAUNCH_TYPE_NONE) {
                mGearTipImage1.setImageResource(R.drawable.sec_gear_tip_3);
                mGearTipImage2.setImageResource(R.drawable.sec_gear_tip_4);

                mGearTipNum1.setImageResource(R.drawable.sec_tip_num_3);
                mGearTipNum2.setImageResource(R.drawable.sec_tip_num_4);

            } else if (mPageNum == 2 && mLaunchType != TIP_LAUNCH_TYPE_NONE) {
                mGearTipImage1.setImageResource(R.drawable.sec_gear_tip_5);
                mGearTipImage2.setImageResource(R.drawable.sec_gear_tip_6);

                mGearTipNum1.setImageResource(R.drawable.sec_tip_num_5);
                mGearTipNum2.setImageResource(R.drawable.sec_tip_num_6);

            } else if ((mPageNum == 3) && (mLaunchType != TIP_LAUNCH_TYPE_NONE)) {
                mGearTipImage1.setImageResource(R.drawable.sec_gear_tip_7);
                mGearTipImage2.setImageResource(R.drawable.sec_gear_tip_8);

                mGearTipNum1.setImageResource(R.drawable.sec_tip_num_7);
                mGearTipNum2.setImageResource(R.drawable.sec_tip_num_8);
            }
        }

    }

    /**
     * Three pages. The tip images start at 3 while the number badges start at 1: page n shows
     * images 2n+3 and 2n+4 with badges 2n+1 and 2n+2, so page 0 shows images 3 and 4 labelled 1
     * and 2.
     */
    private void setupForGMInstalled() {
        if (mGearImageContainer != null) {
            mGearImageContainer.setVisibility(View.VISIBLE);
            if (Utils.isOrientationPortrait(getActivity().getApplicationContext())) {
                mGearImageContainer.setOrientation(LinearLayout.VERTICAL);
            } else {
                mGearImageContainer.setOrientation(LinearLayout.HORIZONTAL);
            }

            if (mPageNum == 0 && mLaunchType != TIP_LAUNCH_TYPE_NONE) {
                mGearTipImage1.setImageResource(R.drawable.sec_gear_tip_3);
                mGearTipImage2.setImageResource(R.drawable.sec_gear_tip_4);

                mGearTipNum1.setImageResource(R.drawable.sec_tip_num_1);
                mGearTipNum2.setImageResource(R.drawable.sec_tip_num_2);

            } else if (mPageNum == 1 && mLaunchType != TIP_LAUNCH_TYPE_NONE) {
                mGearTipImage1.setImageResource(R.drawable.sec_gear_tip_5);
                mGearTipImage2.setImageResource(R.drawable.sec_gear_tip_6);

                mGearTipNum1.setImageResource(R.drawable.sec_tip_num_3);
                mGearTipNum2.setImageResource(R.drawable.sec_tip_num_4);

            } else if (mPageNum == 2 && mLaunchType != TIP_LAUNCH_TYPE_NONE) {
                mGearTipImage1.setImageResource(R.drawable.sec_gear_tip_7);
                mGearTipImage2.setImageResource(R.drawable.sec_gear_tip_8);

                mGearTipNum1.setImageResource(R.drawable.sec_tip_num_5);
                mGearTipNum2.setImageResource(R.drawable.sec_tip_num_6);
            }
        }
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == mNextDoneButton.getId()){
            TipFlowActivity act = (TipFlowActivity)getActivity();

            // The activity is finished after the launch in every case, including when the launch
            // type matches neither branch.
            if(act.isLastPage(mPageNum)){
                // On the last page, open the store or Gear Manager depending on the launch type.
                if (mLaunchType == TIP_LAUNCH_TYPE_SAMSUNG_STORE) {
                    // launch Samsung Store Page to download GM.
                    Utils.launchSamsungStore(getActivity(), "com.samsung.android.app.watchmanager");
                } else if (mLaunchType == TIP_LAUNCH_TYPE_GEAR_MANAGER) {
                    Utils.launchGearManager(getActivity());
                }

                getActivity().finish();
            } else {
                // Advances the activity's pager by one page; this branch is only reached when the
                // page is not the last.
                act.gotoNextPage();
            }
        }
    }

    /**
     * Runs only when the activity handles the change itself instead of being recreated, so the
     * container orientation and the tips are set again here for the new orientation.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig){
        super.onConfigurationChanged(newConfig);

        if (mLaunchType == TIP_LAUNCH_TYPE_SAMSUNG_STORE) {
            setupForGMNotInstalled();
        } else if (mLaunchType == TIP_LAUNCH_TYPE_GEAR_MANAGER) {
            setupForGMInstalled();
        }

        // When orientation is locked, the background is left unchanged. Otherwise the background
        // id saved from the arguments is chosen by the new orientation.
        if(Utils.getOrientationLock(getActivity().getApplicationContext()) == SportsLockContext.ScreenLockOrientation.EOpen){
            if(newConfig.orientation == Configuration.ORIENTATION_PORTRAIT){
                mBgImageView.setImageResource(mPortBmpResId);
            }else{
                mBgImageView.setImageResource(mLandBmpResId);
            }
        }
    }
}
