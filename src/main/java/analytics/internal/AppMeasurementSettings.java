/*
 * Message type holding seven boolean flags and a bit field that records which flags have been
 * written. Static setters write a flag and set its bit. The Builder's setters call copyOnWrite and
 * then hand off to those static setters on the builder's instance. Getters return the stored flag
 * whether or not its bit is set. dynamicMethod answers framework requests by ordinal, and the
 * static block registers the shared default.
 */
package analytics.internal;

public final class AppMeasurementSettings extends GeneratedMessageLite<AppMeasurementSettings, AppMeasurementSettings.Builder> implements MessageLiteOrBuilder {
    private static final AppMeasurementSettings defaultInstance = new AppMeasurementSettings();
    private static volatile Parser<AppMeasurementSettings> parser;
    /**
     * Presence bits are F=1, G=2, H=4, I=8, J=16, K=32 and L=64. Setting F and then K leaves 1|32
     * = 33. The code shown only ever adds bits and never clears them.
     */
    private int bitField;
    private boolean flagF;
    private boolean flagG;
    private boolean flagH;
    private boolean flagI;
    private boolean flagJ;
    private boolean flagK;
    private boolean flagL;

    /**
     * This and getDefaultInstance return the same shared default object.
     */
    public static AppMeasurementSettings getInstance() {
        return defaultInstance;
    }

    public static AppMeasurementSettings getDefaultInstance() {
        return defaultInstance;
    }

    /**
     * Asks the shared default for a builder through createBuilder and casts the result.
     */
    public static Builder newBuilder() {
        return (Builder) defaultInstance.createBuilder();
    }

    /**
     * The static setters change the object they are given. Passing the shared default here would
     * change the value every holder of the default sees. Writing false still sets the bit, so
     * presence and value are tracked apart: setFlagK(s, false) leaves flagK false with bit 32 set.
     */
    public static void setFlagK(AppMeasurementSettings settings, boolean bool) {
        settings.bitField |= 32;
        settings.flagK = bool;
    }

    public static void setFlagJ(AppMeasurementSettings settings, boolean bool) {
        settings.bitField |= 16;
        settings.flagJ = bool;
    }

    public static void setFlagI(AppMeasurementSettings settings, boolean bool) {
        settings.bitField |= 8;
        settings.flagI = bool;
    }

    public static void setFlagH(AppMeasurementSettings settings, boolean bool) {
        settings.bitField |= 4;
        settings.flagH = bool;
    }

    public static void setFlagG(AppMeasurementSettings settings, boolean bool) {
        settings.bitField |= 2;
        settings.flagG = bool;
    }

    public static void setFlagF(AppMeasurementSettings settings, boolean bool) {
        settings.bitField |= 1;
        settings.flagF = bool;
    }

    public static void setFlagL(AppMeasurementSettings settings, boolean bool) {
        settings.bitField |= 64;
        settings.flagL = bool;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke) {
        // methodToInvoke is one-based and maps through MethodToInvokeMap.ordinals to a case. Case
        // 2 returns a fresh Builder, case 4 the shared default, and unknown ordinals throw.
        switch (MethodToInvokeMap.ordinals[methodToInvoke - 1]) {
            case 1:
                return new AppMeasurementSettings();
            case 2:
                return new Builder();
            case 3:
                return new RawMessageInfo(defaultInstance, "", new Object[]{"", "", "", "", "", "", "", ""});
            case 4:
                return defaultInstance;
            case 5:
                // The parser is created once, lazily: an unlocked read of the volatile field, then
                // a second read under the class lock before creating it.
                Parser<AppMeasurementSettings> parser2 = parser;
                if (parser2 == null) {
                    synchronized (AppMeasurementSettings.class) {
                        parser2 = parser;
                        if (parser2 == null) {
                            parser2 = new ParserImpl<>();
                            parser = parser2;
                        }
                    }
                }
                return parser2;
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Getters return only the stored value. A flag that was never written reads false, the Java
     * default for boolean, so telling unset from false depends on bitField.
     */
    public final boolean isFlagK() {
        return this.flagK;
    }

    public final boolean isFlagJ() {
        return this.flagJ;
    }

    public final boolean isFlagI() {
        return this.flagI;
    }

    public final boolean isFlagH() {
        return this.flagH;
    }

    public final boolean isFlagG() {
        return this.flagG;
    }

    public final boolean isFlagF() {
        return this.flagF;
    }

    public final boolean isFlagL() {
        return this.flagL;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(AppMeasurementSettings.class, defaultInstance);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<AppMeasurementSettings, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            // Every new builder starts from the shared default instance.
            super(AppMeasurementSettings.getDefaultInstance());
        }

        public final void setFlagK(boolean value) {
            // copyOnWrite runs before each write. The static setter then stores the flag and its
            // presence bit on this.instance.
            copyOnWrite();
            AppMeasurementSettings.setFlagK((AppMeasurementSettings) this.instance, value);
        }

        public final void setFlagJ(boolean value) {
            copyOnWrite();
            AppMeasurementSettings.setFlagJ((AppMeasurementSettings) this.instance, value);
        }

        public final void setFlagI(boolean value) {
            copyOnWrite();
            AppMeasurementSettings.setFlagI((AppMeasurementSettings) this.instance, value);
        }

        public final void setFlagH(boolean value) {
            copyOnWrite();
            AppMeasurementSettings.setFlagH((AppMeasurementSettings) this.instance, value);
        }

        public final void setFlagG(boolean value) {
            copyOnWrite();
            AppMeasurementSettings.setFlagG((AppMeasurementSettings) this.instance, value);
        }

        public final void setFlagF(boolean value) {
            copyOnWrite();
            AppMeasurementSettings.setFlagF((AppMeasurementSettings) this.instance, value);
        }

        public final void setFlagL(boolean value) {
            copyOnWrite();
            AppMeasurementSettings.setFlagL((AppMeasurementSettings) this.instance, value);
        }
    }
}
