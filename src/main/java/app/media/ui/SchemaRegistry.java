/*
 * Builds a MessageInfoFactoryChain that holds ProtoMessageInfoFactory first and a second factory
 * picked at construction time.
 */
package app.media.ui;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.Charset;

public final class SchemaRegistry {
    public static final LegacyMessageInfoFactory DEFAULT_FACTORY = new LegacyMessageInfoFactory();
    public final MessageInfoFactoryChain factory;
    public SchemaRegistry() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        MessageInfoFactory resolver;
        // Uses the descriptor-based factory when it is available at runtime.
        try {
            Class<?> clazz = Class.forName("com.google.protobuf.DescriptorMessageInfoFactory");
            Method method = clazz.getDeclaredMethod("getInstance");
            // The static getInstance is called with a null receiver. Any failure, including a
            // missing class, falls back to DEFAULT_FACTORY, so the declared checked exceptions are
            // caught here rather than thrown.
            resolver = (MessageInfoFactory) method.invoke(null);
        } catch (Exception e) {
            resolver = DEFAULT_FACTORY;
        }

        // The order of the array matters: ProtoMessageInfoFactory comes before the resolved
        // factory.
        MessageInfoFactoryChain chain = new MessageInfoFactoryChain(new MessageInfoFactory[]{ProtoMessageInfoFactory.INSTANCE, resolver});
        Charset charset = Charsets2.UTF_8;

        this.factory = chain;
    }
}
