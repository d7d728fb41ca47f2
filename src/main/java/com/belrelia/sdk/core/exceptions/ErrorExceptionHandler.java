package com.belrelia.sdk.core.exceptions;

import com.belrelia.sdk.core.AXSSDK;

/**
 * The SDK's uncaught-exception handler: queues the exception for the error reporting service,
 * which sends it now and, failing that, on a later report.
 */
public class ErrorExceptionHandler implements Thread.UncaughtExceptionHandler {

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        AXSSDK.Modules.Managers.INSTANCE.getErrorReporting().addToErrorQueue(throwable);
    }
}
