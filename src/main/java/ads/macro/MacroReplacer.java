/*
 * Builds an ad request URL by filling its query parameters from a caller-supplied map, after
 * defaulting any missing keys from the attached video view, its current video, the app context and
 * the clock. replaceMacros first fills the map, then handles each entry in turn: a key already
 * present as "key=" in the URL gets its {{NAME}} placeholder or bare "key=" filled, and any other
 * key is appended as a new query parameter. stringifyValues turns mixed-type maps into the
 * all-String maps that replaceMacros casts its values to. The appName field caches the resolved
 * app label across calls.
 */
package ads.macro;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.brightcove.player.display.ExoPlayerVideoDisplayComponent;
import com.brightcove.player.model.Video;
import com.brightcove.player.view.BaseVideoView;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class MacroReplacer {
    /**
     * Maps query keys to the placeholder names written inside double braces, so a URL containing
     * "w={{WIDTH}}" becomes "w=640" when the map holds "w" -> "640".
     */
    public static final HashMap<String, String> macroNames = new HashMap<String, String>() {
        {
            put("w", "WIDTH");
            put("h", "HEIGHT");
            put("app_bundle", "APP_BUNDLE");
            put("app_name", "APP_NAME");
            put("cb", "CACHEBUSTER");
            put("desc", "DESCRIPTION");
            put("dur", "DURATION");
            put("ap", "AUTOPLAY");
            put("mute", "MUTE");
            put("kwds", "KEYWORDS");
            put("mid", "MEDIA_ID");
            put("vt", "ENCODED_VIDEO_TITLE");
            put("vid", "VIDEO_ID");
            put("content_id", "CONTENT_ID");
            put("content_title", "CONTENT_TITLE");
            put("content_livestream", "CONTENT_LIVESTREAM");
            put("language", "LANGUAGE");
        }
    };
    public static final String TAG = MacroReplacer.class.getSimpleName();
    /**
     * Resolved lazily by replaceMacros and kept for later calls; a non-null value skips the
     * preference and label lookup.
     */
    public String appName;
    /**
     * When null, replaceMacros adds no view or video defaults and only adds the cache buster.
     */
    public BaseVideoView videoView;

    /**
     * Returns a new map and leaves the input untouched: Integer and Long values become decimal
     * text, Boolean becomes "1" or "0", String is kept, and any other type is logged and dropped.
     * Example: {ap=true, dur=30L} gives {ap="1", dur="30"}. Keys are cast to String, so a
     * non-String key throws ClassCastException.
     */
    public static HashMap stringifyValues(HashMap hashMap) {
        HashMap hashMap2 = new HashMap();
        for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
            if (entry.getValue() instanceof Integer) {
                Integer num = (Integer) entry.getValue();
                hashMap2.put((String) entry.getKey(), num + "");
            } else if (entry.getValue() instanceof Long) {
                Long l = (Long) entry.getValue();
                hashMap2.put((String) entry.getKey(), l + "");
            } else if (entry.getValue() instanceof Boolean) {
                Boolean bool = (Boolean) entry.getValue();
                hashMap2.put((String) entry.getKey(), bool.booleanValue() ? "1" : "0");
            } else if (entry.getValue() instanceof String) {
                hashMap2.put((String) entry.getKey(), (String) entry.getValue());
            } else {
                String str = TAG;
                StringBuilder sb = new StringBuilder();
                sb.append("Unknown type found for macro replacement on Key: ");
                sb.append((String) entry.getKey());
                sb.append("with value: ");
                sb.append(entry.getValue());
                Log.e(str, sb.toString());
            }
        }
        return hashMap2;
    }

    /**
     * Adds defaults into the caller's map, so the map is changed after the call; each default is
     * set only when its key is absent, so caller values always win. Every value is cast to String
     * when the URL is built, so maps with other value types should go through stringifyValues
     * first.
     */
    public final String replaceMacros(String str, HashMap hashMap) {
        String str4 = "";
        if (this.videoView != null) {
            Video currentVideo = this.videoView.getCurrentVideo();
            if (!hashMap.containsKey("w")) {
                StringBuilder sb = new StringBuilder();
                sb.append(this.videoView.getWidth());
                sb.append(str4);
                hashMap.put("w", sb.toString());
            }
            if (!hashMap.containsKey("h")) {
                StringBuilder sb2 = new StringBuilder();
                sb2.append(this.videoView.getHeight());
                sb2.append(str4);
                hashMap.put("h", sb2.toString());
            }
            if (!hashMap.containsKey("app_bundle")) {
                Context context = this.videoView.getContext();
                // Falls back to the empty string when the package name is null.
                hashMap.put("app_bundle", context.getPackageName() != null ? context.getPackageName() : str4);
            }
            if (!hashMap.containsKey("app_name")) {
                // Lookup order is the cached field, then the "appName" entry in the
                // "<package>_preferences" file, then the application label, which is written back
                // so later instances find it in preferences.
                if (this.appName == null) {
                    Context context2 = this.videoView.getContext();
                    SharedPreferences sharedPreferences = context2.getSharedPreferences(context2.getPackageName() + "_preferences", 0);
                    if (sharedPreferences.contains("appName")) {
                        this.appName = sharedPreferences.getString("appName", str4);
                    }
                    // Catches both a missing preference entry and a stored empty string.
                    if (TextUtils.isEmpty(this.appName)) {
                        this.appName = context2.getApplicationInfo().loadLabel(context2.getPackageManager()).toString();
                        sharedPreferences.edit().putString("appName", this.appName).apply();
                    }
                }
                hashMap.put("app_name", this.appName);
            }
            if (!hashMap.containsKey("desc")) {
                hashMap.put("desc", currentVideo != null ? currentVideo.getDescription() : str4);
            }
            if (!hashMap.containsKey("dur")) {
                StringBuilder sb3 = new StringBuilder();
                sb3.append(str4);
                // Appends the duration as a Long, or nothing when there is no current video, so a
                // duration of 30000 gives "30000" and no video gives "".
                sb3.append(currentVideo != null ? Long.valueOf(currentVideo.getDurationLong()) : str4);
                hashMap.put("dur", sb3.toString());
            }
            if (!hashMap.containsKey("ap")) {
                // Autoplay has no source here and defaults to the empty string.
                hashMap.put("ap", str4);
            }
            if (!hashMap.containsKey("mute")) {
                // The display component is cast to the ExoPlayer-based class, so any other display
                // type throws ClassCastException; mute is "1" only when the component and its
                // player exist and the device is muted.
                ExoPlayerVideoDisplayComponent exoPlayerVideoDisplayComponent = (ExoPlayerVideoDisplayComponent) this.videoView.getVideoDisplay();
                hashMap.put("mute", (exoPlayerVideoDisplayComponent == null || exoPlayerVideoDisplayComponent.getExoPlayer() == null || !exoPlayerVideoDisplayComponent.getExoPlayer().isDeviceMuted()) ? "0" : "1");
            }
            if (!hashMap.containsKey("kwds")) {
                if (currentVideo != null) {
                    List list = (List) currentVideo.getProperties().get("tags");
                    // The "tags" property is formatted with List.toString, so tags news and sports
                    // give "[news, sports]"; a missing or empty list gives "".
                    hashMap.put("kwds", (list == null || list.isEmpty()) ? str4 : list.toString());
                } else {
                    hashMap.put("kwds", str4);
                }
            }
            if (!hashMap.containsKey("mid")) {
                hashMap.put("mid", currentVideo != null ? currentVideo.getId() : str4);
            }
            if (!hashMap.containsKey("vt")) {
                // The title is URI-encoded for "vt" but is put raw under "content_title" below.
                hashMap.put("vt", currentVideo != null ? Uri.encode(currentVideo.getName()) : str4);
            }
            if (!hashMap.containsKey("vid")) {
                hashMap.put("vid", currentVideo != null ? currentVideo.getId() : str4);
            }
            if (!hashMap.containsKey("content_id")) {
                hashMap.put("content_id", currentVideo != null ? currentVideo.getId() : str4);
            }
            if (!hashMap.containsKey("content_title")) {
                hashMap.put("content_title", currentVideo != null ? currentVideo.getName() : str4);
            }
            if (!hashMap.containsKey("content_livestream")) {
                // getPlayback() is used without a null check.
                hashMap.put("content_livestream", this.videoView.getPlayback().isLive() ? "1" : "0");
            }
            if (!hashMap.containsKey("language")) {
                hashMap.put("language", Locale.getDefault().getLanguage());
            }
        }
        // Set even without a video view; whole seconds since the epoch, so 5999 ms gives "5".
        if (!hashMap.containsKey("cb")) {
            StringBuilder sb4 = new StringBuilder();
            sb4.append(System.currentTimeMillis() / 1000);
            sb4.append(str4);
            hashMap.put("cb", sb4.toString());
        }
        // HashMap iteration order is unspecified, so the order of appended parameters can vary
        // between runs.
        for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
            // A plain substring test, so key "h" also matches the "h=" inside a longer parameter
            // such as "ch=".
            if (str.contains(((String) entry.getKey()) + "=")) {
                if (macroNames.containsKey(entry.getKey())) {
                    StringBuilder sb5 = new StringBuilder();
                    sb5.append((String) entry.getKey());
                    sb5.append("=");
                    sb5.append((String) entry.getValue());
                    String sb6 = sb5.toString();
                    StringBuilder sb7 = new StringBuilder();
                    sb7.append((String) entry.getKey());
                    sb7.append("={{");
                    sb7.append((String) macroNames.get(entry.getKey()));
                    sb7.append("}}");
                    // Only the exact "key={{NAME}}" text is replaced; if the URL holds "w=300"
                    // with no placeholder, the string is left unchanged and nothing is appended.
                    str = str.replace(sb7.toString(), sb6);
                } else {
                    StringBuilder sb8 = new StringBuilder();
                    sb8.append((String) entry.getKey());
                    sb8.append("=");
                    sb8.append((String) entry.getValue());
                    String sb9 = sb8.toString();
                    StringBuilder sb10 = new StringBuilder();
                    sb10.append((String) entry.getKey());
                    sb10.append("=");
                    // Every "key=" occurrence gets the value inserted right after the "=", so
                    // "foo=" becomes "foo=bar" and "foo=x" becomes "foo=barx".
                    str = str.replace(sb10.toString(), sb9);
                }
            } else if (str.contains("?")) {
                StringBuilder sb11 = new StringBuilder();
                sb11.append("&");
                sb11.append((String) entry.getKey());
                sb11.append("=");
                sb11.append((String) entry.getValue());
                str = str.concat(sb11.toString());
            } else {
                StringBuilder sb12 = new StringBuilder();
                sb12.append("?");
                sb12.append((String) entry.getKey());
                sb12.append("=");
                sb12.append((String) entry.getValue());
                str = str.concat(sb12.toString());
            }
        }
        // strip any placeholders that were left unreplaced
        return str.replaceAll("\\{[^}]+\\}", str4).replaceAll("\\}", str4);
    }
}
