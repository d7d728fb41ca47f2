package unnamed;

import com.brivovex.mobile.android.lib.calvetra_services.controlplane.ControlPlane;
import com.brivovex.mobile.android.lib.calvetra_services.controlplane.profile.Profile;
import com.brivovex.mobile.android.lib.calvetra_services.util.LogHelper;
import com.google.gson.Gson;
import com.obdezo.core.model.User;
import com.obdezo.core.model.stats.StatFilter;

import javax.inject.Inject;

import rx.Observable;
import rx.schedulers.Schedulers;

/**
 * Keeps the user's saved stats filters in step with the user's profile on the control plane, as
 * the profile keeps the favourite and followed teams (core ProfileSynchronizeInteractor /
 * ProfileUpdateInteractor): once the stats filter bar has saved or removed a filter in the store,
 * the store's saved filters are written to the profile. Only a signed-in user has a profile; a
 * failed update is logged and the filters stay on the device.
 */
public class SavedFilterSync {

    static final String SAVED_FILTERS_KEY = "statsFilters";

    private final String TAG = SavedFilterSync.class.getSimpleName();

    private final ControlPlane controlPlane;
    private final SeasonsStore filterStore;
    private final User user;

    @Inject
    public SavedFilterSync(ControlPlane controlPlane, SeasonsStore filterStore, User user) {
        this.controlPlane = controlPlane;
        this.filterStore = filterStore;
        this.user = user;
    }

    public void syncSave(StatFilter filter) {
        syncSavedFilters();
    }

    public void syncRemoval(StatFilter filter) {
        syncSavedFilters();
    }

    private void syncSavedFilters() {
        if (!user.isLoggedIn()) {
            return;
        }
        Observable.fromCallable(() -> {
            Profile profile = controlPlane.getProfile();
            profile.add(SAVED_FILTERS_KEY, new Gson().toJson(filterStore.getSavedFilters()));
            controlPlane.updateProfile(profile);
            return profile;
        }).subscribeOn(Schedulers.io())
            .subscribe(profile -> LogHelper.d(TAG, "Saved stats filters written to the profile."),
                e -> LogHelper.e(TAG, "The saved stats filters could not be written to the profile.", e));
    }
}
