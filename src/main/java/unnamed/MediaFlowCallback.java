package unnamed;

/**
 * What the media flow asks of the application: the device's identification handed to the ad
 * engine with a stream's ad configuration.
 */
public interface MediaFlowCallback {

    String getDeviceInfo();
}
