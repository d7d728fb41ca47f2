package unnamed;

/**
 * A preroll request for one piece of content: the ad tag URL to ask the ads player for, or none
 * when the config turns prerolls off.
 */
public class AdStream {

    private final String adRequest;
    private final boolean prerollDisabled;

    public AdStream(String adRequest, boolean prerollDisabled) {
        this.adRequest = adRequest;
        this.prerollDisabled = prerollDisabled;
    }

    public String getAdRequest() {
        return adRequest;
    }

    public boolean isPrerollDisabled() {
        return prerollDisabled;
    }
}
