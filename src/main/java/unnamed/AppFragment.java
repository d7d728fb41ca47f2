package unnamed;

/**
 * A page of an app-start pager (sign in, register), told when it is shown and hidden; its
 * activity says which page is current.
 */
public interface AppFragment {
    void onPageShown();

    void onPageHidden();

    interface Listener {
        boolean isFragmentCurrent(AppFragment fragment);
    }
}
