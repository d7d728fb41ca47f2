/*
 * Runnable that, when run, calls FlagSetter.apply on the owner's target with true.
 */
package app.ads2;

public final class SettingsUpdateTask implements Runnable {
    public final TaskOwner owner;

    public SettingsUpdateTask(TaskOwner owner) {
        this.owner = owner;
    }

    @Override // java.lang.Runnable
    public final void run() {
        FlagSetter.apply(this.owner.target, true);
    }
}
