package unnamed;

/**
 * The kinds of connection the companion link opens.
 */
public enum ConnectionType {
    SOCKET
}
