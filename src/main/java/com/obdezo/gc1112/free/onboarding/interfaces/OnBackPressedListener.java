/*
 * Declares a single-method callback interface taking no arguments and returning nothing.
 */
package com.obdezo.gc1112.free.onboarding.interfaces;

public interface OnBackPressedListener {
    void onBackPressed();
}
