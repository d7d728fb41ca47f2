package com.obdezo.gc1112.free.paywall.dagger;

import unnamed.PaywallLandingView;
import com.obdezo.gc1112.free.paywall.activities.PaywallLandingActivity;

import dagger.Binds;
import dagger.Module;

/**
 * The paywall landing screen's graph: the screen is the view its presenter drives.
 */
@Module
public abstract class PaywallLandingModule {

    @Binds
    abstract PaywallLandingView bindView(PaywallLandingActivity screen);
}
