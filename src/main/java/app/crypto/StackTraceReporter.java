/*
 * Report task that turns a stack trace into signal fields: formatter renders the trace as a
 * string, ParsedTrace reads a duration and an optional flag from it, and both are written into the
 * shared builder.
 */
package app.crypto;

import java.lang.reflect.InvocationTargetException;

public final class StackTraceReporter extends ReportTaskBase {
    public final StackTraceElement[] stackTrace;

    public StackTraceReporter(SignalRequest signalRequest, SignalBuilder signalBuilder, int i, StackTraceElement[] stackTraceElementArr) {
        super(signalRequest, "", "", signalBuilder, i, 45);
        this.stackTrace = stackTraceElementArr;
    }

    @Override
    public final void report() throws IllegalAccessException, InvocationTargetException {
        StackTraceElement[] stackTraceElementArr = this.stackTrace;
        if (stackTraceElementArr == null) {
            // Without a stack trace the builder is left unchanged.
            return;
        }
        ParsedTrace parsedTrace = new ParsedTrace((String) formatter.invoke(null, new Object[]{stackTraceElementArr}));
        // Holding the builder's lock keeps the freeze check and the writes from interleaving with
        // other tasks that lock the same builder.
        synchronized (this.builder) {
            GeneratedMessageBuilder builder = this.builder;
            long duration = parsedTrace.duration;
            if (builder.isBuilt) {
                builder.ensureMutable();
                builder.isBuilt = false;
            }
            SignalMessage.setDuration((SignalMessage) builder.instance, duration);
            if (parsedTrace.hasFlag) {
                GeneratedMessageBuilder statusBuilder = this.builder;
                // A true flag maps to status 1 and a false one to 2; with no flag at all the
                // status is 3.
                int status = parsedTrace.flagValue == true ? 1 : 2;
                if (statusBuilder.isBuilt) {
                    statusBuilder.ensureMutable();
                    statusBuilder.isBuilt = false;
                }
                SignalMessage.setStatus((SignalMessage) statusBuilder.instance, status);
            } else {
                GeneratedMessageBuilder statusBuilder = this.builder;
                if (statusBuilder.isBuilt) {
                    statusBuilder.ensureMutable();
                    statusBuilder.isBuilt = false;
                }
                SignalMessage.setStatus((SignalMessage) statusBuilder.instance, 3);
            }
        }
    }
}
