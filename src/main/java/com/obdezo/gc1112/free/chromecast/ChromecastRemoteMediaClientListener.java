/*
 * Receives RemoteMediaClient callbacks for one load. Every status update is only logged, and the
 * first outgoing media request opens ChromecastExpandedControllerActivity from the stored
 * activity.
 */
package com.obdezo.gc1112.free.chromecast;

import android.app.Activity;
import android.content.Intent;

import com.brivovex.mobile.android.lib.calvetra_services.util.LogHelper;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

public class ChromecastRemoteMediaClientListener implements RemoteMediaClient.Listener
{
	private static final String	TAG	= ChromecastRemoteMediaClientListener.class.getSimpleName();

	private final Activity context;
	private final RemoteMediaClient remoteClient;

	public ChromecastRemoteMediaClientListener(Activity context, RemoteMediaClient remoteMediaClient)
	{
		this.context = context;
		this.remoteClient = remoteMediaClient;
	}


	@Override
	public void onStatusUpdated()
	{
		LogHelper.d(TAG,"onStatusUpdated");
	}

	@Override
	public void onMetadataUpdated()
	{
		LogHelper.d(TAG,"MetadataUpated");
	}

	@Override
	public void onQueueStatusUpdated()
	{
		LogHelper.d(TAG,"onQueueStatusUpdated");
	}

	@Override
	public void onPreloadStatusUpdated()
	{
		LogHelper.d(TAG,"onPreloadStatusUpdated");
	}

	@Override
	public void onSendingRemoteMediaRequest()
	{
		LogHelper.d(TAG,"onSendingRemoteMediaRequest");
		Intent intent = new Intent(context, ChromecastExpandedControllerActivity.class);
		context.startActivity(intent);
		// Unregistering after the first request keeps later requests on the same client from
		// starting another expanded controller activity.
		remoteClient.removeListener(this);

	}
}
