/*
 * Card that toggles the team wallpaper and opens wallpaper team selection. Its switch mirrors
 * samsungHelper.isWallpaperEnabled. User changes are tracked and passed to the listener given in
 * the constructor. refresh reloads the team logo and resyncs the switch without firing that
 * listener. The team link always opens team selection with the WALLPAPER source and makes no
 * permission check.
 */
package com.obdezo.gc1112.free.samsung.views;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.CompoundButton;

import butterknife.OnClick;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.obdezo.gc1112.free.R;
import com.obdezo.core.model.club.Team;
import com.obdezo.gc1112.free.core.utils.NHLImageUtil;
import com.obdezo.gc1112.free.samsung.NHLSamsungHelper;
import com.obdezo.gc1112.free.samsung.viewcontrollers.SamsungTeamSelectActivity;
import com.obdezo.gc1112.free.tracking.AdobeTracker;

public class SamsungHomeWallpaperCard extends SamsungHomeCard {

	private WallpaperCardListener wallpaperCardListener;

	/**
	 * When this is true, the switch listener ignores exactly one change and then clears the flag.
	 */
	private boolean lockSwitch;

    private NHLSamsungHelper samsungHelper;
    private NHLImageUtil nhlImageUtil;
	private final CompoundButton.OnCheckedChangeListener switchListener = new CompoundButton.OnCheckedChangeListener() {
		@Override
		public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
			if(lockSwitch) {
				lockSwitch = false;
			} else {
                // A user toggle records Toggle On or Toggle Off under Wallpaper, then forwards the
                // new state.
                adobeTracker.trackAction(adobeTracker.getActionPath().addPath("Wallpaper").addPath(isChecked ? "Toggle On" : "Toggle Off"));
				if(wallpaperCardListener != null) {
					wallpaperCardListener.onWallpaperSwitchChanged(isChecked);
				}
			}
		}
	};

	public SamsungHomeWallpaperCard(View view, NHLSamsungHelper samsungHelper, WallpaperCardListener wallpaperCardListener,
            OverrideStrings overrideStrings, AdobeTracker adobeTracker, NHLImageUtil nhlImageUtil ) {
		super(view, overrideStrings, adobeTracker);
		teamLinkContainer.setVisibility(View.VISIBLE);
		cardSwitch.setVisibility(View.VISIBLE);
		this.wallpaperCardListener = wallpaperCardListener;
		// The initial state is set before the listener is attached, so filling in the switch does
		// not count as a user toggle.
		cardSwitch.setChecked(samsungHelper.isWallpaperEnabled());
		cardSwitch.setOnCheckedChangeListener(switchListener);
        this.samsungHelper = samsungHelper;
        this.nhlImageUtil = nhlImageUtil;
	}

	@Override
	protected String getTitle() {
		return overrideStrings.getString(R.string.samsungWallpaperTitle);
	}

	@Override
	protected String getDescription() {
		return overrideStrings.getString(R.string.samsungWallpaperDescription);
	}

	@Override
	protected Drawable getImage() {
		return view.getResources().getDrawable(R.drawable.img_wallpaper);
	}


	@Override
	public void refresh() {
        Team wallpaperSelectedTeam = samsungHelper.getWallpaperSelectedTeam();
		if(wallpaperSelectedTeam != null) {
			nhlImageUtil.loadTeamImage(teamImage, wallpaperSelectedTeam);
		}
		// Detaching the listener around setChecked keeps this programmatic resync from being
		// tracked or forwarded. The same listener instance is attached again afterwards.
		cardSwitch.setOnCheckedChangeListener(null);
		cardSwitch.setChecked(samsungHelper.isWallpaperEnabled());
		cardSwitch.setOnCheckedChangeListener(switchListener);
	}

	@OnClick(R.id.teamLinkContainer)
	public void onTeamSelectLink() {
		SamsungTeamSelectActivity.startActivity(view.getContext(), SamsungTeamSelectActivity.Source.WALLPAPER);
	}

	public interface WallpaperCardListener {

		void onWallpaperSwitchChanged(boolean set);
	}

}
