/*
 * Creates a loader manager tied to a lifecycle owner and its view model store, and declares the
 * callbacks that create a loader, receive its data and handle its reset.
 */
package loader;

import android.os.Bundle;

import lifecycle.LifecycleOwner;
import lifecycle.ViewModelStoreOwner;

import content.Loader;

public abstract class LoaderManager
{
	public static LoaderManagerImpl getLoaderManager(LifecycleOwner lifecycleOwner)
	{
		// The owner must also be a ViewModelStoreOwner or the cast throws ClassCastException; each
		// call builds a new manager.
		return new LoaderManagerImpl(lifecycleOwner, ((ViewModelStoreOwner) lifecycleOwner).getViewModelStore());
	}

	public interface LoaderCallbacks<D>
	{
		Loader<D> onCreateLoader(int i, Bundle bundle);

		void onLoadFinished(Loader<D> loader, D d);

		void onLoaderReset(Loader<D> loader);
	}
}
