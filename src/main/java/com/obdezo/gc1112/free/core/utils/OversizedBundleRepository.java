package com.obdezo.gc1112.free.core.utils;

import java.util.HashMap;

/*
 * HashMap for retrieving intent data larger than the binder transaction limit.
 */
public class OversizedBundleRepository extends HashMap<String, HashMap<String, Object>> {}
