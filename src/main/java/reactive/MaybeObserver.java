/*
 * Receives one value, an error or completion after a subscription.
 */
package reactive;

import disposables.Disposable;

public interface MaybeObserver<T> 
{
	void onComplete();
	void onError(Throwable throwable);
	void onSubscribe(Disposable disposable);
	void onSuccess(T value);
}
