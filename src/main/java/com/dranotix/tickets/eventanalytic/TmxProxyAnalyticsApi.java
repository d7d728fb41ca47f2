/*
 * Implements AnalyticsApi on top of an AnalyticsEventQueue, held by a shared instance that is
 * created on first use. The constructor gathers device and app details once into queue.deviceInfo,
 * which then goes into every batch. Each tracking method with a body builds an event with
 * createEvent, putting any extra detail under the el key, and passes it to enqueue. setApiKey,
 * setBatchSize, forceSend and clearCache act directly on the queue's state.
 */
package com.dranotix.tickets.eventanalytic;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.dranotix.tickets.entry.PresenceEntry;
import com.dranotix.tickets.login.TMLoginApi;
import com.dranotix.tickets.login.TokenManager;
import com.dranotix.tickets.util.CommonUtils;
import com.dranotix.tickets.util.Log;

import org.json.JSONObject;

public class TmxProxyAnalyticsApi implements AnalyticsApi {
    public static final String TAG = AnalyticsEventQueue.class.getSimpleName();

    public final AnalyticsEventQueue queue;

    public static TmxProxyAnalyticsApi instance;

    /**
     * The first call's context builds the instance; later calls return that instance and ignore
     * their context.
     */
    public static AnalyticsApi getInstance(Context context) {

        if (instance == null) {
            instance = new TmxProxyAnalyticsApi(context);
        }

        return instance;
    }

    @Override
    public void setApiKey(String apiKey) {
        // Sending needs a key, but setting one does not flush what is already queued; the next
        // enqueue or forceSend does that.
        queue.config.apiKey = apiKey;
    }

    @Override
    public void setBatchSize(int size) {
        // Sets both the send threshold and the per-batch cap that the queue uses.
        queue.batchSize = size;
    }

    @Override
    public void forceSend() {
        // Sends regardless of the five-minute block, the connection state or the queue size, but
        // takes at most batchSize events.
        queue.sendEvents();
    }

    @Override
    public void clearCache() {
        // Drops pending events only; a batch already handed to the network is not affected, and if
        // it fails its events are put back.
        queue.eventQueue.clear();
    }

    public TmxProxyAnalyticsApi(Context context) {
        Context appContext = context.getApplicationContext();
        // The queue keeps the application context, and device info below is read from the
        // application context.
        queue = new AnalyticsEventQueue(appContext);
        String hmacId = TokenManager.getInstance(context).getHmacId();

        JSONObject jsonObject = new JSONObject();
        // Any exception stops filling the object at that point, and the partly filled object is
        // still stored in deviceInfo.
        try {
            String deviceId = AnalyticsUtils.getUniqueDeviceId(appContext);

            jsonObject.put("did", deviceId);
            jsonObject.put("db", android.os.Build.BRAND);
            jsonObject.put("dm", android.os.Build.MODEL);
            jsonObject.put("ot", "Android");
            jsonObject.put("ov", android.os.Build.VERSION.RELEASE);
            jsonObject.put("apn", appContext.getApplicationInfo().name);
            jsonObject.put("apid", appContext.getPackageName());
            jsonObject.put("hhmac", hmacId);

            // getPackageInfo can throw NameNotFoundException, which the catch below logs.
            PackageInfo pInfo = appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), 0);
            jsonObject.put("apv", pInfo.versionName);
            jsonObject.put("sv", CommonUtils.getPsdkVersionString());

            WindowManager wmanager = (WindowManager) appContext.getSystemService(Context.WINDOW_SERVICE);
            // The window manager is only checked for null; the metrics come from system resources.
            if (wmanager != null) {
                DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
                int height = metrics.heightPixels;
                int width = metrics.widthPixels;
                float density = metrics.density;
                // screen resolution in pixels and in dp
                jsonObject.put("rpx", height + "x" + width);
                // Height comes first, so 1920x1080 px at density 2.625 gives 731x411 dp, with each
                // side truncated by the int cast.
                jsonObject.put("rdp", (int) (height / density) + "x" + (int) (width / density));

            }
            jsonObject.put("nfc", PresenceEntry.shared.isNfcSupported(appContext));
        } catch (Exception e) {
            Log.e(TAG, "Error building analytics Event for DEVICE_INFO type");
        }

        // Every batch uses this as di, and trackDevice uses it as the event's p.
        queue.deviceInfo = jsonObject;
    }

    @Override
    public void trackDevice() {
        // Passes deviceInfo as the event params, so the same data appears in both the event and
        // the batch header.
        queue.enqueue(AnalyticsEventQueue.createEvent(AnalyticsEventQueue.EventType.DEVICE_INFO, queue.deviceInfo));
    }

    @Override
    public void trackDatetimeChanged() {
        queue.enqueue(AnalyticsEventQueue.createEvent(AnalyticsEventQueue.EventType.DATETIME_CHANGED, null));
    }

    @Override
    public void trackLogin(TMLoginApi.BackendName backend, String eventLabel, boolean success) {

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("el", eventLabel);
        } catch (Exception e) {
            Log.e(TAG, "Error building analytics Event");
        }
        queue.enqueue(AnalyticsEventQueue.createEvent(AnalyticsEventQueue.EventType.LOGIN, jsonObject));
    }

    @Override
    public void trackLogout(String eventLabel, TMLoginApi.BackendName backend) {
    }

    @Override
    public void trackSecureViewNotRefreshed() {
        queue.enqueue(AnalyticsEventQueue.createEvent(AnalyticsEventQueue.EventType.SECURE_VIEW_NOT_REFRESHED, null));
    }

    @Override
    public void trackEventDetails(AnalyticsConstants.EventDetails eventDetails) {
    }

    @Override
    public void trackAccountDetails(AnalyticsConstants.AccountDetails info) {
    }

    @Override
    public void trackPostingInitiated(AnalyticsConstants.PostingDetails info) {
    }

    @Override
    public void trackPostingCancelled(int postType, String skuId) {
    }

    @Override
    public void trackPostingEdit(AnalyticsConstants.PostingDetails info) {
    }

    @Override
    public void trackTicketDetails(String inventoryId) {
    }

    @Override
    public void trackTransferInit(int numberOfTickets) {
    }

    @Override
    public void trackTransferCancel(int numberOfTickets) {
    }

    @Override
    public void trackWallet(String loginMethod) {
    }

    @Override
    public void trackNtpTimeSync(String server, boolean time, boolean reachable, long offset) {

        JSONObject jsonObject = new JSONObject();
        try {
            // Fields are joined with a pipe, so server s, true, false and offset 12 give el =
            // s|true|false|12.
            jsonObject.put("el", server + "|" + time + "|" + reachable + "|" + offset);
        } catch (Exception e) {
            Log.e(TAG, "Error building analytics Event for DEVICE_INFO type");
        }
        queue.enqueue(AnalyticsEventQueue.createEvent(AnalyticsEventQueue.EventType.NTP_SYNC, jsonObject));
    }

    @Override
    public void screenshotTaken() {
        queue.enqueue(AnalyticsEventQueue.createEvent(AnalyticsEventQueue.EventType.RET_SCREENSHOT, null));
    }

    @Override
    public void renderBarcode(boolean isInAppMode, String barcodeValue, String barcodeType) {

        JSONObject jsonObject = new JSONObject();
        try {
            // A null barcode value or type becomes -1, so true, null and X give el = true|-1|X.
            jsonObject.put("el", isInAppMode + "|" + (barcodeValue != null ? barcodeValue : "-1") + "|" + (barcodeType != null ? barcodeType : "-1"));
        } catch (Exception e) {
            Log.e(TAG, "Error building analytics Event");
        }
        queue.enqueue(AnalyticsEventQueue.createEvent(AnalyticsEventQueue.EventType.RENDER_BARCODE, jsonObject));
    }

    @Override
    public void trackEntryMethod(String method, AnalyticsConstants.EntryType type) {
    }
}
