/*
 * Checks with the backend whether the current device is validated for a user. DeviceValidator
 * looks up the user's host access token and builds request headers from the header builder, the
 * stored session ids and the given values. It then calls the Retrofit GET in
 * DeviceValidationService and turns the outcome into a Boolean.
 */
package app.auth2

import authdata.AuthDataSchema
import authdata.AuthDataSchema.AuthDataKey
import app.mfa.AuthSource
import app.prefs.KeyValueStore
import device.HeaderBuilder
import timber.log.Timber
import kotlin.coroutines.cancellation.CancellationException
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Headers

interface DeviceValidation {
    class DeviceValidator constructor(
        authRepository: AuthDataSchema,
        val service: DeviceValidationService,
        val headersBuilder: HeaderBuilder,
        userDetailsLocalRepository: KeyValueStore,
        val uniqueId: String) : DeviceValidation {
        val authRepository: AuthDataSchema = authRepository
        val userDetailsLocalRepository: KeyValueStore = userDetailsLocalRepository

        suspend fun validateDevice(userId: String?, dvt: String?, linkedMemberId: String?): Boolean {
            // A null userId is looked up as the empty string. With no stored access token the
            // method returns false without making a network request.
            val token = authRepository.getToken(userId.orEmpty(), AuthSource.HOST, AuthDataKey.ACCESS_TOKEN)
                ?: run {
                    Timber.d("We don't have token")
                    return false
                }
            // Missing session ids fall back to empty strings, so these headers are always present.
            val sid = userDetailsLocalRepository.getString("USER_DETAILS_SID") ?: ""
            val bid = userDetailsLocalRepository.getString("USER_DETAILS_BID") ?: ""
            val headers = headersBuilder.buildHeaders("HOST", "", "", "", "")
            // The dvt and linked member id may be null; missing values are sent as empty
            // headers.
            headers["x-tmx-dvt"] = dvt ?: ""
            headers["Access-Token-Host"] = token
            headers["x-host-member-id"] = linkedMemberId ?: ""
            headers["X-TM-SESSION-SID"] = sid
            headers["X-TM-SESSION-BID"] = bid
            headers["Session-Id-Host"] = uniqueId
            // any failure of the request means the device is not validated
            return try {
                service.validateDevice(headers)
                true
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                false
            }
        }
    }

    interface DeviceValidationService {
        @GET("mfa/device/validation")
        @Headers("Cache-Control: ")
        suspend fun validateDevice(@HeaderMap headers: Map<String, String?>): ResponseBody?
    }
}
