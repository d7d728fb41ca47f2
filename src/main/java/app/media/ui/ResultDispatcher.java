/*
 * When run, builds a message from the owner's key, if one is set, and sends it to the owner's sink
 * with 223. It then calls finish whether or not a key was present.
 */
package app.media.ui;

public final class ResultDispatcher implements Runnable {
    public final ResultOwner owner;

    public ResultDispatcher(ResultOwner resultOwner) {
        this.owner = resultOwner;
    }

    @Override
    public final void run() {
        ResultOwner owner = this.owner;
        ResultKey key = owner.key;
        
        if (key != null) {
            ResultMessage message = (ResultMessage) owner.messageFactory.create(key).build();
            owner.sink.send(message, 223);
        }
        
        owner.finish();
    }
}
