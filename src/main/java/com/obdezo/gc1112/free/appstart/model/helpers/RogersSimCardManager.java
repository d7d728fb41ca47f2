/*
 * Decides whether the device is on the Rogers network by running up to three checks in order and
 * returning true at the first match: the network operator name, the SIM operator name, then, on
 * KitKat and later, the current APN entry. The name checks are case-insensitive substring tests.
 * The APN check compares the APN and MMSC columns against fixed values. A denied APN query, an
 * empty result or an older Android version all end in false.
 */
package com.obdezo.gc1112.free.appstart.model.helpers;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.Telephony;
import android.telephony.TelephonyManager;

import com.obdezo.core.settings.model.DebugSettings;

import javax.inject.Inject;
import javax.inject.Singleton;

import unnamed.Logger;

@Singleton
public class RogersSimCardManager {

  private static final String APN = "apn";
  private static final String MMSC = "mmsc";
  /**
   * Must stay lowercase, since operator names are lowercased before the contains test; for example
   * "Rogers Wireless" becomes "rogers wireless" and matches.
   */
  private static final String ROGERS = "rogers";
  private final Context context;
  private final DebugSettings debugSettings;

  @Inject
  public RogersSimCardManager(Context context, DebugSettings debugSettings) {
    this.context = context;
    this.debugSettings = debugSettings;
  }

  public boolean hasRogersSimCard() {
    final TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    String operatorName = telephonyManager.getNetworkOperatorName();
    Logger.i("Operator Network Name: " + operatorName);
    if (operatorName != null && operatorName.toLowerCase().contains(ROGERS)) {
      Logger.i("Rogers sim card detected via operator name");
      return true;
    }
    operatorName = telephonyManager.getSimOperatorName();
    Logger.i("Sim Card Name: " + operatorName);
    if (operatorName != null && operatorName.toLowerCase().contains(ROGERS)) {
      Logger.i("Rogers sim card detected via sim name");
      return true;
    }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
      Logger.i("Retrieve APN and MMSC from device.");
      String apn = null;
      String mmsc = null;
      final String colNames[] = {Telephony.Carriers.APN, Telephony.Carriers.TYPE, Telephony.Carriers.MMSC, Telephony
              .Carriers.MMSPROXY, Telephony.Carriers.MMSPORT};

      // Query the currently used APN entry
      Cursor cursor;
      try {
        // The "current" path asks for the APN entry in use; the provider can refuse the read with
        // a SecurityException, which is handled below.
        cursor = context.getContentResolver().query(Uri.withAppendedPath(Telephony.Carriers.CONTENT_URI,
                "current"), colNames, null, null, null);
      } catch (SecurityException e) {
        Logger.w("Not able to check APN or MMC, access denied");
        return false;
      }
      try {
        if (cursor != null && cursor.getCount() != 0) {
          // Only the first row is read.
          cursor.moveToFirst();
          // getColumnIndex returns -1 when the provider omits a column, so each value is read only
          // if that column is present.
          if (cursor.getColumnIndex(Telephony.Carriers.APN) != -1) {
            apn = cursor.getString(cursor.getColumnIndex(Telephony.Carriers.APN));
            Logger.i("APN:" + apn);
          }
          if (cursor.getColumnIndex(Telephony.Carriers.MMSC) != -1) {
            mmsc = cursor.getString(cursor.getColumnIndex(Telephony.Carriers.MMSC));
            Logger.i("MMSC:" + mmsc);
          }
          if (apn != null && (apn.equalsIgnoreCase("ltemobile.apn") || apn.equalsIgnoreCase
                  ("rogers-core-appl1.apn or internet.com"))) {
            return true;
          } else if (mmsc != null && (mmsc.equalsIgnoreCase("http://mms.gprs.rogers.com")
                  || mmsc.equalsIgnoreCase("http://mms.gprs.rogers.com"))) {
            return true;
          }
        } else {
          Logger.w("Not able to check APN or MMC, access denied");
        }
      } finally {
        // Runs on every return path, including the early true returns, so the cursor is closed
        // whenever it was opened.
        if (cursor != null) {
          cursor.close();
        }
      }
    } else {
      Logger.w("Not able to check APN or MMC, device is below KITKAT");
    }
    return false;
  }
}
