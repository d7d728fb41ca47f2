package com.belrelia.sdk.ui.presentation;

/**
 * A screen (activity, fragment or view) driven by a {@link Presenter}.
 */
public interface MvpView {
}
