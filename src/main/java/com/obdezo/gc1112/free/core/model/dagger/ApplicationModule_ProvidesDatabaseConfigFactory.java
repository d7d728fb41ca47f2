/*
 * Supplies IDataBaseConfig from the argument-free ApplicationModule.providesDatabaseConfig. It
 * calls that method anew on each get() and rejects null with a NullPointerException.
 */
package com.obdezo.gc1112.free.core.model.dagger;

import com.obdezo.gc1112.free.core.database.IDataBaseConfig;

import dagger.internal.Factory;

public final class ApplicationModule_ProvidesDatabaseConfigFactory implements Factory<IDataBaseConfig> {
    private final ApplicationModule module;

    /**
     * The module is the only state. The assert below is skipped when assertions are disabled,
     * which leaves a null module to fail inside get().
     */
    public ApplicationModule_ProvidesDatabaseConfigFactory(ApplicationModule applicationModule) {
        assert applicationModule != null;
        this.module = applicationModule;
    }

    @Override
    public IDataBaseConfig get() {
        IDataBaseConfig providesDatabaseConfig = this.module.providesDatabaseConfig();
        if (providesDatabaseConfig != null) {
            return providesDatabaseConfig;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<IDataBaseConfig> create(ApplicationModule applicationModule) {
        return new ApplicationModule_ProvidesDatabaseConfigFactory(applicationModule);
    }
}
