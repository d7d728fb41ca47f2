package com.brivovex.mobile.android.lib.calvetra_services.schedule;

/**
 * 
 * ScheduleFactory
 *
 * Factory method to get a ScheduleWorker
 */
public class ScheduleFactory {

	public static ScheduleWorker getScheduleWorker(int code){
		return new ScheduleWorkerNoOp();
	}
}
