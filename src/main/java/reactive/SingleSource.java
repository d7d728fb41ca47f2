/*
 * Anything that can deliver one result to a SingleObserver.
 */
package reactive;

public interface SingleSource<T>
{
	void subscribe(SingleObserver<? super T> singleObserver);
}
