/*
 * Loads the what's-new configuration and drives the view through loading, content and closing.
 * start shows loading, fetches the config on an I/O thread and handles the result on the main
 * thread. An empty page list or an error closes the view; otherwise the first page is shown. The
 * subscription lives in a composite that stop clears, and dismissal tells the launch manager the
 * flow is finished before closing.
 */
package com.obdezo.tv.whatsnew;

import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.core.model.dagger.ActivityScope;
import com.obdezo.core.model.whatsNew.WhatsNewConfig;
import com.obdezo.core.model.whatsNew.WhatsNewPage;
import com.obdezo.tv.launch.manager.LaunchManager;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.disposables.CompositeDisposable;
import unnamed.ErrorLogger;
import unnamed.LifecyclePresenter;
import unnamed.VersionStore;
import unnamed.WhatsNewHelper;
import unnamed.WhatsNewView;

@ActivityScope
public class WhatsNewPresenter implements WhatsNewPresenterContract, LifecyclePresenter {
    private final WhatsNewView view;
    private final ConfigManager configManager;
    private final LaunchManager launchManager;
    private final CompositeDisposable disposables = new CompositeDisposable();
    private final VersionStore versionStore;
    private final WhatsNewHelper pageMapper;

    @Inject
    WhatsNewPresenter(
            WhatsNewView view,
            ConfigManager configManager,
            LaunchManager launchManager,
            VersionStore versionStore,
            WhatsNewHelper pageMapper) {
        this.view = view;
        this.configManager = configManager;
        this.launchManager = launchManager;
        this.versionStore = versionStore;
        this.pageMapper = pageMapper;
    }

    private void showPages(WhatsNewConfig config) {
        // Only the first page is shown, and later pages are ignored.
        List<WhatsNewPage> pages = pageMapper.getPages(config);

        if (pages.isEmpty()) {
            view.close();
            return;
        }
        view.showContent();
        view.showPage(pages.get(0));
    }

    private void showError(Throwable throwable) throws Exception {
        // Errors are logged and then close the screen, so a failed load does not leave the loading
        // state showing.
        ErrorLogger.logError(throwable, "Whats New Error");
        view.close();
    }

    @Override
    public void stop() {
        // clear disposes the fetch but leaves the composite usable, so start can add a new
        // subscription later.
        disposables.clear();
    }

    @Override
    public void onDismissed() {
        // The launch manager is told first, and then the view closes.
        launchManager.finishWhatsNew();
        view.close();
    }

    @Override
    public void markVersionSeen() {
        // Saves the app config's what's-new version, not a version taken from the shown page.
        versionStore.saveVersion(configManager.getAppConfig().getWhatsNewVersion());
    }

    @Override
    public void start() {
        view.showLoading();
        disposables.add(
                configManager.getWhatsNewConfig()
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::showPages, this::showError)
        );
    }
}
