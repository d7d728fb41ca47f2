/*
 * MutableLiveData seeded through setValue in the constructor, so getValue returns that value at
 * once; asImmutable and asMutable return this same object, typed read-only or writable.
 */
package com.belrelia.sdk.ui.base.utils;

import androidx.lifecycle.LiveData;

import androidx.lifecycle.MutableLiveData;

/**
 * Simple synchronous (getValue returns value immediately) {@link LiveData} implementation.
 */
public class AppLiveData<T> extends MutableLiveData<T> {

    public AppLiveData(T value) {
        setValue(value);
    }

    @Override
    public T getValue() {
        return super.getValue();
    }

    public LiveData<T> asImmutable() {
        return this;
    }

    public AppLiveData<T> asMutable() {
        return this;
    }
}
