/*
 * Splits loader results into separate success and failure callbacks, keyed on whether the loader
 * recorded an exception, and treats loader reset as a no-op.
 */
package com.obdezo.gc1112.free.core.loaders;

import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

public abstract class BaseLoaderCallback<D> implements LoaderManager.LoaderCallbacks<D> {
	@Override
	public void onLoaderReset(Loader<D> loader) {
	}

	@SuppressWarnings("unchecked")
	@Override
	public void onLoadFinished(Loader<D> loader, D data) {
		// Every loader handed to this callback must be a BaseLoader or the cast throws
		// ClassCastException; on the failure path the data is not passed on.
		BaseLoader<D> baseLoader = (BaseLoader<D>) loader;
		if (baseLoader.hasException()) {
			onLoadFailed(loader, baseLoader.getException());
		} else {
			onLoadSuccessful(loader, data);
		}
	}

	public abstract void onLoadFailed(Loader<D> loader, Exception exception);

	public abstract void onLoadSuccessful(Loader<D> loader, D data);
}
