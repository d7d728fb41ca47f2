package unnamed;

/**
 * The message queue of one companion connection: its id, the two ports it uses and its size.
 */
public class MessageQueueConfig {
    public final int id;
    public final int sendPort;
    public final int receivePort;
    public final int size;

    public MessageQueueConfig(int id, int sendPort, int receivePort, int size) {
        this.id = id;
        this.sendPort = sendPort;
        this.receivePort = receivePort;
        this.size = size;
    }
}
