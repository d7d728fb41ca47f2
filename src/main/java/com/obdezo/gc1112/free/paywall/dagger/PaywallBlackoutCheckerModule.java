package com.obdezo.gc1112.free.paywall.dagger;

import unnamed.BlackoutCheckerView;
import com.obdezo.gc1112.free.paywall.activities.PaywallBlackoutCheckerActivity;

import dagger.Binds;
import dagger.Module;

/**
 * The blackout checker screen's graph: the screen is the view its presenter drives.
 */
@Module
public abstract class PaywallBlackoutCheckerModule {

    @Binds
    abstract BlackoutCheckerView bindView(PaywallBlackoutCheckerActivity screen);
}
