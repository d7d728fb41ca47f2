/*
 * Maps a signal request to an async response. It either fails at once when the device asks to
 * force local, or it submits a SignalRequestTask on the helper's executor. The result then passes
 * through two error-catching stages and a parser, and each stage runs on the helper's
 * callbackExecutor.
 */
package app.ads2;

import com.google.android.gms.internal.ads.zzbyi;

import device.DeviceInfoUtil;
import futures.AsyncResult;
import globals.AppGlobals;
import tasks.SignalRequestTask;

import java.util.concurrent.ExecutionException;

public final class SignalResponseMapper implements ResponseMapper
{
    public final SignalServiceHelper helper;

    public SignalResponseMapper(SignalServiceHelper helper)
    {
        this.helper = helper;
    }

    @Override
    public final AsyncResult map(Object res)
    {
        zzbyi request = (zzbyi) res;

        SignalServiceHelper helper = this.helper;
        helper.getClass();

        AsyncResult asyncResult;

        String format = request.c;
        DeviceInfoUtil util = AppGlobals.instance.deviceInfo;

        // The request's field c decides this branch. A forced-local result is an
        // AdsSignalException with code 1, so it reaches the AdsSignalException handler below and
        // not the ExecutionException handler.
        if (DeviceInfoUtil.shouldForceLocal(format))
        {
            asyncResult = FutureUtils.immediateFailed(new AdsSignalException(1, "Ads signal service force local"));

        }
        else
        {
            // ExecutionException thrown by the submitted task is handled here first by
            // ExecutionExceptionHandler.
            asyncResult = FutureUtils.catching(FutureUtils.submit(new SignalRequestTask(helper, request), helper.executor), ExecutionException.class, ExecutionExceptionHandler.INSTANCE, helper.callbackExecutor);
        }

        FluentResult mapToResponse = FluentResult.from(asyncResult);

        // This catch wraps both branches, so it sees the forced-local failure as well as any
        // AdsSignalException left by the remote path.
        AsyncResult handleInternal = FutureUtils.catching(mapToResponse, AdsSignalException.class, SignalExceptionHandler.INSTANCE, helper.callbackExecutor);

        // The parser runs only on values that made it through both catches or that those handlers
        // produced.
        return FutureUtils.transform(handleInternal, SignalResponseParser.INSTANCE, helper.callbackExecutor);
    }
}
