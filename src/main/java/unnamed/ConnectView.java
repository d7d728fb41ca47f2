package unnamed;

/**
 * The connect screens' (TV provider sign-in offer) view: the setup route its presenter drives,
 * plus the onboarding screens it can hand over to.
 */
public interface ConnectView extends com.obdezo.gc1112.free.appstart.presenters.connect.ConnectView {
    void navigateToScoreboard();

    void navigateToPushNotifications();
}
