// Stand-in for androidx.mediarouter (not served): makes the cast button's route chooser dialog.
package androidx.mediarouter.app;

public class MediaRouteDialogFactory {

    public MediaRouteChooserDialogFragment onCreateChooserDialogFragment() {
        return new MediaRouteChooserDialogFragment();
    }
}
