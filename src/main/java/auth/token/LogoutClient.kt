/*
 * Signs a session out by sending the access token, along with device headers from HeaderBuilder,
 * through LogoutApi.
 */
package auth.token

import device.HeaderBuilder

class LogoutClient(
    private val service: LogoutApi,
    private val headersBuilder: HeaderBuilder
) {
    suspend fun logout(
        accessToken: String,
        countryCode: String,
        apiKey: String,
        advertisingId: String,
        userAgent: String,
        deviceType: String,
    ): Boolean {
        val body = mapOf("accessToken" to accessToken)
        val headers = headersBuilder.buildHeaders(
            countryCode,
            apiKey,
            advertisingId,
            userAgent,
            deviceType
        )
        // Any exception thrown by the call is caught, so callers only ever receive a Boolean.
        return try {
            val response = service.signOut(headers, body)
            // Only a 202 status counts as success. A null response or any other code gives false.
            response?.statusCodeValue == 202
        } catch (e: Exception) {
            false
        }
    }
}
