package com.brivovex.mobile.android.lib.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * An {@link BroadcastReceiver} base class to use in conjunction with {@link CalvetraUpdateIntentService} to acquire
 * a PARTIAL_WAKE_LOCK during process execution via the {@link CalvetraUpdateIntentService}.
 *
 * @see BroadcastReceiver
 * @see CalvetraUpdateIntentService
 */
public abstract class CalvetraUpdateReceiver extends BroadcastReceiver
{
	/**
	 * Goes straight to the service; the receiver itself does no work, so onReceive returns
	 * quickly.
	 */
	@Override
	public void onReceive( final Context context, final Intent intent )
	{
		// The intent received here is the same object that is retargeted and started.
		CalvetraUpdateIntentService.startWithWakeLock(context, intent, getServiceClassName(context));
	}

	/**
	 * @param context The Context
	 * @return String fully resolved class name of the CalvetraUpdateService implementation that is
	 * to be started when the {@link #onReceive(Context, Intent)} method is called.
	 */
	public abstract String getServiceClassName(Context context);
}
