/*
 * Status, code and message reply; parse maps JSON through GsonFactory and, when that throws or
 * yields null, returns a failed reply carrying the raw text.
 */
package com.brivovex.mobile.android.lib.calvetra_services.controlplane;

import android.text.TextUtils;

import com.brivovex.mobile.android.lib.calvetra_services.data.gson.GsonFactory;

public class BooleanResponse
{
	private String status; 
	private String code; 
	private String message; 

	public BooleanResponse()
	{
		this("", "1", "");
	}
	
	public String getCode() { return code; }
	public String getMessage() { return message; }
	public String getStatus() { return status; }
	
	public boolean isOK()
	{
		// OK when code and status are both empty or null, or code is "1"; e.g. the no-arg reply
		// ("", "1", "") passes, while the parse fallback ("0", "0", text) fails.
		return (TextUtils.isEmpty(code) && TextUtils.isEmpty(status)) || "1".equals(code);
	}
	
	public static BooleanResponse parse(Exception e)
	{
		return parse(e.getMessage());
	}
	
	public static BooleanResponse parse(String json)
	{
		try
		{
			BooleanResponse response = GsonFactory.getInstance().fromJson(json, BooleanResponse.class);
			return response != null ? response : new BooleanResponse("0", "0", json);
		}
		catch(Exception e) //any error from Gson
		{
			return new BooleanResponse("0", "0", json);
		}
	}

	public BooleanResponse(String status, String code, String message)
	{
		this.status = status;
		this.code = code;
		this.message = message;
	}
}
