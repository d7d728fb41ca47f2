package unnamed;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

/**
 * An observer of one loaded value that logs a failed load; subclasses take the value.
 */
public abstract class BaseObserver<T> implements SingleObserver<T> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onError(Throwable e) {
        Logger.error(e, "load failed");
    }
}
