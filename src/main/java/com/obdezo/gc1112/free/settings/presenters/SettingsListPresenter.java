/*
 * Loads a settings screen. startPresenter registers this presenter with the interactor as its
 * response listener. getSettingsList then shows the loading indicator and asks the interactor to
 * build the list without passing a listener, so the registration has to happen first. The
 * retrieved list or the error is shown only after the indicator is hidden.
 */
package com.obdezo.gc1112.free.settings.presenters;

import android.preference.PreferenceManager;
import android.preference.PreferenceScreen;

import com.obdezo.core.model.User;
import com.obdezo.core.model.config.AppConfig;
import com.obdezo.gc1112.free.settings.interactors.SettingsListInteractor;
import com.obdezo.gc1112.free.settings.interactors.SettingsListResponseModel;

import javax.inject.Inject;

public class SettingsListPresenter implements SettingsListResponseModel {

    private final SettingsListInteractor interactor;
    private final SettingsListView view;
    private final User user;
    private final AppConfig appConfig;

    @Inject
    public SettingsListPresenter(SettingsListView view, SettingsListInteractor interactor, final User user, AppConfig appConfig) {
        this.view = view;
        this.interactor = interactor;
        this.user = user;
        this.appConfig = appConfig;
    }

    @Override
    public void onSettingsListRetrieved(PreferenceScreen settingslist) {
        view.hideLoading();
        view.displaySettingsList(settingslist);
    }

    @Override
    public void onSettingsListError(String errorMessage) {
        view.hideLoading();
        view.displayError(errorMessage);
    }

    /**
     * Maps the interactor's flag onto the view: true shows the loading indicator and false hides
     * it, independent of the retrieval callbacks.
     */
    @Override
    public void showProgress(boolean show) {
        if (show) {
            view.showLoading();
        } else {
            view.hideLoading();
        }
    }

    public void startPresenter() {
        interactor.startSettingsInteractor(this);
    }

    /**
     * Loading is shown here and hidden again by onSettingsListRetrieved or onSettingsListError,
     * whichever the interactor reports.
     */
    public void getSettingsList(PreferenceManager preferenceManager) {
        view.showLoading();
        interactor.getSettingsList(preferenceManager);
    }

    public void stopPresenter() {
        interactor.cancelOperations();
    }
}
