/*
 * Resolves the device id to use, either by asking the server's device encryption endpoint or by
 * handing back the id given at construction. getDeviceId first stores the caller's callback on the
 * instance. It then either answers at once through onFallbackToDeviceId or enqueues a
 * DeviceIdRequest whose response and error handlers are given this repo. A disabled flag, a UK
 * host or the es-MX locale all take the immediate fallback path.
 */
package com.dranotix.tickets.device;

import android.content.Context;

import com.dranotix.tickets.TmxGlobalConstants;
import com.dranotix.tickets.login.ConfigManager;
import com.dranotix.tickets.network.TmxNetworkRequestQueue;
import com.dranotix.tickets.ticketssdk.TicketsSDKSingleton;

import java.util.concurrent.Executor;

import callbacks.DeviceIdResponseHandler;
import callbacks.RequestErrorHandler;

import requests.DeviceIdRequest;

public class IdEncryptionRepoImpl implements IdEncryptionRepo {
    public final Context context;
    public final String fallbackDeviceId;
    public final TmxNetworkRequestQueue requestQueue;
    /**
     * Replaced on each getDeviceId call, so only the most recent caller's callback is held when a
     * queued request later answers.
     */
    public Callback callback;

    public IdEncryptionRepoImpl(Context context, String deviceId, TmxNetworkRequestQueue requestQueue,
                                Executor executor) {
        this.context = context;
        this.fallbackDeviceId = deviceId;
        this.requestQueue = requestQueue;
    }

    @Override
    public void getDeviceId(boolean isEnabled, Callback callback) {
        this.callback = callback;
        // When disabled, the fallback id is delivered synchronously and no request is built.
        if (!isEnabled) {
            callback.onFallbackToDeviceId(fallbackDeviceId);
            return;
        }
        // The fallback id is also passed into the request, so the server call starts from the same
        // id the local branches return.
        String finalDeviceId = fallbackDeviceId;

        // Hosts other than UK with a locale other than es-MX go to the server; for the rest no
        // request is sent and the fallback device id is returned.
        if (ConfigManager.getInstance(context).getHostEnvironment() != TicketsSDKSingleton.HostEnvironment.UK
                && !ConfigManager.getInstance(context).getLocale().equalsIgnoreCase("es-MX")) {
            String baseUrl = TmxGlobalConstants.TMX_BASE_URL + TmxGlobalConstants.TMX_URL_CONFIG + "/device/encryption/id";
            DeviceIdRequest request = new DeviceIdRequest(
                    this,
                    baseUrl,
                    new DeviceIdResponseHandler(this),
                    new RequestErrorHandler(this, 3),
                    finalDeviceId
            );
            // The result of this branch comes later through the handlers built above; the callback
            // is not called here.
            requestQueue.addNewRequest(request);
        } else {
            callback.onFallbackToDeviceId(fallbackDeviceId);
        }
    }

    /**
     * onFallbackToDeviceId is called directly by this class in its local branches, while
     * onDeviceIdRetrieved is never called anywhere in this class.
     */
    public interface Callback {
        void onDeviceIdRetrieved(String deviceId);

        void onFallbackToDeviceId(String deviceId);
    }
}
