/*
 * Reports which build environment and modes the app runs in, using boolean flags held in static
 * fields shared by every instance. The single-Context constructor fills them once by reading the
 * app's BuildConfig class through reflection, while the other constructor overwrites them with
 * given values. In test mode, isQA and isBeta let a value stored in default SharedPreferences
 * override the build flags, and getEnvironmentName picks one name from these answers.
 */
package com.brivovex.mobile.android.lib.calvetra_services.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.brivovex.mobile.android.lib.calvetra_services.R;

import java.lang.reflect.Field;

public class EnvironmentConfiguration {
  private static final String TAG = "EnvironmentConfiguration";
  /**
   * These flags stay null until a constructor sets them. isStaging, isDebug, isProd, isQA, isBeta
   * and isTestMode unbox them, so calling those earlier throws NullPointerException; isLogging
   * treats null as false.
   */
  private static Boolean IS_QA = null;
  private static Boolean IS_BETA = null;
  private static Boolean IS_STAGING = null;
  private static Boolean IS_PROD = null;
  private static Boolean IS_TEST = null;
  private static Boolean IS_DEBUG = null;
  private static Boolean IS_LOGGING = null;
  private static final String ERROR_FAILED_TO_CREATE_JSONOBJECT_FROM_FILE = "Failed to generate JSONObject from environment configuration file.";
  private static final String WARNING_FAILED_TO_GET_PACKAGE_INFO = "Failed to get package info for this app, defaulting version to %s";
  //environment names
  public static final String PROD = "PROD";
  public static final String QA = "QA";
  public static final String BETA = "BETA";
  public static final String STAGING = "STAGING";

  private Context _context;

  public EnvironmentConfiguration(Context context) {
    if(context == null) {
      throw new IllegalArgumentException("The given Context argument must not be null!");
    }

    // IS_TEST marks the flags as loaded, so reflection runs only for the first instance. A missing
    // BuildConfig class or field throws IllegalStateException, and a non-Boolean field value
    // throws ClassCastException at the cast.
    if(EnvironmentConfiguration.IS_TEST == null) {
      EnvironmentConfiguration.IS_TEST = (Boolean)EnvironmentConfiguration.getBuildConfigValue(context, "IS_TEST");
      EnvironmentConfiguration.IS_PROD = (Boolean)EnvironmentConfiguration.getBuildConfigValue(context, "IS_PROD");
      EnvironmentConfiguration.IS_QA = (Boolean)EnvironmentConfiguration.getBuildConfigValue(context, "IS_QA");
      EnvironmentConfiguration.IS_BETA = (Boolean)EnvironmentConfiguration.getBuildConfigValue(context, "IS_BETA");
      EnvironmentConfiguration.IS_DEBUG = (Boolean)EnvironmentConfiguration.getBuildConfigValue(context, "DEBUG");
      EnvironmentConfiguration.IS_STAGING = (Boolean)EnvironmentConfiguration.getBuildConfigValue(context, "IS_STAGING");
      EnvironmentConfiguration.IS_LOGGING = (Boolean)EnvironmentConfiguration.getBuildConfigValue(context, "IS_LOGGING");
    }

    this._context = context;
  }

  public EnvironmentConfiguration(Context context, boolean isQa, boolean isBeta, boolean isStaging, boolean isProd, boolean isDebug, boolean isTest,boolean isLog) {
    // Unlike the other constructor, this one always replaces the shared flags, which changes the
    // answers of every existing instance. It also accepts a null context.
    EnvironmentConfiguration.IS_QA = Boolean.valueOf(isQa);
    EnvironmentConfiguration.IS_BETA = Boolean.valueOf(isBeta);
    EnvironmentConfiguration.IS_STAGING = Boolean.valueOf(isStaging);
    EnvironmentConfiguration.IS_PROD = Boolean.valueOf(isProd);
    EnvironmentConfiguration.IS_DEBUG = Boolean.valueOf(isDebug);
    EnvironmentConfiguration.IS_TEST = Boolean.valueOf(isTest);
    EnvironmentConfiguration.IS_LOGGING = Boolean.valueOf(isLog);
    this._context = context;
  }
  private static Object getBuildConfigValue(Context context, String fieldName) {
    Object value = null;

    try {
      // Reads a public static field, e.g. IS_PROD, so get(null) needs no instance.
      Class clazz = Class.forName(EnvironmentConfiguration.getPackageName(context) + ".BuildConfig");
      Field field = clazz.getField(fieldName);
      value = field.get((Object)null);
      return value;
    } catch (Exception e) {
      String message = "Unable to get " + fieldName + " from " + context.getPackageName() + ".BuildConfig";
      throw new IllegalStateException(message, e);
    }
  }

  public boolean isLogging()
  {
    if (IS_LOGGING == null) {
      return false;
    }
    return IS_LOGGING;
  }

  public static String getVersion() {
    String version = "";
    String versionPrefix = "";
    Context applicationContext = ContextProvider.getContext();
    // The string resource is the fallback version. It stays, with an empty prefix, only if the
    // package info lookup fails. Example: prefix "v" and versionName "3.2" give "v3.2".
    version = applicationContext.getResources().getString(R.string.version);
    try {
      String packageName = applicationContext.getPackageName();
      version = applicationContext.getPackageManager().getPackageInfo(packageName, 0).versionName;
      versionPrefix = applicationContext.getResources().getString(R.string.versionprefix);
    } catch (PackageManager.NameNotFoundException e) {
      LogHelper.w(TAG, String.format(WARNING_FAILED_TO_GET_PACKAGE_INFO, version), e);
    }
    return versionPrefix + version;
  }

  public boolean isStaging() {
    return IS_STAGING.booleanValue();
  }

  public boolean isDebug() {
    return IS_DEBUG.booleanValue();
  }

  public boolean isProd(){return IS_PROD.booleanValue();
  }

  public boolean isQA(){
    // In test mode, an environment stored under the key named by R.string.applicationENV wins:
    // "QA" gives true and "PROD" gives false. Anything else, including the "DEFAULT" used when
    // nothing is stored, falls back to IS_QA.
    if (isTestMode() && this._context != null) {
      String env = PreferenceManager.getDefaultSharedPreferences(this._context).getString(this._context.getString(R.string.applicationENV), "DEFAULT");
      if (QA.equals(env)) {
        return true;
      } else if (PROD.equals(env)) {
        return false;
      }
    }

    return IS_QA.booleanValue();
  }

  public boolean isBeta(){
    if(this.isTestMode() && this._context != null) {

      String env = PreferenceManager.getDefaultSharedPreferences(this._context).getString(this._context.getString(R.string.applicationENV), "DEFAULT");
      if (BETA.equals(env)) {
        return true;
      } else if (PROD.equals(env) || QA.equals(env)) {
        return false;
      }
    }

    return IS_BETA.booleanValue();
  }

  public boolean isTestMode(){
    return IS_TEST.booleanValue();
  }

  public String getEnvironmentName()
  {
    // Checks QA, then BETA, then STAGING, and returns PROD when none match. Example in test mode
    // with "BETA" stored and IS_QA false: isQA falls back to false and isBeta returns true, giving
    // "BETA". With IS_QA true, the result is "QA" despite the stored value.
    return isQA()?QA:isBeta()?BETA:isStaging()?STAGING:PROD;
  }

  public static String getPackageName(Context context) {
    // A non-empty packageName string resource overrides the context's own package name. Both
    // getBuildConfigValue and DataFactoryHelper.getDataConfigFileNames use this result to locate
    // generated classes.
    String packageName = context.getString(R.string.packageName);
    if(!TextUtils.isEmpty(packageName)) {
      return packageName;
    } else {
      return context.getPackageName();
    }
  }
}
