/*
 * Card for the watch companion feature, with a team link and a gear link. refresh reads the
 * watch's selected team from the helper and loads its logo. The team link opens team selection
 * only when external storage write permission is granted, and otherwise asks the listener to
 * request it. The gear link is passed straight to the listener. The listener is set after
 * construction through setGearCardListener, so until then both links that need it do nothing.
 */
package com.obdezo.gc1112.free.samsung.views;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import androidx.core.content.ContextCompat;
import android.view.View;

import butterknife.OnClick;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.obdezo.gc1112.free.R;
import com.obdezo.core.model.club.Team;
import com.obdezo.gc1112.free.core.utils.NHLImageUtil;
import com.obdezo.gc1112.free.samsung.NHLSamsungHelper;
import com.obdezo.gc1112.free.samsung.viewcontrollers.SamsungTeamSelectActivity;

public class SamsungHomeGearCard extends SamsungHomeCard {

	private NHLSamsungHelper helper;
	private GearCardListener gearCardListener;
	private NHLImageUtil nhlImageUtil;

	public SamsungHomeGearCard(View view, NHLSamsungHelper helper, OverrideStrings overrideStrings, NHLImageUtil nhlImageUtil) {
		// No tracker is passed, and none of this card's handlers track actions.
		super(view, overrideStrings, null);
		teamLinkContainer.setVisibility(View.VISIBLE);
		gearLinkContainer.setVisibility(View.VISIBLE);
		this.helper = helper;
		this.nhlImageUtil = nhlImageUtil;
	}

	@Override
	protected String getTitle() {
		return overrideStrings.getString(R.string.samsungGearTitle);
	}

	@Override
	protected String getDescription() {
		return overrideStrings.getString(R.string.samsungGearDescription);
	}

	@Override
	protected Drawable getImage() {
		return view.getResources().getDrawable(R.drawable.img_s2);
	}


	@Override
	public void refresh() {
		Team watchSelectedTeam = helper.getWatchSelectedTeam();
		// With no team chosen yet, the team image keeps whatever it already showed.
		if(watchSelectedTeam != null) {
			nhlImageUtil.loadTeamImage(teamImage, watchSelectedTeam);
		}
	}

	@OnClick(R.id.teamLinkContainer)
	public void onTeamSelectLink() {
		// The permission is checked on every tap, so once it is granted the next tap goes straight
		// to team selection.
		if (ContextCompat.checkSelfPermission(view.getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
			SamsungTeamSelectActivity.startActivity(view.getContext(), SamsungTeamSelectActivity.Source.GEAR);
		} else {
			if(gearCardListener != null) {
				gearCardListener.requestPermissionForStorage();
			}
		}
	}

	@OnClick(R.id.gearLinkContainer)
	public void onGearManagerLink() {
		if(gearCardListener != null) {
			gearCardListener.onGearLinkClicked();
		}
	}

	public void setGearCardListener(GearCardListener gearCardListener) {
		this.gearCardListener = gearCardListener;
	}

	public interface GearCardListener {

		void onGearLinkClicked();
		void requestPermissionForStorage();

	}

}
