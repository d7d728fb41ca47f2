/*
 * Turns a RequestInput into an HttpRequestSpec, or into a thrown RequestBuildException, depending
 * on the URL build status in the input. Every path reports the RequestTracker to the TrackerSink
 * before returning or throwing, after marking it succeeded or setting its error. On the success
 * path, headers come from the stored cookie string and the request config, and the body is encoded
 * with TextCharsets.REQUEST_CHARSET.
 */
package app.ads2;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import config.AdSettings;

public final class HttpRequestBuilder implements Transform {
    public final String cookies;
    public final TrackerSink transport;
    public final RequestTracker callback;
    /**
     * Flag 2 is Pattern.CASE_INSENSITIVE; group 1 of each match is the cookie piece that the
     * filter below keeps or drops.
     */
    public static final Pattern cookiePattern = Pattern.compile("", 2);

    public HttpRequestBuilder(String cookies, TrackerSink transport, RequestTracker callback) {
        this.cookies = cookies;
        this.transport = transport;
        this.callback = callback;
    }

    @Override
    public final Object apply(Object obj) {
        int intValue;
        String value;
        String str;
        String str2;
        RequestInput input = (RequestInput) obj;
        // The timeout falls back to 60000 ms when the config has no http_timeout_millis entry.
        intValue = input.config.optInt("http_timeout_millis", 60000);
        final UrlBuildResult urlResult = input.urlResult;
        final RequestTracker callback = this.callback;
        final TrackerSink transport = this.transport;
        value = "";
        // A status of -2 is the only path that returns a request; every other status throws
        // further down.
        if (urlResult.status == -2) {
            HashMap hashMap = new HashMap();
            if (urlResult.sendCookies && !TextUtils.isEmpty(this.cookies)) {
                String str3 = this.cookies;
                BooleanFlag booleanFlag = AdConfigKeys.COOKIE_FILTER;
                // With the cookie filter flag on, a matched piece is kept only if its Locale.ROOT
                // lowercase form starts with one of the two prefixes, and kept pieces are joined
                // with "; ". If none survive, no Cookie header is sent at all. With the flag off,
                // the whole cookie string is sent unchanged.
                if ((Boolean) AdSettings.current.flags.read(booleanFlag)) {
                    if (TextUtils.isEmpty(str3)) {
                        str = "";
                    } else {
                        Matcher matcher = cookiePattern.matcher(str3);
                        str = "";
                        while (matcher.find()) {
                            String group = matcher.group(1);
                            if (group == null
                                    || (!group.toLowerCase(Locale.ROOT).startsWith("")
                                    && !group.toLowerCase(Locale.ROOT).startsWith(""))) {
                                continue;
                            }
                            if (!TextUtils.isEmpty(str)) {
                                str = String.valueOf(str).concat("; ");
                            }

                            str = String.valueOf(str).concat(String.valueOf(group));
                        }
                    }
                    if (!TextUtils.isEmpty(str)) {
                        hashMap.put("Cookie", str);
                    }
                } else {
                    hashMap.put("Cookie", str3);
                }
            }

            if (urlResult.addHeaders) {
                RequestHeaders.addFromConfig(hashMap, input.config);
            }

            str2 = urlResult.body;
            // A null or empty body leaves value as "", so the spec gets a zero-length byte array.
            if (!TextUtils.isEmpty(str2)) {
                value = str2;
            }

            callback.setSucceeded(true);
            transport.report(callback);

            return new HttpRequestSpec(urlResult.url, intValue, hashMap, value.getBytes(TextCharsets.REQUEST_CHARSET), "",
                    urlResult.addHeaders);
        }

        // Status 1 gets error code 2 with the joined URL errors in its message; any other status
        // except -2 gets code 1 with no details.
        if (urlResult.status != 1) {
            RequestBuildException error = new RequestBuildException(1);
            callback.setError(error);
            callback.setSucceeded(false);
            transport.report(callback);
            // sneakyThrow throws by itself, so this throw is never reached; it only tells the
            // compiler that the method ends here.
            throw sneakyThrow(error);
        }

        List list = urlResult.errors;
        String join = "";
        if (list != null) {
            // For errors a and b the message becomes "Error building request URL: a, b"; a null
            // list leaves the message ending after the colon.
            join = TextUtils.join(", ", list);
            Logger.d(join);
        }
        RequestBuildException error2 = new RequestBuildException(2, "Error building request URL: ".concat(String.valueOf(join)));
        callback.setError(error2);
        callback.setSucceeded(false);
        transport.report(callback);
        throw sneakyThrow(error2);
    }

    // Rethrows the given throwable without requiring a checked-exception declaration.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
