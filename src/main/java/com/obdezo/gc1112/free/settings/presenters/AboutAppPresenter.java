/*
 * Connects an about-app screen to its interactor. startPresenter asks the interactor for app
 * information and passes this presenter as the callback. The interactor's replies (an info list,
 * an error, or prepared email report data) go to the view as received. The view and interactor
 * must be non-null because no call checks them, and stopPresenter cancels the interactor's pending
 * work.
 */
package com.obdezo.gc1112.free.settings.presenters;

import android.preference.PreferenceManager;
import android.preference.PreferenceScreen;

import com.obdezo.core.model.User;
import com.obdezo.gc1112.free.settings.interactors.AboutAppInteractor;
import com.obdezo.gc1112.free.settings.interactors.AboutAppResponseModel;
import com.obdezo.gc1112.free.settings.model.EmailReportDataModel;

public class AboutAppPresenter implements AboutAppResponseModel {

    private AboutAppView view;
    private AboutAppInteractor interactor;

    public AboutAppPresenter(AboutAppView view, AboutAppInteractor interactor) {
        this.view = view;
        this.interactor = interactor;
    }

    @Override
    public void onInfoListRetrieved(PreferenceScreen infolist) {
        view.displayInfoList(infolist);
    }

    @Override
    public void onInfoListError(String error) {
        view.displayError(error);
    }

    @Override
    public void onEmailReportPrepared(EmailReportDataModel dataModel) {
        view.sendEmailReport(dataModel);
    }

    public void startPresenter(PreferenceManager preferenceManager) {
        interactor.getAppInformation(preferenceManager, this);
    }

    public void stopPresenter() {
        interactor.cancelOperations();
    }

    /**
     * Only hands the user to the interactor; the report is sent when onEmailReportPrepared calls
     * back.
     */
    public void onEmailReportClicked(User user) {
        interactor.prepareEmailReportData(user, this);
    }
}
