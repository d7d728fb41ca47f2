/*
 * Builds a deferred pipeline that loads the user's profile from the control plane, applies a
 * chosen set of key/value edits, and saves it back. beginUpdate creates the source that fetches
 * the profile, each update method appends one map step to the shared chainedObservable field, and
 * completeUpdate adds the save step and subscribes, which is the moment the chain actually runs.
 * Results reach the ProfileUpdateResponseModel set by startInteractor on the Android main thread.
 * Calls must follow the order startInteractor, beginUpdate, any updates, completeUpdate, while
 * stopInteractor cancels a running save.
 */
package com.obdezo.gc1112.free.core.interactor;

import com.brivovex.mobile.android.lib.calvetra_services.controlplane.ControlPlane;
import com.brivovex.mobile.android.lib.calvetra_services.controlplane.profile.Profile;
import com.obdezo.core.model.club.Team;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.gc1112.free.core.utils.CountryListProvider;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Interactor is responsible to data management wrt to Updating Profile
 * from a Client API.
 *
 */
public class ProfileUpdateInteractor {

    /**
     * Chain under construction; null until beginUpdate and set back to null after a successful
     * completion, so update methods called outside that window dereference null and throw
     * NullPointerException.
     */
    private Observable<Profile> chainedObservable;
    /**
     * May stay null, in which case results and errors are only printed.
     */
    private ProfileUpdateResponseModel responseModel;
    private ControlPlane controlPlane;
    private ConfigManager configManager;

    // subscription for the current update is stored here
    private Subscription updateSubscription;

    @Inject
    public ProfileUpdateInteractor(ControlPlane controlPlane, ConfigManager configManager) {
        this.controlPlane = controlPlane;
        this.configManager = configManager;
    }

    /**
     * Stores the callback target; stopInteractor does not clear it.
     */
    public void startInteractor(ProfileUpdateResponseModel responseModel) {
        this.responseModel = responseModel;
    }

    /**
     * Start a new profile update; Updates may be chained by calling multiple
     * update methods such as
     * {@link #updateFavoriteTeams(List)} after the update has been started
     *
     * @see #completeUpdate()
     */
    public void beginUpdate() {

        // Cancels a save still in flight from an earlier completeUpdate so its callbacks do not
        // fire once the new chain starts.
        if (updateSubscription != null) {
            updateSubscription.unsubscribe();
        }

        // Nothing runs here because Observable.create is lazy: the fetch happens only when
        // completeUpdate subscribes. subscribeOn puts the fetch on the IO pool and observeOn runs
        // the edit steps on the computation pool. A missing profile becomes an empty Profile so
        // later steps always receive an object, and a fetch failure goes to onError, skipping
        // every map step.
        chainedObservable = Observable.create(new Observable.OnSubscribe<Profile>() {
            @Override
            public void call(Subscriber<? super Profile> subscriber) {
                Profile profile;
                try {
                    profile = controlPlane.getProfile();
                    if (profile == null) {
                        profile = new Profile();
                    }
                    subscriber.onNext(profile);
                } catch (Exception e) {
                    e.printStackTrace();
                    subscriber.onError(e);
                }
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io()).observeOn(Schedulers.computation());
    }

    /**
     * Set the users favorite teams in Control Plane
     *
     * @param favoriteTeams
     * @see #beginUpdate()
     * @see #completeUpdate()
     */
    public void updateFavoriteTeams(final List<Team> favoriteTeams) {

        // Ids are joined with commas in list order, so teams with ids 10, 22 and 5 give "10,22,5";
        // a null or empty list adds nothing and the profile passes through unchanged.
        chainedObservable = chainedObservable.map(new Func1<Profile, Profile>() {
            @Override
            public Profile call(Profile profile) {
                if (favoriteTeams != null && !favoriteTeams.isEmpty()) {
                    StringBuilder builder = new StringBuilder(String.valueOf(favoriteTeams.get(0).getId().getValue()));
                    for (int i = 1; i < favoriteTeams.size(); i++) {
                        builder.append(",").append(favoriteTeams.get(i).getId().getValue());
                    }
                    profile.add("favorite", builder.toString());
                }
                return profile;
            }
        });
    }

    /**
     * Update the users Followed teams/ teams to get notification for in Control Plane
     *
     * @param followedTeams
     * @see #beginUpdate()
     * @see #completeUpdate()
     */
    public void updateFollowedTeams(final List<Team> followedTeams) {
        // Same comma joining as the favorites step, stored under the follow key instead.
        chainedObservable = chainedObservable.map(new Func1<Profile, Profile>() {
            @Override
            public Profile call(Profile profile) {
                if (followedTeams != null && !followedTeams.isEmpty()) {
                    StringBuilder builder = new StringBuilder(String.valueOf(followedTeams.get(0).getId().getValue()));
                    for (int i = 1; i < followedTeams.size(); i++) {
                        builder.append(",").append(followedTeams.get(i).getId().getValue());
                    }
                    profile.add("follow", builder.toString());
                }
                return profile;
            }
        });
    }

    /**
     * Update user's country
     *
     * @param country
     */
    public void updateUserCountry(final CountryListProvider.Country country) {
        // Only a country with a non-empty ISO code is written; otherwise the profile passes
        // through unchanged.
        chainedObservable = chainedObservable.map(new Func1<Profile, Profile>() {
            @Override
            public Profile call(Profile profile) {
                if (country != null
                        && country.getIsoCode() != null
                        && country.getIsoCode().length() > 0) {
                    profile.add("country", country.getIsoCode());
                }
                return profile;
            }
        });
    }

    /**
     * Set the visibility of scores/goals on the app
     * @param hideScores the hideScore flag applied to specific preference
     */
    public void updateHideScores(final boolean hideScores) {
        // The stored showScore value is the given flag, flipped when the app config asks for
        // inversion: hideScores true with inversion enabled writes "FALSE". The config is read
        // when the chain runs, not when this method is called.
        chainedObservable = chainedObservable.map(new Func1<Profile, Profile>() {
            @Override
            public Profile call(Profile profile) {
                boolean modifiedHideScores = hideScores;

                if (configManager.getAppConfig().isInvertHideScoresValue()) {
                    modifiedHideScores = !modifiedHideScores;
                }
                profile.add("showScore", modifiedHideScores ? "TRUE" : "FALSE");
                return profile;
            }
        });
    }

    /**
     * @param newsOptIn NewsOptIn
     * @see #beginUpdate()
     * @see #completeUpdate()
     */
    public void updateNhlNewsOptIn(final boolean newsOptIn) {
        // Each boolean setter writes "TRUE" or "FALSE" under its own key and always adds the
        // entry, unlike the list and country steps, which can skip it.
        chainedObservable = chainedObservable.map(new Func1<Profile, Profile>() {
            @Override
            public Profile call(Profile profile) {
                profile.add("nhlNewsOptIn", newsOptIn ? "TRUE" : "FALSE");
                return profile;
            }
        });
    }

    /**
     * User's opting in status for marketing emails
     * @param marketingOptIn marketingOptIn
     * @see #beginUpdate()
     * @see #completeUpdate()
     */
    public void updateNhlMarketingOptIn(final boolean marketingOptIn) {
        chainedObservable = chainedObservable.map(new Func1<Profile, Profile>() {
            @Override
            public Profile call(Profile profile) {
                profile.add("nhlMarketingOptIn", marketingOptIn ? "TRUE" : "FALSE");
                return profile;
            }
        });
    }

    /**
     * User's opting in email status for Rogers
     * @param rogersEmailOptIn rogersEmailOptIn
     * @see #beginUpdate()
     * @see #completeUpdate()
     */
    public void updateRogersEmailOptIn(final boolean rogersEmailOptIn) {
        chainedObservable = chainedObservable.map(new Func1<Profile, Profile>() {
            @Override
            public Profile call(Profile profile) {
                profile.add("rogersEmailOptIn", rogersEmailOptIn ? "TRUE" : "FALSE");
                return profile;
            }
        });
    }

    /**
     * User's acceptance for Rogers Terms of Service
     * @param rogersTosAccepted rogersTosAccepted
     * @see #beginUpdate()
     * @see #completeUpdate()
     */
    public void updateRogersTosAccepted(final boolean rogersTosAccepted) {
        chainedObservable = chainedObservable.map(new Func1<Profile, Profile>() {
            @Override
            public Profile call(Profile profile) {
                profile.add("rogersTosAccepted", rogersTosAccepted ? "TRUE" : "FALSE");
                return profile;
            }
        });
    }

    /**
     * @param registered Register
     */
    public void updateRogersRegistration(final boolean registered) {
        chainedObservable = chainedObservable.map(new Func1<Profile, Profile>() {
            @Override
            public Profile call(Profile profile) {
                profile.add("rogersRegistered", registered ? "TRUE" : "FALSE");
                return profile;
            }
        });
    }

    /**
     * complete the profile update that has been started using
     * {@link #beginUpdate()}; after any number of update methods such as
     *
     * @see #beginUpdate()
     */
    public void completeUpdate() {

        // Catches both a missing beginUpdate and a chain already cleared by a successful
        // completion.
        if (chainedObservable == null) {
            throw new IllegalStateException("Before calling this method you must first call beginUpdate");
        }

        // Subscribing here triggers the whole chain. The save runs on the IO pool, and any
        // exception from updateProfile is rethrown as a RuntimeException carrying its message so
        // it reaches onError.
        updateSubscription = chainedObservable
                .observeOn(Schedulers.io())
                .map(new Func1<Profile, Profile>() {
                    @Override
                    public Profile call(Profile profile) {
                        try {
                            controlPlane.updateProfile(profile);
                            return profile;
                        } catch (Exception e) {
                            e.printStackTrace();
                            throw new RuntimeException("The profile update failed with "+e.getMessage());
                        }
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Profile>() {
                    // Clearing the chain forces a fresh beginUpdate before the next
                    // completeUpdate; the error path leaves the chain in place.
                    @Override
                    public void onCompleted() {
                        // Cleanup the observable
                        chainedObservable = null;
                    }

                    // Receives fetch failures and wrapped save failures alike; only the message
                    // string is passed to the response model.
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (responseModel != null) {
                            responseModel.onError(e.getMessage());
                        }
                    }

                    // Delivers the profile that was just saved, after the switch to the main
                    // thread.
                    @Override
                    public void onNext(Profile profile) {
                        if (responseModel != null) {
                            responseModel.onUpdateComplete(profile);
                        }
                    }
                });
    }

    /**
     * Unsubscribing stops any pending result from reaching the response model; the built chain
     * itself is left as it is.
     */
    public void stopInteractor() {
        if (updateSubscription != null) {
            updateSubscription.unsubscribe();
        }
    }
}
