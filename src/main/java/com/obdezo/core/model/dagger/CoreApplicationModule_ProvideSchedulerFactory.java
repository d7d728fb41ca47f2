/*
 * Stateless Dagger factory that obtains a Scheduler from CoreApplicationModule.provideScheduler
 * and throws if that method returns null.
 */
package com.obdezo.core.model.dagger;

import io.reactivex.Scheduler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoreApplicationModule_ProvideSchedulerFactory implements Factory<Scheduler> {
	/**
	 * The factory has no fields, so one shared instance serves every create call.
	 */
	private static final CoreApplicationModule_ProvideSchedulerFactory INSTANCE = new CoreApplicationModule_ProvideSchedulerFactory();

	@Override public Scheduler get() {
		return provideInstance();
	}

	public static Scheduler provideInstance() {
		return proxyProvideScheduler();
	}

	public static CoreApplicationModule_ProvideSchedulerFactory create() {
		return INSTANCE;
	}

	public static Scheduler proxyProvideScheduler() {
		return Preconditions.<Scheduler>checkNotNull(CoreApplicationModule.provideScheduler(), "Cannot return null from a non-@Nullable @Provides method");
	}
}
