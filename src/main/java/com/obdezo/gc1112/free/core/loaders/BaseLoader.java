package com.obdezo.gc1112.free.core.loaders;

import android.content.Context;

import androidx.loader.content.AsyncTaskLoader;

/**
 * A background loader whose work may throw: the exception is kept instead of ending the load, and
 * BaseLoaderCallback reports it as a failed load. The result is kept so the loader can hand it out
 * again without loading twice.
 */
public abstract class BaseLoader<D> extends AsyncTaskLoader<D> {

    private Exception exception;
    private D data;

    public BaseLoader(Context context) {
        super(context);
    }

    protected abstract D loadInBackgroundThrowsException() throws Exception;

    @Override
    public D loadInBackground() {
        exception = null;
        try {
            return loadInBackgroundThrowsException();
        } catch (Exception e) {
            exception = e;
            return null;
        }
    }

    @Override
    public void deliverResult(D data) {
        this.data = data;
        if (isStarted()) {
            super.deliverResult(data);
        }
    }

    @Override
    protected void onStartLoading() {
        if (data != null) {
            deliverResult(data);
        }
        if (takeContentChanged() || data == null) {
            forceLoad();
        }
    }

    @Override
    protected void onStopLoading() {
        cancelLoad();
    }

    @Override
    protected void onReset() {
        super.onReset();
        onStopLoading();
        data = null;
        exception = null;
    }

    public boolean hasException() {
        return exception != null;
    }

    public Exception getException() {
        return exception;
    }
}
