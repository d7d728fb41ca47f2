package com.obdezo.gc1112.free.pushnotification.services;

import android.annotation.TargetApi;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.os.Build;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class PnGcmRetryJobService extends JobService {

    @Override
    public boolean onStartJob(final JobParameters params) {
        // Without extras the job does nothing, and no registration is started.
        if (params.getExtras() != null) {
            PushNotificationGcmRegistrationIntentService.startService(this,
                    params.getExtras().getString("campaingType"),
                    params.getExtras().getInt("retryCount",0));
        }
        // Returning false tells the scheduler the job is already finished, since the intent
        // service does the work.
        return false;
    }

    @Override
    public boolean onStopJob(final JobParameters params) {
        // Returning false asks the scheduler not to reschedule a job that is stopped early.
        return false;
    }
}
