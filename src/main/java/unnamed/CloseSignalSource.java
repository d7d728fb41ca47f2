package unnamed;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * App-wide requests to close open players: a screen signals with its class, and subscribers (the
 * video player) receive that class's name and close themselves.
 */
@Singleton
public class CloseSignalSource {
    private final PublishSubject<String> signals = PublishSubject.create();

    @Inject
    public CloseSignalSource() {
    }

    public void signalClose(Class<?> source) {
        signals.onNext(source.getName());
    }

    public Observable<String> closeSignals() {
        return signals;
    }
}
