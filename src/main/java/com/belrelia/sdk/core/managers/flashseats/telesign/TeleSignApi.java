/*
 * Starts a phone verification by voice call or SMS with an external verification service, signing
 * each request with an HMAC-SHA256 Authorization header. Both public methods pass their endpoint
 * to validatePhone. That method builds the form fields, takes one timestamp and signs the method,
 * content type, date, encoded fields and versioned resource. It then sends the same date and
 * content type as headers through an external client whose host HttpUtils resolves.
 */
package com.belrelia.sdk.core.managers.flashseats.telesign;

import com.belrelia.sdk.core.enums.TargetAPIType;
import com.belrelia.sdk.core.http.NetworkCall;
import com.belrelia.sdk.core.http.NetworkClientProvider;
import com.belrelia.sdk.core.http.clients.NetworkClient;
import com.belrelia.sdk.core.http.utils.HttpUtils;
import com.belrelia.sdk.core.utils.EncodingUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

class TeleSignApi {
    private static final String TELESIGN_CUSTOMERID = "YOUR_TELESIGN_CUSTOMER_ID";
    private static final String TELESIGN_API_KEY = "YOUR_TELESIGN_API_KEY";

    private static final String CALL_VERIFICATION_ENDPOINT = "verify/call";
    private static final String SMS_VERIFICATION_ENDPOINT = "verify/sms";

    /**
     * Joins the parts with newlines in a fixed order, signs them with the API key and returns "TSA
     * <customerId>:<signature>". If signing throws, the signature stays empty and the header ends
     * with a bare colon.
     */
    private String getAuthorization(String postMethod, String contentType,
                                           String date, String fields, String resource) {
        String authString;
        StringBuilder authBuffer = new StringBuilder();
        authBuffer.append(postMethod).append("\n");
        authBuffer.append(contentType).append("\n");
        // This empty line is part of the signed layout; dropping it changes the string to sign and
        // so the signature.
        authBuffer.append("\n");
        authBuffer.append("x-ts-auth-method").append(":");
        authBuffer.append("HMAC-SHA256").append("\n");
        authBuffer.append("x-ts-date").append(":").append(date).append("\n");
        authBuffer.append(fields).append("\n");
        authBuffer.append(resource);

        String stringToSign = authBuffer.toString();

        String signature = "";

        try {
            signature = SignatureGenerator.generateHmacSHA256Signature(stringToSign,TELESIGN_API_KEY).trim();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        authBuffer = new StringBuilder();
        authBuffer.append("TSA").append(" ").append(TELESIGN_CUSTOMERID).append(":").append(signature);
        authString = authBuffer.toString();

        return authString;
    }

    private String getXTsDate() {
        // The US English locale keeps day and month names in English whatever the device locale
        // is; ZZZ writes the zone offset, such as +0000.
        SimpleDateFormat dateFormat = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss ZZZ", new Locale("en", "US"));
        String XTsDateString = dateFormat.format(new Date());
        return XTsDateString;
    }

    NetworkCall<Void> validatePhoneThroughCall(String phoneNumber, long verifyCode) {
        return validatePhone(phoneNumber, CALL_VERIFICATION_ENDPOINT, verifyCode);
    }

    NetworkCall<Void> validatePhoneThroughSms(String phoneNumber, long verifyCode) {
        return validatePhone(phoneNumber, SMS_VERIFICATION_ENDPOINT, verifyCode);
    }

    /**
     * The body carries the phone, a fixed ucid value and the code as a decimal string.
     */
    private NetworkCall<Void> validatePhone(String phoneNumber, String url, long verifyCode) {
        String ts = "POST";
        String ct = "application/x-www-form-urlencoded";

        HashMap<String, String> body = new HashMap<>();
        body.put("phone_number", phoneNumber);
        body.put("ucid", "ATCK");
        body.put("verify_code", String.valueOf(verifyCode));

        // The signed fields are this encoding of the body map, while the map itself is what doCall
        // receives.
        String encodedBody = EncodingUtils.urlEncodedString(new JSONObject(body));
        String xTsDate = getXTsDate();
        // The signed resource is prefixed with "/v1/", for example "/v1/verify/sms", while the
        // request path stays "verify/sms".
        final String auth = getAuthorization(ts, ct, xTsDate, encodedBody, "/v1/"+ url);
        Map<String, Object> headers = new HashMap() {{
            put("Authorization", auth);
            // Reuses the exact date string that was signed, so header and signature agree.
            put("X-TS-Date", xTsDate);
            put("X-TS-Auth-Method", "HMAC-SHA256");
            put("Content-Type", "application/x-www-form-urlencoded");
        }};

        return NetworkClientProvider.getExternalClient(HttpUtils.getHost(TargetAPIType.TargetAPITypeTeleSign)).doCall(NetworkClient.RequestMethod.Post, url, null, headers, null, body, Void.class);
    }
}
