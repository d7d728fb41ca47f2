package com.obdezo.gc1112.free.appstart.presenters.login;

import com.obdezo.gc1112.free.core.model.UserLocationType;

/**
 * Represents the View for the Login component.
 */
public interface LoginView {
    /**
     * Shows a login failed message with the supplied errorMessage.
     *
     * @param errorMessage is the message to display on the login failed dialog.
     */
    void showLoginFailed(String errorMessage);

    /**
     * Transitions the user to the PayWall screen.
     *
     * @param locationType is the UserLocationType that should be provided to the PayWall proper.
     */
    void transitionToPayWallScreen(UserLocationType locationType);

    /**
     * Transitions the user to the team select screen.
     */
    void transitionToTeamSelect();

    /**
     * Transitions the user to the Samsung information screen.
     */
    void transitionToSamsungInfoScreen();

    /**
     * Transitions the user to the Settings screen.
     */
    void transitionToSettings();

    /**
     * Shows or hides the Progress Dialog.
     *
     * @param showProgressDialog is set to true if it should be shown, false otherwise.
     */
    void showProgressDialog(boolean showProgressDialog);

    /**
     * Shows the supplied title and message in an Info Dialog.
     *
     * @param title   is the Title to set on the dialog.
     * @param message is the message to show in the Dialog's body.
     */
    void showMessageDialog(String title, String message);

    /**
     * Shows the Rogers terms of service.
     */
    void showRogersTOS();

    /**
     * kills the activity.
     */
    void killActivity();
}
