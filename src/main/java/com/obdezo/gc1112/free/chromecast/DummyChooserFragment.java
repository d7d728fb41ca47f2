/*
 * Chooser dialog that dismisses itself as soon as it starts.
 */
package com.obdezo.gc1112.free.chromecast;

import androidx.mediarouter.app.MediaRouteChooserDialogFragment;

public class DummyChooserFragment extends MediaRouteChooserDialogFragment
{
	@Override
	public void onStart()
	{
		super.onStart();
		dismiss();
	}
}
