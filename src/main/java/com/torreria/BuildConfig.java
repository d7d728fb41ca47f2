package com.torreria;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.torreria";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "5.10.2";
  public static final boolean USE_DEBUG_ICONS = false;
  public static final boolean USE_DEBUG_STYLESHEET = false;
  public static final boolean USE_DEBUG_SVG = false;
  public static final String DEBUG_ICONS_ASSET = "test.icons.svg";
  public static final String DEBUG_STYLESHEET_ASSET = "test.stylesheet.json";
  public static final String DEBUG_SVG_ASSET = "test.svg";
}
