/*
 * Callback contract a host implements for SportWatchProvider: it supplies the application context
 * used for service intents and receives transfer, device, wake, connection and error events.
 */
package com.sec.nhlsportslock.watchprovider;

import android.content.Context;

public interface ProviderInterface {

    public Context getApplicationContext();

    public String getFavTeam();

    public String getGameScore();

    public void onFileTransferCompleted(String file);

    public void onWearableDeviceIdentified(String device);

    public void onWearableDeviceAwake(boolean isWakeUp);

    public void onWearableDeviceConnect(boolean isConnected);

    public void onDataTransferError(String message);

}
