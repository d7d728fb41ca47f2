/*
 * Calls a reflected method with the environment's context and records its Boolean answer as a
 * status on the device signals message.
 */
package app.ads2;

import java.lang.reflect.InvocationTargetException;

public final class SetFlagTask extends ReflectiveTask {
    @Override
    public final void execute() throws IllegalAccessException, InvocationTargetException {
        // The null receiver makes this a static call. A null or non-Boolean result throws when it
        // is cast or unboxed.
        Object result = method.invoke(null, environment.context);
        int flag = 1;
        boolean enabled = ((Boolean) result).booleanValue();
        // A true result maps to status 2 and false to status 1.
        if (true == enabled) {
            flag = 2;
        }
        MessageBuilder builder = this.builder;
        // The builder is made mutable before its instance is written.
        builder.ensureMutable();
        DeviceSignals.setStatus((DeviceSignals) builder.instance, flag);
    }

    public SetFlagTask(AdEnvironment owner, String method, String sig, SignalsRecord callback, int action, int args) {
        super(owner, method, sig, callback, action, args);
    }
}
