/*
 * Registers the ProviderIntfImpl singleton, built from the first context passed, as the watch
 * provider's interface.
 */
package com.sec.nhlsportslock;

import android.content.Context;

import com.sec.nhlsportslock.watchprovider.SportWatchProvider;

public class NhlSportsLock {
	public static void Initialize(Context context){
		SportWatchProvider.getInstance().setProviderInterface(ProviderIntfImpl.getInstance(context));
	}
}
