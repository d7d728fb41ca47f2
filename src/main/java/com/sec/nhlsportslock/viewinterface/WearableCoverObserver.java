/*
 * Listener for watch-side events: wake state, connection state, detected screen type, successful
 * file transfers and send errors, each through its own callback.
 */
package com.sec.nhlsportslock.viewinterface;

import com.sec.nhlsportslock.NHLGearDefines;

public interface WearableCoverObserver {
	
	public void onWearableAwake(boolean isWakeUp);

	public void onErrorSendingData(String message);

	public void onWearableConnected(boolean isConnected);

	public void onGearTypeAvailiable(NHLGearDefines.GearScreenType type);

	public void onFileTransferSuccessful(String message);
}
