package com.brivovex.mobile.android.lib.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;

import unnamed.Logger;

/**
 * An {@link IntentService} base class to use in conjunction with {@link CalvetraUpdateReceiver} to acquire
 * a PARTIAL_WAKE_LOCK during process execution.
 *
 */
public abstract class CalvetraUpdateIntentService extends IntentService
{
	/**
	 * Shared across every subclass and instance, so all services started through here use one wake
	 * lock.
	 */
	private static PowerManager.WakeLock wakeLock;

    public CalvetraUpdateIntentService()
    {
        super( "CalvetraUpdateService" );
    }

    /**
     * Starts this service to perform a task with the given parameters. If the service is
     * already performing a task this action will be queued.<br/>
     * <br/>
     * <br/>
     * Acquires a partial wake lock so that all processing completes before the device goes back to
     * sleep. Implement {@link #onHandleIntentError(Context, Intent, String)} for custom error handling functionality.
     * 
     * @param context The Context
     * @param intentToUse The intent in which to start the Service
     * @param classNameForService String class name for the Service we want to start
     *
     * @see IntentService
     */
    public static void startWithWakeLock( final Context context, final Intent intentToUse, final String classNameForService )
    {
    	// Created lazily on first start and then reused for the life of the process.
    	if (wakeLock == null) 
    		//get a partial wakelock
    		wakeLock = ((PowerManager)context.getSystemService(Context.POWER_SERVICE)).newWakeLock( PowerManager.PARTIAL_WAKE_LOCK, "BRIVOVEX:UPDATE_SERVICE");
    	
    	// Acquired before startService so the device cannot sleep between the broadcast returning
    	// and the service running. Each start acquires once and each handled intent releases once,
    	// which keeps the count balanced; a start that throws releases its own acquire.
    	wakeLock.acquire();

        // Overwrites any component already set on the intent, so the named class always receives
        // it.
        intentToUse.setClassName( context, classNameForService );
        try {
            context.startService( intentToUse );
        } catch ( final RuntimeException exception ) {
            wakeLock.release();
            throw exception;
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void onHandleIntent( final Intent intent )
    {
        // The application context is used so processing does not hold on to the service instance.
        final Context applicationContext = getApplicationContext();
        try {
            // Any Exception is caught so the wake lock is still released and the subclass is told;
            // Errors are not caught here.
            processIntent( applicationContext, intent );
        } catch ( final Exception exception) {
            Logger.error(exception, "Error handling the intent.");
            // The message passed on may be null when the exception has none.
            onHandleIntentError( applicationContext, intent, exception.getMessage() );
        } finally  {
        	// isHeld guards against releasing a lock that is not held, which would throw.
        	if(wakeLock != null && wakeLock.isHeld()) {
        		wakeLock.release();
        	} else {
        		Logger.debug("Wakelock reference is null");
        	}
        }
    }

    /**
     * Process the intent extracting and interpreting the necessary data as appropriate for
     * this implementation.
     *
     * @param context The Context to supply context with within the processing
     * @param intent The intent to be processed
     */
    protected abstract void processIntent( final Context context, final Intent intent ) ;

    /**
     * Called as a method invocation (rather than a message broadcast) <b>IF</b> there is an
     * error generated during the {@link #onHandleIntent(Intent)} execution. If no error is
     * generated during the {@code onHandleIntent(Intent)} execution this method is not
     * called.
     * @param context The Context
     * @param intent The intent that caused the error
     * @param errorMessage The error message that describes the exception that occurred
     */
    protected abstract void onHandleIntentError( final Context context, final Intent intent, final String errorMessage );
}
