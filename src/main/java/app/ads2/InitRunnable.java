/*
 * Runs AdConfigKeys.initialize with the owner's context, on whatever thread executes this task.
 */
package app.ads2;

public final class InitRunnable implements Runnable {
    public final AdEnvironment owner;

    public InitRunnable(AdEnvironment owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
       AdConfigKeys.initialize(this.owner.context);
    }
}
