/*
 * A HashMap from string keys to DataRequestTemplate values, adding no behavior of its own.
 */
package com.brivovex.mobile.android.lib.calvetra_services.data;

import java.util.HashMap;

public class DataRequestTemplateMap extends HashMap<String, DataRequestTemplate> {
}
