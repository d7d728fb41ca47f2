/*
 * The three full-screen formats, in a fixed declaration order.
 */
package app.ads2;

public enum AdFormat {
    Rewarded,
    Interstitial,
    AppOpen
}
