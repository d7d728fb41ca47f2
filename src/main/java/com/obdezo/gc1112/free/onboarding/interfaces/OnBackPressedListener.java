package com.obdezo.gc1112.free.onBoarding.interfaces;

/**
 * Callback for screens that handle the back press themselves.
 */
public interface OnBackPressedListener {
    void onBackPressed();
}
