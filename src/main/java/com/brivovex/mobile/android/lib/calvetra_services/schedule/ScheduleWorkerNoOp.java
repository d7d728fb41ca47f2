/*
 * Logs the action and data string of each received intent at error level and does no other work.
 */
package com.brivovex.mobile.android.lib.calvetra_services.schedule;

import android.content.Intent;

import com.brivovex.mobile.android.lib.calvetra_services.util.LogHelper;

public class ScheduleWorkerNoOp implements ScheduleWorker	{

	@Override
	public void doWork(Intent intent) {
		LogHelper.e("ScheduleWorkerNoOp", "******** no operation found for this intent:" + intent.getAction());
		LogHelper.e("ScheduleWorkerNoOp", "******** no operation found for this intent data:" + intent.getDataString());
	}

}
