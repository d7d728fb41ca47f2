// Stand-in for androidx.mediarouter (not served): the route chooser dialog; no route is listed
// (no device is found unless a test says so).
package androidx.mediarouter.app;

import androidx.fragment.app.DialogFragment;

public class MediaRouteChooserDialogFragment extends DialogFragment {
}
