package com.sec.nhlsportslock;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.sec.nhlsportslock.viewinterface.WearableCoverObserver;
import com.sec.nhlsportslock.watchprovider.ProviderInterface;
import com.sec.nhlsportslock.watchprovider.SportWatchProvider;
import com.sec.nhlsportslock.watchprovider.engine.ScoreFetchMessages;
import com.sec.nhlsportslock.watchprovider.engine.WatchDefines;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Singleton bridge between SportWatchProvider and the app. Wearable callbacks are posted to a
 * Handler so that listeners and observers run on that handler's thread.
 */
public class ProviderIntfImpl implements Handler.Callback, ProviderInterface {

	private static final String TAG = ProviderIntfImpl.class.getSimpleName();
	private static ProviderIntfImpl Instance = null;
	/**
	 * This is static but assigned in the constructor, so the static preference helpers throw a
	 * NullPointerException until getInstance has been called once.
	 */
	private static SharedPreferences mSharedPrefs = null;
	private final Context mContext;
	private Handler mHandler;

	/**
	 * Consists set of methods used to send the status of the wearable and its
	 * related messages back to the application.
	 * 
	 */
	public interface IWearableStatusListener {
		void onWearableConnected(boolean val);

		void onWearableDataSendError(String val);

		void onImageSendSuccess(int result);
	}

	private IWearableStatusListener mListener;
	private int mCurHomeScore = 0;
	private int mCurAwayScore = 0;
	private int mGameStatus = 0;
	private int mSegment = 0;
	private static final int delayInMs = 500;

	private ProviderIntfImpl(Context context) {
		mContext = context;
		// The Handler is bound to the looper of the thread that builds the first instance; that
		// thread needs a Looper.
		mHandler = new Handler(this);
		mSharedPrefs = mContext.getSharedPreferences(NHLGearDefines.NHL_GEAR_PREF,
		        Context.MODE_PRIVATE);
	}

	public static ProviderIntfImpl getInstance(Context context) {
		// This check is not synchronized, so two threads calling it for the first time at once can
		// each create an instance.
		if (Instance == null) {
			Instance = new ProviderIntfImpl(context);
		}
		return Instance;
	}

	public void setWearableStateListener(IWearableStatusListener listener) {
		if (mListener != listener) {
			mListener = listener;
		}
	}

	/**
	 * Returns the Favorite team information maintained by the App to the calling
	 * provider library
	 * 
	 * @return String
	 */
	@Override
	public String getFavTeam() {
		String team = "";
		return team;
	}

	/**
	 * Return the game score
	 */
	@Override
	public String getGameScore() {

		// the score is delivered later through the handler
		mHandler.sendEmptyMessageDelayed(NHLGearDefines.MSG_SCORE, delayInMs);

		return null;
	}

	/**
	 * Produces simulated scores. Each call adds WatchDefines.getScore() to the side picked by
	 * getScoringTeam(). When either side passes 120, both are reset to 0 and mSegment goes up by
	 * 1. From the fifth reset onward the status is 2, otherwise 1. Example: home 118 plus 5 gives
	 * 123, so both return to 0 and the segment becomes 1.
	 */
	private ScoreFetchMessages.ScoreJson buildScoreJson(long timestamp) {
		// Build score
		int prevScoringTeam = WatchDefines.getScoringTeam();

		// 0 = away team, 1 = home team
		if (prevScoringTeam == 0) {
			mCurAwayScore = mCurAwayScore + WatchDefines.getScore();
		} else if (prevScoringTeam == 1) {
			mCurHomeScore = mCurHomeScore + WatchDefines.getScore();
		}

		// Reset scores and move to the next segment
		if (mCurHomeScore > 120 || mCurAwayScore > 120) {
			mCurHomeScore = 0;
			mCurAwayScore = 0;
			mSegment++;
		}

		// Game status
		if (mSegment < 5) {
			mGameStatus = 1;
		} else {
			mGameStatus = 2;
		}

		// The team codes here are fixed; the timestamp passed in is used as the first field.
		return new ScoreFetchMessages.ScoreJson(
												String.valueOf(timestamp),
												"MIA",
												"CHI",
												String.valueOf(mCurHomeScore),
												String.valueOf(mCurAwayScore));

	}

	@Override
	public Context getApplicationContext() {
		return mContext;
	}

	/**
	 * Returns the game status
	 * 
	 * @return true if the game is live
	 */
	public boolean isGameLive() {
		if (mGameStatus == 1) {
			return true;
		}
		return false;

	}

	@Override
	public void onWearableDeviceConnect(boolean connected) {
		// The preference is written immediately, while the listener call happens later, through
		// the handler.
		boolean mIsDeviceConnected = connected;
		setCustomBooleanPref(NHLGearDefines.GEAR_CONNECT_PREF, mIsDeviceConnected);
		Log.d(TAG, "Connected to Wearable : " + mIsDeviceConnected);
		if (mIsDeviceConnected) {
			mHandler.sendEmptyMessage(NHLGearDefines.MSG_DEVICE_CONNECTED);
		} else {
			mHandler.sendEmptyMessage(NHLGearDefines.MSG_DEVICE_DISCONNECTED);
		}
	}

	@Override
	public void onWearableDeviceAwake(boolean awake) {
		boolean mIsGearDeviceAlive = awake;
		if (mIsGearDeviceAlive) {
			mHandler.sendEmptyMessage(NHLGearDefines.MSG_DEVICE_AWAKE);
		} else {
			mHandler.sendEmptyMessage(NHLGearDefines.MSG_DEVICE_ASLEEP);
		}

	}

	@Override
	public void onWearableDeviceIdentified(String deviceType) {
		Bundle extras = new Bundle();
		extras.putString(NHLGearDefines.GEAR_DEVICE_TYPE, deviceType);
		// The device type travels in the message Bundle under GEAR_DEVICE_TYPE and is read back in
		// handleMessage.
		Message msg = new Message();
		msg.what = NHLGearDefines.MSG_DEVICE_IDENTIFYIED;
		msg.setData(extras);
		mHandler.sendMessage(msg);

	}

	@Override
	public boolean handleMessage(Message msg) {
		String error = null;
		switch (msg.what) {
		case NHLGearDefines.MSG_SCORE:
			// send the score
			SportWatchProvider.getInstance().setScore(buildScoreJson(0));
			break;

		case NHLGearDefines.MSG_FAV_TEAM:
			// set fav team
			SportWatchProvider.getInstance().setFavTeam(mContext, getFavTeam());
			break;

		case NHLGearDefines.MSG_DEVICE_CONNECTED:
			// On connect the observer is told first, then the preference and the listener; on
			// disconnect the order below is reversed.
			WearableCoverObserver sLocker = SportsLockContext.instance().getWearableObs();
			if (sLocker != null) {
				sLocker.onWearableConnected(true);
			}
			setCustomBooleanPref(NHLGearDefines.GEAR_CONNECTION_STATE, true);
			if (mListener != null) {
				mListener.onWearableConnected(true);
			}
			break;

		case NHLGearDefines.MSG_DEVICE_DISCONNECTED:
			setCustomBooleanPref(NHLGearDefines.GEAR_CONNECTION_STATE, false);
			if (mListener != null) {
				mListener.onWearableConnected(false);
			}
			sLocker = SportsLockContext.instance().getWearableObs();
			if (sLocker != null) {
				sLocker.onWearableConnected(false);
			}
			break;

		case NHLGearDefines.MSG_DEVICE_AWAKE:
			// This case and the ones for asleep, file transfer and data errors skip the observer
			// when setWearableIntfc has not set it yet.
			sLocker = SportsLockContext.instance().getWearableObs();
			if (sLocker != null) {
				sLocker.onWearableAwake(true);
			}
			break;

		case NHLGearDefines.MSG_DEVICE_ASLEEP:
			sLocker = SportsLockContext.instance().getWearableObs();
			if (sLocker != null) {
				sLocker.onWearableAwake(false);
			}
			break;

		case NHLGearDefines.MSG_DEVICE_IDENTIFYIED:
			String deviceInfo = msg.getData().getString(NHLGearDefines.GEAR_DEVICE_TYPE);
			NHLGearDefines.GearScreenType gearScreenType = NHLGearDefines.GearScreenType.GEAR_UNKNOWN;
			{
				
				// -1 marks a missing key. A size is chosen only when both width and height are
				// present; any pair other than 360x480 or 360x360 becomes GEAR_320x320.
				int width = -1;
				int hight = -1;
				try {
					JSONObject json = new JSONObject(deviceInfo);
					if (json.has("width")) {
						width = json.getInt("width");
					}
					if (json.has("height")) {
						hight = json.getInt("height");
					}
					if((width!=-1) && (hight!=-1)){
						if((width==360) && (hight==480)){
							gearScreenType = NHLGearDefines.GearScreenType.GEAR_360X480;
						}else if((width==360) && (hight==360)){
							gearScreenType = NHLGearDefines.GearScreenType.GEAR_360x360;
						}
						else{
							gearScreenType = NHLGearDefines.GearScreenType.GEAR_320x320;
						}
					}
				} catch (JSONException e) {
					// A JSON parse error, including a null deviceInfo, leaves the type as
					// GEAR_UNKNOWN, and the observer is still notified.
					e.printStackTrace();
				}

			}
			sLocker = SportsLockContext.instance().getWearableObs();
			if (sLocker != null) {
				sLocker.onGearTypeAvailiable(gearScreenType);
			}

			break;

		case NHLGearDefines.MSG_FILE_TRANSFER_COMPLETE:
			if (mListener != null) {
				mListener.onImageSendSuccess(0);
			}
			String fileName = msg.getData().getString(NHLGearDefines.GEAR_FILE_NAME);
			sLocker = SportsLockContext.instance().getWearableObs();
			if (sLocker != null) {
				sLocker.onFileTransferSuccessful(fileName);
			}
			Log.d(TAG, "onDataSentSuccessfully");
			break;

		case NHLGearDefines.MSG_DATA_TRANSFER_ERROR:
			error = msg.getData().getString(NHLGearDefines.DATA_TRANSFER_ERR);
			if (mListener != null) {
				mListener.onWearableDataSendError(error);
			}
			sLocker = SportsLockContext.instance().getWearableObs();
			if (sLocker != null) {
				sLocker.onErrorSendingData(error);
			}
			Log.d(TAG, "MSG_DATA_TRANSFER_ERROR: " + error);
			break;
		default:

			break;
		}
		// Returning false tells the Handler the message was not consumed, though every code has
		// already been acted on above.
		return false;
	}

	@Override
	public void onFileTransferCompleted(String fileId) {
		String fileName = fileId;
		Bundle extras = new Bundle();
		extras.putString(NHLGearDefines.GEAR_FILE_NAME, fileName);
		Message msg = new Message();
		msg.what = NHLGearDefines.MSG_FILE_TRANSFER_COMPLETE;
		msg.setData(extras);
		mHandler.sendMessage(msg);

	}

	@Override
	public void onDataTransferError(String errorMessage) {
		String error = errorMessage;
		// Null or empty errors are dropped here, so MSG_DATA_TRANSFER_ERROR always carries a
		// non-empty message.
		if (error == null || error.isEmpty()) {
			return;
		}
		Bundle extras = new Bundle();
		extras.putString(NHLGearDefines.DATA_TRANSFER_ERR, error);
		Message msg = new Message();
		msg.what = NHLGearDefines.MSG_DATA_TRANSFER_ERROR;
		msg.setData(extras);
		mHandler.sendMessage(msg);

	}

	/**
	 * Sets a boolean in the shared preferences.
	 * 
	 * @param key
	 *            key for boolean.
	 * @param val
	 *            val for boolean.
	 */
	public static void setCustomBooleanPref(String key, boolean val) {
		// commit() writes synchronously on the calling thread and returns a success flag, which is
		// ignored here.
		mSharedPrefs.edit().putBoolean(key, val).commit();
	}

	/**
	 * Sets a string in the shared preferences.
	 * 
	 * @param key
	 *            key for string.
	 * @param val
	 *            val for string.
	 */
	public static void setCustomStringPref(String key, String val) {
		mSharedPrefs.edit().putString(key, val).commit();
	}

	/**
	 * Method to get a boolean value from SharedPreferences object.
	 * 
	 * @param key
	 *            name of the key.
	 * @param defaultVal
	 *            default for the boolean.
	 * @return true or false.
	 */
	public static boolean getCustomBooleanPref(String key, boolean defaultVal) {
		return mSharedPrefs.getBoolean(key, defaultVal);
	}

	/**
	 * Method to get a stringvalue from SharedPreferences object.
	 * 
	 * @param key
	 *            name of the key.
	 * @param defaultVal
	 *            default for the string.
	 * @return string.
	 */
	public static String getCustomStringPref(String key, String defaultVal) {
		return mSharedPrefs.getString(key, defaultVal);
	}
}
