package com.brivovex.mobile.android.lib.calvetra_services.schedule;

import android.content.Intent;

/**
 * 
 * ScheduleWorker
 * 
 * Interface that defines what work should be done when any BroadCastReceiver receives the Alarm intent.
 *
 */
public interface ScheduleWorker {

	public void doWork(Intent intent);
}
