/*
 * Card for the exclusive video that shows a second description line and a Watch Now link. Tapping
 * the link records an EVC tracking action and opens video browsing for a link from override
 * strings.
 */
package com.obdezo.gc1112.free.samsung.views;

import android.graphics.drawable.Drawable;
import android.view.View;

import butterknife.OnClick;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.tracking.AdobeTracker;
import com.obdezo.gc1112.free.videobrowsing.viewcontrollers.activities.VideoBrowsingActivity;

public class SamsungHomeVideoCard extends SamsungHomeCard {

	private static final String TAG = SamsungHomeVideoCard.class.getSimpleName();

	public SamsungHomeVideoCard(View view, OverrideStrings overrideStrings, AdobeTracker adobeTracker) {
		super(view, overrideStrings, adobeTracker);
		// Both elements start hidden in the base constructor and are shown again here.
		subDescriptionTextView.setVisibility(View.VISIBLE);
		watchNowLinkContainer.setVisibility(View.VISIBLE);
	}

	@Override
	protected String getTitle() {
		return overrideStrings.getString(R.string.samsungExclusiveVideoTitle);
	}

	@Override
	protected String getDescription() {
		return overrideStrings.getString(R.string.samsungExclusiveVideoDescription);
	}

	@Override
	protected String getSubDescription() {
		return overrideStrings.getString(R.string.samsungExclusiveVideoLine2);
	}

	@Override
	protected Drawable getImage() {
		return view.getResources().getDrawable(R.drawable.img_exclusive_video);
	}

	@OnClick(R.id.watchNowTextView)
	public void watchNowClick() {
		adobeTracker.trackAction(adobeTracker.getActionPath().addPath("EVC").addPath("Watch Now Click"));
		// Unlike the Top Moments card, the destination comes from samsungSituationRoomLink, with
		// this class's simple name as the tag.
		view.getContext().startActivity(VideoBrowsingActivity.buildIntent(view.getContext(), null, overrideStrings.getString(R.string.samsungSituationRoomLink), TAG));
	}

}
