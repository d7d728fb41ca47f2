/*
 * Captures a reward target, name and value and passes them to onRewarded on each listener it is
 * dispatched to.
 */
package app.ads2;

public final class CommandDispatcher implements ListenerAction {

    public final RewardItemInterface target;
    public final String name;
    public final String value;

    public CommandDispatcher(RewardItemStub context, String name, String value) {
        this.target = context;
        this.name = name;
        this.value = value;
    }

    @Override
    public final void dispatch(Object function) {
        // The argument must be a RewardListener; anything else fails the cast with
        // ClassCastException.
        RewardListener listener = (RewardListener) function;
        String str = this.value;
        listener.onRewarded(target, name, str);
    }
}
