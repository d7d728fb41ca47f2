package com.calvetra.chromecast.dagger;

/**
 * Components can implement this to provide access to the Dagger injections.
 */
public interface ChromecastInjector {
    /**
     * Gives views and activities the component to inject themselves from.
     */
    ChromecastComponent getChromecastComponent();
}
