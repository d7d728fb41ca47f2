/*
 * Receives either one value or an error after a subscription.
 */
package reactive;

import disposables.Disposable;

public interface SingleObserver<T>
{
	void onError(Throwable throwable);

	void onSubscribe(Disposable disposable);

	void onSuccess(T object);
}
