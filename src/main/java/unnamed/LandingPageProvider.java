package unnamed;

import android.app.Activity;

import com.obdezo.gc1112.free.nav.MainActivity;

import javax.inject.Inject;

/**
 * Opens the older phone app's landing page: MainActivity, which starts on the landing page's tab
 * (HomeTabProvider).
 */
public class LandingPageProvider {
    @Inject
    public LandingPageProvider() {
    }

    public void openLandingPage(Activity activity) {
        activity.startActivity(MainActivity.createIntent(activity));
    }
}
