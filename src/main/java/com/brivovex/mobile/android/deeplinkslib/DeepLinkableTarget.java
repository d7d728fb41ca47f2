package com.brivovex.mobile.android.deeplinkslib;

/**
 * Marks an interface that holds an app's deep-link target ids (the ints that DeepLinkRegistry
 * registers URIs under and DeeplinkHandler is made for).
 */
public interface DeepLinkableTarget {
}
