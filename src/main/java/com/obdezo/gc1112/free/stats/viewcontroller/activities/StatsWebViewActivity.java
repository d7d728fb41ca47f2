/*
 * Inherits all behaviour from WebViewActivity unchanged, as a distinct activity class.
 */
package com.obdezo.gc1112.free.stats.viewcontroller.activities;

import com.obdezo.gc1112.free.core.viewcontrollers.activities.WebViewActivity;

public class StatsWebViewActivity extends WebViewActivity {
}
