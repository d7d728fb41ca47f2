package unnamed;

/**
 * Decides when the Presence SDK host screen shows the SDK (attached on every start).
 */
public interface PresenceSdkHostPresenter {

    void attachView(PresenceSdkHostView view);
}
