/*
 * Paywall display situations split by region (US or CA), onboarding or viewing content, and login
 * state. Constants travel between screens by name() and valueOf, so renaming one breaks bundles
 * that already hold the old name.
 */
package com.obdezo.tv.paywall.model;

public enum PaywallUiContext {
    TV_US_OnBoarding_LoggedOut,
    TV_US_ViewContent_LoggedIn,
    TV_US_ViewContent_LoggedIn_NotEntitled,
    TV_US_ViewContent_LoggedOut,
    TV_US_ViewContent_LoggedOut_Blackout,
    TV_US_ViewContent_LoggedOut_FreeGame,

    TV_CA_OnBoarding_LoggedOut,
    TV_CA_ViewContent_LoggedIn,
    TV_CA_ViewContent_LoggedIn_NotEntitled,
    TV_CA_ViewContent_LoggedOut,
    TV_CA_ViewContent_LoggedOut_Blackout,
    TV_CA_ViewContent_LoggedOut_FreeGame
}
