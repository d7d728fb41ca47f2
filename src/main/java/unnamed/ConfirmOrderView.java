package unnamed;

/**
 * The order confirmation step's screen (ConfirmOrderFragment).
 */
public interface ConfirmOrderView {
    void setResultOk();

    void closeScreen();
}
