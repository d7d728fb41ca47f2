/*
 * Gives every caller the same single-thread scheduler for delayed work.
 */
package com.brivovex.mobile.android.lib.calvetra_services.util;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/**
 * The libraries' shared scheduler for delayed work.
 */
public final class ThreadHelper {

	private ThreadHelper() {
	}

	/**
	 * The scheduler is created on the first getScheduler call, and class initialization runs only
	 * once even when calls arrive together.
	 */
	private static final class Holder {
		/**
		 * There is one thread, so tasks run one at a time in order of their due time.
		 */
		static final ScheduledExecutorService SCHEDULER = Executors.newSingleThreadScheduledExecutor();
	}

	public static ScheduledExecutorService getScheduler() {
		return Holder.SCHEDULER;
	}
}
