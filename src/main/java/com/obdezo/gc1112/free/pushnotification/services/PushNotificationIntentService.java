/*
 * Runs push notification commands off the main thread. enqueueCommand wraps a
 * PushNotificationCommand as a parcelable extra and queues it with JobIntentService. onHandleWork
 * unpacks it on a worker thread and passes it to the injected PushNotificationInteractor. As a
 * MessageResultListener, the service also turns a numeric result into a success or error toast on
 * the main thread.
 */
package com.obdezo.gc1112.free.pushnotification.services;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

import com.obdezo.core.model.pushNotifications.PushNotificationCommand;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.pushnotification.interactors.PushNotificationInteractor;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import unnamed.MessageResultListener;
import io.reactivex.Single;
import dagger.android.AndroidInjection;
import unnamed.Logger;

public class PushNotificationIntentService extends JobIntentService implements MessageResultListener {
    @Inject PushNotificationInteractor interactor;

    private String getNotificationText(int result) throws Exception {
        String toastText;
        // Only 0 counts as success; any other value, negative ones included, gives the error text.
        if (result == 0) {
            toastText = getString(R.string.push_registration_success);
        } else {
            toastText = getString(R.string.push_registration_error);
        }
        return toastText;
    }

    private void showToast(String toastText) throws Exception {
        Toast.makeText(getApplicationContext(), toastText, Toast.LENGTH_LONG).show();
    }

    public static void enqueueCommand(Context context, PushNotificationCommand command) {
        Intent intent = new Intent();
        intent.putExtra(PushNotificationCommand.TAG, command);
        // 4000 is the job ID; JobIntentService expects the same ID for all work enqueued for this
        // class.
        JobIntentService.enqueueWork(context, PushNotificationIntentService.class, 4000, intent);
    }

    @SuppressLint("CheckResult")
    @Override
    public void showMessageForResult(int result) {
        // Builds the text and shows the toast on the main thread
        Single.fromCallable(() -> getNotificationText(result))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showToast);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        AndroidInjection.inject(this);
    }

    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        // getParcelableExtra returns null when the extra is absent, and that value is handed to
        // the interactor as is.
        PushNotificationCommand command = intent.getParcelableExtra(PushNotificationCommand.TAG);

        // Exceptions are logged here so one failing command ends its own work item without
        // stopping the service.
        try {
            interactor.processCommand(command);
        } catch (Exception e) {
            Logger.error(e, "Error processing push notification.");
        }
    }
}
