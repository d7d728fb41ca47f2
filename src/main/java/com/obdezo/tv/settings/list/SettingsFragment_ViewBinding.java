/*
 * Connects SettingsFragment to its inflated layout. Each annotated field is looked up by id and
 * cast, and every row the fragment reacts to gets a click listener, a focus listener or both, each
 * calling straight into the matching fragment method. The rows that carry listeners are also
 * stored in this object's own fields, because unbind() must detach those listeners after the
 * fragment's fields have been cleared. A missing required row fails in the constructor, so
 * unbind() can detach without null checks.
 */
package com.obdezo.tv.settings.list;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;

import com.calvetra.config.strings.ui.OverrideTextView;


/**
 * Binds SettingsFragment's views and hooks their click and focus listeners to the fragment
 * methods. The listener views are kept here so that unbind() can detach them.
 */
public class SettingsFragment_ViewBinding implements Unbinder {
  /**
   * The fragment the listeners call into; unbind() sets it to null.
   */
  private SettingsFragment target;

  /**
   * These fields hold the views that carry listeners, one per row. Each is set in the constructor
   * from a required lookup and released in unbind().
   */
  private View authView;

  private View purchaseView;

  private View restorePurchaseRogersView;

  private View defaultTabView;

  private View favoriteTeamsView;

  private View hideScoresView;

  private View joinLiveGamesView;

  private View aboutView;

  private View debugSettingsView;

  /**
   * source is the fragment's root view. target is final because the anonymous listeners below
   * capture it.
   */
  public SettingsFragment_ViewBinding(final SettingsFragment target, View source) {
    this.target = target;

    // Optional icon lookups: a layout without one of these ids leaves the field null instead of
    // failing.
    target.favoriteTeamsIcon = Utils.findOptionalViewAsType(source, 2131428175, "field 'favoriteTeamsIcon'", ImageView.class);
    target.purchaseIcon = Utils.findOptionalViewAsType(source, 2131428176, "field 'purchaseIcon'", ImageView.class);
    target.restorePurchaseRogersIcon = Utils.findOptionalViewAsType(source, 2131428177, "field 'restorePurchaseRogersIcon'", ImageView.class);
    // One local is reused for each row, so a row's view is copied into its own field before the
    // next lookup overwrites it.
    View view;
    // The description names the field and both handler methods, so a failed lookup tells which
    // bindings depend on this id.
    view = Utils.findRequiredView(source, 2131428181, "field 'auth', method 'onAuthClick', and method 'onAuthFocusChanged'");
    // The same view is cast for the field, and an unexpected class fails here with the field's
    // description.
    target.auth = Utils.castView(view, 2131428181, "field 'auth'", TextView.class);
    authView = view;
    // The click listener is DebouncingOnClickListener and its callback doClick; it forwards the clicked view to the
    // fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAuthClick(p0);
      }
    });
    // Focus changes pass both the view and whether it gained or lost focus; the fragment decides
    // what to do with each.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onAuthFocusChanged(p0, p1);
      }
    });
    target.hideScoresValue = Utils.findOptionalViewAsType(source, 2131428182, "field 'hideScoresValue'", TextView.class);
    target.joinLiveGamesValue = Utils.findOptionalViewAsType(source, 2131428183, "field 'joinLiveGamesValue'", TextView.class);
    // The purchase row gets a field, a click listener and a focus listener wired as for auth, with
    // focus going to onPurchaseNhlTvFocusChanged.
    view = Utils.findRequiredView(source, 2131428190, "field 'purchase', method 'onPurchaseClick', and method 'onPurchaseNhlTvFocusChanged'");
    target.purchase = Utils.castView(view, 2131428190, "field 'purchase'", ViewGroup.class);
    purchaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPurchaseClick(p0);
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onPurchaseNhlTvFocusChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, 2131428191, "field 'restorePurchaseRogersViewGroup', method 'onRestorePurchaseRogersClick', and method 'onRestorePurchaseRogersFocusChanged'");
    target.restorePurchaseRogersViewGroup = Utils.castView(view, 2131428191, "field 'restorePurchaseRogersViewGroup'", ViewGroup.class);
    restorePurchaseRogersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRestorePurchaseRogersClick(p0);
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onRestorePurchaseRogersFocusChanged(p0, p1);
      }
    });
    // The default-tab row gets only a focus listener and has no click handler here.
    view = Utils.findRequiredView(source, 2131427571, "field 'defaultTabViewGroup' and method 'onDefaultTabFocusChanged'");
    target.defaultTabViewGroup = Utils.castView(view, 2131427571, "field 'defaultTabViewGroup'", TextView.class);
    defaultTabView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onDefaultTabFocusChanged(p0, p1);
      }
    });
    // debugSettingsIcon is required but untyped, so any View at that id is accepted.
    target.debugSettingsIcon = Utils.findRequiredView(source, 2131428174, "field 'debugSettingsIcon'");
    target.logo = Utils.findOptionalViewAsType(source, 2131428179, "field 'logo'", AppCompatImageView.class);
    target.settingsPurchaseText = Utils.findOptionalViewAsType(source, 2131428184, "field 'settingsPurchaseText'", OverrideTextView.class);
    // The favorite-teams row has no fragment field; this object's favoriteTeamsView is its only
    // reference, kept for unbind().
    view = Utils.findRequiredView(source, 2131428186, "method 'onFavoriteTeamsClick' and method 'oFavoriteTeamsFocusChanged'");
    favoriteTeamsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFavoriteTeamsClick(p0);
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.oFavoriteTeamsFocusChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, 2131428187, "method 'onHideScoresClick' and method 'onHideScoresFocusChanged'");
    hideScoresView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHideScoresClick(p0);
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onHideScoresFocusChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, 2131428188, "method 'onJoinLiveGamesClick' and method 'onJoinLiveGamesFocusChanged'");
    joinLiveGamesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onJoinLiveGamesClick(p0);
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onJoinLiveGamesFocusChanged(p0, p1);
      }
    });
    // The about row only reacts to focus, so only a focus listener is set here and later cleared.
    aboutView = Utils.findRequiredView(source, 2131428180, "method 'onAboutFocusChanged'");
    aboutView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onAboutFocusChanged(p0, p1);
      }
    });
    // Focusing the debug-settings row opens its pane. The row is bound with findRequiredView, so it has to be
    // present in the layout.
    debugSettingsView = Utils.findRequiredView(source, 2131427561, "method 'onDebugSettingsFocusChanged'");
    debugSettingsView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onDebugSettingsFocusChanged(p0, p1);
      }
    });
  }

  @Override
  public void unbind() {
    SettingsFragment target = this.target;
    // A second unbind() call throws instead of working on a target that has already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Field references are dropped first, optional ones too, whether or not their lookup found a
    // view.
    target.favoriteTeamsIcon = null;
    target.purchaseIcon = null;
    target.restorePurchaseRogersIcon = null;
    target.auth = null;
    target.hideScoresValue = null;
    target.joinLiveGamesValue = null;
    target.purchase = null;
    target.restorePurchaseRogersViewGroup = null;
    target.defaultTabViewGroup = null;
    target.debugSettingsIcon = null;
    target.logo = null;
    target.settingsPurchaseText = null;

    // Listeners are detached before each stored view is released, since the anonymous listeners
    // hold the fragment. These fields are non-null here because the constructor's required lookups
    // would have thrown otherwise.
    authView.setOnClickListener(null);
    authView.setOnFocusChangeListener(null);
    authView = null;
    purchaseView.setOnClickListener(null);
    purchaseView.setOnFocusChangeListener(null);
    purchaseView = null;
    restorePurchaseRogersView.setOnClickListener(null);
    restorePurchaseRogersView.setOnFocusChangeListener(null);
    restorePurchaseRogersView = null;
    // For rows bound with a focus listener only, just that listener is cleared.
    defaultTabView.setOnFocusChangeListener(null);
    defaultTabView = null;
    favoriteTeamsView.setOnClickListener(null);
    favoriteTeamsView.setOnFocusChangeListener(null);
    favoriteTeamsView = null;
    hideScoresView.setOnClickListener(null);
    hideScoresView.setOnFocusChangeListener(null);
    hideScoresView = null;
    joinLiveGamesView.setOnClickListener(null);
    joinLiveGamesView.setOnFocusChangeListener(null);
    joinLiveGamesView = null;
    aboutView.setOnFocusChangeListener(null);
    aboutView = null;
    debugSettingsView.setOnFocusChangeListener(null);
    debugSettingsView = null;
  }
}
