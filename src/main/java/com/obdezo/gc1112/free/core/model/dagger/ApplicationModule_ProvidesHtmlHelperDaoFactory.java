/*
 * Supplies HtmlBundleDao by passing a Context and an IDataBaseConfig to
 * ApplicationModule.providesHtmlHelperDao. The database config provider can be filled by the
 * database config factory in this package, and the resulting DAO feeds the HtmlBundleHelper
 * factory. Each get() fetches the arguments again and rejects a null DAO.
 */
package com.obdezo.gc1112.free.core.model.dagger;

import android.content.Context;

import com.obdezo.gc1112.free.core.database.IDataBaseConfig;
import com.obdezo.gc1112.free.gameCenter.data.HtmlBundleDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesHtmlHelperDaoFactory implements Factory<HtmlBundleDao> {
    private final ApplicationModule module;
    private final Provider<Context> contextProvider;
    private final Provider<IDataBaseConfig> dataBaseConfigProvider;

    public ApplicationModule_ProvidesHtmlHelperDaoFactory(ApplicationModule applicationModule,
                                                          Provider<Context> contextProvider, Provider<IDataBaseConfig> dataBaseConfigProvider) {
        // Assertions on these arguments are checked only when they are enabled at runtime.
        assert applicationModule != null;
        this.module = applicationModule;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert dataBaseConfigProvider != null;
        this.dataBaseConfigProvider = dataBaseConfigProvider;
    }

    @Override
    public HtmlBundleDao get() {
        // Context is taken before the database config, so a failing Context provider prevents the
        // config from being resolved at all.
        HtmlBundleDao providesHtmlHelperDao = this.module.providesHtmlHelperDao(this.contextProvider.get(), this.dataBaseConfigProvider.get());
        if (providesHtmlHelperDao != null) {
            return providesHtmlHelperDao;
        }
        // A null DAO stops here instead of reaching the helper that depends on it.
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<HtmlBundleDao> create(ApplicationModule applicationModule,
                                                Provider<Context> contextProvider, Provider<IDataBaseConfig> dataBaseConfigProvider) {
        return new ApplicationModule_ProvidesHtmlHelperDaoFactory(applicationModule,
                contextProvider, dataBaseConfigProvider);
    }
}
