package unnamed;

/**
 * The partner's terms of use screen (TermsOfUseRogersActivity).
 */
public interface TermsOfUseView {
    void showTermsText(String text);

    void setResult(boolean accepted);

    void close();
}
