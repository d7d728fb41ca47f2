package com.obdezo.gc1112.free.appstart;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.core.util.Consumer;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The app's update state (none, offered, downloading, downloaded) and the screens that show it.
 * The store's in-app update service is not part of the build, so no update is offered: the state
 * stays NONE. An immediate update is the forced update screen (its result goes back to the
 * caller's request code); a flexible one is the app's store page.
 */
@Singleton
public class AppStartManager {

    public enum UpdateState {
        NONE,
        AVAILABLE,
        IN_PROGRESS,
        DOWNLOADED
    }

    public interface AppStartListener {
        void onUpdateStateChanged(UpdateState state, int progress);
    }

    private final Context context;
    private final List<AppStartListener> listeners = new CopyOnWriteArrayList<>();
    private final Map<Consumer<UpdateState>, AppStartListener> observerListeners = new ConcurrentHashMap<>();
    private UpdateState updateState = UpdateState.NONE;

    @Inject
    public AppStartManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public void addListener(AppStartListener listener) {
        listeners.add(listener);
    }

    public void removeListener(AppStartListener listener) {
        listeners.remove(listener);
    }

    /** Hands the current state to the callback. */
    public void fetchUpdateState(Consumer<UpdateState> callback) {
        callback.accept(updateState);
    }

    /** The current state now, then each change until stopObservingUpdateState is called. */
    public void observeUpdateState(Consumer<UpdateState> observer) {
        final AppStartListener listener = (state, progress) -> observer.accept(state);
        final AppStartListener previous = observerListeners.put(observer, listener);
        if (previous != null) {
            removeListener(previous);
        }
        addListener(listener);
        observer.accept(updateState);
    }

    /** Stops the changes going to an observer passed to observeUpdateState. */
    public void stopObservingUpdateState(Consumer<UpdateState> observer) {
        final AppStartListener listener = observerListeners.remove(observer);
        if (listener != null) {
            removeListener(listener);
        }
    }

    public void startImmediateUpdate(Activity activity, int requestCode) {
        activity.startActivityForResult(ForceUpdateActivity.createIntent(activity), requestCode);
    }

    public void startUpdate(Activity activity, int requestCode) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                android.net.Uri.parse(activity.getString(com.obdezo.gc1112.free.R.string.target_url))));
    }

    /** Starts the app again from its launcher screen, as a new task. */
    public void restartApp() {
        final Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent != null) {
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        }
    }
}
