package com.brivovex.mobile.android.lib.calvetra_services.data.cache;

import java.util.Calendar;

/**
 * The Class DataCacheElement.
 */
public class DataCacheElement {
	public final Object data;
	/**
	 * Absolute wall-clock time in ms, or -1 for never expires.
	 */
	long expiryTimeInMillis;
	long cachedTime = 0;
	/**
	 * A manual flag that marks the entry expired regardless of time.
	 */
	boolean expired = false;
	/**
	 * Instantiates a new data cache element.
	 * 
	 * @param data
	 *            the data
	 */
	public DataCacheElement(Object data) {
		this.data = data;
		this.expiryTimeInMillis = DataCacher.CACHE_CLEAR_DATA_NEVER;
		Calendar calendar = Calendar.getInstance();
		this.cachedTime = calendar.getTimeInMillis();
	}

	/**
	 * Gets the data.
	 * 
	 * @return the data
	 */
	public Object getData() {
		return data;
	}

	/**
	 * Gets the expiry time in millis
	 * 
	 * @return the expiry time in millis
	 */
	public long getExpiryTime() {
		return this.expiryTimeInMillis;
	}

	/**
	 * Checks if is expired.
	 * 
	 * @return true, if is expired
	 */
	public boolean isExpired() {

		if(expired == true){
			return true;
		}

		// -1 means the entry never expires unless it is flagged.
		if (expiryTimeInMillis == -1) {
			return false;
		}
		if (Calendar.getInstance().getTimeInMillis() > expiryTimeInMillis) {
			return true;
		} else {
			return false;
		}
	}
	
	public void setExpired(boolean expired){
		this.expired = expired;
	}

	@Override
	public String toString(){
		return " expired=" + expired;
	}
	
	/**
	 * Instantiates a new data cache element.
	 * 
	 * @param data
	 *            the data
	 * @param expiryTimeInSecs
	 *            the expiry time in secs
	 */
	public DataCacheElement(Object data, long expiryTimeInSecs) {
		this.data = data;
		Calendar calendar = Calendar.getInstance();
		long now = calendar.getTimeInMillis();
		this.cachedTime = now;
		// Seconds become an absolute time: expiry 60 at now=1000000 gives 1060000. -1 is kept as
		// "never". An expiry of 0 yields now, not the value 0.
		if (expiryTimeInSecs == -1) {
			this.expiryTimeInMillis = expiryTimeInSecs;
		} else {
			this.expiryTimeInMillis = now + (expiryTimeInSecs * 1000);
		}
		this.expired = false;
	}
}
