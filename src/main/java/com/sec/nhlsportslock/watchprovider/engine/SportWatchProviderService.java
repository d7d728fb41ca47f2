/*
 * Runs a background accessory service that links the phone to a paired watch app through the
 * Samsung Accessory SDK and pushes game scores, clear-score commands and background images to it.
 * Intents to onStartCommand drive it: a find-peer action starts discovery, and its callbacks
 * request a connection to the expected watch app. A successful response registers the socket in
 * mConnectionsMap under a fresh id, and that id becomes mCurConnectionId. The send methods
 * serialize JSON messages and write them on one fixed channel of the socket mapped to an id, while
 * replies from the watch arrive through the socket's onReceive and are routed by keyword in
 * onDataAvailableOnChannel. Connection changes, watch replies and send errors are reported to the
 * ProviderInterface from the SportWatchProvider singleton, and each report is skipped when that
 * interface is null.
 */
package com.sec.nhlsportslock.watchprovider.engine;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;

import com.samsung.android.sdk.SsdkUnsupportedException;
import com.samsung.android.sdk.accessory.SA;
import com.samsung.android.sdk.accessory.SAAgent;
import com.samsung.android.sdk.accessory.SAPeerAgent;
import com.samsung.android.sdk.accessory.SASocket;
import com.samsung.android.sdk.accessoryfiletransfer.SAFileTransfer;
import com.sec.nhlsportslock.watchprovider.ProviderInterface;
import com.sec.nhlsportslock.watchprovider.SportWatchProvider;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The lint suppression covers the HashMap keyed by Integer connection ids used for
 * mConnectionsMap.
 */
@SuppressLint("UseSparseArrays")
public class SportWatchProviderService extends SAAgent {
    /**
     * Simple class name, used both as the log tag and as the prefix of each action and extra key
     * below, so ACTION_FIND_PEER is "SportWatchProviderService.actionFindPeer".
     */
    public static final String TAG = SportWatchProviderService.class.getSimpleName();
    /**
     * Every message this class sends goes out on this channel id; the channel of incoming data is
     * passed on only for logging.
     */
    public static final int SPORT_WATCH_CHANNEL_ID = 104;

    /**
     * Action and extra keys matched case-insensitively in onStartCommand, so senders must use
     * these constants, letter case aside.
     */
    public static final String ACTION_SET_FAV_TEAM = TAG + ".actionSetFavTeam";
    public static final String ACTION_FIND_PEER = TAG + ".actionFindPeer";
    public static final String PARAM_FAV_TEAM = TAG + ".favTeam";

    /**
     * PARAM_SCORE must carry a Bundle, which is turned into a ScoreJson before sending; the clear
     * action needs no extra.
     */
    public static final String ACTION_SCORE_AVAILABLE = TAG + ".actionScoreAvailable";
    public static final String ACTION_CLEAR_SCORE = TAG + ".clearScore";
    public static final String PARAM_SCORE = TAG + ".scoreIncoming";

    /**
     * The background image action expects PARAM_IMAGE_PATH to hold a file path; a null or empty
     * path makes the intent a no-op.
     */
    public static final String ACTION_BG_IMAGE = TAG + ".actionBgImage";
    public static final String PARAM_IMAGE_PATH = TAG + ".imagePath";

    private SAFileTransfer mFileTransfer;
    /**
     * Last socket handed over by a successful connection, set to null when that connection is lost
     * or reports an error; the send methods look sockets up in mConnectionsMap instead of using
     * this field.
     */
    private SportWatchSASocketConn mSocketConnection;
    /**
     * Created and initialized in onCreate; the null check there keeps it from being replaced if
     * onCreate runs again.
     */
    private SA mAcc = null;
    /**
     * Created on the first successful connection and set back to null by closeConnection; every
     * sender and the socket's loss handler check it for null first.
     */
    HashMap<Integer, SportWatchSASocketConn> mConnectionsMap = null;
    /**
     * Connection that scores, clear commands and images go to; 0 means none, which doFindPeers
     * treats as the cue to search and sendImageFile as a reason to skip.
     */
    private int mCurConnectionId = 0;
    /**
     * Counter behind connection ids; pre-incremented, so ids run 1, 2, 3 and are not reused within
     * one service instance.
     */
    private int mNextConnectionId = 0;
    /**
     * True from the moment a connection is requested until its response arrives, so doFindPeers
     * does not start a second discovery meanwhile.
     */
    private boolean mIsConnectionRequestQueued = false;

    public static final int INITIAL_IMAGE_INDEX = -1;

    String[] mMediaDbProjection = new String[] {
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.SIZE,
            MediaStore.Images.Media.DISPLAY_NAME,
            MediaStore.Images.Media.WIDTH,
            MediaStore.Images.Media.HEIGHT,
    };

    /**
     * Codes placed in the error field of image responses; sendImageFile sends REASON_OK when
     * encoding produced text and REASON_IMAGE_ID_INVALID otherwise.
     */
    public static final int REASON_OK = 0;
    public static final int REASON_BITMAP_ENCODING_FAILURE = 1;
    public static final int REASON_IMAGE_ID_INVALID = 2;
    public static final int REASON_EOF_IMAGE = 3;
    public static final int REASON_DATABASE_ERROR = 4;
    public static final int REASON_IMAGE_NAME_NOT_FOUND = 5;
    public static final int REASON_REQUEST_RECEIVED = 6;
    /**
     * Returned from onBind so clients in the same process get the service object itself and can
     * call its public methods such as closeConnection.
     */
    private final IBinder mBinder = new LocalBinder();

    public class LocalBinder extends Binder {
        public SportWatchProviderService getService() {
            return SportWatchProviderService.this;
        }
    }

    /**
     * Hands the SDK the socket class it instantiates for each connection;
     * onServiceConnectionResponse casts the delivered socket back to this class, so the two must
     * match.
     */
    public SportWatchProviderService() {
        super(TAG, SportWatchSASocketConn.class);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.i(TAG, "onCreate");
        if (mAcc == null) {
            mAcc = new SA();
            try {
                // Initialization can fail with SsdkUnsupportedException, which
                // processUnsupportedException classifies, or with any other exception, after which
                // the service stops itself.
                mAcc.initialize(this);
            } catch (SsdkUnsupportedException e) {
                // try to handle SsdkUnsupportedException
                if (processUnsupportedException(e) == true) {
                    return;
                }
            } catch (Exception e1) {
                Log.e(TAG, "Cannot initialize SAccessory package.");
                e1.printStackTrace();
                // The Samsung Accessory SDK cannot be used, so the service stops itself
                stopSelf();
            }
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flag, int startId) {
        if (intent != null) {
            Log.d(TAG, "onStartCommand Intent Action: " + intent.getAction());
            String intentAction = intent.getAction();
            if(intentAction != null) {
                // Discovery starts only when nothing is connected and no request is pending; see
                // doFindPeers.
                if (intentAction.equalsIgnoreCase(ACTION_FIND_PEER)){
                    doFindPeers();
                } else if(intentAction.equalsIgnoreCase(ACTION_SCORE_AVAILABLE)) {
                    Log.d(TAG, "Score availiable ");
                    Bundle sc = intent.getBundleExtra(PARAM_SCORE);
                    if(sc!=null) {
                        // The Bundle is converted into the score object sent to the watch; without
                        // the Bundle nothing is sent.
                        ScoreFetchMessages.ScoreJson score = new ScoreFetchMessages.ScoreJson(sc);
                        Log.d(TAG, "Score : " + sc.toString());
                        sendGameScore(score);
                    }
                } else  if(intentAction.equalsIgnoreCase(ACTION_CLEAR_SCORE)) {
                    Log.d(TAG, "Clear Score on Watch ");
                    doSendClearScore();
                } else if(intentAction.equalsIgnoreCase(ACTION_BG_IMAGE)) {
                    String imagePath = intent.getStringExtra(PARAM_IMAGE_PATH);
                    Log.d(TAG, "Sending Gear Bg image bmp at path : " +  imagePath);
                    if(imagePath!=null && imagePath.length()>0) {
                        // The image goes to the current connection; with id 0 sendImageFile
                        // returns without sending anything.
                        sendImageFile(mCurConnectionId,imagePath);
                    }
                }
            }
        }
        // The base class result is discarded; START_STICKY asks the system to restart the service
        // after it is killed, with a null intent, which the null check at the top tolerates.
        super.onStartCommand(intent, flag, startId);
        return START_STICKY;
    }

    /**
     * Returns true for every error type except LIBRARY_UPDATE_IS_RECOMMENDED; only the vendor and
     * device unsupported types also stop the service, while a missing or outdated library package
     * is just logged.
     */
    private boolean processUnsupportedException(SsdkUnsupportedException e) {
        e.printStackTrace();
        int errType = e.getType();
        if (errType == SsdkUnsupportedException.VENDOR_NOT_SUPPORTED
                || errType == SsdkUnsupportedException.DEVICE_NOT_SUPPORTED) {
            // The Samsung Accessory SDK cannot be used on this device, so the service stops itself
            Log.e(TAG, "This device does not support SAccessory.");
            stopSelf();
        } else if (errType == SsdkUnsupportedException.LIBRARY_NOT_INSTALLED) {
            Log.e(TAG, "You need to install SAccessory package to use this application.");
        } else if (errType == SsdkUnsupportedException.LIBRARY_UPDATE_IS_REQUIRED) {
            Log.e(TAG, "You need to update SAccessory package to use this application.");
        } else if (errType == SsdkUnsupportedException.LIBRARY_UPDATE_IS_RECOMMENDED) {
            Log.e(TAG, "We recommend that you update your Samsung Accessory software before using this application.");
            return false;
        }
        return true;
    }

    /**
     * Closes and forgets every open socket, then drops the map itself so later sends see null and
     * skip; it returns at once when nothing was ever connected and always returns true.
     */
    public boolean closeConnection() {
        Log.d(TAG, "closeConnection(s)");
        if (mConnectionsMap == null) {
            return true;
        }

        // Keys are copied into a list first because removing entries while iterating the live
        // keySet would throw ConcurrentModificationException.
        List<Integer> keys = new ArrayList<Integer>(mConnectionsMap.keySet());
        for (Integer connection : keys) {
            Log.i(TAG, "KEYS found are" + connection);
            SportWatchSASocketConn c = mConnectionsMap.get(connection);
            c.close();
            mConnectionsMap.remove(connection);
        }
        mConnectionsMap = null;
        return true;
    }

    @Override
    public void onLowMemory() {
        Log.e(TAG, "onLowMemory -> exiting...");
        // Sockets are closed before the base class handles the low-memory signal.
        closeConnection();
        super.onLowMemory();
    }

    @Override
    protected void onFindPeerAgentResponse(SAPeerAgent peerAgent, int result) {
        // Discovery can report without a peer; with no peer there is no app name to check and
        // nothing to connect to.
        if (peerAgent == null) {
            Log.e(TAG, "onFindPeerAgentResponse peerAgent is null");
            return;
        }
        String lcAppName = peerAgent.getAppName();
        Log.d(TAG, "onFindPeerAgentResponse peerAgent " + peerAgent + " app name " + lcAppName
                + " result " + result + " " + (result == SAAgent.PEER_AGENT_FOUND ? "PEER_AGENT_FOUND" : WatchDefines.getSaAgentCode(result)));
        // Only the watch app with this exact name is connected to; any other peer reported by
        // discovery is ignored.
        if (!"NHL Gear Watch Faces".equals(lcAppName)) {
            Log.w(TAG, "onFindPeerAgentResponse unknown peerAgent app name. Bail.");
            return;
        }
        switch (result) {
        case SAAgent.PEER_AGENT_FOUND:
            Log.d(TAG, "onFindPeerAgentResponse PEER_AGENT_FOUND requestServiceConnection to  " + lcAppName + "; peer Id : " + peerAgent.getPeerId());
            // Set before requesting so that find-peer actions arriving before the response do not
            // start another discovery; onServiceConnectionResponse clears it.
            mIsConnectionRequestQueued = true;
            requestServiceConnection(peerAgent);
            break;
        // These outcomes leave no request pending, so a later find-peer action can search again.
        case SAAgent.FINDPEER_DEVICE_NOT_CONNECTED:
            Log.i(TAG, "onFindPeerAgentResponse FINDPEER_DEVICE_NOT_CONNECTED. Peer Agents are not found");
            break;
        case SAAgent.FINDPEER_SERVICE_NOT_FOUND:
            Log.i(TAG, "onFindPeerAgentResponse FINDPEER_DEVICE_NOT_CONNECTED. No matching service on connected accessory. ");
            break;
        default:
            Log.w(TAG, "onFindPeerAgentResponse unhandled result " + result);
            break;
        }
    }

    @Override
    protected void onPeerAgentUpdated(SAPeerAgent peerAgent, int result) {
        // Called when a peer appears or disappears after discovery; an available matching peer
        // triggers the same connection request as a find result.
        String peerAgentAppName = peerAgent.getAppName();
        Log.d(TAG, "onPeerAgentUpdated peerAgent " + peerAgent + " app name " + peerAgentAppName
                + " result " + result + " " + WatchDefines.getSaAgentCode(result));
        if (!"NHL Gear Watch Faces".equals(peerAgentAppName)) {
            Log.w(TAG, "onPeerAgentUpdated unknown peerAgent app name. Bail.");
            return;
        }
        switch (result) {
        case SAAgent.PEER_AGENT_AVAILABLE:
            Log.d(TAG, "onPeerAgentUpdated PEER_AGENT_AVAILABLE requestServiceConnection to "
                    + peerAgentAppName);
            mIsConnectionRequestQueued = true;
            requestServiceConnection(peerAgent);
            break;
        // An unavailable peer is only logged; loss of an open link is handled by the socket's
        // onServiceConnectionLost.
        case SAAgent.PEER_AGENT_UNAVAILABLE:
            Log.i(TAG, "onPeerAgentUpdated PEER_AGENT_UNAVAILABLE " + peerAgent.getAppName());
            break;
        default:
            Log.w(TAG, "onPeerAgentUpdated unhandled result " + result);
            break;
        }
    }

    @Override
    protected void onError(SAPeerAgent peerAgent, String errString, int error) {
        String peerAgentName;
        String peerAgentAppName = "";
        if (peerAgent != null) {
            peerAgentAppName = peerAgent.getAppName();

        }
        peerAgentName = peerAgentAppName;

        Log.w(TAG, "onError from peerAgent " + peerAgentName + ", arg2 = " + errString + ", arg3 = " + error);
    }

    @Override
    protected void onServiceConnectionRequested(SAPeerAgent peerAgent) {
        String peerAgentAppName = peerAgent.getAppName();
        Log.d(TAG, "onServiceConnectionRequested from peerAgent " + peerAgentAppName);
        if ("NHL Gear Watch Faces".equals(peerAgentAppName)) {
            Log.d(TAG, "onFindPeerAgentResponse acceptServiceConnectionRequest from " + peerAgentAppName);
            acceptServiceConnectionRequest(peerAgent);
        } else {
            Log.e(TAG, "onFindPeerAgentResponse unknown peerAgent, rejectServiceConnectionRequest");
            rejectServiceConnectionRequest(peerAgent);
        }
    }

    @Override
    protected void onServiceConnectionResponse(SAPeerAgent peerAgent, SASocket socket, int result) {
        Log.e(TAG, "onServiceConnectionResponse SASocket " + socket + " result " + WatchDefines.getSaAgentCode(result));
        // Cleared whatever the result, so discovery can be retried after a failed attempt.
        mIsConnectionRequestQueued = false;
        /**************** to finish connection on socket level ****************************/
        if (result == SAAgent.CONNECTION_SUCCESS) {
            // On success the socket is registered under a new id that also becomes the current
            // target; an earlier current socket is not closed and keeps its own map entry.
            if (socket != null) {
                mSocketConnection = (SportWatchSASocketConn) socket;
                SportWatchSASocketConn connection = mSocketConnection;
                if (mConnectionsMap == null) {
                    mConnectionsMap = new HashMap<Integer, SportWatchSASocketConn>();
                }
                // Connection id comes from an increasing counter starting at 1, so it is never 0
                // (read elsewhere as "not connected") and each connection gets its own map key.
                connection.mConnectionId = ++mNextConnectionId;
                mCurConnectionId = connection.mConnectionId;
                Log.d(TAG, "onServiceConnection CONNECTION_SUCCESS mCurConnectionId " + connection.mConnectionId);
                mConnectionsMap.put(connection.mConnectionId, connection);

                // The provider hears true only here; every other branch of this method reports
                // false.
                ProviderInterface providerInterface = SportWatchProvider.getInstance().getProviderInterface();
                if (providerInterface != null) {
                    providerInterface.onWearableDeviceConnect(true);
                }
            } else {
                Log.e(TAG, "onServiceConnectionResponse CONNECTION_SUCCESS SASocket is null. Do nothing.");

                ProviderInterface providerInterface = SportWatchProvider.getInstance().getProviderInterface();
                if (providerInterface != null) {
                    providerInterface.onWearableDeviceConnect(false);
                }
            }
        } else if (result == SAAgent.CONNECTION_FAILURE_PEERAGENT_NO_RESPONSE) {
            Log.e(TAG, "onServiceConnectionResponse CONNECTION_FAILURE_PEERAGENT_NO_RESPONSE. Possibly NhlClock is not set"
                    + "as default clock. Prompt user to set Nhl Clock using Gear Manager or on Gear device itself");
            ProviderInterface providerInterface = SportWatchProvider.getInstance().getProviderInterface();
            if (providerInterface != null) {
                providerInterface.onWearableDeviceConnect(false);
            }
        } else {
            Log.e(TAG, "onServiceConnectionResponse unhandled error");
            ProviderInterface providerInterface = SportWatchProvider.getInstance().getProviderInterface();
            if (providerInterface != null) {
                providerInterface.onWearableDeviceConnect(false);
            }
        }
    }

    /**
     * Socket the SDK creates for each connection; as an inner class it writes the service's
     * mSocketConnection, mCurConnectionId and mConnectionsMap directly when the link ends or
     * fails.
     */
    public class SportWatchSASocketConn extends SASocket {
        /**
         * Map key assigned in onServiceConnectionResponse; 0 until then and again after the
         * connection is lost.
         */
        int mConnectionId;
        /**
         * Shadows the outer TAG, so logs from socket callbacks carry this shorter tag.
         */
        private static final String TAG = "SportWatchSASocketConn";

        public SportWatchSASocketConn() {
            super("SportWatchSASocketConn");
        }

        /*
         * Only when this service connection disconnected onServiceConnectionLost will be triggered. (eg. BT disconnect)
         */
        @Override
        protected void onServiceConnectionLost(int reason) {
            Log.e(TAG, "onServiceConectionLost  for peer connectionId " + mConnectionId
                    + " errorCode " + WatchDefines.getSaSocketCode(reason));
            mSocketConnection = null;
            ProviderInterface providerInterface = SportWatchProvider.getInstance().getProviderInterface();
            if (providerInterface != null) {
                providerInterface.onWearableDeviceConnect(false);
            }
            // The map may already be null if closeConnection ran first, so removal is guarded.
            if (mConnectionsMap != null) {
                mConnectionsMap.remove(mConnectionId);
            }
            // Resetting both ids to 0 marks the service as unconnected, which lets the next
            // find-peer action start discovery again.
            mConnectionId = 0;
            mCurConnectionId = 0;
        }

        /*
         * Data Received callback.
         * Message is delivered via the established SA framework socket and received here.
         */
        @Override
        public void onReceive(int channel, byte[] data) {
            Log.i(TAG, "onReceive  channelId " + channel);
            try {
                // Bytes are decoded as UTF-8 and passed on with this socket's id; UTF-8 is always
                // supported, but the checked exception still has to be caught.
                onDataAvailableOnChannel(mConnectionId, channel, new String(data, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onError(int channelId, String errorString, int error) {
            Log.e(TAG, "OnError channelId " + channelId + " errorMessage " + errorString + " errorCode "
                    + error + " " + WatchDefines.getSaSocketCode(error));
            // A channel error clears the socket field and the current target and reports
            // disconnection, but leaves this socket's own id and map entry unchanged.
            mSocketConnection = null;
            ProviderInterface providerInterface = SportWatchProvider.getInstance().getProviderInterface();
            if (providerInterface != null) {
                providerInterface.onWearableDeviceConnect(false);
            }
            mCurConnectionId = 0;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Every bind receives the same LocalBinder instance.
        return mBinder;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.i(TAG, "onDestroy");
        // Open sockets are closed when the service is destroyed.
        closeConnection();
    }

    private void doFindPeers() {
        Log.d(TAG, "doFindPeers");
        // Both checks must pass, no current connection and no request awaiting its response;
        // otherwise the call does nothing.
        if (mCurConnectionId == 0) {
            if (!mIsConnectionRequestQueued) {
                Log.d(TAG, "doFindPeers() call findPeerAgents...");
                findPeerAgents();
            }
        }
    }

    /*
     * Data has arrived over Socket channel. The data is identified by Channel ID.
     */
    public void onDataAvailableOnChannel(int connectedPeerId, int channelId, String data) {
        Log.i(TAG, "onDataAvailableonChannel channel = " + channelId + " from peer =" + connectedPeerId);
        if(data.contains("sport_watch_wake_state")) {
            // Wake state is true when the text contains upper-case ON anywhere: a text carrying ON
            // gives true, one carrying OFF gives false because OFF does not contain those letters
            // in that order.
            boolean wakeState = data.contains("ON");
            ProviderInterface providerInterface = SportWatchProvider.getInstance().getProviderInterface();
            if(providerInterface!=null) {
                providerInterface.onWearableDeviceAwake(wakeState);
            }
        } else if(data.contains("sport_watch_gear_display_size")){
            ProviderInterface providerInterface = SportWatchProvider.getInstance().getProviderInterface();
            if(providerInterface!=null) {
                // The whole raw text is passed on; extracting the display size from it is left to
                // the provider.
                providerInterface.onWearableDeviceIdentified(data);
            }
            Log.e(TAG, "onDataAvailableonChannel: SPORT_WATCH_DISP_SIZE " + data);
        } else if(data.contains("sport_watch_img_tran_success")){
            Log.e(TAG, "onDataAvailableonChannel: SPORT_WATCH_BG_IMAGE_SUCCESS " + data);
            try {
                // Only this branch parses JSON, reading the name field; optString yields an empty
                // string when the field is absent, and text that is not JSON ends in the catch
                // without any callback.
                JSONObject obj = new JSONObject(data);
                String fName =  obj.optString("name");

                Log.d(TAG, "onTransferCompleted. thread: "+System.identityHashCode(Thread.currentThread()));
                ProviderInterface providerInterface = SportWatchProvider.getInstance().getProviderInterface();
                if(providerInterface!=null) {
                    providerInterface.onFileTransferCompleted(fName);
                }

            } catch (JSONException e1) {
                e1.printStackTrace();
            }
        }else {
            Log.e(TAG, "onDataAvailableonChannel: unknown request data " + data );
        }
    }

    private void sendGameScore(ScoreFetchMessages.ScoreJson score) {
        Log.d(TAG, "sendGameScore  " + score.toString());
        // Scores always go to the current connection with result success and error 0.
        doSendGameScore(mCurConnectionId, "success", 0, score);
    }

    private void doSendGameScore(int connectedPeerId, String result, int error,ScoreFetchMessages.ScoreJson score ) {
        Log.d(TAG, "doSendGameScore for gameId " + score.mGameId);
        String scoreRespMessage = "";
        // Wraps the score, result and error into the response message; if JSON conversion fails,
        // the message stays an empty string and that empty text is still sent.
        ScoreFetchMessages.ScoreRespMsg msg = new ScoreFetchMessages.ScoreRespMsg(result, error, score);
        try {
            scoreRespMessage = msg.toJSON().toString();
        } catch (JSONException e1) {
            Log.e(TAG, "sendImage() Cannot Convert json to string");
            e1.printStackTrace();
        }
        Log.d(TAG, "doSendGameScore ScoreRespMsg  size = " + scoreRespMessage.length());
        // Node Id is in connectedPeerId variable
        if (mConnectionsMap != null) {
            SportWatchSASocketConn sask = mConnectionsMap.get(connectedPeerId);
            try {
                byte[] bs = scoreRespMessage.getBytes();
                Log.d(TAG, "alex  size = " + bs.length);

                sask.send(SPORT_WATCH_CHANNEL_ID, bs);
            } catch (IOException e) {
                Log.e(TAG, "doSendGameScore IOException");
                e.printStackTrace();
            } catch (Exception e) {
                Log.e(TAG, "General Exception: When sending image - " + e.getMessage());
                e.printStackTrace();
                ProviderInterface providerInterface = SportWatchProvider.getInstance().getProviderInterface();
                if(providerInterface!=null) {
                    providerInterface.onDataTransferError("ErrorGearScoreSend");
                }
            }
        }
    }


    private void doSendClearScore() {
        try {
            // Builds a one-field JSON command whose msgId is the clear-score id and sends it to
            // the current connection, with the same map lookup and error handling as
            // doSendGameScore.
            JSONObject msg  = new JSONObject();
            msg.put("msgId", "sport_watch_gear_clear_score");
            String message = msg.toString();
            if (mConnectionsMap != null) {
                SportWatchSASocketConn sask = mConnectionsMap.get(mCurConnectionId);
                try {
                    sask.send(SPORT_WATCH_CHANNEL_ID, message.getBytes());
                } catch (IOException e) {
                    Log.e(TAG, "doSendJsonResp IOException");
                    e.printStackTrace();
                } catch (Exception e) {
                    Log.e(TAG, "General Exception: When sending image - " + e.getMessage());
                    e.printStackTrace();
                    ProviderInterface providerInterface = SportWatchProvider.getInstance().getProviderInterface();
                    if(providerInterface!=null) {
                        providerInterface.onDataTransferError("ErrorGearGeneralSend");
                    }
                }
            }
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
    }


    /**
     * Decodes the file at full size, JPEG-encodes it and sends it along with its dimensions and
     * decoded byte count; nothing is sent when the file is missing, no connection is current or
     * decoding returns null.
     */
    private void sendImageFile(int connectedPeerId, String imagePath) {
        int reason = REASON_IMAGE_ID_INVALID;
        Log.d(TAG, "doSendFile Ready to send File :" + imagePath);
        File f = new File(imagePath);
        if ( f.exists() && connectedPeerId != 0) {
            Log.d(TAG, "Sending file :" + imagePath);

            Log.d(TAG, "sendDownscaledImage connectedPeerId " + connectedPeerId + " request " + imagePath);
            String scaledImage="";
            long bmapSize = 0;
            int bw = 0;
            int bh = 0;

            Bitmap bmp = BitmapFactory.decodeFile(imagePath);
            if (bmp != null) {
                bw = bmp.getWidth();
                bh = bmp.getHeight();
                // Byte count of the decoded bitmap, not of the file: a 360 by 360 image decoded as
                // ARGB_8888 gives 360 * 360 * 4 = 518400.
                bmapSize = bmp.getByteCount();
                scaledImage = encodeBitmapData(bmp);
                // The fixed number and the path go out as the image id and name; result and error
                // depend only on whether encoding produced non-empty text.
                sendImage(connectedPeerId, 1220, imagePath, bmapSize, bw, bh, scaledImage,
                        scaledImage != null && !scaledImage.isEmpty() ? "success" : "failure",
                        scaledImage != null && !scaledImage.isEmpty() ? REASON_OK : reason);
            }
        }
    }

    /**
     * Compresses to JPEG at the WatchDefines quality and Base64-encodes without line breaks, so
     * the text can sit in one JSON string value; 30000 compressed bytes become 40000 characters,
     * and a null bitmap gives an empty string.
     */
    private String encodeBitmapData(Bitmap bmp) {
        String scaledImage="";
        if(bmp != null ) {
            Log.d(TAG,"encodeBitmapData scaled  bitmap  from  factory size is = "+ bmp.getByteCount());
            Log.d(TAG, "encodeBitmapData Bitmap bm size = " + bmp.getByteCount());
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            bmp.compress(Bitmap.CompressFormat.JPEG, WatchDefines.IMAGE_COMPRESSION_QUALITY, stream);
            Log.d(TAG, "encodeBitmapData compressed PNG stream size  = " + stream.size());
            scaledImage = Base64.encodeToString(stream.toByteArray(), Base64.NO_WRAP);
            try {
                // Closing a ByteArrayOutputStream has no effect, so this only satisfies the
                // declared IOException.
                stream.close();
            } catch (IOException e) {
                Log.e(TAG, "encodeBitmapData  cannot  close stream");
                e.printStackTrace();
            }
        }
        Log.d(TAG, "encodeBitmapData  BASE64 encoded size length = " + scaledImage.length());
        return  scaledImage;
        }



    /**
     * Builds the image record and its response wrapper, serializes them, and writes the bytes to
     * the socket mapped to connectedPeerId on the shared channel.
     */
    private void sendImage(int connectedPeerId, long id, String imageName,long imageSize,
                           int bwidth, int bheight, String imageData, String result, int error) {
        Log.d(TAG, "sendImage ");
        String imageRespMessage = "";
        ImageFetchMessages.ImageJson image = new ImageFetchMessages.ImageJson(id, imageName,imageData,imageSize,bwidth,bheight);
        ImageFetchMessages.ImgRespMsg msg = new ImageFetchMessages.ImgRespMsg(result, error, image);
        try {
            // A conversion failure leaves the message empty, and the empty text is still sent when
            // the map exists.
            imageRespMessage = msg.toJSON().toString();
        } catch (JSONException e1) {
            Log.e(TAG, "sendImage() Cannot Convert json to string");
            e1.printStackTrace();
        }
        Log.d(TAG, "sendImage img rsp  size = " + imageRespMessage.length());
        // Node Id is in connectedPeerId variable
        if (mConnectionsMap != null) {
            // A missing entry for connectedPeerId yields a null socket; its failed send reaches
            // the general catch, which reports an image-send error, while I/O failures are only
            // logged.
            SportWatchSASocketConn sask = mConnectionsMap.get(connectedPeerId);
            try {
                sask.send(SPORT_WATCH_CHANNEL_ID, imageRespMessage.getBytes());
            } catch (IOException e) {
                Log.e(TAG, "I/O Error occured when sending image");
                e.printStackTrace();
            } catch (Exception e) {
                Log.e(TAG, "General Exception: When sending image - " + e.getMessage());
                e.printStackTrace();
                ProviderInterface providerInterface = SportWatchProvider.getInstance().getProviderInterface();
                if(providerInterface!=null) {
                    providerInterface.onDataTransferError("ErrorGearImageSend");
                }
            }
        }
    }
}
