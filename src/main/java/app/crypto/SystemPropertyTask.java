/*
 * Signal task that records one string, obtained by reflectively invoking a static method, into a
 * SignalsMessage builder. execute first writes an empty value, then fills in the string. The
 * string is cached in a static field shared by every instance.
 */
package app.crypto;

import java.lang.reflect.InvocationTargetException;

public final class SystemPropertyTask extends ReflectedSignalTask {
    public static volatile String cachedValue = null;
    public static final Object lock = new Object();

    public SystemPropertyTask(SignalEnvironment environment, SignalsBuilder signalsBuilder, int signalId) {
        super(environment, "", "", signalsBuilder, signalId, 1);
    }

    @Override
    public final void execute() throws IllegalAccessException, InvocationTargetException {
        LiteMessageBuilder builder = this.builder;
        // Whenever the builder is marked built, copyOnWrite runs and the flag is cleared before
        // the instance is modified; the same step repeats under the lock below.
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        SignalsMessage.setValue((SignalsMessage) builder.instance, "");
        // The value is resolved once and shared by every task.
        if (cachedValue == null) {
            synchronized (lock) {
                // Checked again under the lock so that concurrent first calls invoke the method
                // once; a null result leaves the cache empty, and the next call retries.
                if (cachedValue == null) {
                    cachedValue = (String) method.invoke(null, new Object[0]);
                }
            }
        }
        synchronized (this.builder) {
            LiteMessageBuilder lockedBuilder = this.builder;
            String str = cachedValue;
            if (lockedBuilder.isBuilt) {
                lockedBuilder.copyOnWrite();
                lockedBuilder.isBuilt = false;
            }
            SignalsMessage.setValue((SignalsMessage) lockedBuilder.instance, str);
        }
    }
}
