package com.obdezo.gc1112.free.core.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.obdezo.gc1112.free.core.model.dagger.DaggerInjector;

import java.util.HashMap;
import java.util.LinkedHashMap;

import javax.inject.Inject;

/**
 * An extension of Intent that allows for objects that are larger than the 1mb binder limit to be passed in an intent.
 * The objects are kept in an in-memory repository keyed by an extra on the intent. Keep this in mind when
 * substituting for Intent usages:
 *
 * 1. Oversized objects do not survive parceling; a parceled intent starts with an empty oversized map
 * 2. Objects passed via OversizedIntent are freed explicitly, unlike with standard intents
 *
 */
public class OversizedIntent extends Intent {

    private HashMap<String, Object> oversizedObjectMap;
    private String oversizedKey;

    //We need a key that is unique to the app but static - ideally for the concept of OversizedIntent
    private static String OVERSIZED_KEY = Integer.toString(OversizedIntent.class.getName().hashCode());

    /**
     * Parcel-created instances start with a fresh, empty oversized map registered under a new key.
     */
    public static final Parcelable.Creator<OversizedIntent> CREATOR = new Parcelable.Creator<OversizedIntent>() {
        @Override
        public OversizedIntent createFromParcel(Parcel in) {
            return new OversizedIntent(in);
        }

        @Override
        public OversizedIntent[] newArray(int size) {
            return new OversizedIntent[size];
        }
    };

    @Inject
    OversizedBundleRepository repository;

    public OversizedIntent () {
        super();
        init();
    }

    public OversizedIntent(String action) {
        super(action);
        init();
    }

    public OversizedIntent(String action, Uri uri) {
        super(action, uri);
        init();
    }

    public OversizedIntent(Context packageContext, Class<?> cls) {
        super(packageContext, cls);
        init();
    }

    public OversizedIntent(String action, Uri uri, Context packageContext, Class<?> cls) {
        super(action, uri, packageContext, cls);
        init();
    }

    /**
     * Takes over the source intent's map, then removes the repository entry so objects are freed
     * once read; a second copy from the same source finds nothing. When the source's map is found no
     * new key is put, so this copy keeps the source's key extra; otherwise a fresh map is registered.
     */
    public OversizedIntent(Intent o) {
        super(o);

        inject();

        String oversizeKey = o.getStringExtra(OVERSIZED_KEY);
        if (oversizeKey != null) {
            // If the entry was already removed the map is null and a fresh one is registered below.
            this.oversizedObjectMap = getOversizedMap(oversizeKey);
            repository.remove(oversizeKey);
        }
        if (this.oversizedObjectMap == null) {
            oversizedObjectMap = new LinkedHashMap<>();
            oversizedKey = Integer.toString(this.hashCode());
            repository.put(oversizedKey, oversizedObjectMap);
            putExtra(OVERSIZED_KEY, oversizedKey);
        }
    }

    /**
     * Called at init to handle the injection of the repository. Subclasses may override to provide custom
     * injections.
     */
    protected void inject() {
        DaggerInjector.getInstance().getComponent().inject(this);
    }

    private OversizedIntent(Parcel in) {
        readFromParcel(in);
        init();
    }

    ////
    ////Public Functions
    ////

    /**
     * Add an oversized object
     * @param name the name of the intent extra
     * @param value the value of the intent extra
     */
    public void putOversizedExtra (String name, Object value) {
        oversizedObjectMap.put(name, value);
    }

    /**
     * Get an oversized object by name
     *
     * @param name the name of the intent extra to retrieve
     * @return the extra
     */
    public Object getOversizedExtra (String name) {
        return oversizedObjectMap.get(name);
    }

    @Override
    public boolean hasExtra(String name) {
        // Oversized entries count as extras so callers can check them like normal extras.
        return super.hasExtra(name) || (oversizedObjectMap != null && oversizedObjectMap.containsKey(name));
    }

    ////
    //// Internal
    ////

    /**
     * Called at init time
     */
    private void init () {
        oversizedObjectMap = new LinkedHashMap<>();

        // the repository entry is keyed by this intent's hash code
        oversizedKey = Integer.toString(this.hashCode());

        // Injection must precede the put below, since the repository field is null until then.
        inject();

        repository.put(oversizedKey, oversizedObjectMap);
        // Only the key travels in the intent; the objects stay in the in-process repository, so
        // they are lost if the process dies.
        putExtra(OVERSIZED_KEY, oversizedKey);
    }

    private HashMap<String, Object> getOversizedMap (String key) {
        return repository.get(key);
    }
}
