package com.torreria;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.work.Data;

import com.torreria.internal.data.VenueDatabase;
import com.torreria.internal.repository.VenueRepository;
import com.torreria.internal.utils.DevIdUtils;
import com.torreria.internal.utils.Executors;
import com.torreria.net2.PointInsideWebservice;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * Captures static and in-memory data for a PointInside environment including Venue caching.
 * Sources a standard base URL, API key and optionally one or more header fields.
 */
@SuppressWarnings("unused")
public class PIContext implements Parcelable {

    public static final String MANIFEST_PROPERTY_API_KEY = "com.torreria.android.API_KEY";
    public static final String MANIFEST_PROPERTY_BASE_URL = "com.torreria.android.BASE_URL";

    public static class Builder {
        private String baseURL;
        private String apiKey;
        private boolean enablePerVenueStylesheets;
        private Map<String, String> headers;
        private String deviceId;

        private Context context;

        public Builder apiKey(String apiKey) {
            this.apiKey = apiKey;
            return this;
        }

        public Builder baseURL(String baseURL) {
            this.baseURL = baseURL;
            return this;
        }

        public PIContext build() {
            return new PIContext(this);
        }

        public Builder deviceId(String deviceId) {
            this.deviceId = deviceId;
            return this;
        }


        /**
         * Uses the application manifest to populate the base URL and API key fields.  These values
         * are expected to be in meta-data tags so that they can be gathered with `getMetadataBundle()`.
         *
         * @param context Android context.
         * @return updated PIContext Builder
         */
        public Builder fromManifest(Context context) {
            this.context = context;
            return this;
        }

        /**
         * Sets a global header key/value pair set.
         *
         * @param headers extra headers for network interaction
         * @return updated Builder
         */
        public Builder headers(Map<String, String> headers) {
            this.headers = headers;
            return this;
        }

        /**
         * Sets whether per venue stylesheets are enabled.
         *
         * @param enable true to enable per venue stylesheets
         * @return updated Builder
         */
        public Builder enablePerVenueStylesheets(boolean enable) {
            this.enablePerVenueStylesheets = enable;
            return this;
        }
    }

    private final String baseURL;
    private final String apiKey;
    private final Map<String, String> headers;
    private final boolean isPerVenueStylesheetsEnabled;
    private final String deviceId;

    private static final String KEY_API_KEY = "api-key";
    private static final String KEY_BASE_URL = "base-url-key";
    private static final String KEY_PER_VENUE_STYLESHEET = "stylesheet-key";
    private static final String KEY_DEVICE_ID = "device-id-key";

    /**
     * Reverses toBundle; headers do not survive the round trip.
     */
    public static PIContext fromBundle(Bundle bundle) {
        return new PIContext(bundle);
    }

    /**
     * Reverses toWorkerData; headers are not carried in WorkManager Data and come back null.
     */
    public static PIContext fromWorkerData(Data data) {
        return new PIContext(data);
    }

    /**
     * Retrieves the Android manifest metadata bundle.
     *
     * @param context Android context
     * @return Metadata bundle.
     */
    private static Bundle getMetadataBundle(Context context) {
        PackageManager packageManager = context.getPackageManager();
        String packageName = context.getPackageName();
        try{
            ApplicationInfo info = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA);
            return info.metaData;
        } catch (PackageManager.NameNotFoundException e) {
            // A missing own package name is not expected at runtime, so it is rethrown unchecked
            // instead of declared.
            throw new RuntimeException(e);
        }
    }

    /**
     * Reads the layout written by writeHeadersToParcel: a count, or -1 for a null map, then
     * key/value string pairs. This keeps a null map distinct from an empty one.
     */
    private static Map<String, String> readHeadersFromParcel(Parcel source) {
        final int length = source.readInt();
        if (length == -1) {
            return null;
        }
        final Map<String, String> headers = new HashMap<>(length);
        for (int i = 0; i < length; i++) {
            final String key = source.readString();
            final String value = source.readString();
            headers.put(key, value);
        }
        return headers;
    }

    /**
     * Must stay in step with readHeadersFromParcel. For example, {"a":"1"} is written as 1, "a",
     * "1".
     */
    private static void writeHeadersToParcel(Parcel dest, Map<String, String> headers) {
        if (headers == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(headers.size());
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                dest.writeString(entry.getKey());
                dest.writeString(entry.getValue());
            }
        }
    }

    public static final Creator<PIContext> CREATOR = new Creator<PIContext>() {
        @Override
        public PIContext createFromParcel(Parcel source) {
            return new PIContext(source);
        }

        @Override
        public PIContext[] newArray(int size) {
            return new PIContext[size];
        }
    };

    /**
     * Provides a base URL based environment name to be used in segmenting local storage for locations, etc.
     * NOTE: Each special character (e.g., '!') will be replaced by an underscore.
     */
    public String getEnvironmentName() {
        // unusual characters just become underscores.
        return baseURL.replaceAll("[^a-zA-Z0-9-_.]", "_");
    }
    public String getAPIKey() {
        return apiKey;
    }
    public String getBaseURL() {
        return baseURL;
    }
    public Map<String, String> getHeaders() {
        return headers;
    }

    /**
     * Retrieves the device ID associated with this context.
     *
     * Returns the context-specific ID if one was provided, otherwise falls back to
     * the library's global device ID.
     *
     * @param context A context to dynamically produce a device ID, if needed
     * @return The context-specific device ID or the library global device ID.
     */
    public String getDeviceId(Context context) {
        // A deviceId given in this context takes priority over the library-wide one.
        if (deviceId != null) {
            return deviceId;
        }
        return DevIdUtils.getDeviceId(context);
    }

    public PointInsideWebservice getWebservice(Context context) {
        return PointInsideWebservice.getInstance(context, this);
    }

    public AnalyticsCache getAnalyticsCache(Context context) {
        return AnalyticsCache.getInstance(context, this);
    }

    public VenueRepository getVenueRepository(Context context) {
        VenueDatabase db = VenueDatabase.getInstance(context, this);
        return new VenueRepository(context, this, db.venues(), db.zones(),
                db.places(), db.feeds(), Executors.getInstance());
    }


    @Deprecated
    public boolean isPerVenueStylesheetsEnabled() {
        return isPerVenueStylesheetsEnabled;
    }

    private PIContext(Builder builder) {
        String baseUrl = builder.baseURL;
        String apiKey = builder.apiKey;

        // The manifest is read only when a context was given and a field is missing. Explicit
        // builder values always win over meta-data.
        if ((builder.context != null)&&((apiKey == null)||(baseUrl == null))) {
            // fill in any missing field from the manifest...
            Bundle metaData = getMetadataBundle(builder.context);
            if (metaData == null) {
                metaData = new Bundle();
            }
            if (baseUrl == null) {
                // getString returns null when the tag is absent, and the check below then throws.
                // An empty bundle stands in when the app declares no meta-data.
                baseUrl = metaData.getString(MANIFEST_PROPERTY_BASE_URL);
            }
            if (apiKey == null) {
                apiKey = metaData.getString(MANIFEST_PROPERTY_API_KEY);
            }
        }

        if (baseUrl == null) {
            throw new IllegalStateException("You must supply a base URL to the builder. Alternatively, you may provide a context to the builder if the base URL is in a meta-data tag with the name \"" + MANIFEST_PROPERTY_BASE_URL + "\" in your AndroidManifest.xml file.");
        } else if (apiKey == null) {
            throw new IllegalStateException("You must supply an API key to the builder. Alternatively, you may provide a context to the builder if the API key is in a meta-data tag with the name \"" + MANIFEST_PROPERTY_API_KEY + "\" in your AndroidManifest.xml file.");
        }

        // now we actually set these fields
        this.baseURL = baseUrl;
        this.apiKey = apiKey;

        this.isPerVenueStylesheetsEnabled = builder.enablePerVenueStylesheets;
        this.headers = builder.headers;
        this.deviceId = builder.deviceId;

        // Every constructor except the Parcel one also changes the library-wide customer device
        // ID, so the most recently built context sets it, null included.
        DevIdUtils.setCustomerDevId(this.deviceId);
    }

    private PIContext(Bundle bundle) {
        this.apiKey  = bundle.getString(KEY_API_KEY);
        this.baseURL = bundle.getString(KEY_BASE_URL);

        if (baseURL == null) {
            throw new IllegalStateException("You must supply a base URL in the bundle.");
        } else if (apiKey == null) {
            throw new IllegalStateException("You must supply an API key in the bundle.");
        }

        this.isPerVenueStylesheetsEnabled = bundle.getBoolean(KEY_PER_VENUE_STYLESHEET);
        this.deviceId = bundle.getString(KEY_DEVICE_ID);

        // currently no support for this
        this.headers = null;

        DevIdUtils.setCustomerDevId(deviceId);
    }

    private PIContext(Data data) {
        this.apiKey  = data.getString(KEY_API_KEY);
        this.baseURL = data.getString(KEY_BASE_URL);

        if (baseURL == null) {
            throw new IllegalStateException("You must supply a base URL in the bundle.");
        } else if (apiKey == null) {
            throw new IllegalStateException("You must supply an API key in the bundle.");
        }

        this.isPerVenueStylesheetsEnabled = data.getBoolean(KEY_PER_VENUE_STYLESHEET, false);
        this.deviceId = data.getString(KEY_DEVICE_ID);

        // currently no support for this
        this.headers = null;

        DevIdUtils.setCustomerDevId(deviceId);
    }

    /**
     * Field order must match writeToParcel exactly: baseURL, apiKey, deviceId, stylesheet flag,
     * headers. Unlike the other constructors, this one does not check for nulls or set the device
     * ID.
     */
    protected PIContext(Parcel in) {
        this.baseURL = in.readString();
        this.apiKey  = in.readString();
        this.deviceId = in.readString();
        this.isPerVenueStylesheetsEnabled = in.readInt() != 0;
        this.headers = readHeadersFromParcel(in);
    }

    /**
     * Headers are left out; only these four keys can be restored by fromBundle.
     */
    public Bundle toBundle() {
        Bundle bundle = new Bundle();

        bundle.putString(KEY_API_KEY, this.apiKey);
        bundle.putString(KEY_BASE_URL, this.baseURL);
        bundle.putBoolean(KEY_PER_VENUE_STYLESHEET, this.isPerVenueStylesheetsEnabled);
        bundle.putString(KEY_DEVICE_ID, this.deviceId);

        return bundle;
    }

    public Data toWorkerData() {
        return new Data.Builder()
                .putString(KEY_API_KEY, this.apiKey)
                .putString(KEY_BASE_URL, this.baseURL)
                .putBoolean(KEY_PER_VENUE_STYLESHEET, this.isPerVenueStylesheetsEnabled)
                .putString(KEY_DEVICE_ID, this.deviceId)
                .build();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.baseURL);
        dest.writeString(this.apiKey);
        dest.writeString(this.deviceId);
        dest.writeInt(this.isPerVenueStylesheetsEnabled ? 1 : 0);
        writeHeadersToParcel(dest, this.headers);
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals. The stylesheet flag is left out of both, so contexts
        // that differ only in that flag are equal.
        return Arrays.hashCode(new Object[]{this.baseURL, this.apiKey, this.deviceId, this.headers});
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof PIContext)) {
            return false;
        }

        PIContext other = (PIContext)obj;

        // baseURL and apiKey are non-null for every context except one read from a Parcel.
        // deviceId and headers are compared null-safely, so null equals only null.
        return this.baseURL.equals(other.baseURL) &&
                this.apiKey.equals(other.apiKey) &&
                ((this.deviceId == null && other.deviceId == null) ||
                        (this.deviceId != null && this.deviceId.equals(other.deviceId))) &&
                ((this.headers == null && other.headers == null ) ||
                        (this.headers != null && this.headers.equals(other.headers)));
    }

}
