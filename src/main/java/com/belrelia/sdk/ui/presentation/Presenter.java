package com.belrelia.sdk.ui.presentation;

/**
 * Drives one {@link MvpView}: the view attaches itself when it is shown and detaches when it goes.
 */
public interface Presenter<V extends MvpView> {

    void onAttachView(V view);

    void detachView();
}
