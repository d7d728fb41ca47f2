/*
 * Message class described to the ec_2 runtime through k. The static block creates the default
 * instance and registers it with ec_2.g. On request, k returns that instance, fresh instances,
 * z7_2 builders wrapping the default, or an rd_2 built from the default and a field table.
 */
package app.media.ui;

import app.media.ui.ec_2;
import app.media.ui.gd_2;
import app.media.ui.kc_2;
import app.media.ui.qd_2;
import app.media.ui.r7_2;
import app.media.ui.rd_2;
import app.media.ui.z7_2;

public final class ProtoMessageOptions extends ec_2 implements gd_2 {
    private long firstSeen;
    private long count;
    private boolean active;
    private int flags;
    private long lastSeen;
    private boolean visible;
    /**
     * Starts as the shared qd_2.e instance rather than null.
     */
    private kc_2 items = qd_2.e;
    private static final ProtoMessageOptions DEFAULT_INSTANCE;

    // Answers the runtime's requests for message info, new instances, builders and the default instance.
    @Override
    public final Object k(int n, ec_2 object) {
        // The request code is shifted down by one. Code 1 returns the byte 1. Codes 3, 4, 5 and 6
        // return the rd_2 table, a new instance, a builder and the default instance. Code 2 and
        // any other code return null.
        switch (n - 1) {
            case 0: {
                return (byte) 1;
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 4: {
                return new z7_2(DEFAULT_INSTANCE);
            }
            case 3: {
                return new ProtoMessageOptions();
            }
            case 2: {
                Object[] objectArray = new Object[]{"", "", r7_2.class, "", "", "", "", ""};
                return new rd_2(DEFAULT_INSTANCE, "", objectArray);
            }
        }
        return null;
    }

    static {
        // The default instance must be created before registration, because k hands it out.
        DEFAULT_INSTANCE = new ProtoMessageOptions();
        ec_2.g(ProtoMessageOptions.class, DEFAULT_INSTANCE);
    }
}
