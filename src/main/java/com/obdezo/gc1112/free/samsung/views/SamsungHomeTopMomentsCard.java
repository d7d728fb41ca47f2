/*
 * Card for Top Moments that shows a Watch Now link. Tapping the link records a tracking action and
 * opens video browsing for the link held in override strings.
 */
package com.obdezo.gc1112.free.samsung.views;

import android.graphics.drawable.Drawable;
import android.view.View;

import butterknife.OnClick;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.tracking.AdobeTracker;
import com.obdezo.gc1112.free.videobrowsing.viewcontrollers.activities.VideoBrowsingActivity;

public class SamsungHomeTopMomentsCard extends SamsungHomeCard {

	/**
	 * The simple class name is passed to VideoBrowsingActivity.buildIntent as the source tag.
	 */
	private static final String TAG = SamsungHomeTopMomentsCard.class.getSimpleName();

	public SamsungHomeTopMomentsCard(View view, OverrideStrings overrideStrings, AdobeTracker adobeTracker) {
		super(view, overrideStrings, adobeTracker);
		watchNowLinkContainer.setVisibility(View.VISIBLE);
	}

	@Override
	protected String getTitle() {
		return overrideStrings.getString(R.string.samsungTopMomentsTitle);
	}

	@Override
	protected String getDescription() {
		return overrideStrings.getString(R.string.samsungTopMomentsDescription);
	}

	@Override
	protected Drawable getImage() {
		return view.getResources().getDrawable(R.drawable.img_top_moments);
	}

	@OnClick(R.id.watchNowTextView)
	public void watchNowClick() {
        // The action path is built as Top Moments, then Watch Now Click, and is tracked before the
        // activity starts.
        adobeTracker.trackAction(adobeTracker.getActionPath().addPath("Top Moments").addPath("Watch Now Click"));
		view.getContext().startActivity(VideoBrowsingActivity.buildIntent(view.getContext(), null, overrideStrings.getString(R.string.samsungTopMomentsLink), TAG));
	}

}
