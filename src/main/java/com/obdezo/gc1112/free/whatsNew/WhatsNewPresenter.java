/*
 * Presenter for the what's-new screen, scoped to one activity. bindLifecycle registers it for
 * lifecycle events and loads the config on the io scheduler. The result goes to
 * view.onConfigLoaded on the main thread, while an error is logged and closes the view.
 * saveSeenVersion records the version from the app config, and ON_DESTROY disposes the pending
 * load.
 */
package com.obdezo.gc1112.free.whatsNew;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.obdezo.core.model.User;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.core.model.dagger.ActivityScope;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import unnamed.AccessPolicy;
import io.reactivex.disposables.CompositeDisposable;
import unnamed.LifecyclePresenter;
import unnamed.Logger;
import unnamed.WhatsNewPresenterContract;
import unnamed.WhatsNewViewContract;

@ActivityScope
public class WhatsNewPresenter implements WhatsNewPresenterContract, LifecyclePresenter {

    private final WhatsNewViewContract view;

    private final ConfigManager configManager;
    private final User user;
    private final AccessPolicy appPreferences;

    @Inject
    WhatsNewPresenter(final WhatsNewViewContract view, final ConfigManager configManager, final User user, final AccessPolicy appPreferences) {
        this.view = view;
        this.configManager = configManager;
        this.user = user;
        this.appPreferences = appPreferences;
    }

    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void bindLifecycle(final Lifecycle lifecycle) {
        lifecycle.addObserver(this);
        // Each call starts a new load, so it is meant to be called once per activity.
        disposables.add(
            configManager.getWhatsNewConfig()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(view::onConfigLoaded, this::handleError));
    }

    /**
     * Any load failure closes the screen instead of leaving the progress bar showing.
     */
    private void handleError(final Throwable throwable) throws Exception {
        Logger.error(throwable, "Whats New Error");
        view.close();
    }

    @Override
    public void saveSeenVersion() {
        // The stored version comes from the app config, not from the WhatsNewConfig passed to the
        // view.
        appPreferences.saveWhatsNewVersion(configManager.getAppConfig().getWhatsNewVersion());
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void destroy() {
        // Disposing cancels an unfinished load so onConfigLoaded cannot reach a destroyed
        // activity. RxJava's CompositeDisposable also disposes anything added after this point
        // right away.
        disposables.dispose();
    }
}
