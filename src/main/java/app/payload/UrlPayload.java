/*
 * Carries a URL, a retry-on-timeout flag and an optional type as a Payload, read from and written
 * to JSON under the keys url, retry_on_timeout and type. fromJson rejects input that gives no url
 * value, and equals and hashCode cover the same three fields.
 */
package app.payload;

import android.net.Uri;

import app.util3.ApiException2;
import app.util3.JsonMap;

import com.urbanairship.json.JsonValue;

import model.Payload;

public final class UrlPayload implements Payload {
    public final boolean retryOnTimeout;
    public final String type;
    public final Uri uri;

    public UrlPayload(Uri uri, boolean retryOnTimeout, String type) {
        this.uri = uri;
        this.retryOnTimeout = retryOnTimeout;
        this.type = type;
    }

    public static UrlPayload fromJson(JsonValue jsonValue) throws ApiException2 {
        String url = jsonValue.p().f("url").j();
        // Only the url is required; a missing type stays null, which the null-aware equals and
        // hashCode handle.
        if (url == null) {
            throw new ApiException2("Missing URL");
        }
        String type = jsonValue.p().f("type").j();
        return new UrlPayload(Uri.parse(url), jsonValue.p().f("retry_on_timeout").b(true), type);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || UrlPayload.class != obj.getClass()) {
            return false;
        }
        UrlPayload urlPayload = (UrlPayload) obj;
        if (this.retryOnTimeout != urlPayload.retryOnTimeout || !this.uri.equals(urlPayload.uri)) {
            return false;
        }
        String str = this.type;
        String str2 = urlPayload.type;
        return str != null ? str.equals(str2) : str2 == null;
    }

    @Override
    public final int hashCode() {
        // Example: a uri hashing to 5, with retry true and a null type, gives (5*31+1)*31 = 4836.
        int hashCode = (this.uri.hashCode() * 31) + (this.retryOnTimeout ? 1 : 0);
        String str = this.type;
        return (hashCode * 31) + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final JsonValue toJsonValue() {
        JsonMap jsonMap = JsonMap.EMPTY;
        JsonMap.Builder builder = new JsonMap.Builder();
        // These keys match the ones fromJson reads.
        builder.put("url", this.uri.toString());
        builder.put("retry_on_timeout", this.retryOnTimeout);
        builder.put("type", this.type);
        return JsonValue.B(builder.build());
    }
}
