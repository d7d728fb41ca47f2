/*
 * Receives a stream's values, then an error or completion, after a subscription.
 */
package reactive;

import disposables.Disposable;

public interface Observer<T>
{
	void onComplete();
	void onError(Throwable throwable);
	void onNext(T next);
	void onSubscribe(Disposable disposable);
}
