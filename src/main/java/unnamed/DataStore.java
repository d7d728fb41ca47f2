package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.List;

import javax.inject.Inject;

/**
 * A small keyed store of objects (read back as lists) kept as JSON in the app's preferences, so that a screen can hand
 * another one a list through its key instead of through intent extras.
 */
public class DataStore {

    /** Told the list read back under a key (null when nothing is stored there). */
    public interface Callback {
        void onRetrieved(String key, List<?> values);
    }

    /** A pending write; save() performs it. */
    public class StoreRequest {
        private final String key;
        private final Object value;

        StoreRequest(String key, Object value) {
            this.key = key;
            this.value = value;
        }

        public void save() {
            preferences.edit().putString(key, gson.toJson(value)).apply();
        }
    }

    /** A pending read; load() performs it and tells the callback. */
    public class RetrieveRequest {
        private final String key;
        private final Type type;
        private final Callback callback;

        RetrieveRequest(String key, Type type, Callback callback) {
            this.key = key;
            this.type = type;
            this.callback = callback;
        }

        public void load() {
            String json = preferences.getString(key, null);
            List<?> values = json != null ? gson.fromJson(json, type) : null;
            callback.onRetrieved(key, values);
        }
    }

    private static final String PREFS_NAME = "data_store";

    private final SharedPreferences preferences;
    private final Gson gson = new Gson();

    @Inject
    public DataStore(Context context) {
        preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public StoreRequest store(String key, Object value) {
        return new StoreRequest(key, value);
    }

    /** Reads back a stored list; the type is the list's type. */
    public RetrieveRequest retrieve(String key, Type type, Callback callback) {
        return new RetrieveRequest(key, type, callback);
    }
}
