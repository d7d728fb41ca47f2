package unnamed;

/**
 * Told the result of a push subscription command (0 when it succeeded), to show it to the user.
 */
public interface MessageResultListener {

    void showMessageForResult(int result);
}
