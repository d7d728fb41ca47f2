package unnamed;

/**
 * The location dialog as the location request drives it: what it shows while locating, when
 * permission or the location service is missing, and how the request ended.
 */
public interface LocationRequestView {

    void showLocatingMessage();

    void startTimeout();

    void showPermissionMessage();

    void startPermissionRequest();

    void showNoServiceMessage();

    void onLocationRequestCompleted(boolean success);
}
