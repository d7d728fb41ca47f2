/*
 * Carries a time captured at construction and passes it to Team.onDelayed when the task runs.
 */
package app.measurement;

public final class DelayedCallTask implements Runnable {
    public final long time;
    public final Team team;

    public DelayedCallTask(Team team, long time) {
        this.time = time;
        this.team = team;
    }

    @Override
    public final void run() {
        this.team.onDelayed(this.time);
    }
}
