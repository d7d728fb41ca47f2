package com.obdezo.gc1112.free.core.activityresult;

/**
 * Use this interface to make an interface for a fragment or activity implementation class so that it can provide a
 * registerActivityResultReceiver method to other classes.
 */
public interface ActivityResultProvider {

	/**
	 * Register a new receiver to receive activity result callbacks when
	 * {@link Activity#onActivityResult(int, int, android.content.Intent)} of
	 * the activity or fragment this interface registers with is received.
	 * 
	 * @param receiver
	 *            the receiver to be registered.
	 */
	void registerActivityResultReceiver(ActivityResultReceiver receiver);

}
