package com.belrelia.sdk.core;

public final class BuildConfig {
  @Deprecated public static final String APPLICATION_ID = "com.belrelia.sdk.core";
  public static final String BUILD_TYPE = "release";
  public static final String GIT_INFO = "Git: release/4.13 (9204583a) by Alex Example 2020.09.09 at 13:17:28 PDT";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 4;
  public static final String VERSION_NAME = "4.13";
  public static final boolean DEBUG = true;
  public static final String LIBRARY_PACKAGE_NAME = "com.belrelia.sdk.core";
}
