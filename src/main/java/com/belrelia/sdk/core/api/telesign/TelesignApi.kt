/*
 * Builds signed POST requests that ask the TeleSign verify service to reach a phone number by
 * voice call or by SMS. Both public methods pass into validatePhone. It form-encodes the phone
 * number, code and fixed ucid and stamps the current date. It then has getAuthorization sign the
 * method, content type, date, body and path with HMAC-SHA256. The one date string goes into both
 * the signed text and the X-TS-Date header. The request is only built here, not executed, and its
 * data reader ignores the response body.
 */
package com.belrelia.sdk.core.api.telesign

import com.belrelia.sdk.core.api.ApiType
import com.belrelia.sdk.core.api.AxsApiDelegate
import com.belrelia.sdk.core.api.BaseApi
import com.belrelia.sdk.core.managers.flashseats.telesign.SignatureGenerator
import com.belrelia.sdk.core.networking.AXSApiError
import com.belrelia.sdk.core.networking.AXSRequest
import com.belrelia.sdk.core.utils.EncodingUtils
import com.belrelia.sdk.core.utils.tryOrNull
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class TelesignApi internal constructor(apiDelegate: AxsApiDelegate,
                                       private val customerIdProvider: () -> String,
                                       internal val customerApiKey: () -> String) :
        BaseApi<AxsApiDelegate>(apiDelegate) {
    companion object {
        private const val ENDPOINT_CALL_VERIFICATION = "verify/call"
        private const val ENDPOINT_SMS_VERIFICATION = "verify/sms"
    }

    /**
     * The locale is fixed to US English so day and month names do not follow the device language.
     * The formatted text is both signed and sent as a header.
     */
    private val dateFormat = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss ZZZ", Locale("en", "US"))

    private fun getAuthorization(method: String, contentType: String, date: String, body: String, uri: String): String {
        // The signed text has these lines in order: method, content type, an empty line, the two
        // x-ts headers, the body and the path. For example:
        // "POST\napplication/x-www-form-urlencoded\n\nx-ts-auth-method:HMAC-SHA256\nx-ts-date:<date>\n<body>\n/v1/verify/sms".
        // Reordering or changing any part changes the signature.
        val stringToSign = String.format("%s\n%s\n\nx-ts-auth-method:HMAC-SHA256\nx-ts-date:%s\n%s\n%s",
                method,
                contentType,
                date,
                body,
                uri)
        // When the tryOrNull block yields null, the signature falls back to an empty string and
        // the header becomes "TSA <id>:".
        val signature = tryOrNull { SignatureGenerator.generateHmacSHA256Signature(stringToSign, customerApiKey()).trim() } ?: ""
        return String.format("TSA %s:%s", customerIdProvider(), signature)
    }

    private fun validatePhone(phoneNumber: String, endpoint: String, verifyCode: Long): AXSRequest<Unit, AXSApiError> {
        val body = hashMapOf(
                "phone_number" to phoneNumber,
                "ucid" to "ATCK",
                "verify_code" to verifyCode.toString()
        )

        // This exact encoded string is both signed and sent as the body, so the two must stay
        // identical.
        val encodedPostData = EncodingUtils.urlEncodedString(JSONObject(body))
        val xTsDate = dateFormat.format(Date())
        val headers = hashMapOf(
                "Authorization" to getAuthorization("POST", "application/x-www-form-urlencoded", xTsDate,
                        encodedPostData, "/v1/$endpoint"),
                "X-TS-Date" to xTsDate,
                "X-TS-Auth-Method" to "HMAC-SHA256",
                "Content-Type" to "application/x-www-form-urlencoded"
        )
        return AXSRequest(url = buildUrl(ApiType.TeleSign, endpoint),
                method = AXSRequest.Method.POST, headers = headers, body = encodedPostData,
                dataReader = { }, errorReader = AXSRequest.defaultErrorReader)
    }

    fun validatePhoneThroughCall(phoneNumber: String, verifyCode: Long): AXSRequest<Unit, AXSApiError> {
        return validatePhone(phoneNumber, ENDPOINT_CALL_VERIFICATION, verifyCode)
    }

    fun validatePhoneThroughSms(phoneNumber: String, verifyCode: Long): AXSRequest<Unit, AXSApiError> {
        return validatePhone(phoneNumber, ENDPOINT_SMS_VERIFICATION, verifyCode)
    }
}
