/*
 * Repeats an alarm in memory on the main-thread Handler: schedule() posts the runnable, which
 * hands the alarm's intent to a ScheduleWorker and re-posts itself every period until
 * removeAlarm() cancels it. Nothing is persisted, so alarms end with the process. Subclasses
 * supply the entitlement and login checks that gate each repeat.
 */
package com.brivovex.mobile.android.lib.calvetra_services.schedule;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.brivovex.mobile.android.lib.calvetra_services.util.LogHelper;

/**
 * 
 * MortalAlarm
 * A CalvetraAlarm implementation that expires on termination.
 *
 */
public abstract class MortalAlarm extends CalvetraAlarm{
	private static final String TAG = MortalAlarm.class.getSimpleName();
	
	private long _scheduleTimeInSeconds;
	private int _id;
	private Intent _intent;
	private Runnable _taskRunnable;
	private long _nextRunTimeMillis;
	private boolean _runOnlyIfEntitled;
	private boolean _runOnlyIfLoggedIn;
	private boolean _initialRun;
	/**
	 * Static and bound to the main looper, so every alarm's runnable and checks run on the UI
	 * thread in one shared queue.
	 */
	private static Handler _handler = new Handler(Looper.getMainLooper());
	

	public MortalAlarm(int id, long scheduleTimeInSeconds){
		_taskRunnable = new Runnable() {
			
			@Override
			public void run() {
				LogHelper.d(TAG, _intent == null ? "null" : _intent.toString());
				// The first run after schedule() always passes; later runs need either no gating
				// flags set, or any set flag whose check succeeds. A failed check skips
				// re-posting, so repeats stop.
				if(_initialRun || (!_runOnlyIfEntitled && !_runOnlyIfLoggedIn) || (_runOnlyIfEntitled && isUserEntitled()) || (_runOnlyIfLoggedIn && isUserLoggedIn())){
					LogHelper.d(TAG, "running alarm:" + _id);
					scheduleIntent(_intent);
					_initialRun = false;
					// With a period of 60 seconds, the next run is posted 60000 ms later.
					_handler.postDelayed(this, _scheduleTimeInSeconds * 1000L);
					_nextRunTimeMillis = System.currentTimeMillis() + _scheduleTimeInSeconds * 1000L;
				}
			}
		};
		_id = id;
		_scheduleTimeInSeconds = scheduleTimeInSeconds;
		_intent = new Intent();
		_intent.setData(Uri.parse( getUri() + "?extra_code=" + _id));
	}

	public void scheduleIntent(Intent intent){
		int code = ScheduleIntentReceiver.parseExtraCode(intent);
		LogHelper.d(TAG, "scheduleIntent received for code:" + code);
		getScheduleWorker(code).doWork(intent);
	}
	
	public ScheduleWorker getScheduleWorker(int code){
		return ScheduleFactory.getScheduleWorker(code);
	}
	
	public String getUri(){
		return "http://alarm.example"; 
	}
	
	public void setRunOnlyIfEntitled(boolean runOnlyIfEntitled){
		_runOnlyIfEntitled = runOnlyIfEntitled;
	}
	
	public void setRunOnlyIfLoggedIn(boolean runOnlyIfLoggedIn){
		_runOnlyIfLoggedIn = runOnlyIfLoggedIn;
	}
	
	public long getNextRunTimeInMillis(){
		return _nextRunTimeMillis;
	}
	
	@Override
	public void schedule() {
		_initialRun = true;
		// The first run comes after a fixed two-second delay and ignores the gating flags.
		_handler.postDelayed(_taskRunnable, 2000);
	}
	
	public void removeAlarm(){
		LogHelper.d(TAG,  "removing alarm id:" + _id);
		_handler.removeCallbacks(_taskRunnable);
	}
}
