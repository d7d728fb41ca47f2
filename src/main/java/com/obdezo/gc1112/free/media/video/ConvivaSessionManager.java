/*
 * Wraps the Conviva SDK in static state shared across the whole process. initClient builds the
 * system factory and the client once, and getPlayerStateManager lazily creates a player state
 * manager from that factory. createConvivaSession opens one session at a time, and its key is held
 * in mSessionKey. Each session, error and ad call first checks the initialized flag and the
 * client, and logs instead of throwing. The expected order is initClient, getPlayerStateManager,
 * createConvivaSession, ad or error reports, cleanupConvivaSession, and finally deinitClient,
 * which resets the flag so initClient can rebuild everything.
 */
package com.obdezo.gc1112.free.media.video;

import android.content.Context;

import com.brivovex.mobile.android.lib.calvetra_services.util.LogHelper;
import com.brivovex.mobile.android.lib.media.request.Conviva;
import com.conviva.api.AndroidSystemInterfaceFactory;
import com.conviva.api.Client;
import com.conviva.api.ClientSettings;
import com.conviva.api.ContentMetadata;
import com.conviva.api.SystemFactory;
import com.conviva.api.SystemSettings;
import com.conviva.api.player.PlayerStateManager;
import com.conviva.api.system.SystemInterface;

/**
 * Wrapper class to help simplify usage of Conviva SDK
 */
public class ConvivaSessionManager {
    private static final String PLAYER = "ConvivaSessionManager";
    private static final String TOUCHSTONE_URL = "https://mlb-test.testonly.conviva.com/";
    private static final String CONVIVA_TOUCHSTONE_KEY = "YOUR_CONVIVA_TOUCHSTONE_KEY";
    private static final String CONVIVA_PRODUCTION_KEY = "YOUR_CONVIVA_PRODUCTION_KEY";
    private static final boolean CONVIVADEBUG = false;

    /**
     * Guards initClient so the factory and client are built at most once until deinitClient clears
     * this flag.
     */
    private static boolean initialized = false;
    private static SystemInterface mAndroidSystemInterface;
    private static SystemFactory mAndroidSystemFactory;
    private static SystemSettings mSystemSettings;
    private static ClientSettings mClientSettings;

    private static PlayerStateManager mPlayerStateManager = null;
    private static Client mClient = null;
    /**
     * Key of the current session, or -1 when no session is open. Every session-scoped call below
     * reads it.
     */
    public static int mSessionKey = -1;

    /**
     * Repeat calls return the cached client. If construction throws, initialized stays false and
     * the current mClient value is returned (null on first use), so the next call tries again.
     */
    public static Client initClient(Context context) {

        try {
            if (!initialized) {
                mAndroidSystemInterface = AndroidSystemInterfaceFactory.build(context);
                mSystemSettings = new SystemSettings();
                mSystemSettings.allowUncaughtExceptions = false;

                mAndroidSystemFactory = new SystemFactory(mAndroidSystemInterface, mSystemSettings);

                // Setup client specific settings
                mClientSettings = new ClientSettings(CONVIVA_PRODUCTION_KEY);

                mClientSettings.heartbeatInterval = 5;
                mSystemSettings.logLevel = SystemSettings.LogLevel.INFO;
                // Create the client
                mClient = new Client(mClientSettings, mAndroidSystemFactory);
                initialized = true;
            }
        } catch (Exception e) {
            LogHelper.e(PLAYER, "Failed to initialize LivePass");
            e.printStackTrace();
        }

        return mClient;
    }

    /**
     * Builds the manager from mAndroidSystemFactory, so it depends on initClient having created
     * the factory first. The same instance is returned until releasePlayerStateManager clears it.
     */
    public static PlayerStateManager getPlayerStateManager() {
        if (mPlayerStateManager == null) {
            // Create a player state manager
            mPlayerStateManager = new PlayerStateManager(mAndroidSystemFactory);
        }
        return mPlayerStateManager;
    }

    public static void releasePlayerStateManager() {
        try {
            if (mPlayerStateManager != null) {
                mPlayerStateManager.release();
            }
        } catch (Exception e) {
            LogHelper.e(PLAYER, "Failed to release mPlayerStateManager");
        }
        // Cleared even when release throws, so the next getPlayerStateManager call builds a fresh
        // manager.
        mPlayerStateManager = null;
    }

    /**
     * Releases the factory before the player state manager and client. The player state manager
     * reference is cleared after release, so getPlayerStateManager builds a new instance
     * afterwards.
     */
    public static void deinitClient() {

        if (!initialized) {
            return;
        }
        // don't do anything if client is not inited
        if (mClient == null) {
            LogHelper.d(PLAYER, "Unable to deinit since client has not been initialized");
            return;
        }

        if (mAndroidSystemFactory != null) {
            mAndroidSystemFactory.release();
        }

        try {
            releasePlayerStateManager();
            mClient.release();
        } catch (Exception e) {
            LogHelper.d(PLAYER, "Failed to release client");
        }

        // The factory and client are nulled and the flag is reset even if releasing the client
        // threw, so a later initClient starts from scratch.
        mAndroidSystemFactory = null;
        mClient = null;
        initialized = false;
    }


    /**
     * Needs an initialized client and non-null metadata. Any open session is cleaned up first so
     * only one key is tracked. A VOD content record is then filled from the Conviva object and the
     * given stream URL before the session is created.
     */
    public static void createConvivaSession(String url, Conviva conviva) {
        if (!initialized || mClient == null || conviva == null) {
            LogHelper.e(PLAYER, "Unable to create session since client not initialized OR no MF metadata");
            return;
        }

        try {
            if (mSessionKey != -1) {
                cleanupConvivaSession();
            }
        } catch (Exception e) {
            LogHelper.e(PLAYER, "Unable to stop session: " + e.toString());
        }

        try {
            // Create content metadata
            ContentMetadata cm = new ContentMetadata();
            cm.assetName = conviva.getAssetName();
            cm.defaultBitrateKbps = -1;
            cm.defaultResource = conviva.getCdnName();
            cm.viewerId = conviva.getC3ViewerId();
            cm.applicationName = "NHL";
            cm.streamUrl = url;
            cm.streamType = ContentMetadata.StreamType.VOD;

            // Use this interface to supply any custom tags
            cm.custom = conviva.getAttributes();

            // The new key replaces mSessionKey. If createSession throws after an earlier session
            // was cleaned up, the key stays -1.
            mSessionKey = mClient.createSession(cm);

            // Attach a player state manager
            mClient.attachPlayer(mSessionKey, mPlayerStateManager);

        } catch (Exception e) {
            LogHelper.e(PLAYER, "Failed to create session");
            e.printStackTrace();
        }
    }


    /**
     * Does nothing when no session is open. The key is reset to -1 even if the SDK cleanup throws,
     * so the same key is never cleaned up twice.
     */
    public static void cleanupConvivaSession() {
        // don't do anything if client is not inited
        if (!initialized || mClient == null) {
            LogHelper.d(PLAYER, "Unable to clean session since client not initialized");
            return;
        }

        if (mSessionKey != -1) {
            LogHelper.d(PLAYER, "stop session: " + mSessionKey);
            try {
                mClient.cleanupSession(mSessionKey);
            } catch (Exception e) {
                LogHelper.e(PLAYER, "Failed to stop");
                e.printStackTrace();
            }
            mSessionKey = -1;
        }
    }

    /**
     * systemError true selects FATAL and false selects WARNING. The current mSessionKey is passed
     * as it is, including -1 when no session is open.
     */
    public static void reportError(String errorMessage, boolean systemError) {
        // don't do anything if client is not inited
        if (!initialized || mClient == null) {
            LogHelper.e(PLAYER, "Unable to report error since client not initialized");
            return;
        }

        Client.ErrorSeverity e;
        if (systemError) {
            e = Client.ErrorSeverity.FATAL;
        }
        else {
            e = Client.ErrorSeverity.WARNING;
        }

        try {
            mClient.reportError(mSessionKey, errorMessage, e);
        } catch (Exception e1) {
            LogHelper.e(PLAYER, "Failed to report error");
            e1.printStackTrace();
        }

    }

    /**
     * Marks a preroll ad break on the open session, with the ad stream and the ad player both
     * declared separate from the content. adEnd is meant to follow.
     */
    public static void adStart() {
        // don't do anything if client is not inited
        if (!initialized || mClient == null) {
            LogHelper.e(PLAYER, "Unable to start Ad since client not initialized");
            return;
        }

        if (mSessionKey == -1) {
            LogHelper.e(PLAYER, "adStart() requires a session");
            return;
        }

        try {
            mClient.adStart(mSessionKey, Client.AdStream.SEPARATE, Client.AdPlayer.SEPARATE, Client.AdPosition.PREROLL);
        } catch (Exception e1) {
            LogHelper.e(PLAYER, "Failed to start Ad");
            e1.printStackTrace();
        }
    }


    /**
     * Closes the ad break that adStart opened on the current session key.
     */
    public static void adEnd() {
        // don't do anything if client is not inited
        if (!initialized || mClient == null) {
            LogHelper.e(PLAYER, "Unable to stop Ad since client not initialized");
            return;
        }

        if (mSessionKey == -1) {
            LogHelper.e(PLAYER, "adEnd() requires a session");
            return;
        }

        try {
            mClient.adEnd(mSessionKey);
        } catch (Exception e) {
            LogHelper.e(PLAYER, "Failed to end Ad");
            e.printStackTrace();
        }
    }


}
