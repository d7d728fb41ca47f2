/*
 * Marker interface whose nested classes each stand for one screen state and expose a shared
 * INSTANCE. None of them has fields or methods, so callers tell states apart by type with
 * instanceof, or by reference against INSTANCE, which only matches the shared object. The
 * TypedState sub-interface groups nine of the states, so one instanceof check can separate them
 * from Hidden, Visible, Dismissed, Unknown and Ready. Those five implement UiState directly.
 */
package app.favorites2;

public interface UiState {

    public final static class Hidden implements UiState {

        public final static Hidden INSTANCE = new Hidden();
    }

    public final static class Visible implements UiState {

        public final static Visible INSTANCE = new Visible();
    }

    public final static class Dismissed implements UiState {

        public final static Dismissed INSTANCE = new Dismissed();
    }

    public final static class Unknown implements UiState {

        public final static Unknown INSTANCE = new Unknown();
    }

    /**
     * Has no members; it exists only so Loading, Empty, Success, Error, Offline, Refreshing, Idle,
     * Expired and Retry share a type.
     */
    public interface TypedState extends UiState {
    }

    /**
     * Ready implements UiState directly despite being declared among the typed states, so an
     * instanceof TypedState check is false for it.
     */
    public final static class Ready implements UiState {

        public final static Ready INSTANCE = new Ready();
    }

    public final static class Loading implements UiState.TypedState {

        public final static Loading INSTANCE = new Loading();
    }

    public final static class Empty implements UiState.TypedState {

        public final static Empty INSTANCE = new Empty();
    }

    public final static class Success implements UiState.TypedState {

        public final static Success INSTANCE = new Success();
    }

    /**
     * Inside UiState and its implementers, a bare Error names this class rather than
     * java.lang.Error.
     */
    public final static class Error implements UiState.TypedState {

        public final static Error INSTANCE = new Error();
    }

    public final static class Offline implements UiState.TypedState {

        public final static Offline INSTANCE = new Offline();
    }

    public final static class Refreshing implements UiState.TypedState {

        public final static Refreshing INSTANCE = new Refreshing();
    }

    public final static class Idle implements UiState.TypedState {

        public final static Idle INSTANCE = new Idle();
    }

    public final static class Expired implements UiState.TypedState {

        public final static Expired INSTANCE = new Expired();
    }

    public final static class Retry implements UiState.TypedState {

        public final static Retry INSTANCE = new Retry();
    }
}
