/*
 * A singleton around one OkHttpClient that has a disk cache in the app's files directory and takes
 * its cookies from DataFetcherX's CookieManager. Each DataRequest is turned into an OkHttp
 * Request. Synchronous fetches execute it, reject unsuccessful codes with DataFetcherException,
 * and parse the body through getObject. Async fetches enqueue it with the caller's callback.
 * getObject chooses Gson when a class is given and otherwise chooses a parser by the return-type
 * string. The local paths fall back to a packaged raw resource when the fetch fails.
 */
package com.brivovex.mobile.android.lib.calvetra_services.data;

import android.content.Context;
import android.content.res.Resources;

import com.brivovex.mobile.android.lib.calvetra_services.data.gson.GsonFactory;
import com.brivovex.mobile.android.lib.calvetra_services.data.json.EZJSONObject;
import com.brivovex.mobile.android.lib.calvetra_services.data.json.XMLToJSON;
import com.brivovex.mobile.android.lib.calvetra_services.exception.service.DataFetcherException;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.net.Proxy;

import okhttp3.Cache;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.JavaNetCookieJar;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;

import com.brivovex.mobile.android.lib.calvetra_services.util.ContextProvider;
import unnamed.Logger;

public class DataFetcherOkHttp {

    /**
     * Eagerly built singleton; loading this class needs the Application context from
     * ContextProvider to be set already, for the cache directory.
     */
    private static final DataFetcherOkHttp instance = new DataFetcherOkHttp();

    private OkHttpClient client;
    /**
     * The size is 10*1024*1024 = 10,485,760 bytes. Field initializers run before the constructor
     * body, so the cache exists when the builder needs it.
     */
    private Cache okhttpCache = new Cache(ContextProvider.getContext().getFilesDir(), 10*1024*1024);

    private DataFetcherOkHttp() {
        // JavaNetCookieJar links OkHttp to the java.net CookieManager that DataFetcherX holds at
        // build time. If usePersistentCookieStore later swaps that manager, this client keeps the
        // old one until setOkHttpClient rebuilds it.
        client = new OkHttpClient.Builder()
                .cache(okhttpCache)
                .cookieJar(new JavaNetCookieJar(DataFetcherX.getCookieManager()))
                .build();

        Proxy proxy = client.proxy();
        if (proxy != null) {
            Logger.debug("Proxy Address: %s", proxy.address().toString());
            Logger.debug("Proxy Address: %s", proxy.type().toString());
        }
    }


    public static void addTypeAdapter(Type type, Object adapter){
        GsonFactory.addTypeAdapter(type, adapter);
    }
    public static void clearCache(){
        try {
            // evictAll removes every cached entry. An IOException is logged, not passed on.
            instance.okhttpCache.evictAll();
        } catch (IOException e) {
            Logger.error(e,"Error clearing cache");
        }
    }

    /**
     * Clear all cookies
     */
    public static void clearCookies() {
        DataFetcherX.clearCookies();
    }

    public static void clearTypeAdapters() {
        GsonFactory.clearTypeAdapters();
    }

    /**
     * Exceptions from close are logged and swallowed.
     */
    private static void closeQuietly(Closeable closeable ) {
        if ( closeable != null ) {
            try {
                closeable.close();
            } catch (Exception e) {
                Logger.error(e, "Error closing stream");
            }
        }
    }

    public static Object fetchCache( DataRequest dataRequest) throws Exception {
        // This mutates the caller's DataRequest before the normal synchronous fetch.
        dataRequest.setCacheExpireTime(1);
        dataRequest.setForceRefresh(false);
        return instance.getData(dataRequest);
    }

    /**
     * The returned Call lets the caller cancel the request.
     */
    public static Call fetchDataAsync(DataRequest dataRequest,
                                      Callback callback) {
        return instance.getData(dataRequest, callback);
    }

    /**
     * check the cache and then check the local raw data folder
     *
     * NOTE: this cannot be on the main thread
     *
     * @param dataRequest
     * @param context
     * @return
     * @throws Exception
     */
    public static Object fetchDataLocal(DataRequest dataRequest, Context context, boolean stripHeader) throws Exception {
        // When stripHeader is false it goes straight to getLocal. When true it tries a synchronous
        // fetch first and falls back to getLocal on any exception, and getLocal tries a fetch
        // again before reading the raw resource.
        if (!stripHeader)
            return instance.getLocal(dataRequest, context);
        else {
            dataRequest.setCacheExpireTime(1);
            dataRequest.setForceRefresh(false);
            try {
                return instance.getData(dataRequest);
            } catch(Exception e) {
                Logger.error(e, "Error getting local data");
                return instance.getLocal(dataRequest, context);
            }
        }
    }

    public static Object fetchDataSync( DataRequest dataRequest)
            throws Exception {
        return instance.getData(dataRequest);
    }

    public static String getCookie( String name) {
        return DataFetcherX.getCookie(name);
    }

    /**
     * Fetches data from a given url asynchronously and hands the response to the callback.
     */
    private Call getData(DataRequest dataRequest, Callback callback)
    {
        Request  request = dataRequest.toOkHttpRequest();

        Call call = client.newCall(request);
        // enqueue runs the request on OkHttp's dispatcher threads, so the callback runs there and
        // not on the calling thread.
        call.enqueue(callback);

        return call;
    }

    /**
     * check the cache and then fetch the local raw file
     * @param data
     * @param context
     *
     * @return
     * @throws Exception
     */
    private Object getLocal(DataRequest data, Context context) throws Exception {
        Object ret = null;
        data.getUrl();
        try {
            // A failure of any kind here, not only a missing file, falls through to the raw
            // resource.
            ret = fetchCache( data);

        } catch (Exception exception) {
            Logger.error(exception,"File not found. Loading the raw version of the file:%s",data.getRawName());
            ret = loadFromRaw(data, context);
        } finally {
            closeQuietly(null);
        }
        return ret;
    }

    /**
     * Gets the object from the passed in input stream. The inputStream will be parsed and
     * converted into objects according to the returnType parameter:
     * <p>TYPE_JSON  =  "json";
     * <br>TYPE_JSON_ARRAY  =  "jsonArray";
     * <br>TYPE_XML = "xml";
     * <br>TYPE_STRING = "string";
     * <br>TYPE_GSON = "gson";
     * <br>TYPE_IMAGE = "image";</p>
     * @param response
     * @return the object
     */
    public static <T> T getObject( Response response, String returnType, Class<T> returnCls) throws Exception {
        // The body stream is handed on. The string-based parsers close it through readFully.
        return getObject(response.body().byteStream(), returnType, returnCls);
    }

    private Object loadFromRaw(DataRequest dataRequest, Context context) throws Exception {
        // get the file handle
        InputStream is = null;
        try{
            Resources resources = context.getResources();
            // getIdentifier returns 0 when no raw resource has that name. openRawResource then
            // throws, and that error is logged and rethrown.
            final int identifier = resources.getIdentifier(dataRequest.getRawName(), "raw", context.getPackageName());
            is = resources.openRawResource(identifier);
            return getObject(is, dataRequest.getReturnType(), dataRequest.getReturnClass());
        } catch (Exception e) {
            Logger.error(e, "error loading file");

            throw e;
        } finally {
            closeQuietly(is);
        }
    }

    public static void setOkHttpClient(OkHttpClient.Builder clientBuilder) {
        // The cache and cookie jar are reattached, so whatever the caller's builder set for either
        // is replaced.
        instance.client = clientBuilder.cache(instance.okhttpCache)
                .cookieJar(new JavaNetCookieJar(DataFetcherX.getCookieManager())).build();
    }

    public static String readFully( InputStream is) throws IOException {
        String ret = "";
        try {
            final int BUFFER_SIZE = 2048;
            char[] buffer = new char[BUFFER_SIZE];
            // With no charset given, InputStreamReader uses the platform default charset.
            BufferedReader reader = new BufferedReader(new InputStreamReader( is));
            StringBuilder out = new StringBuilder();
            int read;
            while ((read = reader.read(buffer)) != -1) {
                // Only the chars actually read are appended, so a 5000-char body arrives as 2048,
                // 2048 and 904.
                out.append(new String(buffer, 0, read));
            }
            ret = out.toString();
        } catch (Exception exception) {
            Logger.error(exception,"Error reading input straem.");
            throw exception;
        } finally {
            // The stream is closed on success and on failure alike, so callers cannot reuse it.
            closeQuietly(is);
        }

        return ret;
    }

    public static <T> T getObject(InputStream is, String returnType, Class<T> returnCls) throws Exception {
        T ret = null;
        // returnCls wins over returnType, so a request that has a class and "xml" is still parsed
        // by Gson.
        if (returnCls!=null){
            ret = GsonFactory.getInstance().fromJson( new InputStreamReader( is), returnCls);
        }
        else if ( DataFetcherX.TYPE_JSON.equals( returnType)){
            String temp = readFully(is);
            ret = (T)new EZJSONObject( temp);
        }
        else if ( DataFetcherX.TYPE_XML.equals( returnType))
        {
            XMLToJSON xmlToJSON = new XMLToJSON(is);
            xmlToJSON.parse();
            ret = (T)xmlToJSON.getJSON();
        }
        else if ( DataFetcherX.TYPE_JSON_ARRAY.equals( returnType))
        {
            String temp = readFully(is);
            ret = (T)new JSONArray(temp);
        }
        else if ( DataFetcherX.TYPE_IMAGE.equals( returnType)) {
            throw new IllegalStateException("image is not longer supported");
        }
        else {
            // Every other type string, including "string", "gson" without a class, and null,
            // yields the raw text.
            String temp = readFully(is);
            ret = (T)temp;
        }

        return ret;
    }

    private Object getData( DataRequest data)
            throws Exception
    {
        Object ret = null;

        Request request = data.toOkHttpRequest();

        // execute blocks the calling thread until the response arrives.
        Response response = client.newCall(request).execute();
        try {
            if(!response.isSuccessful()) {
                // The error body is read as text into the exception, which consumes it.
                throw new DataFetcherException(response.code(), request.url().toString(), response.body().string());
            }else {
                ret = getObject(response, data.getReturnType(), data.getReturnClass());
            }
        } catch (Exception exception) {
            throw exception;
        } finally {
            try {
                // The finally block closes the body on both the success path and the error path.
                if(response.body() != null) {
                    response.body().close();
                }
            }catch(Exception e) {
                Logger.error(e, "response.close() error");
			}

        }

        return ret;
    }


}
