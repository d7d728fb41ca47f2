package unnamed;

/**
 * The TV's start screen (SplashActivity) as its presenter drives it.
 */
public interface SplashView {
    void showProgress(boolean show);

    void showLoadingError(boolean isNetworkError);

    boolean handleLaunchPageOverride();

    void close();
}
