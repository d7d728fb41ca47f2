package com.obdezo.gc1112.free.club.viewcontrollers.fragments;

import android.view.View;

import butterknife.ButterKnife;

import com.obdezo.gc1112.free.R;

import butterknife.internal.DebouncingOnClickListener;

public class CLubInfoFragment$$ViewBinder<T extends CLubInfoFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each required view must exist in the layout or binding fails with the quoted field name.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.club_info_header, "field 'infoHeader'");
    target.infoHeader = finder.castView(view, R.id.club_info_header, "field 'infoHeader'");
    view = finder.findRequiredView(source, R.id.social_media_header, "field 'socialMediaHeader'");
    target.socialMediaHeader = finder.castView(view, R.id.social_media_header, "field 'socialMediaHeader'");
    view = finder.findRequiredView(source, R.id.club_settings_button, "field 'clubSettingsLink' and method 'clubSettingsButtonClicked'");
    target.clubSettingsLink = finder.castView(view, R.id.club_settings_button, "field 'clubSettingsLink'");
    // Clicks go through a debouncing listener so rapid repeat taps do not fire twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clubSettingsButtonClicked(p0);
      }
    });
    // Roster button binds both the field and its click method, as the settings button does.
    view = finder.findRequiredView(source, R.id.club_roster_button, "field 'clubRosterLink' and method 'clubRosterButtonClicked'");
    target.clubRosterLink = finder.castView(view, R.id.club_roster_button, "field 'clubRosterLink'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clubRosterButtonClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.social_media_links_container, "field 'socialLinksContainer'");
    target.socialLinksContainer = finder.castView(view, R.id.social_media_links_container, "field 'socialLinksContainer'");
    view = finder.findRequiredView(source, R.id.team_insider_recycleview, "field 'teamInsiderRecycleView'");
    target.teamInsiderRecycleView = finder.castView(view, R.id.team_insider_recycleview, "field 'teamInsiderRecycleView'");
  }

  /**
   * Clears every bound view reference, so none remain after the view is gone.
   */
  @Override public void unbind(T target) {
    target.infoHeader = null;
    target.socialMediaHeader = null;
    target.clubSettingsLink = null;
    target.clubRosterLink = null;
    target.socialLinksContainer = null;
    target.teamInsiderRecycleView = null;
  }
}
