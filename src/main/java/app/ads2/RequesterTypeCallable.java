/*
 * Produces a RequesterTypeSignal whose flag is true only when the request's requester info maps to
 * requester_type_2; comparing from the literal side makes a null mapping yield false.
 */
package app.ads2;

import adutil.RequesterTypeMapper;

import java.util.concurrent.Callable;

public final class RequesterTypeCallable implements Callable {

    public final RequesterTypeSource source;

    public RequesterTypeCallable(RequesterTypeSource source) {
        this.source = source;
    }

    @Override
    public final Object call() {
        return new RequesterTypeSignal("requester_type_2".equals(RequesterTypeMapper.map(source.requestParams.requesterInfo)));
    }
}
