package unnamed;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;

/**
 * Keeps the last value of a request for a while: get() answers with it until it is older than
 * the given duration, then makes the request again.
 */
public class RequestCache<T> {

    private final Observable<T> request;
    private final long maxAgeMillis;
    private T value;
    private long fetchedAt;

    public RequestCache(Observable<T> request, long duration, TimeUnit unit) {
        this.request = request;
        this.maxAgeMillis = unit.toMillis(duration);
    }

    public Observable<T> get() {
        return Observable.defer(() -> {
            synchronized (this) {
                if (value != null && System.currentTimeMillis() - fetchedAt < maxAgeMillis) {
                    return Observable.just(value);
                }
            }
            return request.doOnNext(this::store);
        });
    }

    private synchronized void store(T next) {
        value = next;
        fetchedAt = System.currentTimeMillis();
    }
}
