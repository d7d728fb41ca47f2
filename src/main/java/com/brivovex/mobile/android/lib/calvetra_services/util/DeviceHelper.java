/*
 * Supplies device and carrier identifiers from Android system services, using ContextProvider for
 * the Context. Besides the hardware-based ids (Wi-Fi MAC, telephony device id, optionally hashed),
 * it builds a random install id. That id is cached in a static field and kept in default
 * SharedPreferences, so it stays the same across calls and restarts. getMNC and
 * getCarrierNetworkName also remember their last value in those preferences and fall back to it
 * when airplane mode hides the live value.
 */
package com.brivovex.mobile.android.lib.calvetra_services.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.Calendar;
import java.util.TimeZone;
import java.util.UUID;

public class DeviceHelper{

  private static final String TAG = "DeviceHelper";

  /**
   * Prefix of every id returned by getGeneratedDeviceId and getHashedUniqueAndroidId.
   */
  public static final String ANDROID_PREFIX = "ANDROID_";
  public static final String DEVICE_ID_SEED = "I_LOVE_ANDROID";

  /**
   * Cache for getGeneratedDeviceId. It is null until the first call, then holds the same value
   * stored under PREFERENCE_KEY_UUID.
   */
  private static String _generatedUUID = null;
  private static String PREFERENCE_KEY_UUID = "deviceUUID";
  private static String PREFERENCE_KEY_MNC = "deviceMNC";
  private static String PREFERENCE_KEY_NETWORKOPERATER = "deviceNetworkOperator";
  /**
   * Last MNC read by getMNC, kept between calls. If reading the configuration throws, the previous
   * call's value is used again.
   */
  private static String _mncStr="0";
  private static String _networkOperator = "";

  /*
  * We are using the MAC Address, however, on some devices this won't exist
  * so in those cases we will use IMEI address
  * @return Mac Address
  * */
  @Deprecated
  public static String getUniqueId(){
    // Tries the Wi-Fi MAC first and falls back to the telephony device id only when the MAC is
    // null. Returns null if both fail.
    String macAddress = null;
    Context context = ContextProvider.getContext();
    try
    {
      WifiManager wifiMan = (WifiManager) context.getSystemService(
              Context.WIFI_SERVICE);
      WifiInfo wifiInf = wifiMan.getConnectionInfo();
      macAddress = wifiInf.getMacAddress();
    }
    catch (Exception e)
    {
      LogHelper.e(TAG, "trying to get mac address", e);
    }
    if(macAddress==null){
      try
      {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        macAddress = telephonyManager.getDeviceId();
      }
      catch (Exception e)
      {
        LogHelper.w(TAG, "seems like there is no telephony manager in this device",e);
      }
    }
    return macAddress;
  }

  public static String getWifiMacAddress(){
    String macAddress = null;
    Context context = ContextProvider.getContext();
    try
    {
      WifiManager wifiMan = (WifiManager) context.getSystemService(
              Context.WIFI_SERVICE);
      WifiInfo wifiInf = wifiMan.getConnectionInfo();
      macAddress = wifiInf.getMacAddress();
    }
    catch (Exception e)
    {
      LogHelper.e(TAG, "trying to get mac address", e);
    }
    return macAddress;
  }

  public static String getIMEIAddress(){
    String imeiAddress = null;
    Context context = ContextProvider.getContext();
    try
    {
      TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
      imeiAddress = telephonyManager.getDeviceId();
    }catch (Exception e)  {
      LogHelper.w(TAG, "seems like there is no telephony manager in this device",e);
    }
    return imeiAddress;
  }


  @Deprecated
  public static String getHashedUniqueId(){
    String uniqueId = getUniqueId();
    // Hashes the same id that getUniqueId returns, using CalvetraCrypto.hash. Returns null when
    // getUniqueId yields null.
    return uniqueId==null? null : CalvetraCrypto.hash(uniqueId);
  }

  @Deprecated
  public static String getHashedUniqueAndroidId(){
    String uniqueId = getUniqueId();
    return uniqueId==null? null : ANDROID_PREFIX+CalvetraCrypto.hash(uniqueId);
  }

  /**
   * Delegates to getGeneratedDeviceId, so it returns the stored random id, not a hardware id.
   */
  public static String getAndroidDeviceId(){
    return getGeneratedDeviceId();
  }

  public static float getDeviceSDK(){
    // Build.VERSION.SDK holds the API level as text, so "19" becomes 19.0.
    return Float.parseFloat(Build.VERSION.SDK);
  }


  public static String getGeneratedDeviceId()
  {
    // On first use, an id already in preferences is reused. Otherwise a new one is built as
    // ANDROID_ followed by a random 36-character UUID string, then saved with a synchronous commit
    // so later calls and launches return the same value.
    if (_generatedUUID == null)
    {
      SharedPreferences _deviceIdPreferences = PreferenceManager.getDefaultSharedPreferences(ContextProvider.getContext());
      if (_deviceIdPreferences.contains(PREFERENCE_KEY_UUID))
      {
        _generatedUUID = _deviceIdPreferences.getString(PREFERENCE_KEY_UUID, null);
      }
      else
      {
        TimeZone gmtTime = TimeZone.getTimeZone("America/New_York");
        Calendar currentDate = Calendar.getInstance(gmtTime);
        StringBuilder builder = new StringBuilder();
        builder.append(ANDROID_PREFIX);
        builder.append(UUID.randomUUID().toString());
        _generatedUUID = builder.toString();
        SharedPreferences.Editor editor = _deviceIdPreferences.edit();
        editor.putString(PREFERENCE_KEY_UUID, _generatedUUID);
        editor.commit();
      }
    }
    return _generatedUUID;
  }


  /*
  * get the service provider related info...
  * */
  public static String getCarrier()
  {
    String carrier = null;
    Context context = ContextProvider.getContext();

    try {
      TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
      carrier = telephonyManager.getSimOperatorName();
    } catch (Exception e) {
      LogHelper.w(TAG, "seems like there is no telephony manager in this device", e);
    }

    return carrier;
  }

  public static String getMNC()
  {
    // Returns the live MNC as text, or the stored one when the live value is "0" while airplane
    // mode is on. Returns "0" if anything in the outer block throws.
    String mncStr = "0";

    try{
      Context context = ContextProvider.getContext();
      SharedPreferences _deviceIdPreferences = PreferenceManager.getDefaultSharedPreferences(context);
      boolean airplaneModeOn = Settings.System.getInt(context.getContentResolver(), Settings.System.AIRPLANE_MODE_ON, 0) != 0;

      try
      {
        _mncStr= String.valueOf(context.getResources().getConfiguration().mnc);
      }
      catch (Exception e)
      {
        LogHelper.w(TAG, "no mnc", e);
      }

      boolean needSave = false;
      String oMnc = "0";

      if (_deviceIdPreferences.contains(PREFERENCE_KEY_MNC))
      {
        oMnc = _deviceIdPreferences.getString(PREFERENCE_KEY_MNC, "0");
        // no mnc is reported in airplane mode, so keep the stored one
        if ("0".equals(_mncStr) && airplaneModeOn)
        {
          _mncStr = oMnc;
        }
      }

      // Writes only when the value differs from the stored one. With nothing stored, oMnc stays
      // "0", so the first non-zero MNC gets saved. Example: stored "410", airplane mode on, live
      // mnc 0. Then _mncStr becomes "410", equals oMnc, nothing is written and "410" is returned.
      // With airplane mode off, the same 0 is returned and overwrites the stored "410".
      needSave = !_mncStr.equals(oMnc);
      if (needSave)
      {
        SharedPreferences.Editor editor = _deviceIdPreferences.edit();
        editor.putString(PREFERENCE_KEY_MNC, _mncStr);
        editor.commit();
      }
      mncStr = _mncStr;
    }
    catch (Exception e)
    {
      LogHelper.e(TAG, "error getting mnc", e);
    }
    return mncStr;
  }

  //get network 
  public static String getCarrierNetworkName()
  {  
    // Follows the same scheme as getMNC for the network operator name. The live name is used
    // unless it is empty while airplane mode is on and a name is stored. Any exception yields an
    // empty string.
    String networkOperator;
    try
    {
      Context context = ContextProvider.getContext();
      TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

      SharedPreferences _deviceIdPreferences = PreferenceManager.getDefaultSharedPreferences(context);
      boolean airplaneModeOn = Settings.System.getInt(context.getContentResolver(), Settings.System.AIRPLANE_MODE_ON, 0) != 0;

      _networkOperator = telephonyManager.getNetworkOperatorName();

      boolean needSave = false;
      String oNetworkOperator = "";

      if (_deviceIdPreferences.contains(PREFERENCE_KEY_NETWORKOPERATER))
      {
        oNetworkOperator = _deviceIdPreferences.getString(PREFERENCE_KEY_NETWORKOPERATER, "");
        // no operator name is reported in airplane mode, so keep the stored one
        if (TextUtils.isEmpty(_networkOperator) && airplaneModeOn)
        {
          _networkOperator = oNetworkOperator;
        }
      }

      // With nothing stored, the comparison is against "", so only a non-empty name is written the
      // first time.
      needSave = !_networkOperator.equals(oNetworkOperator);
      if (needSave)
      {
        SharedPreferences.Editor editor = _deviceIdPreferences.edit();
        editor.putString(PREFERENCE_KEY_NETWORKOPERATER, _networkOperator);
        editor.commit();
      }
      networkOperator = _networkOperator;
    }
    catch (Exception e)
    {
      LogHelper.e(TAG, "Error occurred trying to get network operator " + e.getMessage());
      networkOperator = "";
    }
    return networkOperator;
  }
  public static boolean isTelephonyEnabled()
  {
    Context context = ContextProvider.getContext();
    TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    // True only when a telephony service exists and the SIM reports SIM_STATE_READY. Any other SIM
    // state, such as absent or locked, gives false.
    return telephonyManager != null && telephonyManager.getSimState() == TelephonyManager.SIM_STATE_READY;
  }
}
