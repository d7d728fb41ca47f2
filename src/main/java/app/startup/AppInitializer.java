/*
 * Finds startup components named in a metadata Bundle and runs each one once, with its
 * dependencies first. discoverAndInitialize puts into mDiscovered the classes whose metadata value
 * equals the startup marker string and that implement Initializer. It then calls doInitialize on
 * each of them with one shared in-progress set. doInitialize creates the class through its
 * no-argument constructor, builds its dependencies recursively, stores the result of create in
 * mInitialized, and returns the cached value on later calls. getInstance lazily creates one shared
 * instance.
 */
package app.startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import com.obdezo.gc1112.free.R;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import tracing.TraceState;

public final class AppInitializer {
    /**
     * Volatile, so the unlocked null check in getInstance sees a fully built instance.
     */
    public static volatile AppInitializer sInstance;
    public static final Object sLock;
    public final Context mContext;
    public final HashSet mDiscovered;
    public final HashMap mInitialized;

    static {
        sLock = new Object();
    }

    public AppInitializer(Context context) {
        // Stores the application context rather than the context passed in, and every initializer
        // receives it in create.
        this.mContext = context.getApplicationContext();
        this.mDiscovered = new HashSet();
        this.mInitialized = new HashMap();
    }

    public static AppInitializer getInstance(Context context) {
        if(AppInitializer.sInstance == null) {
            Object lock = AppInitializer.sLock;
            synchronized(lock) {
                // The second check under the lock stops two threads that both saw null from
                // creating two instances; the context of the first caller is the one kept.
                if(AppInitializer.sInstance == null) {
                    AppInitializer.sInstance = new AppInitializer(context);
                }
            }
        }
        return AppInitializer.sInstance;
    }

    public final void discoverAndInitialize(Bundle bundle) {
        try {
            String startupMarker = this.mContext.getString(R.string.androidx_startup);
            // A null bundle means there is nothing to discover, although the marker string has
            // already been read.
            if(bundle == null) {
                return;
            }
            HashSet initializing = new HashSet();
            Iterator iterator = bundle.keySet().iterator();
            // Metadata keys whose value is the startup marker name initializer classes.
            while(iterator.hasNext()) {
                Object key = iterator.next();
                // getString with a null default yields null for a missing or non-string value, and
                // null never equals the marker.
                if(startupMarker.equals(bundle.getString(((String)key), null))) {
                    Class component = Class.forName(((String)key));
                    // A class that loads but does not implement Initializer is skipped without
                    // error, while a key that names no loadable class aborts with
                    // StartupException.
                    if(Initializer.class.isAssignableFrom(component)) {
                        this.mDiscovered.add(((Class)component));
                    }
                }
            }
            // Every discovered class shares one in-progress set, and a class already built as
            // another's dependency returns from the cache.
            for(Object discovered: this.mDiscovered) {
                this.doInitialize(((Class)discovered), initializing);
            }
        }
        catch(ClassNotFoundException classNotFoundException) {
            throw new StartupException(classNotFoundException);
        }
    }

    /**
     * Returns the cached or newly created value for component, building its dependencies first.
     * For example, if A lists B and B lists A, doInitialize(A) marks A and recurses into B, B
     * recurses into A, finds A still marked, and throws.
     */
    public final Object doInitialize(Class component, HashSet initializing) {
        boolean tracing = TraceState.isEnabled();
        try {
            if(tracing) {
                Trace.beginSection(component.getSimpleName());
            }
            if(initializing.contains(component)) {
                // Thrown at the outermost call, this IllegalStateException escapes as it is;
                // thrown inside a dependency, the parent's catch wraps it in StartupException.
                throw new IllegalStateException(("Cannot initialize " + component.getName() + ". Cycle detected."));
            }
            if(!this.mInitialized.containsKey(component)) {
                Object result;
                initializing.add(component);
                try {
                    // Requires a no-argument constructor; any reflection failure is wrapped in
                    // StartupException below.
                    Initializer initializer = (Initializer)component.getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
                    List dependencies = initializer.dependencies();
                    if(!dependencies.isEmpty()) {
                        Iterator iterator = dependencies.iterator();
                        while(iterator.hasNext()) {
                            Object dependency = iterator.next();
                            if(!this.mInitialized.containsKey(((Class)dependency))) {
                                this.doInitialize(((Class)dependency), initializing);
                            }
                        }
                    }
                    result = initializer.create(this.mContext);
                    // The component leaves the in-progress set only after create returns. It is
                    // then cached, so later requests skip creation; a null result is cached too,
                    // because lookups use containsKey.
                    initializing.remove(component);
                    this.mInitialized.put(component, result);
                }
                catch(Throwable throwable) {
                    throw new StartupException(throwable);
                }
                return result;
            }
            return this.mInitialized.get(component);
        }
        finally {
            Trace.endSection();
        }
    }
}
