/*
 * Reads a local JSON capability descriptor, fetched with the app version as a URL parameter, and
 * classifies the device model as whitelisted, blacklisted or graylisted. For whitelisted devices
 * it also picks an OS entry and copies the player type, wifi status and bitrates for a network
 * type and a stream type. Each public helper calls getConfiguration again with the current model,
 * OS release, "anynetwork" and "video" and reads one field. Nothing is cached, so every call
 * repeats the fetch and the parse.
 */
package com.brivovex.mobile.android.lib.media.util;

import android.content.Context;
import android.os.Build;

import com.brivovex.mobile.android.lib.calvetra_services.data.DataRequestBuilder;
import com.brivovex.mobile.android.lib.calvetra_services.util.EnvironmentConfiguration;
import com.brivovex.mobile.android.lib.calvetra_services.util.LogHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class StreamingConfiguration {

	public static final String TAG = "StreamingConfiguration";
	public static final String WIFI_CONF_ENABLED = "enabled";
	public static final String WIFI_CONF_CONNECTED = "connected";
	public static final String WIFI_CONF_DONT_CARE = "dontcare";
	
	public enum DeviceMediacapCategory
	{
		BLACKLISTED,
		WHITELISTED,
		GRAYLISTED
	};
	
	/**
	 * bitrates starts out as an empty list and is never null. The other fields are set only on the
	 * whitelist path, so blacklisted and graylisted results leave playerType and wifiStatus null.
	 */
	public static class Cfg
	{
		public String osVersion = null;
		public String playerType = null;
		public String wifiStatus;
		public ArrayList<String> bitrates = new ArrayList<String>();
		public DeviceMediacapCategory deviceMediacapCategory;
	};
	
		
	/**
	 * Whitelist wins over blacklist; gray is the fallback. Any exception, including a missing
	 * "mediacap" or "devices" array, is logged and returns null, which every caller here
	 * checks before use.
	 */
	public static Cfg getConfiguration(Context context, String deviceModel, String OSVersion, String networkType, String streamType)
	{
		Cfg conf = null;
		JSONObject globalConfiguration = null;
		
		Map<String, Object> requestData = new HashMap<String, Object>();
		requestData.put("context", context);
		
		try
		{
			// The instance is discarded, and only the static version read on the next line is used
			// afterwards.
			new EnvironmentConfiguration(context);
			String version = EnvironmentConfiguration.getVersion();

			globalConfiguration = (JSONObject)com.brivovex.mobile.android.lib.calvetra_services.data.DataRequestBuilder
					.request("mediacap")
					.withUrlParam("version", version)
					.fetchLocal(context, true);

			LogHelper.d(TAG, "media capability descriptor loaded");
			
			JSONObject mediacap = globalConfiguration.optJSONObject("mediacap");
			
			JSONArray whitelistThrottlingDevices = mediacap.optJSONArray("devices");
			int numDevices = whitelistThrottlingDevices.length();
			for(int i=0; i<numDevices; i++)
			{
				JSONObject device = whitelistThrottlingDevices.getJSONObject(i);
				String deviceName = device.optString("name");
				// The name comparison is exact and case-sensitive, and the break below means the
				// first matching device wins.
				if(deviceModel.equals(deviceName))
				{
					LogHelper.d(TAG,"device found in the whilelist array:"+deviceModel);
					conf = new Cfg();
					conf.deviceMediacapCategory = DeviceMediacapCategory.WHITELISTED;  
					// numDevices is reused as the loop bound for versions and then bitrates. This
					// is harmless because the outer loop breaks right after.
					JSONArray oses = device.optJSONArray("versions");
					numDevices = oses.length();
					for(int j=0; j<numDevices; j++)
					{
						JSONObject os = oses.getJSONObject(j);
						String osVersion = os.optString("name");
						// The first entry in array order that matches wins. With versions
						// ["default", "4.4"] on OS 4.4, "default" is chosen. If nothing matches,
						// the result stays whitelisted with no bitrates and a null player.
						if(OSVersion.equals(osVersion) || "default".equals(osVersion))
						{
							conf.osVersion = osVersion;
							// A missing network-type or stream-type object throws, so a
							// whitelisted device then gets a null result instead of a partial one.
							JSONObject streamTypeObject = os.optJSONObject(networkType);
							JSONObject bwsObject = streamTypeObject.optJSONObject(streamType);
							conf.playerType = bwsObject.optString("player");
							conf.wifiStatus = bwsObject.optString("wifistatus");
							JSONArray bitRates = bwsObject.optJSONArray("bitrates");
							numDevices = bitRates.length();
							for(int k=0; k<numDevices; k++)
							{
								String formatId = bitRates.getString(k);
								conf.bitrates.add(formatId);
							}//for all bitrates
							break;
						}
					}//for OSes
					break;
				}
			}//for devices
			
			if(conf == null)
			{
				// The blacklist is optional and is consulted only when the device is not
				// whitelisted.
				JSONArray blackListDevices = mediacap.optJSONArray("blacklistdevices");
				if(blackListDevices != null)
				{
					numDevices = blackListDevices.length();
					for(int i=0; i<numDevices; i++)
					{
						JSONObject device = blackListDevices.getJSONObject(i);
						String deviceName = device.optString("name");
						if(deviceModel.equals(deviceName))
						{
							LogHelper.d(TAG,"device found in the blacklist array:"+deviceModel);
							conf = new Cfg();
							conf.deviceMediacapCategory = DeviceMediacapCategory.BLACKLISTED;
							break;
						}//blacklisted
					}//for devices
				}
			}
			
			//gray listed-normal playback
			if(conf  == null )
			{
				LogHelper.d(TAG,"device is gray listed:"+deviceModel);
				conf = new Cfg();
				conf.deviceMediacapCategory = DeviceMediacapCategory.GRAYLISTED;
				//get default graylist bit rate
				String defaultGrayListBitrate = mediacap.optString("graylistdevicebitrates");
				if(defaultGrayListBitrate != null && defaultGrayListBitrate.length() > 0)
				{
					LogHelper.d(TAG,"default graylist bitrate found:"+defaultGrayListBitrate);
					conf.bitrates.add(defaultGrayListBitrate);
				}
				else
				{
					LogHelper.d(TAG,"default graylist bitrate not found:"+defaultGrayListBitrate);
				}
			}
		}
		catch(Exception e)
		{
			LogHelper.d(TAG,e.getClass().getName()+e.getMessage());
		}
		
		return conf;
	}

	/**
	 * A null result or a blacklisted device gives false, and a graylisted device gives true. A
	 * whitelisted device gives true only when bitrates is non-empty, so a whitelisted device with
	 * no matching OS version is unsupported.
	 */
	public static boolean isDeviceSupported(Context context)
	{	
		Cfg conf = getConfiguration(context,android.os.Build.MODEL,Build.VERSION.RELEASE,"anynetwork","video");
		if(conf == null)
		{
			return false;
		}
		int numBitrates = conf.bitrates.size();
		
		boolean deviceSupported = false;
		if(conf.deviceMediacapCategory != DeviceMediacapCategory.BLACKLISTED)
		{
			if(conf.deviceMediacapCategory == DeviceMediacapCategory.GRAYLISTED
					|| (conf.deviceMediacapCategory == DeviceMediacapCategory.WHITELISTED && numBitrates > 0))
			{
				deviceSupported = true;
			}
			LogHelper.d(TAG, "mlbtv support is " + deviceSupported);
		}
		
		return deviceSupported;
	}	

	public static boolean isGraylistedDevice(Context context)
	{
		Cfg conf = getConfiguration(context,android.os.Build.MODEL,Build.VERSION.RELEASE,"anynetwork","video");	
		return (conf != null && conf.deviceMediacapCategory == DeviceMediacapCategory.GRAYLISTED);
	}
	
	public static String getPluginType(Context context)
	{
		Cfg conf = getConfiguration(context,android.os.Build.MODEL,Build.VERSION.RELEASE,"anynetwork","video");	
		// Null when loading fails and also for blacklisted or graylisted devices, since only the
		// whitelist path sets playerType.
		String playerType = (conf != null) ? conf.playerType : null;
		LogHelper.d(TAG, "media plugin used is " + playerType);
		return playerType;
	}

	public static String getWifiStatusSetting(Context context)
	{
		Cfg conf = getConfiguration(context,android.os.Build.MODEL,Build.VERSION.RELEASE,"anynetwork","video");
		String wifiStatus = (conf != null) ? conf.wifiStatus : null;
		LogHelper.d(TAG, "wifi status is" + wifiStatus);
		return wifiStatus;
	}

	/**
	 * Never null: a failed load yields a new empty list. Otherwise it returns the Cfg's own list.
	 */
	public static ArrayList getBitRates(Context context)
	{
		Cfg conf = getConfiguration(context,android.os.Build.MODEL,Build.VERSION.RELEASE,"anynetwork","video");
		ArrayList bitrates = (conf != null) ? conf.bitrates : new ArrayList<String>();
		if(bitrates != null)
		{
			LogHelper.d(TAG, "bitrates used are " + bitrates.toString());
		}
		return bitrates;
	}
}
