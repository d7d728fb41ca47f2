/*
 * An OkHttp Callback that parses the response body into a typed value and passes it to the
 * subclass's onResponse(Response, T). The return type string and class come either from a
 * DataRequest or directly from the caller. When handleNotModified is set, a 304 from the network
 * is closed and routed to onNotModified instead. Parsing is done by DataFetcherOkHttp.getObject.
 */
package com.brivovex.mobile.android.lib.calvetra_services.data;

import java.io.IOException;
import java.net.HttpURLConnection;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public abstract class CalvetraCallback<T> implements Callback{
	private final String returnType;
	private final boolean handleNotModified;
	private final Class<T> returnClass;
	
	public CalvetraCallback(DataRequest dataRequest) {
		this(dataRequest, false);
	}
	
	public CalvetraCallback(DataRequest dataRequest, boolean handleNotModified) {
		this(dataRequest.getReturnType(), dataRequest.getReturnClass(),
				handleNotModified);
	}

	public CalvetraCallback(Class<T> returnClass) {
		this((String) null, returnClass, false);
	}


	public CalvetraCallback(Class<T> returnClass, boolean handleNotModified) {
		this((String) null, returnClass, handleNotModified);
	}


	public CalvetraCallback(String returnType) {
		this(returnType, false);
	}

	public CalvetraCallback(String returnType, boolean handleNotModified) {
		this(returnType, null, handleNotModified);
	}
	
	/**
	 * Every other constructor delegates here. In getObject a non-null returnClass takes priority
	 * over returnType.
	 */
	public CalvetraCallback(String returnType, Class<T> returnClass, boolean handleNotModified) {
		this.returnType = returnType;
		this.returnClass = returnClass;
		this.handleNotModified = handleNotModified;
	}

	@Override
	public void onResponse(Call call, Response response) throws IOException {
		// The check reads networkResponse rather than the response code. After a conditional
		// request OkHttp hands back the cached response, while the 304 appears only on the network
		// leg. A response served purely from cache has no network response.
		if(handleNotModified && response.networkResponse() != null && response.networkResponse().code() == HttpURLConnection.HTTP_NOT_MODIFIED) {
			// The body is never read on this path, so it is closed here to release the connection.
			response.close();
			onNotModified();
		}else {
			try {
				T data = DataFetcherOkHttp.getObject(response, returnType, returnClass);
				onResponse(response, data);
			}catch(Exception e) {
				// Callback.onResponse may only throw IOException, so every failure is wrapped with
				// its cause kept. This includes parse errors and exceptions thrown by the
				// subclass's onResponse.
				IOException ioe = new IOException();
				ioe.initCause(e);
				throw ioe;
			}
		}
	}
	
	public abstract void onResponse(Response response, T data);
	/**
	 * The default does nothing, so subclasses that never enable handleNotModified need not
	 * override it.
	 */
	public  void onNotModified() {
		
	}

}
