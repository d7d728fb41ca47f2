/*
 * Drives the splash screen around one setup run. Attaching the view starts setup on the IO
 * scheduler, and results come back on the main thread. Detaching disposes the run and drops the
 * view.
 */
package com.obdezo.tv.launch.presenters;

import com.obdezo.tv.appstart.model.setupManager.SetupManager;
import com.obdezo.tv.launch.manager.LaunchManager;

import java.io.IOException;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import unnamed.Logger;
import unnamed.SplashView;

/**
 * Runs the app setup while the splash shows its progress; then starts the intent the splash was
 * handed, else the launch step, and closes the splash. A failed setup shows the loading error.
 */
public class SplashPresenter {
    private final SetupManager setupManager;
    private final LaunchManager launchManager;
    private SplashView view;
    /**
     * Kept so detachView can dispose the running setup.
     */
    private Disposable setup;

    @Inject
    public SplashPresenter(SetupManager setupManager, LaunchManager launchManager) {
        this.setupManager = setupManager;
        this.launchManager = launchManager;
    }

    public void attachView(SplashView view) {
        this.view = view;
        view.showProgress(true);
        setup = setupManager.runAppSetup()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onSetupDone, this::onSetupFailed);
    }

    public void detachView() {
        if (setup != null) {
            // Disposing stops the callbacks, which would otherwise reach a null view after detach.
            setup.dispose();
        }
        view = null;
    }

    private void onSetupDone() {
        view.showProgress(false);
        // When the view reports that it handled an override, neither the launch step nor close
        // runs here.
        if (!view.handleLaunchPageOverride()) {
            launchManager.launch();
            view.close();
        }
    }

    private void onSetupFailed(Throwable error) {
        Logger.error(error, "App setup failed");
        view.showProgress(false);
        // The flag is true only for IOException and its subclasses; for example, a socket timeout
        // passes true.
        view.showLoadingError(error instanceof IOException);
    }
}
