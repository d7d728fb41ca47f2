package state2;

/**
 * Immutable wrapper around flags fixed at construction: the single flag, and the audio player's
 * choice of radio service and media browser (both off unless given).
 */
public class FlagHolder {
  public final boolean enabled;
  public final boolean useRadioService;
  public final boolean useMediaBrowser;
  
  public FlagHolder(boolean enabled) {
    this(enabled, false, false);
  }

  public FlagHolder(boolean enabled, boolean useRadioService, boolean useMediaBrowser) {
    this.enabled = enabled;
    this.useRadioService = useRadioService;
    this.useMediaBrowser = useMediaBrowser;
  }
}
