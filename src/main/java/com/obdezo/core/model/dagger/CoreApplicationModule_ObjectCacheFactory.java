package com.obdezo.core.model.dagger;

import android.content.Context;

import javax.inject.Provider;

import unnamed.DataBaseConfig;
import unnamed.ObjectCache;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds an ObjectCache from a Context and a DataBaseConfig. It makes a new instance on every
 * get() call, with no caching in this class.
 */
public final class CoreApplicationModule_ObjectCacheFactory implements Factory<ObjectCache> {
	private final Provider<Context> contextProvider;
	private final Provider<DataBaseConfig> dataBaseConfigProvider;

	public CoreApplicationModule_ObjectCacheFactory(Provider<Context> contextProvider, Provider<DataBaseConfig> dataBaseConfigProvider) {
		this.contextProvider = contextProvider;
		this.dataBaseConfigProvider = dataBaseConfigProvider;
	}

	@Override public ObjectCache get() {
		return provideInstance(contextProvider, dataBaseConfigProvider);
	}

	public static ObjectCache provideInstance(Provider<Context> contextProvider, Provider<DataBaseConfig> dataBaseConfigProvider) {
		// Both providers are resolved on each call, so every ObjectCache gets the values they
		// supply at that moment.
		return proxyObjectCache(contextProvider.get(), dataBaseConfigProvider.get());
	}

	public static CoreApplicationModule_ObjectCacheFactory create(Provider<Context> contextProvider, Provider<DataBaseConfig> dataBaseConfigProvider) {
		return new CoreApplicationModule_ObjectCacheFactory(contextProvider, dataBaseConfigProvider);
	}

	public static ObjectCache proxyObjectCache(Context context, DataBaseConfig dataBaseConfig) {
		// A null from CoreApplicationModule.objectCache fails right here with an exception, not
		// later at the point of use.
		return Preconditions.<ObjectCache>checkNotNull(CoreApplicationModule.objectCache(context, dataBaseConfig), "Cannot return null from a non-@Nullable @Provides method");
	}
}
