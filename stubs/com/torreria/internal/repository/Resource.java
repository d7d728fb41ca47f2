// Stand-in for the venue-map SDK (not served by the registry): a loaded value or the error that stopped it, as the
// web service's LiveData calls deliver it.
package com.torreria.internal.repository;

public class Resource<T> {
    public final T data;
    public final Throwable error;

    public Resource(T data, Throwable error) {
        this.data = data;
        this.error = error;
    }
}
