/*
 * A tappable header showing a team's name and logo with an optional dropdown arrow. Each tap flips
 * an internal expanded flag and reports the new value to the listener. The view itself does not
 * change on a toggle, so the listener must react to it. Team details come either from setTeamInfo,
 * with a name, an image url and an arrow flag, or from setTeam, which uses the team's name and
 * abbreviation.
 */
package com.obdezo.gc1112.free.club.views;

import com.obdezo.gc1112.free.R;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obdezo.core.model.club.Team;
import com.obdezo.gc1112.free.core.application.NHLApplication;

import javax.inject.Inject;

import unnamed.ImageLoader;

public class ClubSpinner extends LinearLayout {

	/**
	 * Starts collapsed, and only taps change it; no setter resets it.
	 */
	private boolean expanded = false;

	public interface SpinnerListener {
		void onExpandedChanged(boolean expanded);
	}

	@Inject
	ImageLoader imageLoader;

	@BindView(R.id.teamNameTextView)
	TextView teamNameTextView;
	@BindView(R.id.teamLogoImageView)
	ImageView teamLogoImageView;
	@BindView(R.id.dropdown_icon)
	ImageView dropdownIcon;

	private SpinnerListener listener;

	public ClubSpinner(final Context context, final AttributeSet attrs) {
		super(context, attrs);
		this.init();
	}

	public ClubSpinner(final Context context, final AttributeSet attrs, final int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		this.init();
	}

	private void init() {
		View.inflate(this.getContext(), R.layout.view_club_spinner, this);
		ButterKnife.bind(this);

		if (!this.isInEditMode()) {

			NHLApplication nhlApplication = (NHLApplication) this.getContext().getApplicationContext();

			nhlApplication.getApplicationComponent().inject(this);
		}

		this.setOnClickListener(v -> ClubSpinner.this.onToggle(v));
		teamLogoImageView.setVisibility(VISIBLE);
	}

	private void onToggle(View v) {
		// The flag flips even without a listener, so it always reflects the number of taps so far.
		boolean newValue = this.expanded = !this.expanded;
		if (this.listener != null) {
			this.listener.onExpandedChanged(newValue);
		}
	}

	public void setTeamInfo(String team, String url, boolean showArrow) {
		this.teamNameTextView.setText(team);
		imageLoader.loadTeamImage(this.teamLogoImageView, url);
		// GONE removes the arrow from the layout rather than leaving blank space.
		this.dropdownIcon.setVisibility(showArrow ? VISIBLE : GONE);
	}

	public SpinnerListener getListener() {
		return listener;
	}

	public void setListener(SpinnerListener listener) {
		this.listener = listener;
	}

	/**
	 * A null team leaves the current name and logo in place. The logo loads from the abbreviation
	 * here, whereas setTeamInfo passes a url.
	 */
	public void setTeam(Team team) {
		if (team != null) {
			this.teamNameTextView.setText(team.getTeamName());
			imageLoader.loadTeamImage(this.teamLogoImageView, team.getAbbreviation());
		}
	}
}
