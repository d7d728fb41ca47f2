/*
 * Base class for request listeners: subclasses receive either the result or the failure cause,
 * each with the request's forwarded parameters. The optional Handler is held through a
 * SoftReference, so getHandler may return null once it is collected; setting a Handler also turns
 * on runOnUI.
 */
package com.brivovex.mobile.android.lib.calvetra_services.data;

import android.os.Handler;

import java.lang.ref.SoftReference;
import java.util.Map;

public abstract class OnResponse  {
	private SoftReference<Handler> 	_handlerRef;
	private boolean runOnUI = false;
	
	/**
	 * called before kicking off the request
	 */
	public void onPreExecute()
	{
		
	}
	
	public Handler getHandler() { 
		if ( _handlerRef == null ) { 
			return null;
		} 
	    return _handlerRef.get(); 
	} 
	
	public boolean isRunONUI()
    { 
        return runOnUI;
    }
	
	public abstract void failure(Exception cause, Map<?, ?> forwardProperties);

	public void setHandler(Handler handler) { 
	    _handlerRef = new SoftReference<Handler>(handler); 
	    setRunOnUI(true);
    } 
	
	public void setRunOnUI(boolean runonUI)
    {
        this.runOnUI = runonUI;
    }
	
	public abstract void success(Object result, Map<?, ?> forwardProperties);
	

}
