/*
 * Callbacks through which the error screen reports broadcaster authorization steps to its host.
 */
package com.obdezo.gc1112.free.video.viewcontrollers;

public interface MediaLoadingFragmentListener {
    void onAuthorizeButtonClicked(String currentNetwork, String callLetter);
    void onAuthorizeSuccess();
    void onAuthorizeFailed();
}
