package unnamed;

/** A terms-acceptance screen as its presenter drives it. */
public interface TosAcceptanceView {

    void showProgress(boolean show);

    void setAcceptanceText(String text);

    void setEmailText(String text);

    void onSuccess();

    void showToast(String message);
}
