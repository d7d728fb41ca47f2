// Stand-in for the older tickets SDK's host web sign-in screen (its sign-in service can't be had):
// the plain titled screen of TmxLoginView; no sign-in happens.
package com.dranotix.presencesdk.login;

public class IdentityLoginView extends TmxLoginView {
}
