package com.brivovex.mobile.android.lib.media.data;

import android.content.Context;

import com.brivovex.mobile.android.lib.calvetra_services.util.ContextProvider;
import com.brivovex.mobile.android.lib.media.R;

/**
 * This bean indicates the status of the Playback engine on any given state.
 * Applications should use these event codes to inform the user on the what the
 * engine is behaving when on playback action.
 * 
 * 
 */
public class StatusBean {

	// Codes defined as part of the API
	public static final int ON_ERROR = 1;
	public static final int ON_COMPLETION = 2;
	public static final int ON_BUFFERING = 3;
	public static final int ON_PREPARED = 4;
	public static final int ON_START = 5;
	public static final int ON_INITIALIZE = 6;
	public static final int ON_PAUSE = 7;
	public static final int ON_NETWORK_ERROR = 9;
	public static final int ON_NETWORK_CONNECTION_CHECK = 10;
	public static final int ON_RETRY_CONNECTING_FEED = 11;
	public static final int ON_LOW_MEMORY = 12;
	public static final int ON_INITIALIZE_COMPLETE = 13;
	public static final int ON_INITIALIZE_TIMEOUT = 14;
	public static final int ON_SIGN_ON_ERROR = 15;
	public static final int ON_STOP = 16;

	public static final String STATUS_PROPERTY_NAME = "_status";

	/**
	 * Text to be displayed in the status for event code
	 * {@link #ON_BUFFERING}
	 */
	public static String TEXT_BUFFERING = "Buffering...";

	/**
	 * Text to be displayed in the status for event code
	 * {@link #ON_COMPLETION}
	 */
	public static String TEXT_FINISHED_AUDIO_FEED = "Audio no longer available";

	/**
	 * Text to be displayed in the status for event code
	 * {@link #ON_PREPARED}
	 */
	public static String TEXT_CONNECTED = "Playing";

	/**
	 * Text to be displayed in the status for event code
	 * {@link #ON_INITIALIZE}
	 */
	public static String TEXT_INITIALIZE = "Initializing player";

	public static String TEXT_ON_INITIALIZE_COMPLETE = "Initializing player";

	public static String TEXT_NETWORK_ERROR = "Network Error";
	public static String TEXT_NETWORK_CONNECTION_CHECK = "Checking network connection";
	public static String TEXT_RETRY_CONNECTING_AUDIO_FEED = "Retrying Connect to feed...";
	public static String TEXT_CONNECTION_FAILED = "Unable to connect";
	public static String TEXT_PAUSED = "Paused";
	public static String TEXT_LOW_MEMORY = "Low Memory";
	public static String TEXT_ON_SIGN_ON_ERROR = "Sign On Restriction Error";
	public static String TEXT_ON_STOP = "Stopped";

	/*
	 * Returns the localized status text for the given event code, or an empty
	 * string when no context is available or the code has no text.
	 */
	public static String getStatusTextByCode(int code) {
		// Without an application context every code returns empty text.
		Context context = ContextProvider.getContext();
		if (context == null) {
			return  "" ;
		} else {
			String textToReturn = "";
			// Codes with no case here, such as ON_INITIALIZE_TIMEOUT, return empty text; the
			// static TEXT_ constants are not consulted by this method.
			switch (code) {
				case ON_NETWORK_ERROR: {
					textToReturn = context.getString(R.string.statusbean_error);
					break;
				}
				case ON_COMPLETION: {
					textToReturn = context.getString(R.string.statusbean_nolongeravailable);
					break;
				}
				case ON_BUFFERING: {
					textToReturn = context.getString(R.string.statusbean_buffering);
					break;
				}
				case ON_PREPARED: {
					textToReturn = context.getString(R.string.statusbean_playing);
					break;
				}
				case ON_INITIALIZE: {
					textToReturn = context.getString(R.string.statusbean_initplayer);
					break;
				}
				case ON_PAUSE: {
					textToReturn = context.getString(R.string.statusbean_paused);
					break;
				}
				case ON_ERROR:
					textToReturn =  context.getString(R.string.statusbean_unabletoconnect);
					break;
				case ON_SIGN_ON_ERROR:
					textToReturn =  context.getString(R.string.statusbean_signon_restriction);
					break;
				case ON_STOP:
					textToReturn =  context.getString(R.string.statusbean_stopped);
					break;
				case ON_NETWORK_CONNECTION_CHECK:
					textToReturn =  context.getString(R.string.statusbean_checking_connection);
					break;
				case ON_RETRY_CONNECTING_FEED:
					textToReturn =  context.getString(R.string.statusbean_retrying_feed);
					break;
				case ON_INITIALIZE_COMPLETE:
					textToReturn  = context.getString(R.string.statusbean_initcomplete);
					break;
				case ON_LOW_MEMORY:
					textToReturn =  context.getString(R.string.statusbean_low_memory);
					break;
			}
			return textToReturn;
		}

	}


}
