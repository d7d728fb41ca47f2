/*
 * Process-wide singleton that drives SportWatchProviderService. Each public action, such as peer
 * discovery, sending or clearing a score, sending a background image or stopping, becomes a
 * startService or stopService call with an action and extras. Every intent is built from the
 * application context of the held ProviderInterface, so setProviderInterface must run first.
 * Setting the interface also registers a receiver for accessory attach and detach broadcasts,
 * which starts or stops the service. Static helpers keep the favorite team abbreviation in their
 * own preferences file.
 */
package com.sec.nhlsportslock.watchprovider;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import com.sec.nhlsportslock.utils.Utils;
import com.sec.nhlsportslock.watchprovider.engine.ScoreFetchMessages;
import com.sec.nhlsportslock.watchprovider.engine.SportWatchProviderService;

public class SportWatchProvider
{
	private static final String TAG = SportWatchProvider.class.getSimpleName();
	/**
	 * Created lazily by getInstance and then reused for the life of the process.
	 */
	protected static SportWatchProvider mInstance = null;
	private ProviderInterface mProviderInterface;
    private static final String PREFS = "SportWatchProviderPrefs";
    private static final String TEAM_ABBR_KEY = "teamAbbr";
    private static final String DEFAULT_TEAM = "mia";

    public static SportWatchProvider getInstance()
	{
		// Unsynchronized fast path; create checks again under the class lock, so two first callers
		// racing here still get one instance.
		if (mInstance == null)
		{
			create();

		}
		return mInstance;
	}

	protected static synchronized void create()
	{
		if (mInstance == null)
		{
			mInstance = new SportWatchProvider();
		}

	}
	
	protected SportWatchProvider(){
		
	}

	private void startService()
	{
		// Asks the service to search for a peer; starting a service that is already running just
		// delivers another command to it.
		Intent mIntent = new Intent(mProviderInterface.getApplicationContext(), SportWatchProviderService.class);
		mIntent.setAction(SportWatchProviderService.ACTION_FIND_PEER);
		mProviderInterface.getApplicationContext().startService(mIntent);
	}

	private void stopService()
	{
		// Listeners hear of the disconnect before the service is stopped.
		mProviderInterface.onWearableDeviceConnect(false);
		Intent mIntent = new Intent(mProviderInterface.getApplicationContext(), SportWatchProviderService.class);
		mProviderInterface.getApplicationContext().stopService(mIntent);
	}


	private void assertInterface()
	{
		if (mProviderInterface == null)
			{
			// Thrown as an Error whether or not assertions are enabled, so a missing interface is
			// never skipped silently.
			throw new AssertionError("No interface provided");
			}
		}

	public void startGear2Service()
			{
		Log.d(TAG, "startGear2Service");
		assertInterface();
		startService();
			}

	 public void stopGear2Service()
			{
	 	Log.d(TAG, "stopGear2Service");
		assertInterface();
		stopService();
			}

	 public ProviderInterface getProviderInterface()
			{
		return mProviderInterface;
			}

	 /**
	  * Must be called before the score, image and discovery methods, which all use the interface
	  * without checking. Each call unregisters the previous receiver and registers a new one.
	  */
	 public void setProviderInterface(ProviderInterface providerInterface)
			{
		Log.d(TAG, "setProviderInterface");
		mProviderInterface = providerInterface;
        // Registers on the application context, so the receiver outlives any activity, and it
        // replaces the receiver from an earlier call.
        startListeningForAccessory( mProviderInterface.getApplicationContext() );

        if (Utils.isGearManagerInstalled(mProviderInterface
                .getApplicationContext())) {
            // no need to discover if Gear App is not installed
            discoverPeers();
            }
		}

    /**
     * Repeats receiver registration and discovery with the interface already held; does nothing
     * before one is set.
     */
    public void startListeningForGear() {
        if (null != mProviderInterface) {
            setProviderInterface(mProviderInterface);
        }

    }

	 public void setFavTeam(Context context, String abv)
			{
    }

   /**
    * Sends home and away team and score to the watch.
    *
    *
    * @param mGameScore
    */
   public void setScore(ScoreFetchMessages.ScoreJson mGameScore) {

       // The score travels as a Bundle extra under PARAM_SCORE with the ACTION_SCORE_AVAILABLE
       // command.
       Bundle bScore = mGameScore.toBundle();

       Context mContext = mProviderInterface.getApplicationContext();

       Intent mIntent = new Intent(mContext, SportWatchProviderService.class);
       mIntent.setAction(SportWatchProviderService.ACTION_SCORE_AVAILABLE);
       mIntent.putExtra(SportWatchProviderService.PARAM_SCORE, bScore);

       mContext.startService(mIntent);
   }

    /**
     * Clear the score from the watch UI.
     *
     */
    public void clearScore() {
        Context mContext = mProviderInterface.getApplicationContext();
        
        Intent mIntent = new Intent(mContext, SportWatchProviderService.class);
        // Only the action is sent, with no extras.
        mIntent.setAction(SportWatchProviderService.ACTION_CLEAR_SCORE);
        
        mContext.startService(mIntent);
        
    }

	/**
	 * Initiate a peer discovery request.
	 */
	public void discoverPeers() {
		Log.d(TAG, "discoverPeers");
        // Unlike setScore and clearScore, this checks for an interface first and fails with
        // AssertionError when none is set.
        assertInterface();
		Intent mIntent = new Intent(mProviderInterface.getApplicationContext(), SportWatchProviderService.class);
		mIntent.setAction(SportWatchProviderService.ACTION_FIND_PEER);
		mProviderInterface.getApplicationContext().startService(mIntent);
	}

    /**
     * Setup to listen for changes in AccessoryAttach intents
     * 
     * @param context
     */
    private void startListeningForAccessory(Context context) {
        Log.w(TAG + "AccessoryAttachReceiver", "startListeningForAccessoryAttach");
        // Unregistering first means repeated calls leave one registered receiver instead of
        // stacking duplicates.
        if (mAccessoryAttachReceiver != null) {
            stopListeningForAccessory(context);
        }
        mAccessoryAttachReceiver = new BroadcastReceiver() {

            @Override
            public void onReceive(Context receiverContext, Intent intent) {
                String intentAction = intent.getAction();
                // An intent without an action is rejected with a NullPointerException rather than
                // ignored.
                if (intentAction == null) {
                    throw new NullPointerException(
                            "mAccessoryAttachReceiver intent did not include action");
                }
                Log.d(TAG + "AccessoryAttachReceiver", "mAccessoryAttachReceiver onReceive() action "
                        + intentAction);
                // Attach starts the service with a peer search, and detach reports disconnection
                // and stops it. The assertInterface checks inside both pass because the receiver
                // is only registered after an interface has been set.
                if ("android.accessory.device.action.ATTACHED".equals(intentAction)) {
                  startGear2Service();
                  Log.d(TAG, "Remote Gear Device Attached");
                } else if ("android.accessory.device.action.DETACHED".equals(intentAction)) {
                  stopGear2Service();
                  Log.d(TAG, "Remote Gear Device Detached");
                } else {
                  Log.w(TAG, "mAccessoryAttachReceiver onReceive() unknown action "
                          + intentAction);
                }
                Log.w(TAG, "mAccessoryAttachReceiver onReceive() OUT");
            }
        };
        IntentFilter filters = new IntentFilter();
        filters.addAction("android.accessory.device.action.ATTACHED");
        filters.addAction("android.accessory.device.action.DETACHED");

        Log.d(TAG, "startListeningForAccessory");
        // Registration failures are printed and swallowed, so setup goes on to the discovery step.
        try {
            context.registerReceiver(mAccessoryAttachReceiver, filters);
        } catch (IllegalArgumentException iae) {
            iae.printStackTrace();
        } catch (NullPointerException npe) {
            npe.printStackTrace();
        }
    }

    private void stopListeningForAccessory(Context context) {
        Log.w(TAG + "AccessoryAttachReceiver", "stopListeningForAccessoryAttach");
        // Unregistering a receiver that is not registered throws IllegalArgumentException, and a
        // null context throws NullPointerException; both are printed and ignored.
        try {
            context.unregisterReceiver(mAccessoryAttachReceiver);
        } catch (IllegalArgumentException iae) {
            iae.printStackTrace();
        } catch (NullPointerException npe) {
            npe.printStackTrace();
        }
    }

    /**
     * Receiver from the latest registration; each setup replaces it and nothing here clears it.
     */
    private BroadcastReceiver mAccessoryAttachReceiver;

    /**
     * Writes only when the abbreviation differs ignoring case, so stored MIA with abv mia skips
     * the write; a null context does nothing.
     */
    public static void saveFavTeamToPref(Context context, String abv) {
        if (null != context) {
            // Mode 0 is Context.MODE_PRIVATE.
            SharedPreferences pref = context.getSharedPreferences(PREFS, 0);
            String curAbv = pref.getString(TEAM_ABBR_KEY, DEFAULT_TEAM);
            if (!curAbv.equalsIgnoreCase(abv)) {
                pref.edit().putString(TEAM_ABBR_KEY, abv).commit();
            }
        }
    }

    /**
     * Returns DEFAULT_TEAM when the context is null or nothing has been stored yet.
     */
    public static String getFavTeamFromPref(Context context) {
        String abv = DEFAULT_TEAM;
        if (null != context) {
            SharedPreferences pref = context.getSharedPreferences(PREFS, 0);
            abv = pref.getString(TEAM_ABBR_KEY, DEFAULT_TEAM);
        }
        return abv;
    }

    /**
     * Sends a background image file to the watch.
     */
    public void sendImageFile(String imgPath) {

        // Only the path string is passed, under PARAM_IMAGE_PATH; the file is not opened here.
        Context mContext = mProviderInterface.getApplicationContext();
        Intent mIntent = new Intent ( mContext, SportWatchProviderService.class);
        mIntent.setAction(SportWatchProviderService.ACTION_BG_IMAGE);
        mIntent.putExtra(SportWatchProviderService.PARAM_IMAGE_PATH, imgPath);

        mContext.startService(mIntent);
    }
}
