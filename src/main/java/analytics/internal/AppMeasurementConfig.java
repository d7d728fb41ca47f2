/*
 * Message type with seven string fields and a presence bit field, built on the
 * GeneratedMessageLite pattern. One shared default instance is registered in the static block, and
 * dynamicMethod answers framework requests by ordinal. Builders wrap the default instance.
 */
package analytics.internal;

public final class AppMeasurementConfig extends GeneratedMessageLite<AppMeasurementConfig, AppMeasurementConfig.Builder> implements MessageLiteOrBuilder {
    private static final AppMeasurementConfig defaultInstance = new AppMeasurementConfig();
    private static volatile Parser<AppMeasurementConfig> parser;
    private int bitField;
    private String stringA = "";
    private String stringB = "";
    private String stringC = "";
    private String stringD = "";
    private String stringE = "";
    private String stringF = "";
    private String stringG = "";

    @Override
    public final Object dynamicMethod(int methodToInvoke) {
        // methodToInvoke is one-based: it is reduced by one before indexing
        // MethodToInvokeMap.ordinals, and the ordinal found there picks the case. Any ordinal
        // outside one to seven throws UnsupportedOperationException.
        switch (MethodToInvokeMap.ordinals[methodToInvoke - 1]) {
            case 1:
                return new AppMeasurementConfig();
            case 2:
                return new Builder(defaultInstance);
            case 3:
                return new RawMessageInfo(defaultInstance, "", new Object[]{"", "", "", "", "", "", "", ""});
            case 4:
                return defaultInstance;
            case 5:
                // Double-checked locking creates the parser once. The volatile field is read
                // without a lock and then read again under the class lock, so two racing threads
                // cannot each install their own parser.
                Parser parser = AppMeasurementConfig.parser;
                if (parser == null) {
                    synchronized (AppMeasurementConfig.class) {
                        parser = AppMeasurementConfig.parser;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.ParserImpl<>();
                            AppMeasurementConfig.parser = parser;
                        }
                    }
                }
                return parser;
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        // Registration runs once, during class initialization, before any instance method can be
        // reached.
        GeneratedMessageLite.registerDefaultInstance(AppMeasurementConfig.class, defaultInstance);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<AppMeasurementConfig, Builder> implements MessageLiteOrBuilder {
        public Builder(GeneratedMessageLite generatedMessageLite) {
            super(generatedMessageLite);
        }
    }
}
