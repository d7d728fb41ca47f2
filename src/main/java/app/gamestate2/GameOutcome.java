/*
 * Three outcomes: an event carrying an integer index, plus single shared start and stop instances.
 */
package app.gamestate2;

public interface GameOutcome {

    public final class IndexedEvent implements GameOutcome {
        public final int index;

        public IndexedEvent(int i) {
            this.index = i;
        }
    }

    public final class StartEvent implements GameOutcome {
        public static final StartEvent INSTANCE = new StartEvent();
    }

    public final class StopEvent implements GameOutcome {
        public static final StopEvent INSTANCE = new StopEvent();
    }
}
