/*
 * Supplies HtmlBundleHelper by asking its HtmlBundleDao provider for a DAO and passing it to
 * ApplicationModule.providesHtmlBundleHelper. The DAO provider can be the HtmlBundleDao factory in
 * this package, which forms a chain from Context and database config, to DAO, to helper.
 */
package com.obdezo.gc1112.free.core.model.dagger;

import com.obdezo.gc1112.free.gameCenter.data.HtmlBundleDao;
import com.obdezo.gc1112.free.gameCenter.data.HtmlBundleHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesHtmlBundleHelperFactory implements Factory<HtmlBundleHelper> {
    private final ApplicationModule module;
    private final Provider<HtmlBundleDao> htmlBundleDaoProvider;

    public ApplicationModule_ProvidesHtmlBundleHelperFactory(ApplicationModule applicationModule,
                                                             Provider<HtmlBundleDao> htmlBundleDaoProvider) {
        assert applicationModule != null;
        this.module = applicationModule;
        assert htmlBundleDaoProvider != null;
        this.htmlBundleDaoProvider = htmlBundleDaoProvider;
    }

    @Override
    public HtmlBundleHelper get() {
        // The DAO is resolved on every call, so the helper receives whatever instance the DAO
        // provider returns at that moment.
        HtmlBundleHelper providesHtmlBundleHelper = this.module.providesHtmlBundleHelper(this.htmlBundleDaoProvider.get());
        if (providesHtmlBundleHelper != null) {
            return providesHtmlBundleHelper;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static shortcut to the constructor for this single-dependency factory.
     */
    public static Factory<HtmlBundleHelper> create(ApplicationModule applicationModule,
                                                   Provider<HtmlBundleDao> htmlBundleDaoProvider) {
        return new ApplicationModule_ProvidesHtmlBundleHelperFactory(applicationModule, htmlBundleDaoProvider);
    }
}
