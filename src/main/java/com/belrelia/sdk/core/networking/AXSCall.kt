package com.belrelia.sdk.core.networking

import com.belrelia.sdk.core.utils.LogUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import okhttp3.Response

/**
 * This is a handy helper class for making basic but most used network calls.
 * The [requestBuilder] parameter is executed inside a suspending block and must be provided when creating this call.
 * This class gets handy if you have a common `suspending` function that will return an [AXSRequest] object which you then
 * can execute later in different ways.
 * @property requestBuilder a suspending block of background code that return the Request object
 */
class AXSCall<Data, Error>(
    private val requestBuilder : suspend CoroutineScope.() -> AXSRequest<Data, Error>
) {

    /**
     * Uses job cancellation for canceling coroutines
     */
    private var job : Job? = null

    /**
     * A 2xx response body goes through dataReader as a stream and the error stays null. Any other
     * code reads the whole body as text for errorReader, so data stays null.
     */
    private fun proceed(response : Response, request: AXSRequest<Data, Error>) : AXSResponse<Data, Error> =
        response.use {
            if (response.isSuccessful)
                AXSResponse(data = response.body?.byteStream()?.let(request.dataReader), error = null, responseCode = response.code)
            else
                AXSResponse(data = null, error = response.body?.string()?.let { request.errorReader(it, response.code) } , responseCode = response.code)
        }


    /**
     * Cancels background coroutine that executes the network call to API
     */
    fun cancel() = job?.cancel()

    /**
     * Executes the call synchronously on the same thread the call was made
     * @return a valid [AXSResponse] object
     */
    fun execute() : AXSResponse<Data, Error> {
        // This blocks the calling thread until the call finishes, so it must not run on the main
        // thread.
        return runBlocking {
            return@runBlocking executeInternal()
        }
    }

    /**
     * Wrapper for the internal suspend function which makes a network call in a background thread then returns the data (or error)
     * in the main thread through the callbacks
     * @property onResult AXSCallback.onSuccess is called with data when the request was a success ,
     * AXSCallback.onError is called with error and HTTP code when failed
     */
    fun executeAsync(onResult : AXSCallback<Data, Error>): Unit =  executeAsync(onResult, onResult)

    private suspend fun executeInternal() : AXSResponse<Data, Error> = coroutineScope {
        return@coroutineScope try {
            val request = requestBuilder()
            // A request built from a prepared response returns it as is, and no network call is
            // made.
            if(request.response != null) return@coroutineScope request.response!!
            val response = request.build().execute()
            proceed(response, request)
        } catch (e : Exception) {
            LogUtils.e("AXSCall", e)
            AXSResponse<Data, Error>(null, null, -1)
        }
    }

    /** Executes the call synchronously and gives its data (null on failure). */
    val data: Data? get() = execute().data

    /**
     * Wrapper for the internal suspend function which makes a network call in a background thread then returns the data (or error)
     * in the main thread through the callbacks
     * @property onSuccess AXSSuccessCallback.onSuccess is called with data and code when the request was a success
     * @property onError AXSErrorCallback.onError is called with error and code when failed
     */
     fun executeAsync(
        onSuccess: AXSSuccessCallback<Data>,
        onError: AXSErrorCallback<Error>
    ) {
        // Each call replaces the stored job, so cancel() only reaches the most recent async call.
        job = Job()
        val scope = CoroutineScope(Dispatchers.Default) + job!!
        scope.launch {
            val response = executeInternal()
            withContext(Dispatchers.Main) {
                // Success means non-null data, not the HTTP code. A 2xx response with no body is
                // sent to onError with a null error.
                response.data?.let {
                    onSuccess.onSuccess(it, response.responseCode)
                } ?: run {
                    onError.onError(response.error, response.responseCode)
                }
            }
        }
    }

    /**
     * This runs in the caller's coroutine, so cancel() has no effect here. The caller's scope
     * handles cancellation.
     */
    suspend fun executeAsync(): AXSResponse<Data, Error> {
        return executeInternal()
    }


}
