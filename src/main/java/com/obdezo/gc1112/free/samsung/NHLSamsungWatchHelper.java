/*
 * Connects the wearable SDK to the app. Once onApplicationCreate registers this object with
 * SportsLockContext, the SDK pushes connection, awake, screen-type and transfer events into the
 * overridden methods. Connection and awake state go to NHLSamsungHelper, while the enable flag and
 * screen type are kept here. A connect event starts a repeating broadcast to SamsungWatchReceiver
 * and a disconnect cancels it. Transfer results go to the single GearStatusUICallback installed
 * with start, and are only logged when none is set.
 */
package com.obdezo.gc1112.free.samsung;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import androidx.annotation.MainThread;

import com.brivovex.mobile.android.lib.calvetra_services.util.LogHelper;
import com.obdezo.core.model.club.Team;
import com.obdezo.gc1112.free.core.application.NHLApplication;
import com.obdezo.gc1112.free.samsung.receivers.SamsungWatchReceiver;
import com.obdezo.gc1112.free.tracking.AdobeTracker;
import com.sec.nhlsportslock.NHLGearDefines;
import com.sec.nhlsportslock.NhlSportsLock;
import com.sec.nhlsportslock.SportsLockContext;
import com.sec.nhlsportslock.viewinterface.WearableCoverObserver;

public class NHLSamsungWatchHelper implements WearableCoverObserver {
    private static final String TAG = NHLSamsungWatchHelper.class.getSimpleName();
    /**
     * Interval between repeating alarm broadcasts: 30000 ms, one every 30 seconds.
     */
    private static final int ALARM_REPEAT_TIME_MS = 30000;

    private GearStatusUICallback gearStatusUICallback;
    private NHLApplication nhlApplication;
    private NHLSamsungHelper samsungHelper;
    /**
     * True from construction until the first connection event, then the last connected value;
     * startUpdateAlarm refuses to schedule while it is false.
     */
    private boolean isGearEnabled;
    private NHLGearDefines.GearScreenType gearScreenType;
    private AdobeTracker adobeTracker;

    //region Constructor
    public NHLSamsungWatchHelper(NHLApplication nhlApplication, NHLSamsungHelper samsungHelper, AdobeTracker adobeTracker) {
        isGearEnabled = true;
        this.nhlApplication = nhlApplication;
        this.samsungHelper = samsungHelper;
        this.adobeTracker = adobeTracker;
    }
    //endregion

    //region WearableCoverObserver
    @Override
    public void onWearableConnected(final boolean connected) {
        LogHelper.d(TAG, "onWearableConnected : " + connected);
        // The flag is updated before the alarm branch below because startUpdateAlarm reads
        // isGearEnabled, so on a connect it must already be true for anything to be scheduled.
        samsungHelper.setIsConnected(connected);
        updateGearEnableStatus(connected);

        adobeTracker.trackAction(adobeTracker.getStatePath()
                .addPath("Android Wear").addPath(connected ? "Gear Link Enabled" : "Gear Link Disabled"));

        if (!connected) {
            stopUpdateAlarm();
        } else {
            startUpdateAlarm();
        }
    }

    @MainThread
    @Override
    public void onWearableAwake(final boolean awake) {
        LogHelper.d(TAG, "onWearableAwake : " + awake);
        samsungHelper.setIsGearAwake(awake);
    }

    @Override
    public void onGearTypeAvailiable(final NHLGearDefines.GearScreenType gearScreenType) {
        LogHelper.d(TAG, "onGearTypeAvailiable " + gearScreenType);
        setGearType(gearScreenType);
    }

    @Override
    public void onErrorSendingData(final String message) {
        LogHelper.d(TAG, "onErrorSendingData : " + message);
        // With no callback installed, before start or after stop, the event is only logged.
        if (gearStatusUICallback != null) gearStatusUICallback.onErrorSendingData(message);
    }

    @Override
    public void onFileTransferSuccessful(final String message) {
        LogHelper.d(TAG, "onFileTransferSuccessful : " + message);
        if (gearStatusUICallback != null) gearStatusUICallback.onFileTransferSuccessful(message);
    }
    //endregion

    public void onApplicationCreate() {
        // Initializes the SDK with the application, then registers this object as its wearable
        // interface so SDK events reach the overridden methods.
        NhlSportsLock.Initialize(nhlApplication);
        SportsLockContext.instance().setWearableIntfc(this);
    }

    public void start(final GearStatusUICallback gearStatusUICallback) {
        // Only one callback is kept; a later call replaces the earlier one.
        this.gearStatusUICallback = gearStatusUICallback;
    }

    public void stop() {
        if (gearStatusUICallback != null) {
            gearStatusUICallback = null;
        }
    }

    public void updateGearEnableStatus(final boolean isGearEnabled) {
        this.isGearEnabled = isGearEnabled;
    }

    public boolean isGearEnabled() {
        return isGearEnabled;
    }

    public void setGearType(final NHLGearDefines.GearScreenType gearType) {
        this.gearScreenType = gearType;
    }

    public NHLGearDefines.GearScreenType getGearType() {
        return gearScreenType;
    }

    public String getImageUrl(Team selectedTeam) {
        // Uses whichever screen type the SDK last reported, which is null until
        // onGearTypeAvailiable runs.
        return samsungHelper.getWatchImageUrl(selectedTeam, getGearType());
    }

    public void startUpdateAlarm() {
        Team team = samsungHelper.getWatchSelectedTeam();
        // Example: gear enabled and a selected team with id 7 schedules the alarm, while a null
        // team or id -1 (the id SamsungTeamSelectAdapter gives its leading entry) cancels any
        // existing alarm instead.
        if (!isGearEnabled() || team == null || team.getId().getValue() == -1) {
            LogHelper.d(TAG, "Could not start new alarm");
            stopUpdateAlarm();
        } else {
            LogHelper.d(TAG, "Starting new alarm");
            Intent myIntent = new Intent(nhlApplication, SamsungWatchReceiver.class);
            PendingIntent pendingIntent = PendingIntent.getBroadcast(nhlApplication, 0, myIntent, PendingIntent.FLAG_CANCEL_CURRENT);
            AlarmManager alarmManager = (AlarmManager) nhlApplication.getSystemService(Context.ALARM_SERVICE);
            // The first broadcast fires at the current wall-clock time, waking the device if
            // needed, then repeats every ALARM_REPEAT_TIME_MS.
            alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis(), ALARM_REPEAT_TIME_MS, pendingIntent);
        }
    }

    public void stopUpdateAlarm() {
        LogHelper.d(TAG, "Stopping alarm");
        Intent myIntent = new Intent(nhlApplication, SamsungWatchReceiver.class);
        // Built from the same receiver intent and request code 0, so AlarmManager.cancel matches
        // the alarm set by startUpdateAlarm.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(nhlApplication, 0, myIntent, PendingIntent.FLAG_CANCEL_CURRENT);
        AlarmManager alarmManager = (AlarmManager) nhlApplication.getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(pendingIntent);
    }

    /**
     * Implemented by the consumer that needs to know whether an image transfer to the watch failed
     * or completed.
     */
    public interface GearStatusUICallback {
        void onErrorSendingData(final String message);

        void onFileTransferSuccessful(final String message);
    }
}
