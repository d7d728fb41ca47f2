/*
 * Screen-side operations the about-app presenter calls: show the info list, show an error text, or
 * send a prepared email report.
 */
package com.obdezo.gc1112.free.settings.presenters;

import android.preference.PreferenceScreen;

import com.obdezo.gc1112.free.settings.model.EmailReportDataModel;

public interface AboutAppView {

    void displayInfoList(PreferenceScreen infolist);

    void displayError(String error);

    void sendEmailReport(EmailReportDataModel dataModel);
}
