/*
 * Copies the club info fragment's six views out of its inflated layout into the fragment's fields,
 * and routes taps on the settings and roster links to the fragment's click methods. The
 * constructor does all the binding in one pass, and unbind later undoes it. Unbind clears the
 * fields, detaches both listeners and drops the fragment reference, so it may run only once per
 * binding.
 */
package com.obdezo.gc1112.free.club.viewcontrollers.fragments;

import android.view.View;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.obdezo.gc1112.free.club.views.ClubInfoLink;
import com.obdezo.gc1112.free.club.views.ClubPageSectionTitle;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdezo.gc1112.free.R;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Holds the fragment, plus the two clickable views, so that unbind can still reach their listeners
 * after the fragment's fields are cleared.
 */
public class CLubInfoFragment_ViewBinding implements Unbinder {
  private CLubInfoFragment target;

  /**
   * Kept apart from target.clubSettingsLink because that field is nulled in unbind before the
   * listener is removed.
   */
  private View viewClubSettingsButton;

  private View viewClubRosterButton;
  /**
   * Each required view must exist in the layout or binding fails with the quoted field name.
   */
  public CLubInfoFragment_ViewBinding(final CLubInfoFragment target, View source) {

    this.target = target;

    View view;
    // findRequiredView throws, naming the quoted field, if the id is absent; castView then throws
    // if the view is not a ClubPageSectionTitle.
    view = Utils.findRequiredView(source, R.id.club_info_header, "field 'infoHeader'");
    target.infoHeader = Utils.castView(view, R.id.club_info_header, "field 'infoHeader'", ClubPageSectionTitle.class);
    view = Utils.findRequiredView(source, R.id.social_media_header, "field 'socialMediaHeader'");
    target.socialMediaHeader = Utils.castView(view, R.id.social_media_header, "field 'socialMediaHeader'", ClubPageSectionTitle.class);
    // The description names both the field and the method, because this single lookup serves both
    // bindings.
    view = Utils.findRequiredView(source, R.id.club_settings_button, "field 'clubSettingsLink' and method 'clubSettingsButtonClicked'");
    target.clubSettingsLink = Utils.castView(view, R.id.club_settings_button, "field 'clubSettingsLink'", ClubInfoLink.class);
    // Clicks go through a debouncing listener so rapid repeat taps do not fire twice.
    viewClubSettingsButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      // The tapped view is handed on to the fragment's handler unchanged.
      @Override public void doClick(View p0) {
        target.clubSettingsButtonClicked(p0);
      }
    });
    // Roster button binds both the field and its click method, as the settings button does.
    view = Utils.findRequiredView(source, R.id.club_roster_button, "field 'clubRosterLink' and method 'clubRosterButtonClicked'");
    target.clubRosterLink = Utils.castView(view, R.id.club_roster_button, "field 'clubRosterLink'", ClubInfoLink.class);
    viewClubRosterButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clubRosterButtonClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.social_media_links_container, "field 'socialLinksContainer'");
    target.socialLinksContainer = Utils.castView(view, R.id.social_media_links_container, "field 'socialLinksContainer'", LinearLayout.class);
    // The insider row's recycler is bound here as a plain field; no click handling is attached to
    // it.
    view = Utils.findRequiredView(source, R.id.team_insider_recycleview, "field 'teamInsiderRecycleView'");
    target.teamInsiderRecycleView = Utils.castView(view, R.id.team_insider_recycleview, "field 'teamInsiderRecycleView'", RecyclerView.class);
  }

  /**
   * Clears every bound view reference, so none remain after the view is gone.
   */
  @Override
  public void unbind() {
    CLubInfoFragment target = this.target;
    // Nulling target straight after this check makes a second unbind fail here instead of touching
    // cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.infoHeader = null;
    target.socialMediaHeader = null;
    target.clubSettingsLink = null;
    target.clubRosterLink = null;
    target.socialLinksContainer = null;
    target.teamInsiderRecycleView = null;
    // Each anonymous listener captures the fragment, so removing it stops the view from keeping
    // the fragment alive.
    viewClubSettingsButton.setOnClickListener(null);
    viewClubSettingsButton = null;
    viewClubRosterButton.setOnClickListener(null);
    viewClubRosterButton = null;
  }
}
