/*
 * Broadcast receiver that starts SportWatchProviderService with ACTION_FIND_PEER whenever it
 * receives a broadcast, ignoring the intent's action and extras.
 */
package com.sec.nhlsportslock.watchprovider;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.sec.nhlsportslock.watchprovider.engine.SportWatchProviderService;

public class DeviceAttachedReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        /*
         * Remote Device attach notification
         */
        Log.d("SportsWatchProviderService", "DeviceAttachedReceiver : Received");
        // An explicit service intent, so only SportWatchProviderService handles the peer search
        // command.
        Intent mIntent = new Intent(context, SportWatchProviderService.class);
        mIntent.setAction(SportWatchProviderService.ACTION_FIND_PEER);
        //Create service to search for providers
        context.startService(mIntent);

    }

}
