/*
 * Callbacks from AboutAppInteractor: the built info screen or an error message for the info page,
 * and the prepared e-mail report data.
 */
package com.obdezo.gc1112.free.settings.interactors;

import android.preference.PreferenceScreen;

import com.obdezo.gc1112.free.settings.model.EmailReportDataModel;

public interface AboutAppResponseModel {
    void onInfoListRetrieved(PreferenceScreen infoPreferenceScreen);

    void onInfoListError(String errorMessage);

    void onEmailReportPrepared(EmailReportDataModel emailReportDataModel);
}
