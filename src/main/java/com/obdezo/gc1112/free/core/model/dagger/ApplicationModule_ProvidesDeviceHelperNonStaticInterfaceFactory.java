/*
 * Supplies a DeviceHelperNonStaticAdapter by calling
 * ApplicationModule.providesDeviceHelperNonStaticInterface with no arguments each time get() runs.
 * A null return is turned into a NullPointerException, so consumers never receive null from this
 * factory.
 */
package com.obdezo.gc1112.free.core.model.dagger;

import com.obdezo.gc1112.free.core.utils.DeviceHelperNonStaticAdapter;

import dagger.internal.Factory;

public final class ApplicationModule_ProvidesDeviceHelperNonStaticInterfaceFactory implements Factory<DeviceHelperNonStaticAdapter> {
    private final ApplicationModule module;

    public ApplicationModule_ProvidesDeviceHelperNonStaticInterfaceFactory(ApplicationModule applicationModule) {
        assert applicationModule != null;
        this.module = applicationModule;
    }

    @Override
    public DeviceHelperNonStaticAdapter get() {
        DeviceHelperNonStaticAdapter providesDeviceHelperNonStaticInterface = this.module.providesDeviceHelperNonStaticInterface();
        if (providesDeviceHelperNonStaticInterface != null) {
            return providesDeviceHelperNonStaticInterface;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Delegates to the constructor, so the same assert on the module applies, and returns the new
     * factory typed as Factory<DeviceHelperNonStaticAdapter>.
     */
    public static Factory<DeviceHelperNonStaticAdapter> create(ApplicationModule applicationModule) {
        return new ApplicationModule_ProvidesDeviceHelperNonStaticInterfaceFactory(applicationModule);
    }
}
