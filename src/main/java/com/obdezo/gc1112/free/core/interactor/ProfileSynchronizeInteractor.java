/*
 * Reconciles the user's locally stored favorite teams, followed teams and hide-scores setting with
 * the profile fetched from the ControlPlane, using an RxJava 1 chain that is built step by step
 * and then run. Callers set the response model with startInteractor and call beginSynchronize to
 * create the fetch. They then add any synchronize steps and commitPushNotificationUpdates in the
 * order these should run, and call completeSyncronize, which subscribes and reports to the
 * response model. The fetch runs on the io scheduler and the steps on computation; stopInteractor
 * cancels a running chain.
 */
package com.obdezo.gc1112.free.core.interactor;

import android.content.Context;

import com.brivovex.mobile.android.lib.calvetra_services.controlplane.ControlPlane;
import com.brivovex.mobile.android.lib.calvetra_services.controlplane.profile.Profile;
import com.obdezo.core.model.club.ClubListManager;
import com.obdezo.core.model.club.Team;
import com.obdezo.core.model.User;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.core.model.pushNotifications.PushNotificationCommand;
import com.obdezo.gc1112.free.pushnotification.services.PushNotificationIntentService;
import com.obdezo.gc1112.free.pushnotification.util.TeamPushNotificationHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class ProfileSynchronizeInteractor
{
    /**
     * The pipeline being assembled. Each step method replaces it with a mapped version, so
     * beginSynchronize must have set it before any step is added. It is reset to null when a run
     * completes.
     */
    private Observable<Profile> chainedObservable;
    /**
     * The subscription from completeSyncronize, kept so that a later beginSynchronize or
     * stopInteractor can cancel a run still in flight.
     */
    private Subscription updateSubscription;
    /**
     * Only used inside the subscriber callbacks, so startInteractor must set it before
     * completeSyncronize runs.
     */
    private ProfileUpdateResponseModel responseModel;

    private ControlPlane controlPlane;
    private Context context;
    private PushNotificationCommand.Builder pnCommandBuilder;
    private TeamPushNotificationHelper teamPnHelper;
    private ClubListManager clubListManager;
    private ConfigManager configManager;

    public ProfileSynchronizeInteractor(ControlPlane controlPlane,
            TeamPushNotificationHelper teamPnHelper,
            PushNotificationCommand.Builder commandBuilder,
            Context context,
            ClubListManager clubListManager,
            ConfigManager configManager)
    {
        this.controlPlane = controlPlane;
        this.context = context;
        this.teamPnHelper = teamPnHelper;
        this.pnCommandBuilder = commandBuilder;
        this.clubListManager = clubListManager;
        this.configManager = configManager;
    }

    /**
     * Note: this should be called immediately before beginSynchronize() to ensure the interactor
     * has the most recent responseModel reference.
     */
    public void startInteractor(ProfileUpdateResponseModel responseModel)
    {
        this.responseModel = responseModel;
    }

    /**
     * Must be called before synchronizing anything. Is chaining calling for other calls.
     */
    public void beginSynchronize()
    {
        //In the case we are chaining synchronize calls before affecting previous subscription.
        if(updateSubscription != null)
        {
            updateSubscription.unsubscribe();
        }
        // Observable.create is lazy: the profile is not fetched until completeSyncronize
        // subscribes, and each subscription fetches again.
        chainedObservable = Observable.create(new Observable.OnSubscribe<Profile>()
        {
            @Override
            public void call(Subscriber<? super Profile> subscriber)
            {
                //Controlplane brings data back.
                try
                {
                    Profile profile = controlPlane.getProfile();
                    subscriber.onNext(profile);
                }
                catch(Exception e)
                {
                    e.printStackTrace();
                    subscriber.onError(e);
                }
                // This is reached after onError too. subscribe in RxJava 1 wraps the Subscriber to
                // enforce the Rx contract, so that completion is dropped after an error and
                // chainedObservable stays set.
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io()).observeOn(Schedulers.computation());
    }

    /**
     * Sync the favourite teams the user follows
     * @param updatePns - if true will toggle pns for changed teams
     */
    public void synchronizeFavoriteTeams(final boolean updatePns)
    {
        // Adds this step after the ones added before it, to run on the computation scheduler for
        // each profile emitted. Calling it before beginSynchronize throws a NullPointerException
        // because chainedObservable is null.
        chainedObservable = chainedObservable.map(new Func1<Profile, Profile>()
        {
            @Override
            public Profile call(Profile remoteProfile)
            {
                List<Team> localFavoriteTeams = clubListManager.getTopFavoriteTeams(
                        clubListManager.getFavoriteCount());

                String favoriteTeamIds = remoteProfile.getValue(
                        ProfileConstants.FAVORITE_TEAMS_KEY);

                List<Integer> remoteValue = new ArrayList<>();

                // A null or empty value means no remote favorites, so every local favorite is
                // removed below.
                if(favoriteTeamIds != null && favoriteTeamIds.length() > 0)
                {
                    String[] split = favoriteTeamIds.split(",");
                    for(String intVal : split)
                    {
                        try
                        {
                            // Tokens that are not integers, e.g. the x in "3,7,x", are skipped. So
                            // are tokens with surrounding spaces, since Integer.valueOf does not
                            // trim.
                            remoteValue.add(Integer.valueOf(intVal));
                        }
                        catch(NumberFormatException e)
                        {
                            e.printStackTrace();
                        }
                    }
                }

                //Checks all favorite teams
                for(Iterator<Team> localTeamIter = localFavoriteTeams.iterator();
                    localTeamIter.hasNext();)
                {
                    // After this loop both lists hold only the differences. For remote "3,7" and
                    // local favorites 3 and 5, id 3 leaves both lists, 5 stays local and 7 stays
                    // remote. The iterator's own remove avoids a ConcurrentModificationException
                    // while the list is walked.
                    Team localFav = localTeamIter.next();
                    //Look for id inside of CSL.
                    if(remoteValue.contains(localFav.getId().getValue()))
                    {
                        // Removing at the found index takes out one occurrence only, so a repeated
                        // remote id leaves a copy for the add loop below.
                        remoteValue.remove(remoteValue.indexOf(localFav.getId().getValue()));
                        localTeamIter.remove();
                    }
                }

                //Favourites stored in local DB but no longer in CSL.
                for(Team team : localFavoriteTeams)
                {
                    // Teams left in the local list are absent remotely, so they are dropped
                    // locally and, when updatePns is set, their notifications are switched off.
                    clubListManager.removeFavorite(team);
                    if(updatePns)
                    {
                        teamPnHelper.setPushNotificationsForFavoriteTeam(team.getId(), false, true);
                    }
                }

                //Favourites in CSL but not local DB.
                for(Integer id : remoteValue)
                {
                    // Ids with no known team are skipped without error.
                    Team team = clubListManager.getTeamWithId(id);
                    if(team != null)
                    {
                        clubListManager.addFavorite(team);
                        if(updatePns)
                        {
                            teamPnHelper.setPushNotificationsForFavoriteTeam(
                                    team.getId(), true, true);
                        }
                    }
                }

                // Returns the same profile so later steps and the subscriber receive it unchanged.
                return remoteProfile;
            }
        });
    }

    /**
     * Sync the followed teams the user follows
     * @param updatePns - if true will toggle pns for changed teams
     */
    public void synchronizeFollowedTeams(final boolean updatePns)
    {
        // Same reconciliation as synchronizeFavoriteTeams, applied to followed teams and the
        // FOLLOWED_TEAMS_KEY value.
        chainedObservable = chainedObservable.map(new Func1<Profile, Profile>()
        {
            @Override
            public Profile call(Profile remoteProfile)
            {
                List<Team> localFollowedTeams = clubListManager.
                        getTopFollowedTeams(clubListManager.getFollowedCount());

                String followedTeamsIds = remoteProfile.getValue(
                        ProfileConstants.FOLLOWED_TEAMS_KEY);

                List<Integer> remoteValue = new ArrayList<>();

                if(followedTeamsIds != null && followedTeamsIds.length() > 0)
                {
                    String[] split = followedTeamsIds.split(",");
                    for(String intVal : split)
                    {
                        try
                        {
                            remoteValue.add(Integer.valueOf(intVal));
                        }
                        catch(NumberFormatException e)
                        {
                            e.printStackTrace();
                        }
                    }
                }

                //Checks all the followed teams.
                for(Iterator<Team> localTeamIter = localFollowedTeams.iterator();
                    localTeamIter.hasNext();)
                {
                    Team localFollowed = localTeamIter.next();
                    //Look for id inside of CSL.
                    if(remoteValue.contains(localFollowed.getId().getValue()))
                    {
                        remoteValue.remove(remoteValue.indexOf(localFollowed.getId().getValue()));
                        localTeamIter.remove();
                    }
                }

                //Followed in local DB but not in CSL.
                for(Team team : localFollowedTeams)
                {
                    clubListManager.removeFollowed(team);
                    if(updatePns)
                    {
                        teamPnHelper.setPushNotificationsForFollowedTeam(team.getId(), false, true);
                    }
                }

                //Followed in CSL but not local DB.
                for(Integer id : remoteValue)
                {
                    Team team = clubListManager.getTeamWithId(id);
                    if(team != null)
                    {
                        clubListManager.addFollowed(team);
                        if(updatePns)
                        {
                            teamPnHelper.setPushNotificationsForFollowedTeam(
                                    team.getId(), true, true);
                        }
                        
                    }
                }

                return remoteProfile;
            }
        });
    }

    public void commitPushNotificationUpdates()
    {
        // Switches to the immediate scheduler so the command is enqueued on the thread delivering
        // the profile, then switches back to computation for later steps.
        chainedObservable = chainedObservable.observeOn(Schedulers.immediate()).
                map(new Func1<Profile, Profile>()
                {
                    @Override
                    public Profile call(Profile remoteProfile)
                    {
                        // The command is built only when the chain reaches this point, after the
                        // steps added before this call have run.
                        PushNotificationIntentService.enqueueCommand(context, pnCommandBuilder.build());
                        return remoteProfile;
                    }
                }).observeOn(Schedulers.computation());
    }

    public void synchronizeHideScores(final User user)
    {
        chainedObservable = chainedObservable.map(new Func1<Profile, Profile>()
        {
            @Override
            public Profile call(Profile remoteProfile)
            {

                // Only acts when the key exists; an absent key leaves the user's setting as it
                // was.
                if(remoteProfile.get(ProfileConstants.SHOW_SCORES_KEY) != null)
                {
                    boolean value = remoteProfile.getBooleanValue(ProfileConstants.SHOW_SCORES_KEY);

                    //The remote value may need inverting, depending on the app config.
                    if (configManager.getAppConfig().isInvertHideScoresValue())
                    {
                        // E.g. a remote true with inversion enabled sets hideScores to false.
                        value = !value;
                    }

                    user.setHideScores(value);
                }
                return remoteProfile;
            }
        });
    }

    public void completeSyncronize()
    {
        // chainedObservable is set by beginSynchronize and cleared when a run completes, so each
        // run needs a fresh beginSynchronize first.
        if (chainedObservable == null)
        {
            throw new IllegalStateException("Before calling this method you must first call beginUpdate");
        }
        //Results are observed on the immediate scheduler.
        updateSubscription = chainedObservable.observeOn(Schedulers.immediate()).
                subscribe(new Subscriber<Profile>()
        {

            @Override
            public void onCompleted()
            {
                chainedObservable = null;
            }

            @Override
            public void onError(Throwable e)
            {
                // getMessage may return null, so the response model can receive a null message.
                responseModel.onError(e.getMessage());
            }

            @Override
            public void onNext(Profile profile)
            {
                // Called at most once per run, since the fetch emits at most one profile.
                responseModel.onUpdateComplete(profile);
            }
        });

    }

    public void stopInteractor()
    {
        // Cancels the current run but leaves chainedObservable as it is, so the same chain could
        // be subscribed again by completeSyncronize.
        if(updateSubscription != null)
        {
            updateSubscription.unsubscribe();
        }
    }
}
