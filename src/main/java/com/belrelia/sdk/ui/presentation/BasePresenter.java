package com.belrelia.sdk.ui.presentation;

/**
 * A presenter that keeps its attached view; results that arrive after the view detached are
 * dropped by checking {@link #isViewAttached()}.
 */
public class BasePresenter<T extends MvpView> implements Presenter<T> {

    private T mvpView;

    @Override
    public void onAttachView(T mvpView) {
        this.mvpView = mvpView;
    }

    @Override
    public void detachView() {
        mvpView = null;
    }

    public boolean isViewAttached() {
        return mvpView != null;
    }

    public T getMvpView() {
        return mvpView;
    }
}
