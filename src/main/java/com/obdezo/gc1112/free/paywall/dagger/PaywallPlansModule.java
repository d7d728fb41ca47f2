package com.obdezo.gc1112.free.paywall.dagger;

import unnamed.PaywallPlansView;
import com.obdezo.gc1112.free.paywall.activities.PaywallPlansActivity;

import dagger.Binds;
import dagger.Module;

/**
 * The paywall plans screen's graph: the screen is the view its presenter drives.
 */
@Module
public abstract class PaywallPlansModule {

    @Binds
    abstract PaywallPlansView bindView(PaywallPlansActivity screen);
}
