package com.obdezo.gc1112.free.livenow.dagger;

import com.obdezo.gc1112.free.livenow.views.AppBannerPopUp;

import dagger.Binds;
import dagger.Module;
import unnamed.AppBannerView;

/**
 * The live game pop-up's module (named by its binding module in core/model/dagger): the pop-up is
 * its presenter's view.
 */
@Module
public abstract class AppBannerPopUpModule {

    @Binds
    abstract AppBannerView bindView(AppBannerPopUp popUp);
}
