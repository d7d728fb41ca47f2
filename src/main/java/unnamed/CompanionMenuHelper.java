package unnamed;

import android.app.Activity;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.obdezo.gc1112.free.R;

/**
 * Keeps a screen's companion menu in step with the pairing: the menu is rebuilt on each change, and
 * an unpaired companion is offered again through a message whose action opens the pairing.
 */
public final class CompanionMenuHelper {

    private CompanionMenuHelper() {
    }

    public static void showPaired(Activity activity) {
        activity.invalidateOptionsMenu();
    }

    public static void showUnpaired(Activity activity, View.OnClickListener pairAction) {
        activity.invalidateOptionsMenu();
        Snackbar.make(activity.findViewById(android.R.id.content), R.string.companion_unpaired_message, Snackbar.LENGTH_LONG)
                .setAction(R.string.companion_pair_action, pairAction)
                .show();
    }
}
