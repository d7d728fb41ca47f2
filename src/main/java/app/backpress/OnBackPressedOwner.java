/*
 * Requires implementers to supply the object returned by getOnBackPressedDispatcher, on top of the
 * n5.z_2 contract.
 */
package app.backpress;

public interface OnBackPressedOwner extends n5.z_2 {
    g.a0_2 getOnBackPressedDispatcher();
}
