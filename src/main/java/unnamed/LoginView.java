/*
 * Operations the login presenter calls to arrange the form's title, logo, description and buttons,
 * to show loading and errors, and to move on to the main screen, registration or terms of use.
 */
package unnamed;

/**
 * The TV's login form (BaseLoginFragment, LoginFragment) as its presenter drives it.
 */
public interface LoginView {
    /**
     * Receives the login type last given to the presenter, passed through unchanged.
     */
    void openMain(int launchMode);

    void openRegistration(boolean isShowRegisterErrorDialog);

    void showLoginFailedError();

    void setCreateAccountVisible(boolean visible);

    void setSubmitMainVisible(boolean visible);

    void setSubmitAlternativeVisible(boolean visible);

    void setSkipForNowVisible(boolean visible);

    void updateSubmitLabels();

    void setTitleVisible(boolean visible);

    void setDescriptionAlternateStyled(boolean visible);

    void showLogo(boolean visible);

    void setDescriptionStyled(boolean visible);

    void setLogoStyled(boolean visible);

    void showErrors();

    void clearErrors();

    void showLoading();

    void navigateBack();

    void openTermsOfUse();

    void close();

    void notifyLoginDone();
}
