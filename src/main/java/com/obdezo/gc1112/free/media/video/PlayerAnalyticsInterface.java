package com.obdezo.gc1112.free.media.video;

import com.brivovex.mobile.android.lib.calvetra_services.util.LogHelper;
import com.conviva.api.Client;
import com.conviva.api.SystemSettings;
import com.conviva.api.player.PlayerStateManager;
import com.google.android.exoplayer.ExoPlayer;

/**
 * 
 * This class provides an interface to update application player states to the Conviva client.
 */
public class PlayerAnalyticsInterface {
	public static final String AUDIO_TRACK_INIT_ERROR = "Audio Track Initialization Error";
	public static final String AUDIO_TRACK_WRITE_ERROR = "Audio Track Write Error";
	public static final String CRYPTO_ERROR = "Crypto Error";
	public static final String DECODER_INIT_ERROR = "Decoder Initialization Error";
	public static final String DRM_SESSION_MANAGER_ERROR = "Drm Session Manager Error";
	public static final String LOAD_ERROR = "Load Error";
	public static final String PLAYER_ERROR = "Player Error";
	public static final String RENDERER_INIT_ERROR = "Render Initialization Error";
	
	private PlayerStateManager mStateManager = null;
	private ExoPlayer mPlayer = null;
	private boolean isContentSet = false;

	/**
	 * Constructor; invalid arguments are logged and leave the instance unset
	 * @param playerStateManager - Conviva client's video player state manager
	 * @param player - video player instance
	 */
	public PlayerAnalyticsInterface(PlayerStateManager playerStateManager, ExoPlayer player) throws Exception {
		// With a null argument both fields stay null, so every later call reaches the catch blocks
		// or throws, and only a log line marks the failure.
		if (playerStateManager == null)
			Log("PlayerAnalyticsInterface(): Null playerStateManager argument", SystemSettings.LogLevel.ERROR);
		else if (player == null)
			Log("PlayerAnalyticsInterface(): Null Player argument", SystemSettings.LogLevel.ERROR);
		else {
			mPlayer = player;
			mStateManager = playerStateManager;
			// The version and type are reported once, at construction; cleanup() does not reset
			// them.
			mStateManager.setPlayerVersion("1.5.9");
			mStateManager.setPlayerType("ExoPlayer");
		}
	}

	/**
	 * Converts Conviva Client Log to Application Log 
	 * @param log - Log message
	 * @param logLevel - Log level
	 */
	public void Log(String log, SystemSettings.LogLevel logLevel) {
		// Any level not listed here is dropped without being logged.
		switch (logLevel) {
		case DEBUG:
			LogHelper.d("PlayerAnalyticsInterface", log);
			break;
		case INFO:
			LogHelper.i("PlayerAnalyticsInterface", log);
			break;
		case WARNING:
			LogHelper.w("PlayerAnalyticsInterface", log);
			break;
		case ERROR:
			LogHelper.e("PlayerAnalyticsInterface", log);
			break;            
		}
	}

	/**
	 * Update player bitrate
	 * @param bitrate - current bitrate in kbps
	 */
	public void updateBitrate(int bitrate) {
		try {
		
			// Before a video session exists, or after cleanup() nulls the manager, this throws and
			// is logged at DEBUG rather than passed on.
			mStateManager.setBitrateKbps(bitrate);
			
		} catch (Exception e) {
			Log(e.toString(), SystemSettings.LogLevel.DEBUG);
		}
	}

	/**
	 * Send player error
	 * 
	 * @param error - player error
	 */
	public void updateError(String error) {
		try {

			// Conviva Severity of Warning or Fatal

			if (error.equalsIgnoreCase(AUDIO_TRACK_INIT_ERROR) || error.equalsIgnoreCase(AUDIO_TRACK_WRITE_ERROR)) {
				mStateManager.sendError(error, Client.ErrorSeverity.WARNING);
			} else {

				// These errors also move the reported state to STOPPED, and they do so before the
				// fatal error is sent.
				if (error.equalsIgnoreCase(PLAYER_ERROR) || 
						error.equalsIgnoreCase(RENDERER_INIT_ERROR) ||
						error.equalsIgnoreCase(LOAD_ERROR)) {
					mStateManager.setPlayerState(PlayerStateManager.PlayerState.STOPPED);
				}

				mStateManager.sendError(error, Client.ErrorSeverity.FATAL);
			}


		} catch (Exception e) {
			// Trying to send error before creating video client
			Log(e.toString(), SystemSettings.LogLevel.DEBUG);
		}     
	}


	/**
	 * Reset player states
	 */
	public void cleanup() {
		Log("PlayerAnalyticsInterface.Cleanup()", SystemSettings.LogLevel.DEBUG);
		// Clearing isContentSet lets the next session report its duration again on its first READY
		// with playWhenReady.
		mStateManager = null;
		isContentSet = false;
		if ( mPlayer != null ) {
			mPlayer = null;
		}
	}
	

	// Implement player state change
	/* (non-Javadoc)
	 * @see com.google.android.exoplayer.ExoPlayer.Listener#onPlayerStateChanged(boolean, int)
	 */
	public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
		switch (playbackState) {
		// Preparing is reported to the analytics client as buffering too.
		case ExoPlayer.STATE_PREPARING:
			try {
				mStateManager.setPlayerState(PlayerStateManager.PlayerState.BUFFERING);
			} catch (Exception e) {
				Log("Player state exception", SystemSettings.LogLevel.DEBUG);
			}
			break;

		case ExoPlayer.STATE_BUFFERING:
			try {
				mStateManager.setPlayerState(PlayerStateManager.PlayerState.BUFFERING);
			} catch (Exception e) {
				Log("Player state exception", SystemSettings.LogLevel.DEBUG);
			}
			break;

		case ExoPlayer.STATE_READY:
			try {

				// READY without playWhenReady means the player is loaded but held, so it is
				// reported as paused.
				if (playWhenReady) {
					mStateManager.setPlayerState(PlayerStateManager.PlayerState.PLAYING);

					if (!isContentSet) {
						// The cast applies before the division: a duration of 5400000 ms gives
						// 5400 s. An unknown duration is converted the same way with no check.
						mStateManager.setDuration((int)mPlayer.getDuration()/1000);
						isContentSet = true;
					}

				} else {
					mStateManager.setPlayerState(PlayerStateManager.PlayerState.PAUSED);
				}

			} catch (Exception e) {
				Log("Player state exception", SystemSettings.LogLevel.DEBUG);
			}
			break;

		case ExoPlayer.STATE_ENDED:
			try {
				mStateManager.setPlayerState(PlayerStateManager.PlayerState.STOPPED);
			} catch (Exception e) {
				Log("Player state exception", SystemSettings.LogLevel.DEBUG);
			}
			break;

		default:
			break;
		}
	}


}
