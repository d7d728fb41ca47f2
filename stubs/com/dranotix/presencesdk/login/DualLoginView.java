// Stand-in for the older tickets SDK's web sign-in screen for two accounts at once (its sign-in
// service can't be had): the plain titled screen of TmxLoginView; no sign-in happens.
package com.dranotix.presencesdk.login;

public class DualLoginView extends TmxLoginView {
    /** Which accounts the screen signs in to. */
    public enum LoginMode { dualLogin, hostLogin, archticsLogin }
}
