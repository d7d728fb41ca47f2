package com.brivovex.mobile.android.lib.calvetra_services.data;

import java.util.Map;

public abstract class DataSource 
{
	/**
	 * Defaults used by the no-arg constructor; -1 appears to mean "unset" for expires and
	 * maxElements.
	 */
	long requestTimeout = 4000;
	long expires = -1;
	int maxElements = -1; 
	
	public DataSource(long requestTimeout, long expires, int maxElements){
		this.requestTimeout = requestTimeout;
		this.expires = expires;
		this.maxElements = maxElements;
	}
	
	/**
	 * @return the expires
	 */
	public long getExpires() {
		return expires;
	}

	/**
	 * @return the maxElements
	 */
	public int getMaxElements() {
		return maxElements;
	}

	/**
	 * @return the requestTimeout
	 */
	public long getRequestTimeout() {
		return requestTimeout;
	}

	/**
	 * @param expires the expires to set
	 */
	public void setExpires(long expires) {
		this.expires = expires;
	}

	/**
	 * @param maxElements the maxElements to set
	 */
	public void setMaxElements(int maxElements) {
		this.maxElements = maxElements;
	}

	/**
	 * @param requestTimeout the requestTimeout to set
	 */
	public void setRequestTimeout(long requestTimeout) {
		this.requestTimeout = requestTimeout;
	}

	public DataSource() {
		
	}
	
	/**
	 * Subclasses fetch from url and parse; forwardProperties is passed through untyped.
	 */
	public abstract Object fetchAndParse( String url, Map forwardProperties)  throws Exception;
	
	public abstract String getURL( Map forwardProperties )  throws Exception;
}
