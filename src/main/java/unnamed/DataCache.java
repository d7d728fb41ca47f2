package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.lang.reflect.Type;

import javax.inject.Inject;

/**
 * Keeps objects under string keys, as JSON in the app's private preferences, so one screen can hand
 * another a team or an article list through a key in the intent (LatestActivity). A write takes
 * effect on save(); a read hands the stored object to its callback on load(), when the key holds one.
 */
public class DataCache {

    private static final String PREFERENCES_NAME = "data_cache";

    private final SharedPreferences preferences;
    private final Gson gson = new Gson();

    @Inject
    public DataCache(Context context) {
        preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public Write write(String key, Object value) {
        return new Write(key, value);
    }

    public <T> Read<T> read(String key, Type type, Callback<T> callback) {
        return new Read<>(key, type, callback);
    }

    public interface Callback<T> {
        void onLoaded(String key, T value);
    }

    public final class Write {
        private final String key;
        private final Object value;

        Write(String key, Object value) {
            this.key = key;
            this.value = value;
        }

        public void save() {
            preferences.edit().putString(key, gson.toJson(value)).apply();
        }
    }

    public final class Read<T> {
        private final String key;
        private final Type type;
        private final Callback<T> callback;

        Read(String key, Type type, Callback<T> callback) {
            this.key = key;
            this.type = type;
            this.callback = callback;
        }

        public void load() {
            String json = preferences.getString(key, null);
            if (json != null) {
                T value = gson.fromJson(json, type);
                callback.onLoaded(key, value);
            }
        }
    }
}
