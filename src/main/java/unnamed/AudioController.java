package unnamed;

/**
 * The app bar screens' audio playback controller: prepared before the audio list screen opens.
 */
public interface AudioController {

    void prepare();
}
