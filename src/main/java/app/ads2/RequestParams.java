/*
 * Message type holding optional time, size and count settings, with one presence bit per settable
 * field in bitField. Each static setter stores its value and sets its bit, and clearTimeoutMillis
 * undoes that for one field. dispatchMethod answers the base class's numbered requests with a
 * default instance, a new instance, a builder or the field-layout description. The static block
 * registers the shared default instance with ProtoBaseMessage when the class loads.
 */
package app.ads2;

public final class RequestParams extends ProtoBaseMessage implements ProtoMessageInterface {

    /**
     * Created and registered in the static block; newBuilder and getDefaultInstance both return
     * values derived from this single instance.
     */
    private static final RequestParams DEFAULT_INSTANCE;

    /**
     * Presence bits run from 1 for startTimeMillis through 0x40000 for quotaBytes, one per setter.
     * Setters only add bits, and clearTimeoutMillis is the only place a bit (8) is removed.
     */
    private int bitField;
    private long startTimeMillis;
    private long endTimeMillis;
    private long durationMillis;
    private long timeoutMillis;
    private long retryDelayMillis;
    private long maxDelayMillis;
    private int batchSize;
    private long connectTimeoutMillis;
    private long readTimeoutMillis;
    private long writeTimeoutMillis;
    private int threadCount;
    private long cacheMaxAgeMillis;
    private long cacheStaleMillis;
    private long pollIntervalMillis;
    private long backoffMillis;
    private long lastUpdatedMillis;
    private long createdMillis;
    private long expiryMillis;
    private long quotaBytes;
    private long reserved1;
    private long reserved2;

    static {
        DEFAULT_INSTANCE = new RequestParams();
        ProtoBaseMessage.registerDefault(RequestParams.class, DEFAULT_INSTANCE);
    }

    /**
     * Unset fields default to -1, except batchSize and threadCount (1000) and lastUpdatedMillis
     * and createdMillis, which keep Java's 0. bitField starts at 0, so none of these defaults is
     * marked as set.
     */
    public RequestParams() {
        this.startTimeMillis = -1L;
        this.endTimeMillis = -1L;
        this.durationMillis = -1L;
        this.timeoutMillis = -1L;
        this.retryDelayMillis = -1L;
        this.maxDelayMillis = -1L;
        this.batchSize = 1000;
        this.connectTimeoutMillis = -1L;
        this.readTimeoutMillis = -1L;
        this.writeTimeoutMillis = -1L;
        this.threadCount = 1000;
        this.cacheMaxAgeMillis = -1L;
        this.cacheStaleMillis = -1L;
        this.pollIntervalMillis = -1L;
        this.backoffMillis = -1L;
        this.expiryMillis = -1L;
        this.quotaBytes = -1L;
        this.reserved1 = -1L;
        this.reserved2 = -1L;
    }

    public static void setStartTimeMillis(RequestParams params, long value) {
        params.bitField |= 1;
        params.startTimeMillis = value;
    }

    public static void setEndTimeMillis(RequestParams params, long value) {
        params.bitField |= 2;
        params.endTimeMillis = value;
    }

    public static void setDurationMillis(RequestParams params, long value) {
        params.bitField |= 4;
        params.durationMillis = value;
    }

    public static void setTimeoutMillis(RequestParams params, long value) {
        params.bitField |= 8;
        params.timeoutMillis = value;
    }

    /**
     * Restores both the -1 default and the cleared bit, so timeoutMillis reads as never set.
     */
    public static void clearTimeoutMillis(RequestParams params) {
        params.bitField &= ~8;
        params.timeoutMillis = -1L;
    }

    public static void setRetryDelayMillis(RequestParams params, long value) {
        params.bitField |= 0x10;
        params.retryDelayMillis = value;
    }

    public static void setMaxDelayMillis(RequestParams params, long value) {
        params.bitField |= 0x20;
        params.maxDelayMillis = value;
    }

    /**
     * Stores value - 1 rather than value; for example, setBatchSize(p, 5) stores 4 and sets bit
     * 0x40. Integer.MIN_VALUE wraps to Integer.MAX_VALUE.
     */
    public static void setBatchSize(RequestParams params, int value) {
        params.batchSize = value - 1;
        params.bitField |= 0x40;
    }

    public static void setConnectTimeoutMillis(RequestParams params, long value) {
        params.bitField |= 0x80;
        params.connectTimeoutMillis = value;
    }

    public static void setReadTimeoutMillis(RequestParams params, long value) {
        params.bitField |= 0x100;
        params.readTimeoutMillis = value;
    }

    public static void setWriteTimeoutMillis(RequestParams params, long value) {
        params.bitField |= 0x200;
        params.writeTimeoutMillis = value;
    }

    /**
     * Uses the same offset as setBatchSize: setThreadCount(p, 1) stores 0 under bit 0x400.
     */
    public static void setThreadCount(RequestParams params, int value) {
        params.threadCount = value - 1;
        params.bitField |= 0x400;
    }

    public static void setCacheMaxAgeMillis(RequestParams params, long value) {
        params.bitField |= 0x800;
        params.cacheMaxAgeMillis = value;
    }

    public static void setCacheStaleMillis(RequestParams params, long value) {
        params.bitField |= 0x1000;
        params.cacheStaleMillis = value;
    }

    public static void setPollIntervalMillis(RequestParams params, long value) {
        params.bitField |= 0x2000;
        params.pollIntervalMillis = value;
    }

    public static void setBackoffMillis(RequestParams params, long value) {
        params.bitField |= 0x4000;
        params.backoffMillis = value;
    }

    public static void setLastUpdatedMillis(RequestParams params, long value) {
        params.bitField |= 0x8000;
        params.lastUpdatedMillis = value;
    }

    public static void setCreatedMillis(RequestParams params, long value) {
        params.bitField |= 0x10000;
        params.createdMillis = value;
    }

    public static void setExpiryMillis(RequestParams params, long value) {
        params.bitField |= 0x20000;
        params.expiryMillis = value;
    }

    public static void setQuotaBytes(RequestParams params, long value) {
        params.bitField |= 0x40000;
        params.quotaBytes = value;
    }

    /**
     * The cast matches the RequestParamsBuilder type that dispatchMethod's builder case creates
     * over the default instance.
     */
    public static RequestParamsBuilder newBuilder() {
        return (RequestParamsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static RequestParams getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dispatchMethod(int mode, ProtoBaseMessage other) {
        // Modes are 1-based, so mode - 1 selects the case. Mode 1 returns byte 1, mode 2 returns
        // null, mode 3 returns the layout description, mode 4 a fresh instance, mode 5 a builder
        // and mode 6 the default instance; any other mode returns null.
        switch (mode - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The layout array has 24 slots; positions 8 and 13 hold
                // EnumValueVerifier.INSTANCE and the rest hold strings.
                Object[] objects = new Object[24];
                objects[0] = "";
                objects[1] = "";
                objects[2] = "";
                objects[3] = "";
                objects[4] = "";
                objects[5] = "";
                objects[6] = "";
                objects[7] = "";
                objects[8] = EnumValueVerifier.INSTANCE;
                objects[9] = "";
                objects[10] = "";
                objects[11] = "";
                objects[12] = "";
                objects[13] = EnumValueVerifier.INSTANCE;
                objects[14] = "";
                objects[15] = "";
                objects[16] = "";
                objects[17] = "";
                objects[18] = "";
                objects[19] = "";
                objects[20] = "";
                objects[21] = "";
                objects[22] = "";
                objects[23] = "";
                RequestParams defaultInstance = DEFAULT_INSTANCE;
                return new ProtoRawInfo(
                        defaultInstance,
                        "",
                        objects);
            case 3:
                // New instances go through the constructor, so they get the -1 and 1000 defaults
                // with no presence bits set.
                return new RequestParams();
            case 4:
                return new RequestParamsBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
