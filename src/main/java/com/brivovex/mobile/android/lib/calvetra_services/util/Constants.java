/*
 * Shared text encoding name and buffer size for library code.
 */
package com.brivovex.mobile.android.lib.calvetra_services.util;

public interface Constants {

  String UTF8        = "utf-8";
  int    BUFFER_SIZE = 8192;

}
