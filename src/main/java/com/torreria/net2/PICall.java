package com.torreria.net2;

import android.os.Looper;
import android.os.NetworkOnMainThreadException;

import com.torreria.internal.utils.Executors;
import com.torreria.internal.utils.LogUtils;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.Locale;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Wrapper around Retrofit's {@link Call} api.
 *
 */
public final class PICall<T> implements Cloneable {

    private static final String TAG = LogUtils.makeLogTag(PICall.class);

    private final Call<T> call;
    private final Executors executors;

    PICall(Call<T> call) {
        this.call = call;
        this.executors = Executors.getInstance();
    }

    private void logCallError(Call<?> call, Response<?> response, String responseBody) {
        // 304 Not Modified is not logged because conditional requests expect it; it still counts
        // as unsuccessful and makes execute() throw.
        if (response.code() != HttpURLConnection.HTTP_NOT_MODIFIED) {
            LogUtils.logE(
                    TAG,
                    String.format(
                            Locale.US,
                            "Call failed: %s; response code %d; response body %s",
                            call.request(),
                            response.code(),
                            responseBody
                    )
            );
        }
    }

    /**
     * Cancels the request, which terminates it. If this call has already been executed or
     * canceled, nothing will happen.
     */
    public void cancel() {
        call.cancel();
    }

    /**
     * Synchronously send the request and return the response.
     * NOTE: Cannot be called on the UI thread.
     *
     * @throws NetworkOnMainThreadException if the request is dispatched on the main thread
     * @throws IOException in the event of a networking failure
     * @throws PICallFailedException in the event of an unsuccessful response code
     * (anything outside 2xx).
     *
     * @return The body of the response for this Call; may be null.
     */
    public T execute() throws IOException, PICallFailedException {
        // Compares loopers rather than checking for a null looper, so a background thread that has
        // its own looper may still run the request; only the main thread is refused.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new NetworkOnMainThreadException();
        }
        LogUtils.logDebugIO("Executing " + call.toString() + " " + call.request());

        // Throws IOException on transport failure or cancellation; an HTTP error status still
        // returns normally and is handled below.
        Response<T> response = call.execute();
        if (!response.isSuccessful()) {
            ResponseBody errorBody = response.errorBody();
            // The error body is read once here and reused for the log and the exception.
            String errorBodyString = errorBody != null ? errorBody.string() : null;
            logCallError(call, response, errorBodyString);
            throw new PICallFailedException(response.code(), errorBodyString);
        }

        // Can be null for a successful response with no body, such as 204 or a Call<Void>
        // endpoint.
        return response.body();
    }

    /**
     * @see PICall#executeAsync(Callback)
     */
    public interface Callback<T> {

        /**
         * Invoked when the request succeeds; invoked on the main thread executor.
         * @param entity the response body; may be null.
         */
        void onResponse(T entity);

        /**
         * Invoked when {@link PICall#execute()} throws an exception (e.g., networking failure
         * or an unsuccessful response).
         */
        void onFailure(Throwable throwable);
    }

    /**
     * Asynchronous send the request and process it with the Callback object passed to the
     * method.
     * NOTE: Can be called on any thread.
     *
     * @param callback a callback consisting of async callback methods to process the Call response (on success and on failure).
     */
    public void executeAsync(final Callback<T> callback) {
        // start off on the IO thread to run expensive work
        executors.networkIO().execute(() -> {

            // IOException, PICallFailedException and a runtime exception from execute() or
            // conversion are all passed to onFailure.
            try {
                // make the request and get its response
                T responseItem = execute();

                // if we have a callback to handle logic with the response, pass it to them
                // on the main thread so the IO thread is not blocked
                if (callback != null) {
                    // The response is handed to the main thread so the callback can touch UI
                    // state, and the IO thread is free for the next request.
                    executors.mainThread().execute(() -> callback.onResponse(responseItem));
                }

            } catch (IOException | PICallFailedException failedEx) {

                // IO failure / call failure; if we have a callback, send this to the Main
                // thread (where the callbacks should occur)
                if (callback != null) {
                    executors.mainThread().execute(() -> callback.onFailure(failedEx));
                }
            } catch (RuntimeException runtimeEx) {
                if (callback != null) {
                    executors.mainThread().execute(() -> callback.onFailure(runtimeEx));
                }
            }
        });
    }
    
    public boolean isCanceled() {
        return call.isCanceled();
    }
    
    public boolean isExecuted() {
        return call.isExecuted();
    }

    @Override
    public PICall<T> clone() {
        // A Call can run only once, so a retry needs a clone of it; the clone is a fresh,
        // unexecuted copy of the same request.
        return new PICall<>(call.clone());
    }
}
