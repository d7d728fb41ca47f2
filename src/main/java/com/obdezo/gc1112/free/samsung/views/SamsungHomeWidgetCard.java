/*
 * Card for the exclusive widgets that only shows text and an image, with no click handler and no
 * refresh. Its title, description and second line come from override strings, and its image comes
 * from resources. The second line is set but stays hidden, because this constructor does not make
 * it visible.
 */
package com.obdezo.gc1112.free.samsung.views;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.tracking.AdobeTracker;

public class SamsungHomeWidgetCard extends SamsungHomeCard {

	public SamsungHomeWidgetCard(View view, OverrideStrings overrideStrings, AdobeTracker adobeTracker) {
		super(view, overrideStrings, adobeTracker);
	}

	@Override
	protected String getTitle() {
		return overrideStrings.getString(R.string.samsungExclusiveWidgetTitile);
	}

	@Override
	protected String getDescription() {
		return overrideStrings.getString(R.string.samsungExclusiveWidgetDescription);
	}

	@Override
	protected String getSubDescription() {
		return overrideStrings.getString(R.string.samsungExclusiveWidgetDescriptionLine2);
	}

	@Override
	protected Drawable getImage() {
		return view.getResources().getDrawable(R.drawable.img_widgets);
	}
}
