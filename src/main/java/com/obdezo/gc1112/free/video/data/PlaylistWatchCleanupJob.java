/*
 * Schedules and runs the playlist cleanup as a persisted periodic job. scheduleCleanupJob
 * registers the job under DELETE_JOB_ID only when no job with that ID is pending, so repeated
 * calls keep the existing schedule. When the system starts the job, onStartJob runs
 * cleanupInteractor.cleanup on the io scheduler and reports to jobFinished on the main thread,
 * requesting a backoff retry on error. The disposable is shared by onStartJob, onStopJob and
 * onDestroy, and the latter two dispose it to drop the result callbacks of the running work.
 */
package com.obdezo.gc1112.free.video.data;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;
import android.os.Build;

import javax.inject.Inject;

import dagger.android.AndroidInjection;
import io.reactivex.Completable;
import io.reactivex.disposables.CompositeDisposable;
import unnamed.PlaylistCleanupInteractor;

/**
 * Job service that runs the cleanup of watched playlist content once a week.
 */
public class PlaylistWatchCleanupJob extends JobService {

    /**
     * Used both to schedule and to detect a pending job, so any other job in the app using this ID
     * would be taken for this one.
     */
    private static final int DELETE_JOB_ID = 2001;

    @Inject
    PlaylistCleanupInteractor cleanupInteractor;

    private CompositeDisposable disposable;

    private static boolean isNougatOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }

    private static boolean isJobScheduled(JobScheduler jobScheduler) {
        // getPendingJob is only available from API 24 on
        if (isNougatOrLater()) {
            return jobScheduler.getPendingJob(DELETE_JOB_ID) != null;
        } else {
            // Before API 24, the pending list is scanned for a matching ID; an empty list gives
            // false.
            for (final JobInfo jobInfo : jobScheduler.getAllPendingJobs()) {
                if (jobInfo.getId() == DELETE_JOB_ID) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Injection must happen here, before onStartJob, because runCleanup uses
        // cleanupInteractor.
        AndroidInjection.inject(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        disposeSubscription();
    }

    @Override
    public boolean onStartJob(final JobParameters params) {
        disposable = new CompositeDisposable();
        disposable.add(Completable
            .fromAction(this::runCleanup)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(() -> finishJobSuccessfully(params), e -> finishJobWithError(params, e)));
        // Returning true tells the system the work continues asynchronously, and the job is held
        // until jobFinished is called.
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        disposeSubscription();
        // Returning true asks the system to reschedule the interrupted run.
        return true;
    }

    private void disposeSubscription() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    private void runCleanup() {
        cleanupInteractor.cleanup();
    }

    private void finishJobSuccessfully(JobParameters params) throws Exception {
        // false means no retry; the periodic schedule still runs the next week.
        jobFinished(params, false);
    }

    private void finishJobWithError(JobParameters params, Throwable e) throws Exception {
        // true asks for a retry using the exponential backoff set at scheduling time.
        jobFinished(params, true);
    }

    public static void scheduleCleanupJob(Context context) {
        JobScheduler jobScheduler =
            (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);

        // If the service is unavailable, nothing is scheduled and no error is raised.
        if (jobScheduler != null) {
            if (!isJobScheduled(jobScheduler)) {
                ComponentName componentName =
                    new ComponentName(context, PlaylistWatchCleanupJob.class);
                JobInfo.Builder builder = new JobInfo.Builder(DELETE_JOB_ID, componentName)
                    .setBackoffCriteria(JobInfo.DEFAULT_INITIAL_BACKOFF_MILLIS, JobInfo.BACKOFF_POLICY_EXPONENTIAL)
                    .setPersisted(true);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // 604800000 ms is 7 × 24 × 60 × 60 × 1000, one week; the 300000 ms flex lets
                    // the job run in the last five minutes of each weekly window.
                    builder.setPeriodic(604800000L, 300000L);
                } else {
                    builder.setPeriodic(604800000L);
                }

                jobScheduler.schedule(builder.build());
            }
        }
    }
}
