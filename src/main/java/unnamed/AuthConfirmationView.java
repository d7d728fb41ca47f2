package unnamed;

/**
 * The signed-in confirmation screen (AuthConfirmationSuccessActivity).
 */
public interface AuthConfirmationView {
    void showLogo();

    void setHeaderText();

    void finishWithResult(int resultCode);
}
