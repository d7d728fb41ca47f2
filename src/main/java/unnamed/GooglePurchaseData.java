package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A purchase as the Play store returns it: its type ("inapp" or "subs"), the purchase JSON the
 * store signed and that signature, with the fields read from that JSON.
 */
public class GooglePurchaseData {
    public final String type;
    public final String originalJson;
    public final String signature;
    public final String mPackageName;
    public final String sku;
    public final String developerPayload;
    public final String token;

    public GooglePurchaseData(String type, String originalJson, String signature) throws JSONException {
        this.type = type;
        this.originalJson = originalJson;
        this.signature = signature;
        JSONObject o = new JSONObject(originalJson);
        this.mPackageName = o.optString("packageName");
        this.sku = o.optString("productId");
        this.developerPayload = o.optString("developerPayload");
        this.token = o.optString("token", o.optString("purchaseToken"));
    }
}
