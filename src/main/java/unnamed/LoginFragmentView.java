package unnamed;

/**
 * A sign-in page as its presenter drives it: it opens the terms of service when they must be
 * accepted.
 */
public interface LoginFragmentView {
    void startTermsOfService();
}
