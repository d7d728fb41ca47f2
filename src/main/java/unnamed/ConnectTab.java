package unnamed;

/**
 * A page of a connect/sign-in pager, told when it becomes the shown page and when it stops being
 * it; its host says which page is current.
 */
public interface ConnectTab {
    void onTabSelected();

    void onTabDeselected();

    interface Host {
        boolean isCurrentTab(ConnectTab tab);

        boolean isAppStartFlow();
    }
}
