/*
 * Connects the banner dialog's seven widget fields to views in an inflated layout and clears them
 * again, serving as the Unbinder that ButterKnife.bind returns.
 */
package com.obdezo.gc1112.free.livenow.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class AppBannerPopUp_ViewBinding implements Unbinder {

    private AppBannerPopUp target;

    @UiThread
    public AppBannerPopUp_ViewBinding(AppBannerPopUp target, View view) {
        this.target = target;

        // Each lookup is required: a missing view or a wrong type throws, with the quoted field
        // description in the message.
        target.callToAction = Utils.findRequiredViewAsType(view, 2131363466, "field 'callToAction'", TextView.class);
        target.banner = Utils.findRequiredView(view, 2131363465, "field 'banner'");
        target.awayTeam = Utils.findRequiredViewAsType(view, 2131362169, "field 'awayTeam'", ImageView.class);
        target.homeTeam = Utils.findRequiredViewAsType(view, 2131363361, "field 'homeTeam'", ImageView.class);
        target.versus = Utils.findRequiredViewAsType(view, 2131364894, "field 'versus'", TextView.class);
        target.surfaceView = Utils.findRequiredView(view, 2131364928, "field 'surfaceView'");
        target.subTitleText = Utils.findRequiredViewAsType(view, 2131363467, "field 'subTitleText'", TextView.class);
    }

    @Override
    public void unbind() {
        AppBannerPopUp target = this.target;
        // A second unbind throws. Clearing target first is what makes that check work, and every
        // field is then nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.callToAction = null;
        target.banner = null;
        target.awayTeam = null;
        target.homeTeam = null;
        target.versus = null;
        target.surfaceView = null;
        target.subTitleText = null;
    }
}
