/*
 * Creates threads named AdWorker(name) #n, with n counting from 1 for each factory. For example, a
 * factory named Cache names its first two threads AdWorker(Cache) #1 and AdWorker(Cache) #2.
 */
package app.ads2;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {
    public final AtomicInteger counter;
    public final String name;

    public NamedThreadFactory(String str) {
        this.name = str;
        this.counter = new AtomicInteger(1);
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        // The atomic counter keeps numbers unique when several callers request threads at once.
        int andIncrement = this.counter.getAndIncrement();
        String str = this.name;
        // The capacity is only a size hint; a longer name or number just makes the builder grow.
        StringBuilder stringBuilder = new StringBuilder((15 + String.valueOf(str).length()) + 9);
        stringBuilder.append("AdWorker(");
        stringBuilder.append(str);
        stringBuilder.append(") #");
        stringBuilder.append(andIncrement);
        return new Thread(runnable, stringBuilder.toString());
    }
}
