package com.brivovex.mobile.android.lib.calvetra_services.data;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import okhttp3.CacheControl;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

import unnamed.Logger;

/*
 * An object representing a basic data request.
 *
 * The "peek" method reads the response cache for this request
 * and returns the data synchronously.
 */
@SuppressWarnings("ALL")
public class DataRequest {
    public static final String KEY_PARAM_CONTEXT = "context";

    public final static String METHOD_GET = "GET";
    public final static String METHOD_POST = "POST";
    public final static String METHOD_PUT = "PUT";
    public final static String METHOD_DELETE = "DELETE";

    public static final String PARAM_START = "$[";
    public static final String PARAM_END = "]";

    public static final String PERSIST_TYPE_EXTERNAL = "external";
    public static final String PERSIST_TYPE_INTERNAL = "internal";

    private long cacheExpireTime;

    private String cacheKey = null;

    private int cacheMaxElements;

    private String content;

    private String method;

    private String persist = "none";

    /**
     * The rawname is used to reference the raw resource to be used for the
     * data request
     */
    private String rawName;
    /**
     * The name is used to reference the data request as a back up.
     */
    private String name;

    private Map<String, String> connRequestPropertyParamsMap;

    private OnResponse callback;

    private HashMap<String, String> contentParams;

    private Class returnClass;
    private int connectRetries;
    private int connectTimeout;
    private boolean forceRefresh = false;
    private String tag;

    public boolean isIgnoreExpired() {
        return ignoreExpired;
    }

    public boolean isForceRefresh() {
        return forceRefresh;
    }

    public void setForceRefresh(boolean forceRefresh) {
        this.forceRefresh = forceRefresh;
    }

    public DataRequest forceRefresh() {
        forceRefresh = true;
        return this;
    }

    private boolean ignoreExpired = false;
    private HashMap<String, Object> params;

    /**
     * A priority for processing the request if needed.
     */
    private int priority;

    private int readTimeout;

    private ArrayList<String> filters;
    private HashMap<String, String> urlParams;
    private String url;


    /**
     * Adds the entries of "connRequestPropertyParamsMap" as headers
     * to the given request builder.
     *
     * @param request The request builder to add the headers to
     */
    private void addHeaders(Request.Builder request) {
        Map<String, String> headers = getConnRequestPropertyParamsMap();

        if (headers != null && !headers.isEmpty()) {
            for (Map.Entry<String, String> kv : headers.entrySet()) {
                request.addHeader(kv.getKey(), kv.getValue());
            }
        }
    }

    public void fetchAsync(Callback callback) throws Exception {
        // Placeholders are substituted in place, so after this call the "$[key]" markers are gone
        // and a later call finds nothing left to replace.
        url = parseUrl(url, urlParams);
        content = parseUrl(content, contentParams);

        // Throws before any network call when no return type has been set.
        checkMandatoryParams();

        getUrl();

        DataFetcherOkHttp.fetchDataAsync(this, callback);

    }

    public DataRequest addConnRequestPropertyParam(String key, String value) {
        if (connRequestPropertyParamsMap == null) {
            connRequestPropertyParamsMap = new HashMap<String, String>();
        }
        connRequestPropertyParamsMap.put(key, value);
        return this;
    }

    public DataRequest addFilter(String filter) {
        if (filters == null) {
            filters = new ArrayList<String>();
        }
        filters.add(filter);
        return this;
    }

    /**
     * Make sure we've got all our ducks in a row here.
     *
     * @return <code>true</code> if success; otherwise, an <code>AtBatException</code> will be thrown
     *         describing the issue.
     */
    public boolean checkMandatoryParams() throws AtBatException {
        String type = getReturnType();
        if (type == null || "".equals(type)) {
            throw new AtBatException(AtBatException.ERROR_CODE.DATA_REQUEST_RETURN_TYPE_MISSING, "type is missing from the request with URL:" + getUrl() + "and Name:" + getName() + ". Please provide a type");
        }
        return true;
    }

    public Future fetchAsync() {
        //-- Parse them all
        url = parseUrl(url, urlParams);
        content = parseUrl(content, contentParams);

        try {
            //-- Check that the mandatory fields are in place.
            checkMandatoryParams();
        } catch (AtBatException ex) {
            // A missing return type is reported through the callback rather than thrown, so
            // callers of this overload get null instead of an exception.
            Logger.error(ex, "Error checkign mandatory params");
            // Throws a NullPointerException here if no callback was set.
            getCallback().failure(ex, getContentParams());
            return null;
        }

        LegacyFuture<Object> future = new LegacyFuture<Object>();
        // The LegacyFuture receives the OkHttp call only after it has been enqueued, so it can
        // cancel or wait on the call that is in flight.
        future.setCall(DataFetcherOkHttp.fetchDataAsync(this, new LegacyCalvetraCallback(this, future, getCallback()))
        );

        getUrl();

        return future;

    }

    /**
     * Skips getUrl() unlike the other fetch methods; the result comes only from
     * DataFetcherOkHttp's cache and not from the network.
     */
    public Object fetchCache() throws Exception {
        //-- Parse them all
        url = parseUrl(url, urlParams);
        content = parseUrl(content, contentParams);

        //-- Check that the mandatory fields are in place.
        checkMandatoryParams();

        return DataFetcherOkHttp.fetchCache(this);
    }

    public Object fetchLocal(Context context) throws Exception {
        return fetchLocal(context, false);
    }

    public Object fetchLocal(Context context, boolean returnNullIfUntrusted) throws Exception {
        //-- Parse them all
        url = parseUrl(url, urlParams);
        content = parseUrl(content, contentParams);

        // getRawName() never returns null, so the field is checked directly and the exception
        // below is thrown when no raw name is set. The deprecated file name is not read here.
        if (rawName != null) {
            //-- Check that the mandatory fields are in place.
            checkMandatoryParams();

            getUrl();
            // returnNullIfUntrusted is passed straight through; its meaning is decided by
            // DataFetcherOkHttp.
            return DataFetcherOkHttp.fetchDataLocal(this, context, returnNullIfUntrusted);
        } else {
            Logger.debug("Missing required parameters for this data source to use this method");
            throw new AtBatException(AtBatException.ERROR_CODE.INVALID_DATASOURCE_CONFIG, "Missing parameters for local fetching, invalid source");
        }
    }

    @SuppressWarnings("unchecked")
    public <T> T fetchSync() throws Exception {
        //-- Parse them all
        url = parseUrl(url, urlParams);
        content = parseUrl(content, contentParams);

        //-- Check that the mandatory fields are in place.
        checkMandatoryParams();

        getUrl();

        return (T) DataFetcherOkHttp.fetchDataSync(this);
    }

    public long getCacheExpireTime() {
        return cacheExpireTime;
    }

    public String getCacheKey() {
        return cacheKey;
    }

    public int getCacheMaxElements() {
        return cacheMaxElements;
    }

    /**
     * @return A call back which is used when the data request fails.
     */
    public OnResponse getCallback() {
        return callback;
    }

    public Map<String, String> getConnRequestPropertyParamsMap() {
        return connRequestPropertyParamsMap;
    }

    public int getConnectRetries() {
        return connectRetries;
    }

    public int getConnectTimeout() {
        return connectTimeout;
    }

    /**
     * @return A map of key value pairs that is used to replace the {@link DataRequest#content}
     *         with values. The format for the {@link DataRequest#content} is
     *         <code>$[contentParamKey]</code>
     */
    public Map getContentParams() {
        return contentParams;
    }

    /**
     * @return The file name to be used when persisting and retrieving
     *         a file using the gson framework.
     */
    @Deprecated
    public String getFileName() {
        // An unset file name is returned as "" rather than null.
        return fileName == null ? "" : fileName;
    }

    public ArrayList<String> getFilters() {
        return filters;
    }

    public String getMethod() {
        return method;
    }

    /*
     * @return the data request's name
     */
    public String getName() {
        return name;
    }

    public Map getParams() {
        return params;
    }

    /**
     * @return A string representing the location where the data should be persisted.
     */
    public String getPersist() {
        return persist;
    }

    /**
     * Gets the POST content used for POST retrieval calls.
     *
     * @return The post content for POST operations
     */
    public String getPostContent() {
        // An unset body is returned as "", so POST and PUT always send a body, even an empty one.
        return content == null ? "" : content;
    }

    public int getPriority() {
        return priority;
    }

    /*
     * @return the data request's raw name
     */
    public String getRawName() {
        // An unset raw name is returned as "" rather than null.
        return rawName == null ? "" : rawName;
    }

    public int getReadTimeout() {
        return readTimeout;
    }

    /**
     * @return A class to be used with the gson framework when the data needs
     *         to be transformed in a specific object.
     */
    public Class getReturnClass() {
        return returnClass;
    }

    public String getReturnType() {
        return type;
    }

    /**
     * @return The tag of this data request.
     */
    public String getTag() {
        return tag;
    }

    /**
     * @return The URL of this data request.
     */
    public String getUrl() {
        return url;
    }

    public Map getUrlParams() {
        return urlParams;
    }

    /**
     * A simple method to determine if caching was requested.
     */
    public boolean isCachingRequested() {
        // Any nonzero expire time turns on cache-only fetching in getCacheControl, including
        // negative values.
        return cacheExpireTime != 0;
    }

    /**
     * Use this method as a filter before substituting the URL.
     * Parameters with a null value are substituted as empty.
     *
     * @param urlParent  The string containing <code>$[key]</code> placeholders
     * @param parameters The values to substitute for the placeholders
     * @return The string with the placeholders substituted
     */
    public String parseUrl(String urlParent, Map parameters) {

        // With no map to substitute from, the string is returned unchanged, placeholders included,
        // and only a warning is logged.
        if (urlParent == null || parameters == null) {
            if (urlParent != null && urlParent.contains(PARAM_START)) {
                Logger.warn("Are you missing any variable to substitute URL? : %s", urlParent);
            }

            return urlParent;
        }

        String parsedUrl = urlParent;
        for (Object name : parameters.keySet()) {
            // Every map value must be a String or this cast throws ClassCastException.
            String value = (String) parameters.get(name);
            value = value != null ? value : "";
            // Replaces every occurrence of the placeholder, for example "$[id]" with key "id" and
            // value "7" turns "/g/$[id]/$[id]" into "/g/7/7".
            parsedUrl = parsedUrl.replace(PARAM_START + (String) name + PARAM_END, value);
        }

        // A leftover "$[" means a placeholder had no matching key; the string is still returned
        // with the placeholder in it.
        if (parsedUrl != null && parsedUrl.contains(PARAM_START)) {
            Logger.warn("Are you missing any variable to substitute URL? : %s", urlParent);
        }

        return parsedUrl;

    }

    /**
     * Returns the current contents of the cache for this request if exists; otherwise
     * returns NULL.
     *
     * @return The current contents if present; otherwise NULL.
     * @throws Exception if there are any issues in accessing cache
     */
    public Object peek() throws Exception {
        //-- Parse them all
        url = parseUrl(url, urlParams);
        content = parseUrl(content, contentParams);

        getUrl();

        // Reads the response cache only, so no network request is made.
        Object result = DataFetcherX.peek(this);

        if (result!=null) result.toString();

        return result;
    }

    /**
     * Sets the length of time for the data source to be cached if caching is enabled.
     *
     * @param cacheExpireTime Length of time that the data should be cached
     * @return The current instance to allow for chaining of functions
     */
    public DataRequest setCacheExpireTime(long cacheExpireTime) {
        this.cacheExpireTime = cacheExpireTime;
        return this;
    }

    /**
     * Sets the optional cache key to use for identifying this cacheable response.
     * Note: The cacheKey should only be used in extreme caching situations and its usage should
     * be determined only after exploring other more basic methods of determining if the cache expire
     * time should be set.
     * Examples of when you should consider using a cacheKey are: multiple "separate" requests are
     * being made to the same URL but are getting some subtle variation in the url (order of parameter
     * or session).
     *
     * @param cacheKey A String representation of the cache key.
     * @return The current instance to allow for chaining of functions
     */
    public DataRequest setCacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
        return this;
    }

    /**
     * Sets the maximum number of items that should be cached with this data set.
     *
     * @param cacheMaxElements The max number of elements to cache
     * @return The current instance to allow for chaining of functions
     */
    public DataRequest setCacheMaxElements(int cacheMaxElements) {
        this.cacheMaxElements = cacheMaxElements;
        return this;
    }

    /**
     * Sets the call back used by {@code fetchAsync()}.
     *
     * @param callback The call back to notify
     * @return The current instance to allow for chaining of functions
     */
    public DataRequest setCallback(OnResponse callback) {
        this.callback = callback;
        return this;
    }


    public DataRequest setConnRequestPropertyParamsMap(Map<String, String> connRequestPropertyParamsMap) {
        this.connRequestPropertyParamsMap = connRequestPropertyParamsMap;
        return this;
    }

    public DataRequest setConnectRetries(int connectRetries) {
        this.connectRetries = connectRetries;
        return this;
    }

    public DataRequest setConnectTimeout(int connectTimeout) {
        this.connectTimeout = connectTimeout;
        return this;
    }

    /**
     * Sets the map of content params. This is a map of all objects
     * for substitution into the {@link DataRequest#content}
     *
     * @param contentParams A map of key value pairs for substitute into
     *                      the {@link DataRequest#content}
     * @return The current instance to allow for chaining of functions
     */
    public DataRequest setContentParams(Map<String, String> contentParams) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.putAll(contentParams);
        // Merges into existing params, so a key that is already set keeps its earlier value unless
        // the new map overrides it. Passing null throws at putAll.
        if(this.contentParams != null) this.contentParams.putAll(params);
        else this.contentParams = params;
        return this;
    }

    /**
     * Sets the file name to be used when persisting and retrieving a
     * file using the gson framework.
     *
     * @param fileName The name of the file used for persistence
     * @return The current instance to allow for chaining of functions
     */
    public DataRequest setFileName(String fileName) {
        this.fileName = fileName;
        return this;
    }

    public DataRequest setMethod(String method) {
        this.method = method;
        return this;
    }


    /**
     * Name of the data request/source for reference.
     *
     * @return The current instance to allow for chaining of functions
     */
    public DataRequest setName(String name) {
        this.name = name;
        return this;
    }

    /**
     * Sets the persistence of the data. This would be used in the
     * event that the gson framework was being used and needs to be stored
     * outside of the cache system.
     *
     * @param persistType internal/external/none
     * @return The current instance to allow for chaining of functions
     */
    public DataRequest setPersist(String persistType) {
        this.persist = persistType;
        return this;
    }

    /**
     * Sets the post content to be used when retrieving resources by the POST method.
     *
     * @param postContent data
     * @return The current instance to allow for chaining of functions
     */
    public DataRequest setPostContent(String postContent) {
        this.content = postContent;
        return this;
    }

    /**
     * Sets the desired priority of the data request/source.
     *
     * @return The current instance to allow for chaining of functions
     */
    public DataRequest setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    /**
     * Name used to reference a raw resource for this request.
     *
     * @param rawName The name of the raw file to be loaded for persistence.
     * @return The current instance to allow for chaining of functions
     */
    public DataRequest setRawName(String rawName) {
        this.rawName = rawName;
        return this;
    }

    public DataRequest setReadTimeout(int readTimeout) {
        this.readTimeout = readTimeout;
        return this;
    }

    /**
     * Sets the desired class object in order to complete transformation
     * of the data in the gson framework.
     *
     * @param returnClass A class object to be used during gson transformation
     * @return The current instance to allow for chaining of functions.
     */
    public DataRequest setReturnClass(Class returnClass) {
        this.returnClass = returnClass;
        // Setting a return class also forces the type to "gson", overwriting any earlier
        // setReturnType call; call setReturnType afterwards to change it.
        this.type = "gson";//-- hack: default type
        return this;
    }

    public DataRequest setReturnType(String _type) {
        this.type = _type;
        return this;
    }

    /**
     * Sets the tag of this data request.
     *
     * @param tag The tag to set
     */
    public DataRequest setTag(String tag) {
        this.tag = tag;
        return this;
    }

    /**
     * Sets the URL to use when fetching the data from the server.
     *
     * @param url A url in a string format
     */
    public DataRequest setUrl(String url) {
        this.url = url;
        return this;
    }

    public Request toOkHttpRequest() {
        return toOkHttpRequestBuilder().build();
    }

    public Request.Builder toOkHttpRequestBuilder() {
        String url = getUrl();
        // Request.Builder.url throws if the URL is null or malformed, so it should be parsed
        // before this is built.
        Request.Builder request = new Request.Builder()
                .url(url);

        // add headers and cache control
        request.cacheControl(getCacheControl());
        // Headers are added rather than replaced, so a key also present on the builder is sent
        // twice.
        addHeaders(request);

        // can now determine method to use, set on request
        String method = getMethod();
        //-- Default is "GET"....
        if (METHOD_GET.equalsIgnoreCase(method))
            request.get();
        else if (METHOD_POST.equalsIgnoreCase(method))
            request.post(getRequestBody());
        else if (METHOD_PUT.equalsIgnoreCase(method))
            request.put(getRequestBody());
        else if (METHOD_DELETE.equalsIgnoreCase(method))
            request.delete();

        // A null or unrecognised method leaves OkHttp's default, GET.
        return request;
    }

    /**
     * Converts key and value into a map for content param substitution
     *
     * @param key   The key of the entry to add to map
     * @param value The value of the entry to add to map
     * @return The current instance to allow for chaining of functions.
     */
    public DataRequest withContentParams(String key, String value) {
        if (contentParams == null) {
            contentParams = new HashMap<String, String>();
        }
        contentParams.put(key, value);
        return this;
    }

    /**
     * Converts key and value into a map for url param substitution
     *
     * @param key   The key of the entry to add to map
     * @param value The value of the entry to add to map
     * @return The current instance to allow for chaining of functions.
     */
    public DataRequest withUrlParam(String key, String value) {
        if (urlParams == null) {
            urlParams = new HashMap<String, String>();
        }
        urlParams.put(key, value);
        return this;
    }

    private CacheControl getCacheControl() {
        CacheControl.Builder cacheBuilder = new CacheControl.Builder();
        if(isForceRefresh()){
            // Force refresh wins over caching: the response cache is bypassed even when an expire
            // time is set.
            cacheBuilder.noCache();
        } else if(isCachingRequested()){
            // consider setting max-age by request...
            // default to basically no max stale until new local cache rules can be implemented
            cacheBuilder.onlyIfCached().maxStale(Integer.MAX_VALUE, TimeUnit.SECONDS);
        }

        // With neither flag set the cache control is empty, so OkHttp falls back to normal HTTP
        // caching rules.
        return cacheBuilder.build();
    }

    private RequestBody getRequestBody() {
        String content = getPostContent();
        if(content == null) content = "";

        Map<String, String> headers = getConnRequestPropertyParamsMap();
        MediaType mediaType = null;
        // The lookup is case-sensitive, so only a header key of exactly "content-type" with
        // exactly "application/json" gives the JSON media type; any other key leaves the media
        // type null.
        if(headers != null && "application/json".equals(headers.get("content-type"))) {
            mediaType = JSON;
        }

        RequestBody body = RequestBody.create(mediaType, content);
        return body;
    }

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private String type;

    private String fileName;
}
