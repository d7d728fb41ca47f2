package unnamed;

/**
 * What an integrated web page (web/viewcontrollers/NhlWebIntegrationActivity) tells its screen;
 * the screen says through its listener whether it handled it.
 */
public final class IntegrationEvent {

    private IntegrationEvent() {
    }

    public interface Listener {

        boolean onIntegrationEvent(IntegrationEvent eventType);
    }
}
