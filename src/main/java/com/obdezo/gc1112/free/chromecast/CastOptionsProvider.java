/*
 * Supplies the Cast framework's configuration. It sets the receiver application id from a string
 * resource and enables reconnection. It also sets media options whose notification and expanded
 * controller both open ChromecastExpandedControllerActivity. getCastOptions builds the result
 * through getMediaOptions, which in turn calls getNotificationOptions.
 */
package com.obdezo.gc1112.free.chromecast;

import android.content.Context;

import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.cast.framework.OptionsProvider;
import com.google.android.gms.cast.framework.SessionProvider;
import com.google.android.gms.cast.framework.media.CastMediaOptions;
import com.google.android.gms.cast.framework.media.MediaIntentReceiver;
import com.google.android.gms.cast.framework.media.NotificationOptions;
import com.obdezo.gc1112.free.R;

import java.util.Arrays;
import java.util.List;

public class CastOptionsProvider implements OptionsProvider
{
	private static final String	NAMESPACE	= "urn:x-cast:messageChannel:nhl";
	private static final List<String>	NAMESPACE_LIST	= Arrays.asList(NAMESPACE);

	@Override
	public CastOptions getCastOptions(Context context)
	{
		return new CastOptions.Builder()
					.setReceiverApplicationId(context.getString(R.string.chromecast_app_id))
					.setCastMediaOptions(getMediaOptions())
					.setEnableReconnectionService(true)
					.build();
	}

	@Override
	public List<SessionProvider> getAdditionalSessionProviders(Context context)
	{
		// No additional session providers are registered.
		return null;
	}

	private CastMediaOptions getMediaOptions()
	{
		final NotificationOptions notificationOptions = getNotificationOptions();

		return new CastMediaOptions.Builder()
					.setNotificationOptions(notificationOptions)
					.setExpandedControllerActivityClassName(ChromecastExpandedControllerActivity.class.getName())
					.build();
	}

	private NotificationOptions getNotificationOptions()
	{
		// The int array indexes into the three actions for the compact notification view. Indices
		// 1 and 2 select toggle playback and stop casting, so skip next appears only in the
		// expanded notification.
		return new NotificationOptions.Builder()
				.setActions(Arrays.asList(MediaIntentReceiver.ACTION_SKIP_NEXT,
								MediaIntentReceiver.ACTION_TOGGLE_PLAYBACK,
								MediaIntentReceiver.ACTION_STOP_CASTING),
						new int[] { 1, 2})
				.setTargetActivityClassName(ChromecastExpandedControllerActivity.class.getName())
        		.build();
	}

}
