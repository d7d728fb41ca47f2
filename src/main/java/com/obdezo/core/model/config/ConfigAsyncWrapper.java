/*
 * Loads a value once from a supplied Single and shares it with every caller of getSingle through
 * an AsyncSubject, which replays its last value to late subscribers after completion. The first
 * getSingle starts the load on the io scheduler; later calls get the same subject and so the
 * cached value. On failure the current subject errors, a fresh subject replaces it and the
 * initialized flag is cleared, so the next getSingle starts a new load.
 */
package com.obdezo.core.model.config;

import android.annotation.SuppressLint;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.AsyncSubject;

import unnamed.Logger;
import io.reactivex.Single;

public class ConfigAsyncWrapper<T> {

    private volatile boolean isInitialized = false;
    private final Single<T> configRefreshSingle;
    private volatile AsyncSubject<T> asyncSubject;

    public ConfigAsyncWrapper(final Single<T> configRefreshSingle) {
        asyncSubject = AsyncSubject.create();
        this.configRefreshSingle = configRefreshSingle;
    }

    /**
     * Errors and replaces the subject under the same lock getSingle holds while reading it, so no
     * caller can pick up a subject that has already failed.
     */
    private void handleConfigError(final Throwable error) {
        Logger.error(error, "initializeIfNecessary: onError");
        synchronized (this) {
            asyncSubject.onError(error);
            asyncSubject = AsyncSubject.create();
            isInitialized = false;
        }
    }

    private void handleConfigLoaded(final T config) {
        asyncSubject.onNext(config);
        asyncSubject.onComplete();
    }

    @SuppressLint("CheckResult")
    private void initializeIfNecessary() {
        if (!isInitialized) {
            synchronized(this) {
                if (!isInitialized) {
                    isInitialized = true;
                    configRefreshSingle.subscribeOn(Schedulers.io())
                                       .observeOn(Schedulers.io())
                                       .subscribe((config) -> this.handleConfigLoaded(config),
                                               (error) -> this.handleConfigError(error));
                }
            }
        } else {
            asyncSubject.hasComplete();
        }
    }

    public Single<T> getSingle() {
        final AsyncSubject<T> subject;
        synchronized (this) {
            initializeIfNecessary();
            subject = asyncSubject;
        }
        return subject.singleOrError();
    }

}
