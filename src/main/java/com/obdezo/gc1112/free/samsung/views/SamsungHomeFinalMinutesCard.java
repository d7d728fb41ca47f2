/*
 * Card for Final Minutes that shows its text from override strings, including a second description
 * line, and opens SamsungFinalMinutesActivity when the card itself is tapped.
 */
package com.obdezo.gc1112.free.samsung.views;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;

import butterknife.OnClick;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.samsung.viewcontrollers.SamsungFinalMinutesActivity;
import com.obdezo.gc1112.free.tracking.AdobeTracker;

public class SamsungHomeFinalMinutesCard extends SamsungHomeCard {

	public SamsungHomeFinalMinutesCard(View view, OverrideStrings overrideStrings, AdobeTracker adobeTracker) {
		super(view, overrideStrings, adobeTracker);
		// The base constructor hid the second line, and showing it again here is what makes
		// getSubDescription's text appear.
		subDescriptionTextView.setVisibility(View.VISIBLE);
	}

	@Override
	protected String getTitle() {
		return overrideStrings.getString(R.string.samsungExclusiveFinalMinutesTitle);
	}

	@Override
	protected String getDescription() {
		return overrideStrings.getString(R.string.samsungExclusiveFinalMinutesDescription);
	}

	@Override
	protected String getSubDescription() {
		return overrideStrings.getString(R.string.samsungExclusiveFinalMinutesDescriptionLine2);
	}

	@Override
	protected Drawable getImage() {
		return view.getResources().getDrawable(R.drawable.img_finalmins);
	}

	@OnClick(R.id.samsungHomeCard)
	public void onClick(View view) {
		Intent intent = new Intent(view.getContext(), SamsungFinalMinutesActivity.class);
		view.getContext().startActivity(intent);
	}
}
