// Stand-in for the venue-map SDK (not served by the registry): the older analytics requestor (deprecated getter
// of the analytics cache; nothing sets one).
package com.torreria.net.requestor;

public class GeneralAnalyticsRequestor {
}
