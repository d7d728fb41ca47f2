/*
 * Streams one audio URL through a single shared MediaPlayer from a started Android service, and
 * reports progress as status broadcasts and notifications. A start command queues playAudio on a
 * single-thread executor. playAudio copies the subclass's intended AudioState, then
 * createMediaPlayerAndPlayAudio builds or resets the player, sets its data source with an optional
 * cookie header, takes wake and Wi-Fi locks, requests audio focus and calls prepareAsync. Player
 * callbacks update a MediaState field and a status code; errors and completion queue a network
 * wait and a retry that fetches a fresh media URL, up to RETRY_MAX_COUNT times. The dontkill flag
 * marks a prepare in progress so that a new play waits for it, and stopPlayerAndCleanup releases
 * the player and locks, shuts down the executor and resets the subclass state.
 */
package com.brivovex.mobile.android.lib.media.service;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.AudioManager.OnAudioFocusChangeListener;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnBufferingUpdateListener;
import android.media.MediaPlayer.OnCompletionListener;
import android.media.MediaPlayer.OnErrorListener;
import android.media.MediaPlayer.OnInfoListener;
import android.media.MediaPlayer.OnPreparedListener;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.net.wifi.WifiManager.WifiLock;
import android.os.Build;
import android.os.Handler;
import android.os.PowerManager;
import android.os.PowerManager.WakeLock;
import android.preference.PreferenceManager;
import androidx.core.app.NotificationCompat;
import android.widget.Toast;

import com.brivovex.mobile.android.lib.calvetra_services.data.DataFetcherX;
import com.brivovex.mobile.android.lib.calvetra_services.exception.CalvetraException;
import com.brivovex.mobile.android.lib.calvetra_services.exception.service.ServiceException;
import com.brivovex.mobile.android.lib.calvetra_services.identity.Identity;
import com.brivovex.mobile.android.lib.calvetra_services.identity.IdentityManager;
import com.brivovex.mobile.android.lib.calvetra_services.util.ContextProvider;
import com.brivovex.mobile.android.lib.calvetra_services.util.LogHelper;
import com.brivovex.mobile.android.lib.media.R;
import com.brivovex.mobile.android.lib.media.data.AudioState;
import com.brivovex.mobile.android.lib.media.data.StatusBean;
import com.brivovex.mobile.android.lib.media.exception.MediaInvalidUserCredentialsException;
import com.brivovex.mobile.android.lib.media.exception.MediaSingleSignonException;
import com.brivovex.mobile.android.lib.media.exception.MediaUnauthorisedUserException;
import com.brivovex.mobile.android.lib.media.request.CalvetraMediaFrameworkUtil;
import com.obdezo.core.mf.request.MFRequestData;
import com.brivovex.mobile.android.lib.media.request.UserVerifiedMediaResponse;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Subclasses supply the notification intents and own the AudioState storage; this class drives the
 * player and calls back into them.
 */
public abstract class AudioMediaServiceImpl extends AudioMediaService {
    static final String TAG = "AudioMediaServiceImpl";
    
    private static final Float ANDROID_SDK_VERSION = Float.parseFloat(Build.VERSION.SDK);

	public abstract Intent getAudioAlertNotificationIntent();

	public abstract Intent getAudioNotificationIntent();

	/**
	 * Read at the start of every fresh (non-retry) play; a null result makes playAudio return
	 * without touching the player.
	 */
	public abstract AudioState getIntendedAudioState();

	/**
	 * Called from stopPlayerAndCleanup after the player is released and the executor is shut down.
	 */
	public abstract void resetAudioState();

	/**
	 * Receives the new AudioState copy that playAudio builds from the intended state.
	 */
	public abstract void setAudioState(AudioState audioState);

	private NotificationManager mNM = null;

	private String _audioText = null;

	private String _audioStationText = null;

	private String _audioPath = null;

	private String _latestEventInfoText = null;

	/**
	 * Set to 0 on a fresh play and on onPrepared, and incremented before each retry, so it counts
	 * consecutive failed attempts.
	 */
	private int retryCount = 0;

	/**
	 * playRetryAudio increments before comparing, so with 2 the counts 1 and 2 retry and count 3
	 * ends with ON_ERROR.
	 */
	private final int RETRY_MAX_COUNT = 2;

	private ConnectivityManager _connectivity = null;

	private MFRequestData _mediaUrlRequest = null;

	/**
	 * Static, so it is one player per process rather than per service instance; stopPlayer sets it
	 * to null after release.
	 */
	private static MediaPlayer _player = null;

	/**
	 * Last status passed to notifyChange, except ON_INITIALIZE_TIMEOUT, which is broadcast but not
	 * stored.
	 */
	private int _statusCode;

	private MediaState _mediaState;

	/**
	 * One worker thread runs play, retry and stop tasks in submission order; stopPlayerAndCleanup
	 * shuts it down and handleCommand builds a new one.
	 */
	ExecutorService _playerExecutor = null;

	Context _context = null;

	/**
	 * True from just before prepareAsync until onPrepared, onError, onCompletion or stopPlayer
	 * clears it; playAudio polls it before starting another stream.
	 */
	boolean dontkill = false;
	private WakeLock _wakeLock = null;
	private WifiLock _wifiLock = null;
	private String authCookie;
	/**
	 * Holds only the latest play task, so a new command, stopPlayer or onDestroy can cancel it
	 * with an interrupt.
	 */
	Future<?> _future = null;

	/**
	 * Created with the looper of the thread building the service, so toasts posted from the
	 * executor thread are shown on that thread.
	 */
	final Handler _handler = new Handler();

	AudioManager _audioManager;
	AudioManager.OnAudioFocusChangeListener _audioFocusListener;

	/**
	 * Fresh play entry point; any exception, including the RuntimeException from a failed
	 * setDataSource, ends here as a log line.
	 */
	Runnable _playAudioRunnable = new Runnable() {

		@Override
		public void run() {
			try {
				playAudio(false);
			} catch (Exception e) {
				LogHelper.e(TAG, "Error while playing audio:", e);
			}
		}
	};

	/**
	 * Reads _toastText when it runs, not when posted, so if the text changes twice before the
	 * handler runs the later text is shown twice.
	 */
	private Runnable _makeToastRunnable = new Runnable() {

		@Override
		public void run() {
			Toast.makeText(AudioMediaServiceImpl.this, _toastText,
					Toast.LENGTH_LONG).show();
		}
	};

	private String _toastText;

	/**
	 * Clears dontkill so a waiting playAudio can continue, then queues the network check and retry
	 * if the executor is still running.
	 */
	OnErrorListener _audioErrorListener = new OnErrorListener() {

		@Override
		public boolean onError(MediaPlayer player, int what, int extra) {

			LogHelper.e(TAG, "error while creating media player :" + what
					+ " with extras " + extra);

			dontkill = false;

			if (null != _playerExecutor && !_playerExecutor.isShutdown()) {
				_playerExecutor.execute(_checkNetworkStatusAndplayRetryAudioRunnable);
			}

			// Returning true marks the error as handled, so MediaPlayer does not also call the
			// completion listener for it.
			return true;
		}
	};

	/**
	 * End of stream is treated like a dropped stream: a retry is queued while the executor runs,
	 * otherwise only the alert notification is cleared.
	 */
	OnCompletionListener _audioCompletedListener = new OnCompletionListener() {

		@Override
		public void onCompletion(MediaPlayer player) {
			LogHelper.d(TAG, "audio onCompletion called");
			dontkill = false;

			if (null != _playerExecutor && !_playerExecutor.isShutdown()) {
				_playerExecutor.execute(_checkNetworkStatusAndplayRetryAudioRunnable);
			} else {
				clearAlertNotification();
			}

			// Runs in both branches, taking the service out of the foreground until a later
			// notifyChange with a notification update.
			removeNotification();

		}

	};

	/**
	 * Maps buffering progress to status: while playing or at 100 percent it reports ON_PREPARED;
	 * otherwise 0 to 99 sets STATE_BUFFERING and reports ON_BUFFERING. Example: 40 while not
	 * playing gives STATE_BUFFERING.
	 */
	OnBufferingUpdateListener _audioBufferingListener = new OnBufferingUpdateListener() {

		@Override
		public void onBufferingUpdate(MediaPlayer player, int percent) {

			LogHelper.d(TAG, "beffering: " + percent);
			boolean playing = false;
			// isPlaying can throw on a player in a bad state, so any exception is read as not
			// playing.
			try {
				if (null != _player && _player.isPlaying()) {
					playing = true;
				} else {
					playing = false;
				}
			} catch (Exception e) {
				playing = false;
			}
			if (playing) {
				LogHelper.d(TAG, "playing.........");
				notifyChange(StatusBean.ON_PREPARED, false);

			} else {
				LogHelper.d(TAG, "Here 222.........");
				if (percent == 100) {
					LogHelper.d(TAG, "Here 333.........");
					notifyChange(StatusBean.ON_PREPARED, false);
				} else if (percent >= 0) {
					LogHelper.d(TAG, "Here 444.........");
					setMediaState(MediaState.STATE_BUFFERING);
					notifyChange(StatusBean.ON_BUFFERING, false);
				}
			}

		}
	};

	/**
	 * Logs info events only; returning true marks them as handled.
	 */
	OnInfoListener _onInfoListener = new OnInfoListener() {

		@Override
		public boolean onInfo(MediaPlayer player, int what, int extra) {
			LogHelper.d(TAG, "on Info : what:" + what + " and extra:" + extra);
			return true;
		}
	};

	/**
	 * Starts playback once the async prepare finishes, then clears dontkill and resets retryCount
	 * so a later failure again gets the full number of retries.
	 */
	OnPreparedListener _audioPreparedListener = new OnPreparedListener() {

		@Override
		public void onPrepared(MediaPlayer player) {
			LogHelper.d(TAG, "Inside onPrepared starting the media player");
			// Passing true refreshes the foreground notification with the prepared status text.
			notifyChange(StatusBean.ON_PREPARED, true);
			setMediaState(MediaState.STATE_PLAYING);
			_player.start();
			dontkill = false;

			LogHelper.d(TAG, "player.getDuration():" + _player.getDuration());
			LogHelper.d(TAG,
					"player.getCurrentPosition():" + _player.getCurrentPosition());
			retryCount = 0;
		}
	};

	/**
	 * Builds the focus listener and the system handles; the wake and Wi-Fi locks are only created
	 * here and are acquired later when a stream is prepared.
	 */
	@Override
	public void onCreate() {
		LogHelper.d(TAG, "******Inside onCreate()");
		_audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		_audioFocusListener = new OnAudioFocusChangeListener() {

			@Override
			public void onAudioFocusChange(int focusChange) {

				LogHelper.d(TAG, "inside onAudioFocusChange ::" + focusChange);

				switch (focusChange) {
					case AudioManager.AUDIOFOCUS_GAIN:
						LogHelper.d(TAG, "inside onAudioFocusChange AUDIOFOCUS_GAIN");
						// Volume is restored only from STATE_DUCKED and playback resumed only from
						// STATE_PAUSED; any other state ignores the gain.
						if (_mediaState == MediaState.STATE_DUCKED) {
							if (_player != null) {
								_player.setVolume(1.0f, 1.0f);
								setMediaState(MediaState.STATE_PLAYING);
							}
						} else if (_mediaState == MediaState.STATE_PAUSED) {
							try {
								restartAudio();
								notifyChange(StatusBean.ON_PREPARED, false);
							} catch (Exception e) {
								LogHelper.e(TAG, "Could not restart audio");
							}
						}
						break;
					// A permanent loss queues a full stop that also broadcasts ON_STOP.
					case AudioManager.AUDIOFOCUS_LOSS:
						LogHelper.d(TAG, "inside onAudioFocusChange AUDIOFOCUS_LOSS");
						stopAndReleasePlayer(true);
						break;
					case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
						LogHelper.d(TAG,
								"inside onAudioFocusChange AUDIOFOCUS_LOSS_TRANSIENT");

						// pauseAudio sets STATE_PAUSED only if the player was playing, which is
						// what lets the next AUDIOFOCUS_GAIN resume it.
						try {
							pauseAudio();
							notifyChange(StatusBean.ON_PAUSE, false);
						} catch (Exception e) {
							LogHelper.e(TAG, "Could not pause audio");
						}
						break;
					case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
						LogHelper.d(TAG,
								"inside onAudioFocusChange AUDIOFOCUS_LOSS_DUCK");
						if (_player != null) {
							// mute while another app holds focus
							_player.setVolume(0.0f, 0.0f);
							setMediaState(MediaState.STATE_DUCKED);
						}
						break;

					default:

				}
			}
		};
		mNM = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
		dontkill = false;
		_connectivity = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		_context = this;
		PowerManager pm = (PowerManager) getSystemService(POWER_SERVICE);
		_wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK,
				"com.brivovex.mobile.android.gameday.service.AudioMediaServiceImpl");
		
		WifiManager wm = (WifiManager) getSystemService(Context.WIFI_SERVICE);
		_wifiLock =
		     wm.createWifiLock("com.brivovex.mobile.android.gameday.service.AudioMediaServiceImpl");
		// The single worker thread keeps play, retry and stop from running at the same time on the
		// player.
		_playerExecutor = Executors.newSingleThreadExecutor();
		// Clears any foreground state left from before this instance was created.
		removeNotification();
	}

	/**
	 * Older platform entry point; both start paths share handleCommand.
	 */
	@SuppressWarnings("deprecation")
	@Override
	public void onStart(Intent intent, int startId) {
		handleCommand(intent);
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		handleCommand(intent);
		// START_STICKY lets the system restart the service with a null intent, which handleCommand
		// ignores.
		return START_STICKY;
	}

	/**
	 * Ignores a null intent, recreates the executor if a stop shut it down, cancels the previous
	 * play task with an interrupt and queues a fresh play.
	 */
	private void handleCommand(Intent intent) {
		if (intent != null) {
			LogHelper.d(TAG, "Inside onStart() of the service ~~intent:"
					+ intent);
			if (null == _playerExecutor || _playerExecutor.isShutdown()) {
				_playerExecutor = Executors.newSingleThreadExecutor();
			}
			if (_future != null) {
				_future.cancel(true);
			}
			_future = _playerExecutor.submit(_playAudioRunnable);

		}
	}

	/**
	 * Synchronized on the service, like the retry check; wait releases the monitor while polling.
	 * selfCall true, used by retries, keeps the stored path, texts and retryCount.
	 */
	private synchronized void playAudio(boolean selfCall) throws Exception {
		AudioState audioState = getIntendedAudioState();
		// wait up to 10 seconds for a player that is still preparing
		long timeWaited = 0;
		// Polls dontkill every 500 ms. timeWaited goes 0, 500, … 10000, giving up to 21 waits,
		// about 10.5 s; an interrupt is logged and still counted as 500.
		while (dontkill && timeWaited <= 10000) {
			try {
				LogHelper.d(TAG, "inside wait...");
				wait(500);
			} catch (Exception e) {
				LogHelper.e(TAG, "interupt error ", e);
			}
			timeWaited = timeWaited + 500;
		}

		// A prepare still running after the wait wins: the new stream is not started and only
		// ON_INITIALIZE_TIMEOUT is broadcast.
		if (dontkill) {
			LogHelper.d(TAG, "Dont kill audio!!!!");
			notifyChange(StatusBean.ON_INITIALIZE_TIMEOUT, false);
		} else {
			LogHelper.d(TAG, "inside playAudio play audio for the url "
					+ _audioPath);
			if (!selfCall) {
				clearAlertNotification();
				retryCount = 0;
				if (null == audioState) {
					return;
				}
				// A new AudioState built from the intended one is stored through setAudioState
				// before its fields are read.
				audioState = new AudioState(audioState.getCurrentGame(),
						audioState.getCurrentAudio(),
						audioState.getMediaResponse(),
						audioState.getMediaUrlRequest());
				setAudioState(audioState);
				_audioPath = audioState.getAudioUrl();
				authCookie = getAuthCookie();
				_audioText = audioState.getAudioFeedText();
				// Wrapped in parentheses so notification text reads as feed, station in brackets,
				// then status.
				_audioStationText = "(" + audioState.getAudioStationText() + ")";
				_mediaUrlRequest = audioState.getMediaUrlRequest();
				LogHelper.d(TAG, "_audioStationText:" + _audioStationText);
				LogHelper.d(TAG, "_audioPath:" + _audioPath);
				LogHelper.d(TAG, "_audioText:" + _audioText);
				// With true this also puts the service in the foreground before the player is
				// created.
				notifyChange(StatusBean.ON_INITIALIZE, true);
			}
			createMediaPlayerAndPlayAudio();
		}
	}

	/**
	 * stopPlayerAndCleanup already releases the locks and shuts the executor; the isHeld and
	 * isShutdown checks keep the repeated steps from acting twice.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		LogHelper.d(TAG, "Inside onDestroy() of Audio SERVICE");
		stopPlayerAndCleanup();
		_connectivity = null;
		dontkill = false;
		if (null != _wakeLock) {
			if (_wakeLock.isHeld()) {
				_wakeLock.release();
			}
		}
		if (null != _wifiLock) {
			if (_wifiLock.isHeld()) {
				_wifiLock.release();
			}
		}
		if (_future != null) {
			_future.cancel(true);
		}
		if (null != _playerExecutor && !_playerExecutor.isShutdown()) {
			LogHelper
					.d(TAG, "Inside onDestroy() Shutting down the executor");
			_playerExecutor.shutdownNow();
		}
		_context = null;
	}

	/**
	 * Only a stored preference value of "0" stops the service; the default "1" keeps playing. A
	 * non-numeric value makes parseInt throw NumberFormatException.
	 */
	@Override
	public void onLowMemory() {
		super.onLowMemory();
		LogHelper.d(TAG, "Inside on Low Memory");
		String audioLowMemorySelectedPref = getAudioLowMemorySetting();
		LogHelper.d(TAG, "the preference value is " + audioLowMemorySelectedPref);
		if (null != audioLowMemorySelectedPref
				&& Integer.parseInt(audioLowMemorySelectedPref) == 0) {
			_toastText = "Low memory. Stopping the MLB Audio service.";
			_handler.post(_makeToastRunnable);
			LogHelper.d(TAG,
					"Inside on Low Memory..Stopping the service");
			showAlertNotification(getStatusTextByCode(StatusBean.ON_LOW_MEMORY));
			// stopSelf leads to onDestroy, which does the player and lock cleanup.
			stopSelf();
		} else {
			LogHelper.d(TAG, "Inside on Low Memory..Do nothing");
		}

	}

	/**
	 * Uses the context from ContextProvider rather than the service and the key from a string
	 * resource; an unset preference returns "1".
	 */
	public String getAudioLowMemorySetting() {
		Context context = ContextProvider.getContext();
	    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
	    return prefs.getString(context.getString(R.string.audioLowMemSelectedPref), "1");
	}
	
	/**
	 * Reuses request code 0 with FLAG_UPDATE_CURRENT, so the one PendingIntent gets the latest
	 * extras, and startForeground with the same id replaces the earlier notification text.
	 */
	protected void showNotification(String text) {
		LogHelper.d(TAG, "Inside showNotification() with text:" + text);
		Intent intent = getAudioNotificationIntent();
		intent.putExtra("audio", "yes");

		PendingIntent contentIntent = PendingIntent.getActivity(this, 0, intent,
				PendingIntent.FLAG_UPDATE_CURRENT);

		NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this);
		Notification notif = mBuilder.setSmallIcon(getNotificationIconResourceId())
				.setContentText(text)
				.setContentTitle(this.getText(R.string.audio_service_label))
				.setContentIntent(contentIntent)
				.build();

		notif.flags |= Notification.FLAG_ONGOING_EVENT;
		try {
			startForeground(R.string.audio_service_label, notif);
		} catch (Exception e) {
			LogHelper.e(TAG, "trouble starting service", e);
		}
		
	}

	/**
	 * Overridable so subclasses can use their own small icon.
	 */
	protected int getNotificationIconResourceId() {
		return R.drawable.icon;
	}

	/**
	 * Prefixes the status with feed and station text, shows it as a long toast, and posts a
	 * separate alert notification under the audio_service_alert id.
	 */
	protected void showAlertNotification(String text) {
		text = _audioText + " " + _audioStationText + " : " + text;
		_toastText = text;
		_handler.post(_makeToastRunnable);

		LogHelper.d(TAG, "Inside showAlertNotification() with text:" + text);
		Intent intent = getAudioAlertNotificationIntent();

		PendingIntent contentIntent = PendingIntent.getActivity(this, 0, intent,
				PendingIntent.FLAG_UPDATE_CURRENT);

		NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this);
		Notification notif = mBuilder.setSmallIcon(getNotificationIconResourceId())
				.setContentText(text)
				.setContentTitle(this.getText(R.string.audio_service_label))
				.setContentIntent(contentIntent)
				.build();

		notif.flags |= Notification.FLAG_AUTO_CANCEL
				| Notification.FLAG_ONGOING_EVENT;

		// Posted through NotificationManager, not startForeground, so removeNotification leaves
		// it; the same id makes each new alert replace the last.
		Notification alertNotfication = new Notification.Builder(this)
	            .setSmallIcon(getNotificationIconResourceId())
	            .setContentTitle(this.getText(R.string.audio_service_alert))
	            .setContentText(text)
	            .setContentIntent(contentIntent).build();
		mNM.notify(R.string.audio_service_alert,
				alertNotfication);
	}

	/**
	 * Cancels the alert by the same id that showAlertNotification posts under.
	 */
	private void clearAlertNotification() {
		mNM.cancel(R.string.audio_service_alert);
	}

	/**
	 * Builds the foreground text as feed, station and status, then shows it through
	 * showNotification.
	 */
	private void updateEventInfo(String text) {
		LogHelper.d(TAG,
				"Going to update notification with the text _audioText:"
						+ _audioText + " and status:" + text);
		text = _audioText + " " + _audioStationText + " : " + text;
		showNotification(text);
	}

	/**
	 * Drops foreground state and removes the ongoing notification; failures are only logged.
	 */
	@Override
	public void removeNotification() {
		try {
			stopForeground(true);
		} catch (Exception e) {
			LogHelper.e(TAG, "trouble stopping service", e);
		}
	}

	/**
	 * Builds a player with all listeners on first use, or stops the existing one, then resets it
	 * to idle so setDataSource is allowed. The returned player is not used by its callers.
	 */
	@SuppressLint("NewApi")
	private MediaPlayer createMediaPlayerAndPlayAudio() {
		LogHelper.d(TAG, "Going to create media player");
		MediaPlayer player = null;
		if (null == _player) {
			player = new MediaPlayer();
			// The player holds a partial wake lock itself while playing, in addition to the
			// service's own locks.
			player.setWakeMode(this, PowerManager.PARTIAL_WAKE_LOCK);
			player.setOnErrorListener(_audioErrorListener);
			player.setOnCompletionListener(_audioCompletedListener);

			player.setOnBufferingUpdateListener(_audioBufferingListener);

			player.setOnPreparedListener(_audioPreparedListener);

			player.setOnInfoListener(_onInfoListener);

			player.setAudioStreamType(AudioManager.STREAM_MUSIC);

			player.setLooping(false);

			_player = player;
		} else if (null != _player && isPlaying()) {
			try {
				setMediaState(MediaState.STATE_STOPPED);
				_player.stop();
			} catch (Exception e) {
				LogHelper.e(TAG, "Error while stopping player:", e);
			}
		}

		// Covers both branches: a new player was just stored, and a reused one is taken from the
		// field.
		player = _player;

		if (null != player) {
			try {
				setMediaState(MediaState.STATE_UNINITIALISED);
				player.reset();

			} catch (Exception e) {
				LogHelper.e(TAG, "Error while resetting player:", e);
			}
		}

		// A failed setDataSource becomes a RuntimeException; a retry catches it in playRetryAudio,
		// and a fresh play logs it in _playAudioRunnable.
		try {
			setMediaState(MediaState.STATE_INITIALISED);
			// the cookie header is only passed on API 16 and above
			if (authCookie!=null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
				// The header map sends the cookie from getAuthCookie; without a cookie or below
				// API 16 the plain URI is used.
				LogHelper.d(TAG, "audioconfig setting cookie");
				LogHelper.d(TAG, "audioconfig settig URL:" + _audioPath);
				HashMap<String, String> header = new HashMap<String, String>();
				header.put("Cookie", authCookie);
				player.setDataSource(_context, Uri.parse(_audioPath), header);
			} else {
				LogHelper.d(TAG, "audioconfig NOT setting cookie");
				player.setDataSource(_context, Uri.parse(_audioPath));
			}

		} catch (Exception e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		}
		
		LogHelper.d(TAG, "Setting the ON_INITIALIZE_COMPLETE");

		// Broadcast only, without a notification update.
		notifyChange(StatusBean.ON_INITIALIZE_COMPLETE, false);

		// Both locks are held from here until stopPlayer releases them.
		if (_wakeLock != null && !_wakeLock.isHeld()) {
			_wakeLock.acquire();
		}

		if (_wifiLock != null && !_wifiLock.isHeld()) {
			_wifiLock.acquire();
		}

		setMediaState(MediaState.STATE_PREPARING);

		LogHelper.d(TAG, "prepareAsync ..........");
		// Set before prepareAsync so any play command arriving during the prepare waits in
		// playAudio.
		dontkill = true;
		_audioManager.requestAudioFocus(_audioFocusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
		// Returns at once; playback begins in onPrepared, or onError queues a retry.
		player.prepareAsync();
		return player;
	}

	/**
	 * Polls connectivity every 500 ms for up to 15 s: timeout 15000 drops by 500 per pass, so at
	 * most 30 checks after the first and 30 waits. An interrupt keeps the flag set and returns
	 * with no retry or cleanup.
	 */
	private synchronized void checkNetworkStatusAndplayRetryAudio() {
		notifyChange(StatusBean.ON_NETWORK_CONNECTION_CHECK, true);
		boolean networkConnected = isNetworkConnected();
		long timeout = 15000;
		while (timeout > 0 && !networkConnected) {
			try {
				LogHelper.d(TAG,
						"inside checkNetworkStatusAndplayRetryAudio with timeout "
								+ timeout);
				timeout = timeout - 500;
				networkConnected = isNetworkConnected();
				if (!networkConnected) {
					wait(500);
				}

			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
				return;
			}

		}

		// Connected means retry; otherwise the player is released and an ON_NETWORK_ERROR alert is
		// shown.
		if (networkConnected) {
			playRetryAudio();
		} else {
			stopPlayerAndCleanup();
			notifyAlertChange(StatusBean.ON_NETWORK_ERROR);
		}
	}

	/**
	 * Each attempt fetches a fresh media URL and cookie from the stored request, then replays with
	 * selfCall true. A media item state other than "MEDIA_ON" stops playback with an alert
	 * instead.
	 */
	private void playRetryAudio() {
		LogHelper.e(TAG, "~~~~~~~~~~~~~retrying to connect...retryCount:"
				+ retryCount);
		// Incremented before the check: counts 1 and 2 retry, and 3 ends in ON_ERROR.
		retryCount++;

		if (retryCount <= RETRY_MAX_COUNT) {
			notifyChange(StatusBean.ON_RETRY_CONNECTING_FEED, true);
			try {
				CalvetraMediaFrameworkUtil mediaUtil = new CalvetraMediaFrameworkUtil();
				UserVerifiedMediaResponse response = mediaUtil.fetchMediaUrl(_mediaUrlRequest);
				 _audioPath=response.getUserVerifiedEvent().getUserVerifiedContent().getUserVerifiedMediaItem().getUrl();
				authCookie = getAuthCookie();
				if (!"MEDIA_ON".equals(response.getUserVerifiedEvent().getUserVerifiedContent().getUserVerifiedMediaItem().getMediaItem().getState())) {
						//not able to find user allowed
						notifyAlertChange(2);
						stopPlayerAndCleanup();
				} else { 
				try {
					playAudio(true);
				} catch (Exception e) {
					LogHelper.e(TAG, "exception while retry..trying again ", e);
					// Recursion here is bounded by retryCount, which playRetryAudio increments on
					// every call.
					playRetryAudio();
				}
					
				}

			} catch (CalvetraException e) {
				// Service and credential exceptions lead back into playRetryAudio and use up the
				// same retryCount.
				processException(e);
			}
		} else {
			stopPlayerAndCleanup();
			notifyAlertChange(StatusBean.ON_ERROR);
		}
	}

	/**
	 * Checks run in order and the first match wins. Credential and authorization failures refresh
	 * the identity through IdentityManager, store it on the request and retry; sign-on failures
	 * and unknown types stop playback with an alert.
	 */
	private void processException(CalvetraException e) {
		LogHelper.d(TAG, "inside processException with exception:"
				+ e.getMessage());
		if (e instanceof ServiceException) {
			playRetryAudio();
		} else if (e instanceof MediaSingleSignonException) {
			LogHelper.d(TAG, "MEDIA_FRAMEWORK_SIGN_ON_RESTRICTION");
			stopPlayerAndCleanup();
			notifyAlertChange(StatusBean.ON_SIGN_ON_ERROR);

		} else if (e instanceof MediaInvalidUserCredentialsException) {
			LogHelper.d(TAG, "MEDIA_FRAMEWORK_INVALID_USER_CREDENTIALS");
			Identity refreshIdentity = IdentityManager.getInstance().refreshIdentity(_mediaUrlRequest.getIdentity());
			_mediaUrlRequest.setIdentity(refreshIdentity);
			playRetryAudio();
		} else if (e instanceof MediaUnauthorisedUserException) {
			LogHelper.d(TAG, "MEDIA_FRAMEWORK_NOT_AUTHORIZED_ERROR");
			Identity refreshIdentity = IdentityManager.getInstance().refreshIdentity(_mediaUrlRequest.getIdentity());
			_mediaUrlRequest.setIdentity(refreshIdentity);
			playRetryAudio();
		} else {
			stopPlayerAndCleanup();
			notifyAlertChange(StatusBean.ON_ERROR);
		}
	}

	/**
	 * Sets STATE_RETRYING first so isRetrying reports true during the network wait.
	 */
	Runnable _checkNetworkStatusAndplayRetryAudioRunnable = new Runnable() {
		@Override
		public void run() {
			setMediaState(MediaState.STATE_RETRYING);
			checkNetworkStatusAndplayRetryAudio();
		}
	};

	/**
	 * Runs on the executor so the stop follows any queued play or retry tasks.
	 */
	private Runnable _stopAndReleasePlayerRunnable = new Runnable() {
		@Override
		public void run() {
			try {
				stopPlayerAndCleanup();
			} catch (Exception e) {
				LogHelper.e(TAG, "error while stopAndReleasePlayer:", e);
			}
		}
	};

	/**
	 * Same stop, then broadcasts ON_STOP so listeners learn that playback ended.
	 */
	private Runnable _stopAndReleasePlayerNotifyRunnable = new Runnable() {

		@Override
		public void run() {
			try {
				stopPlayerAndCleanup();
				notifyChange(StatusBean.ON_STOP, false);
			} catch (Exception e) {
				LogHelper.e(TAG, "error while _stopAndReleasePlayerNotifyRunnable:", e);
			}

		}
	};

	/**
	 * The public stop is silent, without an ON_STOP broadcast.
	 */
	@Override
	public void stopAndReleasePlayer() {
		stopAndReleasePlayer(false);
	}

	/**
	 * Only queues work: after stopPlayerAndCleanup has shut the executor down, this does nothing
	 * until a new start command builds another executor.
	 */
	public void stopAndReleasePlayer(boolean toNotify) {
		if (toNotify) {
			if (null != _playerExecutor && !_playerExecutor.isShutdown()) {
				_playerExecutor.execute(_stopAndReleasePlayerNotifyRunnable);
			}
		} else {
			if (null != _playerExecutor && !_playerExecutor.isShutdown()) {
				_playerExecutor.execute(_stopAndReleasePlayerRunnable);
			}
		}
	}

	/**
	 * Order matters: the player is released first, then shutdownNow drops queued retries, then the
	 * subclass state is cleared.
	 */
	private void stopPlayerAndCleanup() {
		stopPlayer();
		if (null != _playerExecutor && !_playerExecutor.isShutdown()) {
			_playerExecutor.shutdownNow();
		}
		resetAudioState();
	}

	/**
	 * Audio focus is abandoned on every stop. The player is set to
	 * null in all cases, so the next play builds a new player.
	 */
	private void stopPlayer() {
		// Called for every stop path, including network failures, retry exhaustion and onDestroy.
		LogHelper.d(TAG,
				"inside stopPlayer Going to stop player");
		_audioManager.abandonAudioFocus(_audioFocusListener);
		if (null != _player && isPlaying()) {
			try {
				setMediaState(MediaState.STATE_STOPPED);
				_player.stop();
			} catch (Exception e) {
				LogHelper.e(TAG, "Error while stopping player:", e);
			}
		}
		if (null != _player) {
			try {
				setMediaState(MediaState.STATE_UNINITIALISED);
				_player.release();
			} catch (Exception e) {
				LogHelper.e(TAG, "Error while releasing player:", e);
			}
		}
		_player = null;
		removeNotification();
		if (_wakeLock.isHeld()) {
			LogHelper.d(TAG, "Releasing the wake lock");
			_wakeLock.release();
		}
		if (_wifiLock.isHeld()) {
			LogHelper.d(TAG, "Releasing the wifi lock");
			_wifiLock.release();
		}
		// Cancels the latest play task, even when it is still waiting for a prepare.
		if (null != _future) {
			_future.cancel(true);
		}
		// Cleared last so a playAudio waiting on it can start a new player.
		dontkill = false;

	}

	/**
	 * Any exception from the player counts as not playing, so callers can use it on a released or
	 * half-built player.
	 */
	@Override
	public boolean isPlaying() {
		boolean isPlaying = false;
		try {
			if (null != _player && _player.isPlaying())
				isPlaying = true;
		} catch (Exception e) {
			LogHelper.e(TAG, "Error while checking playing state:", e);
		}
		return isPlaying;
	}

	/**
	 * Does nothing unless playing; errors are logged and rethrown to the caller, which the focus
	 * listener catches.
	 */
	public void pauseAudio() throws Exception {
		try {
			if (isPlaying()) {
				setMediaState(MediaState.STATE_PAUSED);
				_player.pause();
			}
		} catch (Exception e) {
			LogHelper.e(TAG, "Error while pause audio :", e);
			throw e;
		}
	}

	/**
	 * Moves the state to STATE_PLAYING only from a paused, stopped player; start is called either
	 * way, and any exception goes back to the focus listener.
	 */
	private void restartAudio() throws Exception {
		try {
			if (null != _player && !isPlaying()
					&& _mediaState == MediaState.STATE_PAUSED) {
				setMediaState(MediaState.STATE_PLAYING);
			}
			this._player.start();
		} catch (Exception e) {
			throw e;
		}
	}

	@Override
	public int getStatusCode() {
		return _statusCode;
	}

	/**
	 * Broadcasts the code, then shows the matching text as a toast and an alert notification.
	 */
	private void notifyAlertChange(int statusCode) {
		notifyChange(statusCode, false);
		showAlertNotification(getStatusTextByCode(statusCode));
	}

	@Override
	public boolean isRetrying() {
		return _mediaState == MediaState.STATE_RETRYING;
	}

	@Override
	public boolean isBuffering() {
		return _mediaState == MediaState.STATE_BUFFERING;
	}

	public boolean isPreparing() {
		return _mediaState == MediaState.STATE_PREPARING;
	}

	public boolean isInitializing() {
		return _mediaState == MediaState.STATE_INITIALISED;
	}

	/**
	 * Broadcasts the code as the "status" extra. A non-empty status text also updates
	 * _latestEventInfoText, e.g. feed text plus " : " plus status, without the station;
	 * toNotifyEventInfos also refreshes the foreground notification.
	 */
	private void notifyChange(int statusCode, boolean toNotifyEventInfos) {
		if (statusCode != StatusBean.ON_INITIALIZE_TIMEOUT) {
			_statusCode = statusCode;
		}
		LogHelper.d(TAG, "The status Code is::" + _statusCode);
		Intent intent = new Intent(
				"com.brivovex.mobile.android.gameday.audio.audioservicestatus");
		String text = getStatusTextByCode(statusCode);
		if (null != text && !text.equals("")) {
			_latestEventInfoText = _audioText + " : " + text;
		}
		if (toNotifyEventInfos) {
			updateEventInfo(text);
		}
		intent.putExtra("status", statusCode);
		LogHelper.d(TAG, "going to send broadcast with status:"
				+ statusCode);
		this.sendBroadcast(intent);

	}

	private String getStatusTextByCode(int StatusCode) {
		return StatusBean.getStatusTextByCode(StatusCode);
	}

	/**
	 * Null until the first status with non-empty text.
	 */
	@Override
	public String getLatestEventInfoText() {
		return _latestEventInfoText;
	}

	private void setMediaState(MediaState mediaState) {
		_mediaState = mediaState;
	}

	/**
	 * Returns "EMPTY" until the first state is set, otherwise the enum constant name.
	 */
	public String getMediaState() {
		return _mediaState == null ? "EMPTY" : _mediaState.name();
	}

	/**
	 * Any network in CONNECTED state counts; after onDestroy sets _connectivity to null this
	 * always returns false.
	 */
	private boolean isNetworkConnected() {
		LogHelper.d(TAG,
				"checking for network connectivity");
		boolean isNetConnected = false;
		if (null != _connectivity) {
			NetworkInfo[] allNetworkInfo = _connectivity.getAllNetworkInfo();
			if (null != allNetworkInfo) {
				for (int i = 0; i < allNetworkInfo.length; i++) {
					if (allNetworkInfo[i].getState() == NetworkInfo.State.CONNECTED) {
						isNetConnected = true;
						LogHelper.d(TAG,
								"got network connectivity");
						break;
					}
				}
			}
		}
		return isNetConnected;
	}

	/**
	 * Player life cycle as tracked by setMediaState; the is* queries and getMediaState read it.
	 */
	enum MediaState {

		STATE_INITIALISED, STATE_UNINITIALISED, STATE_STOPPED, STATE_BUFFERING, STATE_PREPARING, STATE_PLAYING, STATE_PAUSED, STATE_ERROR, STATE_COMPLETED, STATE_RETRYING, STATE_DUCKED

	}

	/**
	 * Any failure to read the "mediaAuth" cookie gives null, and the data source is then set
	 * without a Cookie header.
	 */
	private String getAuthCookie() {
		String cookie = null;
		try {
			cookie = DataFetcherX.getCookie("mediaAuth");
		} catch (Exception e) {
			LogHelper.d(TAG, "Error occured trying to get cookie");
		}
		return cookie;
	}

}
