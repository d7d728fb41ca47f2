package com.brivovex.mobile.android.lib.media.recon;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.brivovex.mobile.android.lib.calvetra_services.data.DataRequest;
import com.brivovex.mobile.android.lib.calvetra_services.data.DataRequestFactory;
import com.brivovex.mobile.android.lib.calvetra_services.data.OnResponse;
import com.brivovex.mobile.android.lib.calvetra_services.util.LogHelper;
import com.brivovex.mobile.android.lib.calvetra_services.util.ThreadHelper;
import com.brivovex.mobile.android.lib.media.data.Bookmark;
import com.koushikdutta.async.callback.CompletedCallback;
import com.koushikdutta.async.http.AsyncHttpClient;
import com.koushikdutta.async.http.WebSocket;

import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends stream state to REcon via websocket or restful POST requests.
 */
public class ReconUtil {
	private static final String TAG = ReconUtil.class.getSimpleName();

	/**
	 * Supplies the player state that is reported to REcon.
	 */
	public interface StreamSampler {

		boolean isWebsocketEnabled();

		boolean isRestEnabled();

		long getPosition();

		boolean isPlaying();

		long getDuration();

		long getBitrate();

		String getContentId();

		double getLatitude();

		double getLongitude();

		String getUserUuid();

		String getDeviceId();

		String getPbs();

		String getMediaState();

		String getFrameworkGuid();

		String getPlayerType();

		/**
		 * CDN identifier
		 **/
		String getCdn();

		String getMediaFrameworkGuid();
	}

	/**
	 * States that the ReconUtil will use in the state transition.
	 */
	enum State {
		/**
		 * The keys are the "event" values sent to REcon.
		 */
		START("start-playback"), STREAM_SAMPLE("stream-sample"), END("stop-playback");

		String key;

		private State(String key) {
			this.key = key;
		}

		public String getKey() {
			return key;
		}
	}

	/**
	 * Models the stream acknowledgement message sent by REcon.
	 */
	class StreamAck {
		String event;
		int statusCode;
		String messageId;
		String description;
		long replyAfter;

		public StreamAck(JSONObject json) {
			event = json.optString("ack");
			statusCode = json.optInt("statusCode");
			messageId = json.optString("messageId");
			description = json.optString("description");
			replyAfter = json.optLong("replyAfter");
		}

		public String getEvent() {
			return event;
		}

		public int getStatusCode() {
			return statusCode;
		}

		public String getMessageId() {
			return messageId;
		}

		public String getDescription() {
			return description;
		}

		public long getReplyAfterMilliseconds() {
			// replyAfter arrives in seconds. For example, 5 becomes 5000 ms.
			return replyAfter * 1000;
		}
	}

	static ReconUtil INSTANCE;

	/**
	 * Holds list of reconnect intervals (in milliseconds). Once the last one is reached it is used for every further
	 * attempt.
	 */
	private static List<Integer> RETRY_LOGIC = Arrays.asList(15000, 30000, 60000, 120000, 240000, 240000 * 2, 16 * 60000);

	WebSocket connection;

	/**
	 * Where the websocket callbacks are handled.
	 */
	AsyncHttpClient.WebSocketConnectCallback wsHandler = newConnectionHandler();

	/**
	 * Handles the response of the REST service call.
	 */
	OnResponse restCallback = new OnResponse() {

		@Override
		public void failure(Exception ex, Map<?, ?> stats) {
			ex.printStackTrace();
			// No ack comes back, so the next sample is scheduled after the last delay REcon asked
			// for, unless playback has ended.
			if (streamSampleDelay > 0 && state != State.END) {
				handler.removeCallbacks(streamSamplingRunnable);
				handler.postDelayed(streamSamplingRunnable, streamSampleDelay);
			}
		}

		@Override
		public void success(Object body, Map<?, ?> stats) {
			if (body instanceof JSONObject) {
				processPayload((JSONObject) body);
			}
		}

	};

	/**
	 * Keeps track of the future REST service call.
	 */
	Future<?> lastRest;

	/**
	 * Keeps track of where the connect retry attempts have reached; reset in onCreate.
	 */
	private int connectRetryPosition = 0;

	/**
	 * Keeps track of the future attempt of reconnecting to recon server via websocket.
	 */
	Future<?> futureReconnect;

	/**
	 * Takes care of reconnecting to the recon server via websocket.
	 */
	Runnable futureReconnectRunnable = new Runnable() {
		@Override
		public void run() {
			connect();
		}
	};

	private State state;

	private Context ctx;

	private boolean isEnabled = true;

	/** Provides REcon data. **/
	private StreamSampler streamSampler;

	private long streamSampleDelay = -1;

	private Handler handler;

	private Runnable streamSamplingRunnable;

	private String uuid;

	private void processPayload(String message) {
		try {
			processPayload(new JSONObject(message));
		} catch (Exception ex) {
			LogHelper.e(TAG, "Error parsing payload " + message, ex);
		}
	}

	private void processPayload(JSONObject stats) {
		LogHelper.d(TAG, "processPayload " + stats.toString());
		// A payload with no "event" field is treated as an ack.
		String event = stats.optString("event", "ack");
		if (event.equalsIgnoreCase("ack")) {
			StreamAck a = new StreamAck(stats);
			streamSampleDelay = a.getReplyAfterMilliseconds();
			// The next sample is scheduled only when REcon asks for a positive delay. Otherwise
			// sampling stops after the START loop.
			if (streamSampleDelay > 0) {
				// Removing first keeps a single pending sample even when acks arrive back to back.
				handler.removeCallbacks(streamSamplingRunnable);
				handler.postDelayed(streamSamplingRunnable, streamSampleDelay);
			}
		}
	}

	protected AsyncHttpClient.WebSocketConnectCallback newConnectionHandler() {
		return new AsyncHttpClient.WebSocketConnectCallback() {

			@Override
			public void onCompleted(Exception ex, WebSocket webSocket) {
				if (ex == null && webSocket != null) {
					LogHelper.e(TAG, "Connected");
					connection = webSocket;

					connection.setStringCallback(new WebSocket.StringCallback() {
						public void onStringAvailable(String s) {
							LogHelper.d(TAG, "onTextMessage(" + s + ")");
							processPayload(s);
						}
					});

					connection.setPongCallback(new WebSocket.PongCallback() {

						@Override
						public void onPongReceived(String s) {

						}
					}
					);


					final WebSocket opened = webSocket;
					connection.setClosedCallback(new CompletedCallback() {
						@Override
						public void onCompleted(Exception ex) {
							LogHelper.e(TAG, "closed", ex);
							if (connection == opened)
								scheduleReconnect();
						}
					});

					// login sends new-session and then restarts sampling, so every reconnect also
					// restarts the sample loop.
					login();
				} else {
					LogHelper.e(TAG, "Unable to connect", ex);
					scheduleReconnect();
				}
			}
		};
	}

	protected void login() {
		LogHelper.d(TAG, new Date().toString() + " login()");
		String payload = payload("event", "new-session", "did", streamSampler.getDeviceId(), "pt", "ANDROID_IRDETO",
				"uu", streamSampler.getUserUuid());
		send(payload);
		beginStreamSampling();
	}

	private JSONObject payloadJSON(Object... args) {
		JSONObject val = new JSONObject();
		try {
			for (int x = 0; x < args.length; x += 2) {
				// Arguments are key/value pairs. An odd count throws
				// ArrayIndexOutOfBoundsException, and putOpt skips null keys and values.
				val.putOpt((String) args[x], args[x + 1]);
			}
			return val;
		} catch (JSONException ex) {
			throw new RuntimeException(ex);
		}
	}

	private String payload(Object... args) {
		return payloadJSON(args).toString();
	}

	/**
	 * Returns the reconnect sleep time adding up to 50% random extra to the base time.
	 */
	private long getConnectRetrySleep() {
		// The index is clamped to the last slot, so every attempt after the seventh uses 16
		// minutes.
		if (connectRetryPosition > RETRY_LOGIC.size() - 1) {
			// stays on the longest interval
			connectRetryPosition = RETRY_LOGIC.size() - 1;
		}
		long sleep = RETRY_LOGIC.get(connectRetryPosition++);

		// Adds 0-50% jitter. For example, a 15000 ms base gives 15000-22499 ms.
		return sleep + (int) (Math.random() * (sleep / 2));
	}

	protected void scheduleReconnect() {
		if (streamSampler.isWebsocketEnabled()) {
			LogHelper.d(TAG, "scheduleReconnect()");

			// Cancelling first keeps at most one reconnect pending.
			if (futureReconnect != null)
				futureReconnect.cancel(true);
			// No reconnect is scheduled once playback has ended.
			if (state != State.END)
				futureReconnect = ThreadHelper.getScheduler().schedule(futureReconnectRunnable,
						getConnectRetrySleep(), TimeUnit.MILLISECONDS);
		}
	}

	/**
	 * Use get() to obtain the instance.
	 */
	private ReconUtil() {

	}

	/**
	 * Gets the ReconUtil singleton.
	 */
	public static ReconUtil get() {
		// Not synchronized, so the first calls must come from a single thread.
		if (INSTANCE == null) {
			INSTANCE = new ReconUtil();
		}
		return INSTANCE;
	}

	/**
	 * Stores ctx, which ReconDB.get receives when bookmarks are saved.
	 */
	public void onCreate(Context ctx, StreamSampler sampler) {
		this.ctx = ctx;
		streamSampler = sampler;
		state = State.START;
		onCreate();
	}

	private void onCreate() {
		state = State.START;
		streamSampleDelay = -1;
		connectRetryPosition = 0;
		// isEnabled is re-evaluated for the new session before connecting.
		isEnabled = streamSampler.isRestEnabled() || streamSampler.isWebsocketEnabled();
		if (isEnabled && streamSampler.isWebsocketEnabled())
			connect();
	}

	public void onPause() {
		if (isEnabled) {
			// A stop sample is sent only after at least one sample has moved the state out of
			// START.
			if (state == State.END) {
				LogHelper.d(TAG, "Not sending end sample since state is already ended");
			} else {
				if (state == State.START) {
					LogHelper.d(TAG, "Not sending end sample since state hasn't started");
				} else {
					// The state has to be END before sendSample runs, so the payload's event is
					// "stop-playback".
					state = State.END;
					endStreamSampling();
					sendSample();
				}
			}
		}
	}

	/**
	 * Call this in
	 * 
	 * public void onStop()
	 */
	public void onStop() {
		// Only the socket is closed. The sampling runnable and any pending REST call are
		// cancelled in onDestroy.
		disconnect();
	}

	/**
	 * Call this in
	 * 
	 * public void onDestroy()
	 */
	public void onDestroy() {
		endStreamSampling();
		if (lastRest != null)
			lastRest.cancel(true);
		lastRest = null;
		ctx = null;
	}

	protected String getWsUri() {
		try {
			return DataRequestFactory.getDataRequest("reconWs").getUrl();
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	protected DataRequest getRestRequest() {
		try {
			DataRequest rq = DataRequestFactory.getDataRequest("reconPost");
			rq.setConnRequestPropertyParamsMap(new HashMap<String, String>());
			rq.getConnRequestPropertyParamsMap().put("Content-Type", "application/json");
			return rq;
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	private void connect() {
		if (connection == null || !connection.isOpen()) {
			try {
				AsyncHttpClient.getDefaultInstance().websocket(getWsUri(), "recon",
						newConnectionHandler());
			} catch (Exception e) {
				LogHelper.e(TAG, "error connect", e);
				scheduleReconnect();
			}
		}
	}

	private void disconnect() {
		if (futureReconnect != null)
			futureReconnect.cancel(true);
		if (connection != null && connection.isOpen()) {
			WebSocket closing = connection;
			connection = null;
			closing.close();
		}
	}

	/**
	 * Call this in the main activity player state change method.
	 */
	public void onStreamSample() {
		LogHelper.d(TAG, "onStreamSample");
		sendSample();
	}

	public void onBitrateChanged(Object... args) {
		LogHelper.d(TAG, "onBitrateChanged");
	}

	/**
	 * Saves a completed bookmark for the current content.
	 */
	public void onStreamEnd(Object... params) {
		LogHelper.d(TAG, "onStreamEnd");

		String contentId = streamSampler.getContentId();
		String userUuid = streamSampler.getUserUuid();

		long timestamp = System.currentTimeMillis();
		long position = streamSampler.getPosition();
		long duration = streamSampler.getDuration();

		Bookmark.Builder bb = new Bookmark.Builder();
		bb.setUserUUID(userUuid);
		bb.setContentId(contentId);
		bb.setTimestamp(timestamp);
		bb.setDuration(duration);
		bb.setPlayHead(position);
		bb.setStatus(Bookmark.Status.COMPLETED.getValue());
		logBookmark(userUuid, bb.build());

	}

	/**
	 * Sends a stream notification off to REcon via websocket or REST service. Also will update the bookmark in REcon.
	 */
	private void sendSample() {
		// Each sample re-evaluates this flag, which gates onCreate, onPause and
		// beginStreamSampling.
		isEnabled = streamSampler.isRestEnabled() || streamSampler.isWebsocketEnabled();
		if (isEnabled) {
			// Nothing is sent while the position is 0, and the state stays START.
			if (streamSampler.getPosition() != 0) {

				long bitrate = streamSampler.getBitrate();
				if (bitrate == 0)
					bitrate = -99;

				String userUUID = streamSampler.getUserUuid();
				String contentId = streamSampler.getContentId();

				long timestamp = System.currentTimeMillis();
				long position = streamSampler.getPosition();
				long duration = streamSampler.getDuration();

				double latitude = streamSampler.getLatitude();
				double longitude = streamSampler.getLongitude();

				String messageId = UUID.randomUUID().toString();

				// The bitrate is narrowed to int, so values above Integer.MAX_VALUE overflow.
				JSONObject payload = payloadJSON("event", state.getKey(), "mid", messageId, "br", (int) bitrate, "fg",
						streamSampler.getFrameworkGuid(), "cid", contentId, "pbs", streamSampler.getPbs(), "cdn",
						streamSampler.getCdn(), "pt", streamSampler.getPlayerType(), "ts", timestamp, "ms",
						streamSampler.getMediaState(), "did", streamSampler.getDeviceId(), "ph", position, "mg",
						streamSampler.getMediaFrameworkGuid(), "lat", latitude, "long", longitude, "uu", userUUID);

				send(payload.toString());

				Bookmark.Builder bb = new Bookmark.Builder();
				bb.setUserUUID(userUUID);
				bb.setContentId(contentId);
				bb.setTimestamp(timestamp);
				bb.setDuration(duration);
				bb.setPlayHead(position);
				bb.setStatus(Bookmark.Status.ACTIVE.getValue());
				logBookmark(userUUID, bb.build());

				if (state == State.START) {
					// The first sample that is sent moves START to STREAM_SAMPLE. That ends the
					// 100 ms startup loop.
					state = State.STREAM_SAMPLE;
				}
			}
		}
	}

	private void logBookmark(String userUuid, Bookmark bookmark) {
		ReconDB.get(ctx).saveBookmark(userUuid, bookmark);
	}

	/**
	 * This logic manages the resilient delivery of information to REcon. Primarily via WebSocket but falls back to REST
	 * service when needed.
	 */
	private void send(String payload) {

		// The websocket is preferred. REST is used only when the socket is not open, and if
		// neither path is available the payload is dropped.
		if (streamSampler.isWebsocketEnabled() && connection != null && connection.isOpen()) {
			connection.send(payload);
			LogHelper.d(TAG, "sending via websocket: " + payload + " for " + streamSampler.getUserUuid());
		} else if (streamSampler.isRestEnabled()) {
			LogHelper.d(TAG, "sending via rest: " + payload + " since the websocket is not connected");
			DataRequest rq = getRestRequest();
			rq.setPostContent(payload);
			rq.setCallback(restCallback);
			// Only the newest REST post is kept. A newer payload cancels one still in flight.
			if (lastRest != null)
				lastRest.cancel(true);
			lastRest = rq.fetchAsync();
		}
	}

	/**
	 * Delay before the next stream sample, as requested by REcon.
	 */
	private long getStreamSampleDelay() {
		return streamSampleDelay;
	}

	/**
	 * Call this when the player starts loading the media.
	 */
	public void beginStreamSampling() {
		if (isEnabled) {

			// A fresh uuid is generated, but it is never included in any payload.
			uuid = UUID.randomUUID().toString();

			if (handler == null) {
				handler = new Handler(Looper.getMainLooper());
			} else {
				if (streamSamplingRunnable != null)
					handler.removeCallbacks(streamSamplingRunnable);
			}

			streamSamplingRunnable = new Runnable() {
				@Override
				public void run() {
					if (streamSampler != null) {
						State oldState = state;
						if (!streamSampler.isPlaying()) {
							LogHelper.d(TAG, "not sampling since video is not yet playing");
							// While not playing, polling repeats every 10 s, but only if still in
							// START.
							if (oldState == State.START) {
								// OK to keep looping only if video was just starting to play
								handler.postDelayed(streamSamplingRunnable, 10000);
							}
						} else {
							LogHelper.d(TAG, new Date().toString() + " sampling " + streamSampler.getPosition());
							sendSample();
							// keep looping only while starting
							if (oldState == State.START) {
								// During START this retries every 100 ms until a non-zero position
								// lets the first sample go out.
								handler.postDelayed(this, 100);
							}
						}
					}
				}

			};
			handler.postDelayed(streamSamplingRunnable, 0);
		}
	}

	/**
	 * Call this when the media playback has ended.
	 */
	public void endStreamSampling() {
		if (streamSamplingRunnable != null)
			handler.removeCallbacks(streamSamplingRunnable);
	}
}
