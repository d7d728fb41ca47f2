package com.obdezo.gc1112.free.appstart.presenters.login;

/**
 * The interface for the RogersTOSAcceptance view.
 */
public interface RogersTOSAcceptanceView {
    /**
     * Sets the acceptance text the user will see in the view.
     *
     * @param acceptanceText the small paragraph of the acceptance text
     */
    void setAcceptanceText(String acceptanceText);

    /**
     * Sets the communications text.
     *
     * @param communicationsText the separate communications text.
     */
    void setCommunicationsText(String communicationsText);

    /**
     * shows the progress view.
     *
     * @param showProgress is a boolean to control progress visibility.
     */
    void showProgress(boolean showProgress);

    /**
     * called on success.
     */
    void onSuccess();

    /**
     * displays an error message.
     *
     * @param errorMessage is the overridden string from the data model
     */
    void displayError(String errorMessage);
}
