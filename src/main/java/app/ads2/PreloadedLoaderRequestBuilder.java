/*
 * Wraps a preloaded response body and a signals JSON string into the request/response/flags JSON
 * shape and returns it as an already completed asynchronous result.
 */
package app.ads2;

import org.json.JSONException;
import org.json.JSONObject;

public final class PreloadedLoaderRequestBuilder implements AsyncStep {
    public final String body;
    public final String signals;

    public PreloadedLoaderRequestBuilder(String str, String str2) {
        this.body = str;
        this.signals = str2;
    }

    @Override
    public final jj.AsyncResult buildRequest(Object obj) throws JSONException {
        String str = "Preloaded loader: ";
        JSONObject jSONObject = new JSONObject();
        JSONObject jSONObject2 = new JSONObject();
        JSONObject jSONObject3 = new JSONObject();
        try {
            jSONObject3.put("headers", new JSONObject());
            jSONObject3.put("body", this.body);
            jSONObject2.put("base_url", "");
            // signals must be valid JSON object text. Otherwise the JSONObject constructor throws,
            // and the exception is rethrown below.
            jSONObject2.put("signals", new JSONObject(this.signals));
            jSONObject.put("request", jSONObject2);
            jSONObject.put("response", jSONObject3);
            jSONObject.put("flags", new JSONObject());
        } catch (JSONException e) {
            // The new message is built from the exception's cause, not its message. A
            // JSONException with no cause produces "Preloaded loader: null".
            Throwable cause = e.getCause();
            StringBuilder sb = new StringBuilder(str.length() + String.valueOf(cause).length());
            sb.append(str);
            sb.append(cause);
            throw new JSONException(sb.toString());
        }
        return ResultFactory.completed(jSONObject);
    }
}
