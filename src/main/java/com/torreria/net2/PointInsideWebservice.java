/*
 * Builds and caches one REST client per PIContext and hands out request builders bound to it. On a
 * cache miss, getInstance runs the constructor. The constructor wires an OkHttp client with a
 * query-and-header interceptor and a logging interceptor, a Gson that unwraps response envelopes,
 * and a Retrofit proxy for PointInsideRESTAPI. Construction also posts initialization analytics
 * once the advertising id arrives and schedules a sync job, so these side effects happen when an
 * instance is first built for a context. Builders share that proxy and context, except
 * searchWithFastTimeout, which builds and keeps a second proxy with short timeouts.
 */
package com.torreria.net2;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.torreria.PIContext;
import com.torreria.feeds.VenueEntity;
import com.torreria.internal.DateDeserializer;
import com.torreria.internal.PIPointOfInterestDeserializer;
import com.torreria.internal.SearchResponseDeserializer;
import com.torreria.internal.VenueTypeDeserializer;
import com.torreria.internal.utils.DevIdUtils;
import com.torreria.internal.utils.LiveDataCallAdapterFactory;
import com.torreria.internal.utils.LogUtils;
import com.torreria.internal.utils.StringUtils;
import com.torreria.location.poi.PIPointOfInterest;
import com.torreria.search.SearchResponse;
import com.torreria.sync.PISyncService;

import java.io.IOException;
import java.io.InputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class PointInsideWebservice {

    private static final String TAG = LogUtils.makeLogTag(PointInsideWebservice.class);

    /**
     * Retrofit proxy handed to every builder except the fast-timeout search; it is set once at
     * construction.
     */
    private final PointInsideRESTAPI pointInsideRESTAPI;
    /**
     * Created lazily by searchWithFastTimeout and then reused. The deprecated constructor sets it to
     * the supplied API.
     */
    private PointInsideRESTAPI pointInsideRESTAPIWithFastTimeout;
    /**
     * The interceptor reads this field on each request, so the key, device id and headers come
     * from the context at send time, not at construction.
     */
    private PIContext piContext;

    /**
     * Keyed by PIContext, so its equals and hashCode decide whether two contexts share one
     * webservice. The map is concurrent, and both getInstance methods run under the class lock, so
     * only one instance is built per context.
     */
    private static Map<PIContext, PointInsideWebservice> sPointInsideWebserviceMap =
            new ConcurrentHashMap<>();

    /**
     * Kept as fields so searchWithFastTimeout can reuse the same Gson and interceptors for its
     * second client; the deprecated constructor leaves all three null.
     */
    private final Gson gson;
    private final Interceptor interceptor;
    private final HttpLoggingInterceptor loggingInterceptor;

    /**
     * The Context passed here is captured by the interceptor and the advertising-id callback, so
     * it stays referenced for as long as this cached instance lives. The proxy must exist before
     * the analytics post below, which is built on it.
     */
    private PointInsideWebservice(final Context context, PIContext piContext) {
        // set context
        this.piContext = piContext;

        // Setup authentication interceptor
        interceptor = new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request original = chain.request();

                // Request customization: add query parameters
                HttpUrl originalHttpUrl = original.url();

                // addQueryParameter appends rather than replaces, so a URL that already carries
                // apiKey or devId ends up with the parameter twice; for example a path like venues
                // becomes venues?apiKey=…&devId=….
                HttpUrl url = originalHttpUrl.newBuilder()
                        // Add API Key
                        .addQueryParameter("apiKey", PointInsideWebservice.this.piContext.getAPIKey())

                        // Add devId
                        .addQueryParameter("devId", PointInsideWebservice.this.piContext.getDeviceId(context))
                        .build();

                // Request customization: add request headers
                Request.Builder requestBuilder = original.newBuilder()
                        .url(url);

                Map<String, String> contextHeaders =
                        PointInsideWebservice.this.piContext.getHeaders();

                // Headers are optional: a null map adds nothing, and addHeader keeps any header of
                // the same name already on the request instead of replacing it.
                if (contextHeaders != null) {
                    for (Map.Entry<String, String> headerEntry : contextHeaders.entrySet()) {
                        requestBuilder.addHeader(headerEntry.getKey(), headerEntry.getValue());
                    }
                }

                Request request = requestBuilder.build();
                // Application interceptors run in the order they were added, so the logging
                // interceptor downstream logs the request with apiKey, devId and the context
                // headers already attached.
                return chain.proceed(request);
            }
        };

        loggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                LogUtils.logDebugIO(message);
            }
        });

        // Full request and response bodies are logged only when debug IO logging is on; otherwise
        // BASIC logs just the request line and the response status.
        if (LogUtils.isIOLoggable(Log.DEBUG)) {
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        } else {
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        }

        // Setup the OkHttpClient for the webserivce
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder()
                .addInterceptor(interceptor)
                .addInterceptor(loggingInterceptor);

        OkHttpClient client = httpClient.build();

        // The fast-timeout client reuses this same Gson instance, so any adapter registered here
        // affects both clients.
        gson = new GsonBuilder()
                .setDateFormat(StringUtils.DATE_FORMAT)

                // Unwraps "data" and "poi" envelopes
                .registerTypeAdapterFactory(new PITypeAdapterFactory())

                .registerTypeAdapter(Date.class, new DateDeserializer())

                .registerTypeAdapter(SearchResponse.class, new SearchResponseDeserializer())
                .registerTypeAdapter(VenueEntity.VenueType.class, new VenueTypeDeserializer())
                .registerTypeAdapter(PIPointOfInterest.class, new PIPointOfInterestDeserializer())
                .create();

        // Retrofit asks converter factories in the order they were added and uses the first that
        // answers. ResponseBodyConverterFactory answers for every type, so it sees each body first
        // and passes everything except String and InputStream on to Gson.
        final Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(piContext.getBaseURL())
                .client(client)
                .addConverterFactory(new ResponseBodyConverterFactory())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(new LiveDataCallAdapterFactory())
                .build();

        pointInsideRESTAPI = retrofit.create(PointInsideRESTAPI.class);

        // get advertising id and make PostInitializeAnalytics call
        DevIdUtils.getAdvertisingId(context, new DevIdUtils.AdvertisingIdCallback() {
            @Override
            public void onAdvertisingId(DevIdUtils.AdvertisingId advertisingId) {
                PostInitializeAnalyticBuilder requestBuilder = postInitializeAnalytic(advertisingId);
                requestBuilder.build(context).executeAsync(new PICall.Callback<Void>() {
                    @Override
                    public void onFailure(Throwable t) {
                        LogUtils.logErrorIO("Failed to send initialization analytics.");
                    }

                    @Override
                    public void onResponse(Void response) {
                        LogUtils.logDebugIO("Successfully sent initialization analytics.");
                    }
                });
            }
        });

        // schedule a pi sync job
        PISyncService.scheduleJob(context, piContext);
    }

    /**
     * Built on the main proxy, so the initialization post uses default OkHttp timeouts rather than
     * the fast ones.
     */
    private PostInitializeAnalyticBuilder postInitializeAnalytic(DevIdUtils.AdvertisingId id) {
        return new PostInitializeAnalyticBuilder(pointInsideRESTAPI, piContext, id);
    }

    // External facing builder request builder methods & get instance
    public static synchronized PointInsideWebservice getInstance(Context context, PIContext piContext) {
        // A cached instance is returned as is, so a different Context passed later for the same
        // PIContext is ignored and the first caller's Context stays in use.
        PointInsideWebservice pointInsideWebService = sPointInsideWebserviceMap.get(piContext);
        if (pointInsideWebService != null) {
            return pointInsideWebService;
        }

        // The constructor runs while the class lock is held, including the analytics setup and the
        // sync scheduling, so a concurrent caller with the same context waits and then finds this
        // entry.
        pointInsideWebService = new PointInsideWebservice(context, piContext);
        sPointInsideWebserviceMap.put(piContext, pointInsideWebService);
        return pointInsideWebService;
    }

    // External facing builder request builder methods.
    public AutocompleteBuilder autocomplete() {
        // Each call returns a new builder that shares this instance's proxy and context, so
        // builder state is never carried over from one request to the next.
        return new AutocompleteBuilder(pointInsideRESTAPI, piContext);
    }

    public CreatePOIBuilder createPOI() {
        return new CreatePOIBuilder(pointInsideRESTAPI, piContext);
    }

    public DeletePOIBuilder deletePOI() {
        return new DeletePOIBuilder(pointInsideRESTAPI, piContext);
    }

    public Get3DObjectsFileBuilder get3DObjectsFile() {
        return new Get3DObjectsFileBuilder(pointInsideRESTAPI, piContext);
    }

    public GetAllPlacesBuilder getAllPlaces() {
        return new GetAllPlacesBuilder(pointInsideRESTAPI, piContext);
    }

    public GetAllServicesBuilder getAllServices() {
        return new GetAllServicesBuilder(pointInsideRESTAPI, piContext);
    }

    public GetAllVenuesBuilder getAllVenues() {
        return new GetAllVenuesBuilder(pointInsideRESTAPI, piContext);
    }

    public GetAllZoneImagesBuilder getAllZoneImages() {
        return new GetAllZoneImagesBuilder(pointInsideRESTAPI, piContext);
    }

    public GetAllZonesBuilder getAllZones() {
        return new GetAllZonesBuilder(pointInsideRESTAPI, piContext);
    }

    public GetIconsFileBuilder getIconsFile() {
        return new GetIconsFileBuilder(pointInsideRESTAPI, piContext);
    }

    public GetMapImageBuilder getMapImageFile() {
        return new GetMapImageBuilder(pointInsideRESTAPI, piContext);
    }

    public GetPOIBuilder getPOI() {
        return new GetPOIBuilder(pointInsideRESTAPI, piContext);
    }

    public GetPOIsInVenueBuilder getPOIsInVenue() {
        return new GetPOIsInVenueBuilder(pointInsideRESTAPI, piContext);
    }

    public GetPOIsInZoneBuilder getPOIsInZone() {
        return new GetPOIsInZoneBuilder(pointInsideRESTAPI, piContext);
    }

    public GetPOIsNearbyBuilder getPOIsNearby() {
        return new GetPOIsNearbyBuilder(pointInsideRESTAPI, piContext);
    }

    public GetSpecificPlaceBuilder getSpecificPlace() {
        return new GetSpecificPlaceBuilder(pointInsideRESTAPI, piContext);
    }

    public GetSpecificVenueBuilder getSpecificVenue() {
        return new GetSpecificVenueBuilder(pointInsideRESTAPI, piContext);
    }

    public GetSpecificZoneBuilder getSpecificZone() {
        return new GetSpecificZoneBuilder(pointInsideRESTAPI, piContext);
    }

    public GetSpecificZoneImageBuilder getSpecificZoneImage() {
        return new GetSpecificZoneImageBuilder(pointInsideRESTAPI, piContext);
    }

    public GetStylesheetBuilder getStylesheet() {
        return new GetStylesheetBuilder(pointInsideRESTAPI, piContext);
    }

    public GetVenuesByLatLngBuilder getVenuesByLatLng() {
        return new GetVenuesByLatLngBuilder(pointInsideRESTAPI, piContext);
    }

    public GetVenuesWithPOIsBuilder getVenuesWithPOIs() {
        return new GetVenuesWithPOIsBuilder(pointInsideRESTAPI, piContext);
    }

    public LookupProductsBuilder lookupProducts() {
        return new LookupProductsBuilder(pointInsideRESTAPI, piContext);
    }

    public OrderWaypointsBuilder orderWaypoints() {
        return new OrderWaypointsBuilder(pointInsideRESTAPI, piContext);
    }

    public PostGeneralAnalyticBuilder postGeneralAnalytic() {
        return new PostGeneralAnalyticBuilder(pointInsideRESTAPI, piContext);
    }

    public PostMapAnnotationViewAnalyticBuilder postMapAnnotationViewAnalytic() {
        return new PostMapAnnotationViewAnalyticBuilder(pointInsideRESTAPI, piContext);
    }

    public PostMapZoneViewAnalyticBuilder postMapZoneViewAnalytic() {
        return new PostMapZoneViewAnalyticBuilder(pointInsideRESTAPI, piContext);
    }

    public RouteWaypointsBuilder routeWaypoints() {
        return new RouteWaypointsBuilder(pointInsideRESTAPI, piContext);
    }

    public SearchBuilder search() {
        return new SearchBuilder(pointInsideRESTAPI, piContext);
    }

    /**
     * Uses 5-second connect and read timeouts but keeps the same interceptors and Gson. On an
     * instance made by the deprecated constructor, the search uses the supplied API.
     */
    public SearchBuilder searchWithFastTimeout() {
        // Built on first use and then kept, so every later call reuses the same short-timeout
        // client.
        if (pointInsideRESTAPIWithFastTimeout == null) {
            // Only connect and read timeouts are shortened to 5 s; other settings keep OkHttp
            // defaults, and the interceptors are the same objects the main client uses.
            final OkHttpClient httpClient = new OkHttpClient.Builder()
                    .addInterceptor(interceptor)
                    .addInterceptor(loggingInterceptor)
                    .connectTimeout(5, TimeUnit.SECONDS)
                    .readTimeout(5, TimeUnit.SECONDS)
                    .build();

            final Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(piContext.getBaseURL())
                    .client(httpClient)
                    .addConverterFactory(new ResponseBodyConverterFactory())
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .addCallAdapterFactory(new LiveDataCallAdapterFactory())
                    .build();
            pointInsideRESTAPIWithFastTimeout = retrofit.create(PointInsideRESTAPI.class);
        }

        return new SearchBuilder(pointInsideRESTAPIWithFastTimeout, piContext);
    }

    public UpdatePOIBuilder updatePOI() {
        return new UpdatePOIBuilder(pointInsideRESTAPI, piContext);
    }

    @Deprecated
    public static synchronized PointInsideWebservice getInstance(PIContext context,
                                                    PointInsideRESTAPI pointInsideRESTAPI) {
        // This overload shares the map with the other getInstance, so whichever runs first for a
        // PIContext decides which kind of instance every later caller gets.
        PointInsideWebservice pointInsideWebservice = sPointInsideWebserviceMap.get(context);
        if (pointInsideWebservice != null) {
            return pointInsideWebservice;
        }

        pointInsideWebservice = new PointInsideWebservice(context, pointInsideRESTAPI);
        sPointInsideWebserviceMap.put(context, pointInsideWebservice);
        return pointInsideWebservice;
    }

    /**
     * Skips the interceptors, Gson, the analytics post and the sync job; requests go straight
     * through the supplied API.
     */
    @Deprecated
    private PointInsideWebservice(PIContext context, PointInsideRESTAPI pointInsideRESTAPI) {
        this.piContext = context;
        this.pointInsideRESTAPI = pointInsideRESTAPI;
        // Setting the fast-timeout field here means searchWithFastTimeout never reaches its build
        // branch, which would otherwise pass the null interceptors and Gson below to OkHttp and
        // Retrofit.
        this.pointInsideRESTAPIWithFastTimeout = pointInsideRESTAPI;
        this.gson = null;
        this.interceptor = null;
        this.loggingInterceptor = null;
    }

    /**
     * create never returns null, so Gson uses this factory for every type that reaches it. Each
     * read parses the value into a tree, strips one envelope key if present, then hands the rest
     * to the next adapter for that type. Because that next adapter resolves field adapters through
     * the same Gson, nested object fields pass through this check too.
     */
    public static class PITypeAdapterFactory implements TypeAdapterFactory {

        private <T> TypeAdapter<T> createPOIAdapter(
                final TypeAdapter<T> delegate, final TypeAdapter<JsonElement> elementAdapter) {
            return new TypeAdapter<T>() {
                @Override public void write(JsonWriter out, T value) throws IOException {
                    delegate.write(out, value);
                }

                // A PIPointOfInterest sent as {"poi": {...}} is read from the inner object; for
                // this type a data key is left in place.
                @Override public T read(JsonReader in) throws IOException {
                    JsonElement jsonElement = elementAdapter.read(in);
                    if (jsonElement.isJsonObject()) {
                        JsonObject jsonObject = jsonElement.getAsJsonObject();
                        if (jsonObject.has("poi")) {
                            jsonElement = jsonObject.get("poi");
                        }
                    }
                    return delegate.fromJsonTree(jsonElement);
                }
            }.nullSafe();
        }

        private <T> TypeAdapter<T> createDefaultAdapter(
                final TypeAdapter<T> delegate, final TypeAdapter<JsonElement> elementAdapter) {
            return new TypeAdapter<T>() {
                @Override public void write(JsonWriter out, T value) throws IOException {
                    delegate.write(out, value);
                }

                @Override public T read(JsonReader in) throws IOException {
                    JsonElement jsonElement = elementAdapter.read(in);
                    if (jsonElement.isJsonObject()) {
                        JsonObject jsonObject = jsonElement.getAsJsonObject();
                        // For example, {"data": {"id": 7}} is read as {"id": 7}. An object without
                        // a data key, an array or a primitive is passed through unchanged, and
                        // only one level is stripped.
                        if (jsonObject.has("data")) {
                            jsonElement = jsonObject.get("data");
                        }
                    }
                    return delegate.fromJsonTree(jsonElement);
                }
            }.nullSafe();
        }

        @Override public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            // getDelegateAdapter skips this factory, so the delegate is the adapter Gson would use
            // without it and the unwrapping does not recurse on the same value.
            final TypeAdapter<T> delegate = gson.getDelegateAdapter(this, type);
            final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);

            // Exact class comparison: a subclass of PIPointOfInterest gets data unwrapping, not
            // poi unwrapping.
            if (type.getRawType() == PIPointOfInterest.class) {
                return createPOIAdapter(delegate, elementAdapter);
            } else {
                return createDefaultAdapter(delegate, elementAdapter);
            }
        }

    }

    public static class ResponseBodyConverterFactory extends Converter.Factory {
        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(final Type type,
                                                               Annotation[] annotations,
                                                               Retrofit retrofit) {
            // The next converter is looked up for every type, even String and InputStream where it
            // goes unused; the Gson factory that follows accepts any type, so this lookup finds
            // one.
            final Converter<ResponseBody, Object> delegate =
                    retrofit.nextResponseBodyConverter(this, type, annotations);
            return new Converter<ResponseBody, Object>() {
                @Override
                public Object convert(ResponseBody value) throws IOException {

                    // These are exact type checks. String reads the whole body into memory.
                    // InputStream returns the live stream, which the caller must close. Every
                    // other type goes to the next converter.
                    if (type == String.class) {
                        return value.string();
                    } else if (type == InputStream.class) {
                        return value.byteStream();
                    } else {
                        return delegate.convert(value);
                    }

                }
            };
        }
    }
}
