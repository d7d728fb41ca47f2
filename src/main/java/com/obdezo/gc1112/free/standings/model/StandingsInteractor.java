/*
 * Wraps content API calls in RxJava 1 observables that do nothing until subscribed: one reports
 * whether today has games, and three fetch standings that differ only in the type and expand
 * strings read from the override strings. Each standings chain fetches raw JSON on the io
 * scheduler, then parses it with Gson on the computation scheduler into a list of rows. Fetch
 * failures are logged and passed to onError. Parse failures are logged and rethrown as
 * RuntimeException, which Rx delivers as onError too.
 */
package com.obdezo.gc1112.free.standings.model;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.brivovex.mobile.android.lib.calvetra_services.util.LogHelper;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.content.IContentApi;
import com.obdezo.core.model.games.Schedule;
import com.obdezo.core.model.standings.StandingsData;
import com.obdezo.core.model.standings.StandingsDeserializer;
import com.obdezo.core.model.standings.StandingsRowModel;
import com.google.gson.GsonBuilder;

import java.util.List;

import org.joda.time.LocalDate;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class StandingsInteractor {

    private static String TAG = "StandingsInteractor";

    IContentApi contentApi;
    OverrideStrings overrideStrings;

    public StandingsInteractor(final IContentApi contentApi, final OverrideStrings overrideStrings) {
        this.contentApi = contentApi;
        this.overrideStrings = overrideStrings;
    }

    /**
     * No scheduler is set, so the schedule call runs on whichever thread subscribes.
     */
    public Observable<Boolean> isGameDay() {

        return Observable.create(new Observable.OnSubscribe<Boolean>() {

            @Override
            public void call(Subscriber<? super Boolean> subscriber) {
                try {
                    // The date comes from the device's default time zone, so "today" is the local
                    // calendar day.
                    Schedule schedule = contentApi.getSchedule(new LocalDate(), "", "", false);
                    // A null schedule or a null game list counts as no games, so it emits false
                    // rather than an error; one or more games emits true.
                    subscriber.onNext(schedule != null && schedule.getGameList() != null && schedule.getGameList().size() >= 1);
                    subscriber.onCompleted();
                } catch (Exception ex) {
                    LogHelper.e(TAG, "FAILED TO DETERMINE GAME DAY", ex);
                    subscriber.onError(ex);
                }
            }
        });
    }

    public Observable<List<StandingsRowModel>> getRegularSeasonStandings() {

        // Emits the raw JSON once and then completes, or only an error if the API call throws.
        return Observable.create(new Observable.OnSubscribe<String>() {

            @Override
            public void call(Subscriber<? super String> subscriber) {
                try {
                    // The empty third argument asks for no extra expansion, unlike the postseason
                    // request.
                    subscriber.onNext(contentApi.getStandings(overrideStrings.getString(R.string.nhl_league_id), overrideStrings.getString(R.string.standings_type_r), ""));
                    subscriber.onCompleted();
                } catch (Exception ex) {
                    LogHelper.e(TAG, "FAILED GETTING STANDINGS FROM API", ex);
                    subscriber.onError(ex);
                }
            }
        })
        .subscribeOn(Schedulers.io())
        .observeOn(Schedulers.computation())
        .map(new Func1<String, List<StandingsRowModel>>() {

                 @Override
                 public List<StandingsRowModel> call(String rawStandingsData) {
                     List<StandingsRowModel> standings = null;
                     try {
                         standings = fromJson(rawStandingsData);
                     } catch (Exception ex) {
                         LogHelper.e(TAG, "FAILED TO LOAD STANDINGS", ex);
                         // Only the message is kept; the original exception is not attached as the
                         // cause. Throwing inside map makes Rx end the stream with onError.
                         throw new RuntimeException(ex.getMessage());
                     }
                     return standings;
                 }
             });

    }

    public Observable<List<StandingsRowModel>> getWildCardStandings() {

        return Observable.create(new Observable.OnSubscribe<String>() {

            @Override
            public void call(Subscriber<? super String> subscriber) {
                try {
                    // Identical to the regular-season chain except for the wild card standings
                    // type.
                    subscriber.onNext(contentApi.getStandings(overrideStrings.getString(R.string.nhl_league_id), overrideStrings.getString(R.string.standings_type_wc), ""));
                    subscriber.onCompleted();
                } catch (Exception ex) {
                    LogHelper.e(TAG, "FAILED GETTING STANDINGS FROM API", ex);
                    subscriber.onError(ex);
                }
            }
        })
        .subscribeOn(Schedulers.io())
        .observeOn(Schedulers.computation())
        .map(new Func1<String, List<StandingsRowModel>>() {

          @Override
          public List<StandingsRowModel> call(String rawStandingsData) {
              List<StandingsRowModel> standings = null;
              try {
                  standings = fromJson(rawStandingsData);
              } catch (Exception ex) {
                  LogHelper.e(TAG, "FAILED TO LOAD STANDINGS", ex);
                  throw new RuntimeException(ex.getMessage());
              }
              return standings;
          }
        });

    }

    public Observable<List<StandingsRowModel>> getPostSeasonStandings() {

        return Observable.create(new Observable.OnSubscribe<String>() {

            @Override
            public void call(Subscriber<? super String> subscriber) {
                try {
                    // Only this request passes an expand value in addition to the postseason type.
                    subscriber.onNext(contentApi.getStandings(overrideStrings.getString(R.string.nhl_league_id),
                                                              overrideStrings.getString(R.string.standings_type_p),
                                                              overrideStrings.getString(R.string.standings_post_season_expand)));
                    subscriber.onCompleted();
                } catch (Exception ex) {
                    LogHelper.e(TAG, "FAILED GETTING STANDINGS FROM API", ex);
                    subscriber.onError(ex);
                }
            }
        })
        .subscribeOn(Schedulers.io())
        .observeOn(Schedulers.computation())
        .map(new Func1<String, List<StandingsRowModel>>() {

           @Override
           public List<StandingsRowModel> call(String rawStandingsData) {
               List<StandingsRowModel> standings = null;
               try {
                   standings = fromJson(rawStandingsData);
               } catch (Exception ex) {
                   LogHelper.e(TAG, "FAILED TO LOAD STANDINGS", ex);
                   throw new RuntimeException(ex.getMessage());
               }
               return standings;
           }
        });

    }


    /**
     * Builds a fresh Gson on every call with the custom deserializer registered for the top-level
     * data type. If Gson returns null, the getStandings call throws NullPointerException, which
     * the callers' catch blocks turn into an Rx error.
     */
    private static List<StandingsRowModel> fromJson(String rawStandingsData) {
        return new GsonBuilder().registerTypeAdapter(StandingsData.class, new StandingsDeserializer()).create()
                .fromJson(rawStandingsData, StandingsData.class).getStandings();
    }
}
