/*
 * Dagger factory that builds an ObjectCache: get pulls a Context and an IDataBaseConfig from their
 * providers and hands both to CoreApplicationModule.objectCache, failing if that returns null.
 */
package com.obdezo.core.model.dagger;

import android.content.Context;

import javax.inject.Provider;

import com.obdezo.gc1112.free.core.database.IDataBaseConfig;
import unnamed.ObjectCache;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoreApplicationModule_ObjectCacheFactory implements Factory<ObjectCache> {
	private final Provider<Context> contextProvider;
	private final Provider<IDataBaseConfig> dataBaseConfigProvider;

	public CoreApplicationModule_ObjectCacheFactory(Provider<Context> contextProvider, Provider<IDataBaseConfig> dataBaseConfigProvider) {
		this.contextProvider = contextProvider;
		this.dataBaseConfigProvider = dataBaseConfigProvider;
	}

	/**
	 * Nothing is held here, so each call asks both providers again and calls the module method
	 * again, which can yield a new cache per call.
	 */
	@Override public ObjectCache get() {
		return provideInstance(contextProvider, dataBaseConfigProvider);
	}

	public static ObjectCache provideInstance(Provider<Context> contextProvider, Provider<IDataBaseConfig> dataBaseConfigProvider) {
		return proxyObjectCache(contextProvider.get(), dataBaseConfigProvider.get());
	}

	/**
	 * Returns a new factory on every call, unlike the stateless scheduler factory, because this
	 * one carries its two providers.
	 */
	public static CoreApplicationModule_ObjectCacheFactory create(Provider<Context> contextProvider, Provider<IDataBaseConfig> dataBaseConfigProvider) {
		return new CoreApplicationModule_ObjectCacheFactory(contextProvider, dataBaseConfigProvider);
	}

	public static ObjectCache proxyObjectCache(Context context, IDataBaseConfig dataBaseConfig) {
		// checkNotNull throws a NullPointerException with this message when the module method
		// returns null.
		return Preconditions.<ObjectCache>checkNotNull(CoreApplicationModule.objectCache(context, dataBaseConfig), "Cannot return null from a non-@Nullable @Provides method");
	}
}
