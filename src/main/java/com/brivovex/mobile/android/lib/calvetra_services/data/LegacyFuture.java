package com.brivovex.mobile.android.lib.calvetra_services.data;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import okhttp3.Call;

/**
 * Future backed by an OkHttp call; completes once a result is set.
 *
 * @param <V> the result type
 */
public class LegacyFuture<V> implements Future {
    /**
     * Completion is signalled by a one-shot latch; setResult releases all waiting get() calls.
     */
    private V result;
    private Call call;
    private CountDownLatch countDownLatch = new CountDownLatch(1);

    //TODO, OkHttp, Actually implement cancel function
    @Override
    public boolean cancel(final boolean mayInterruptIfRunning) {
        // Throws NullPointerException if setCall was never called.
        call.cancel();
        return isDone();
    }



    @Override
    public V get() throws InterruptedException, ExecutionException {
        countDownLatch.await(); //TODO, OkHttp, can we also specify timeout here?
        return result;
    }

    public Call getCall() {
        return call;
    }

    public V getResult() {
        return result;
    }

    @Override
    public boolean isCancelled() {
        return call != null && call.isCanceled();
    }

    @Override
    public boolean isDone() {
        // Done once setResult has been called, even with a null result.
        return countDownLatch.getCount() == 0;
    }

    public void setCall(final Call call) {
        this.call = call;
    }

    public void setResult(final V result) {
        this.result = result;
        countDownLatch.countDown();
    }

    @Override
    public V get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        // Throws TimeoutException when the wait times out before a result is set.
        if (!countDownLatch.await(timeout, unit)) { //TODO, OkHttp, detect and handle timeouts
            throw new TimeoutException();
        }
        return result;
    }


}
