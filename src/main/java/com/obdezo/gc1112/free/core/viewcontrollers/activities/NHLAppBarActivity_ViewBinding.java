/*
 * Fills and clears NHLAppBarActivity's view fields. The constructor looks up each view by id under
 * the given root and stores it on the activity, and unbind nulls them all again. Required lookups
 * fail when the layout lacks the view. The sponsorship container, top sponsor view and companion
 * mini controller are optional and stay null when absent.
 */
package com.obdezo.gc1112.free.core.viewcontrollers.activities;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;
import com.obdezo.gc1112.free.club.views.ClubSpinner;
import com.obdezo.gc1112.free.companion.CompanionMiniController;
import com.obdezo.gc1112.free.core.views.DropDownView;

import butterknife.internal.Utils;

public class NHLAppBarActivity_ViewBinding implements Unbinder {

    /**
     * Cleared by unbind; null afterwards marks the bindings as gone.
     */
    private NHLAppBarActivity target;

    public NHLAppBarActivity_ViewBinding(NHLAppBarActivity target, View view) {
        this.target = target;

        // A failed required lookup throws with the quoted field name in its message, so a layout
        // missing, say, the toolbar fails here rather than later.
        target.appBarLayout = Utils.findRequiredViewAsType(view, 2131361814, "field 'appBarLayout'", AppBarLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(view, 2131361828, "field 'toolbar'", Toolbar.class);
        target.toolbarSpinner = Utils.findRequiredViewAsType(view, 2131364784, "field 'toolbarSpinner'", DropDownView.class);
        target.contentContainer = Utils.findRequiredViewAsType(view, 2131361815, "field 'contentContainer'", ViewGroup.class);
        target.toolbarDropdownView = Utils.findRequiredViewAsType(view, 2131364781, "field 'toolbarDropdownView'", DropDownView.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(view, 2131364785, "field 'toolbarTitle'", AppCompatTextView.class);
        target.toolbarTitleLayout = Utils.findRequiredView(view, 2131364786, "field 'toolbarTitleLayout'");
        target.toolbarDropdownImage = Utils.findRequiredViewAsType(view, 2131364780, "field 'toolbarDropdownImage'", ImageView.class);
        target.clubSpinner = Utils.findRequiredViewAsType(view, 2131364779, "field 'clubSpinner'", ClubSpinner.class);
        // Optional views are null when the layout lacks them, so users of these fields check
        // before use.
        target.sponsorshipContainer = Utils.findOptionalViewAsType(view, 2131364583, "field 'sponsorshipContainer'", FrameLayout.class);
        target.topSponsorView = Utils.findOptionalViewAsType(view, 2131364799, "field 'topSponsorView'", ImageView.class);
        target.companionMiniController = Utils.findOptionalViewAsType(view, 2131362951, "field 'companionMiniController'", CompanionMiniController.class);
        target.adSpace = Utils.findRequiredViewAsType(view, 2131362033, "field 'adSpace'", ViewGroup.class);
    }

    @Override
    public void unbind() {
        NHLAppBarActivity target = this.target;
        // A second unbind throws instead of clearing twice.
        if(target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After unbinding, the activity no longer holds any of these views.
        target.appBarLayout = null;
        target.toolbar = null;
        target.toolbarSpinner = null;
        target.contentContainer = null;
        target.toolbarDropdownView = null;
        target.toolbarTitle = null;
        target.toolbarTitleLayout = null;
        target.toolbarDropdownImage = null;
        target.clubSpinner = null;
        target.sponsorshipContainer = null;
        target.topSponsorView = null;
        target.companionMiniController = null;
        target.adSpace = null;
    }
}
