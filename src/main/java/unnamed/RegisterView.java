package unnamed;

/**
 * The TV's registration form (RegisterFragment) as its presenter drives it.
 */
public interface RegisterView {
    void hideErrors();

    void showEmailError(String errorMessage);

    void showPasswordError(String errorMessage);

    void showConfirmPasswordError(String errorMessage);

    void showAllErrors(String errorMessage);

    void showForm();

    void showProgress();

    void setCreateAccountEnabled(boolean enabled);

    void setTermsText(String terms);

    void onRegistrationSuccess(int titleResId);
}
