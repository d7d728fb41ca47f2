/*
 * The purchase-done screen's operations its presenter calls: close, open the sign-in, and style
 * the screen.
 */
package unnamed;

/**
 * The paywall's purchase-done step (PurchaseSuccessfulFragment).
 */
public interface PurchaseSuccessfulView {
    void closeScreen();

    void openLogin(int requestCode);

    void applyTitleStyle();

    void applyDescriptionStyle();

    void applyLogoStyle();
}
