/*
 * Holds the shared constants of the wearable lock code, which ProviderIntfImpl uses for its
 * preferences file, bundle keys and Handler message codes.
 */
package com.sec.nhlsportslock;

public class NHLGearDefines {
	/**
	 * Equals "NHLGearDefines", so each key built on it reads like "NHLGearDefines.team".
	 */
	private static final String TAG = NHLGearDefines.class.getSimpleName();

	public static final boolean DEBUG_LOG = true; 
	
	public static final String SHARED_PREFS_NAME = TAG + ".nhl_parallax_settings";
	public static final String TEAM = TAG + ".team";
	public static final String NHL_GEAR_PREF = TAG + ".nhlGearPrefs";
	public static final String GEAR_IMG_SEND_ERR = TAG + ".error_sending_image_to_gear";
	public static final String GEAR_CONNECTION_STATE = TAG + ".gear_connection_state";
	public static final String GEAR_CONNECT_PREF = TAG + ".gearConnStatus";
	public static final String GEAR_DEVICE_TYPE = TAG + ".gearType";
	public static final String GEAR_FILE_NAME = TAG + ".gearFileName";
	public static final String DATA_TRANSFER_ERR = TAG + ".dataTransfErr";
	
	/**
	 * Message codes for ProviderIntfImpl's Handler, whose handleMessage ignores any other value.
	 */
	public static final int MSG_SCORE = 100;
	public static final int MSG_FAV_TEAM = 101;
	public static final int MSG_DEVICE_CONNECTED = 102;
	public static final int MSG_DEVICE_DISCONNECTED = 103;
	public static final int MSG_DEVICE_AWAKE = 104;
	public static final int MSG_DEVICE_ASLEEP = 105;
	public static final int MSG_DEVICE_IDENTIFYIED = 106;
	public static final int MSG_FILE_TRANSFER_COMPLETE = 107;
	public static final int MSG_DATA_TRANSFER_ERROR = 108;
	
	public static final String ERROR_GEAR_GENERAL_SEND = "ErrorGearGeneralSend";
	public static final String ERROR_GEAR_IMAGE_SEND = "ErrorGearImageSend";
	public static final String ERROR_GEAR_SCORE_SEND = "ErrorGearScoreSend";
	
	//Gear type - screen resolution
	public final static String GEAR_TYPE_UNKNOWN = "unknown";
	public final static String GEAR_TYPE_480 = "480";
	
	public static final String SMALL_SCREEN_GEAR_2_N_NEO = TAG + "320x320";
	public static final String PORTRAIT_SCREEN_GEAR_S = TAG + "360x480";
	public static final String PORTRAIT_SCREEN_GEAR_S2 = TAG + "360x360";
	
	/**
	 * ProviderIntfImpl maps width 360 by height 480 or 360 to the two 360 types, any other parsed
	 * pair to GEAR_320x320, and a missing dimension or bad JSON to GEAR_UNKNOWN.
	 */
	public enum GearScreenType {
		GEAR_UNKNOWN, GEAR_360X480, GEAR_320x320, GEAR_360x360
	}
}
