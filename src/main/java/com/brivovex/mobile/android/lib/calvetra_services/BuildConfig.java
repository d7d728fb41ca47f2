package com.brivovex.mobile.android.lib.calvetra_services;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.brivovex.mobile.android.lib.calvetra_services";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
  // Fields from default config.
  public static final boolean IS_BETA = false;
  public static final boolean IS_QA = false;
  public static final boolean IS_STAGING = false;
  public static final boolean IS_PROD = false;
  public static final boolean IS_TEST = false;
  public static final boolean IS_LOGGING = false;
}
