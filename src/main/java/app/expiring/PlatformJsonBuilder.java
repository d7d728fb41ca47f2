/*
 * Builds a JSON object that nests a version number under a platform key, such as
 * {"android":{"version":5}}. The key is "amazon" when the UAirship platform value d() is 1 and
 * "android" otherwise.
 */
package app.expiring;

import app.util3.JsonConvertible;
import app.util3.JsonMap;

import com.urbanairship.UAirship;
import com.urbanairship.json.JsonValue;

import java.util.HashMap;

public final class PlatformJsonBuilder {
    public static JsonValue buildPlatformJson(long version) {
        String platform;
        if (UAirship.i().o.d() == 1) {
            platform = "amazon";
        } else {
            platform = "android";
        }
        JsonMap jsonValue = JsonMap.EMPTY;
        HashMap map = new HashMap();
        HashMap map2 = new HashMap();
        JsonConvertible jsonValueB = JsonValue.B(version);
        // When B gives null, or the resulting value's m() check is true, the key is left out
        // instead of stored; the platform entry below follows the same rule.
        if (jsonValueB == null) {
            map2.remove("version");
        } else {
            JsonValue jsonValue2 = jsonValueB.toJsonValue();
            if (jsonValue2.m()) {
                map2.remove("version");
            } else {
                map2.put("version", jsonValue2);
            }
        }
        JsonValue jsonValue3 = new JsonMap(map2).toJsonValue();
        if (jsonValue3.m()) {
            map.remove(platform);
        } else {
            map.put(platform, jsonValue3);
        }
        return JsonValue.B(new JsonMap(map));
    }
}
