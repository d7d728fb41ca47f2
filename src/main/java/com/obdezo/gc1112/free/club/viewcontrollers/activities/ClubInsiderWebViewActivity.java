package com.obdezo.gc1112.free.club.viewcontrollers.activities;

import com.obdezo.gc1112.free.core.viewcontrollers.activities.WebViewActivity;

/**
 * Adds nothing to WebViewActivity; it only gives the team page's insider section its own activity
 * class (its subcomponent injects the web view screen's members).
 */
public class ClubInsiderWebViewActivity extends WebViewActivity {
}
