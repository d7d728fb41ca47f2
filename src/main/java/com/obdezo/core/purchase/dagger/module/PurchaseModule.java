package com.obdezo.core.purchase.dagger.module;

import dagger.Module;

/**
 * Listed by the main screen's subcomponent; the in-app purchase manager it injects (IapManager) has an @Inject constructor, so it adds none.
 */
@Module
public abstract class PurchaseModule {
}
