/*
 * Message class described to the ec_2 runtime through k. The static block builds the default
 * instance and registers it with ec_2.g. k then hands out that default, new instances, z6_2
 * builders or an rd_2 table whose field entries include y6_2.class.
 */
package app.media.ui;

import app.media.ui.ec_2;
import app.media.ui.gd_2;
import app.media.ui.kc_2;
import app.media.ui.qd_2;
import app.media.ui.rd_2;
import app.media.ui.y6_2;
import app.media.ui.z6_2;

public final class ProtoMessageSettings extends ec_2 implements gd_2 {
    private long startTime;
    private boolean enabled;
    private int status;
    private kc_2 entries = qd_2.e;
    private int versionCode;
    private long lastUpdated;
    /**
     * label and name start as the empty string rather than null.
     */
    private String label = "";
    private long endTime;
    private long expiresAt;
    private String name = "";
    private static final ProtoMessageSettings DEFAULT_INSTANCE;

    // Answers the runtime's requests for message info, new instances, builders and the default instance.
    @Override
    public final Object k(int n, ec_2 object) {
        // The code is shifted down by one. Code 1 yields the byte 1. Codes 3, 4, 5 and 6 yield the
        // rd_2 table, a new instance, a builder and the default instance. Code 2 and unknown codes
        // yield null.
        switch (n - 1) {
            case 0: {
                return (byte) 1;
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 4: {
                return new z6_2(DEFAULT_INSTANCE);
            }
            case 3: {
                return new ProtoMessageSettings();
            }
            case 2: {
                Object[] objectArray = new Object[]{"", "", "", "", "", y6_2.class, "", "", "", "", ""};
                return new rd_2(DEFAULT_INSTANCE, "", objectArray);
            }
        }
        return null;
    }

    static {
        // The default instance is built before being registered, so k never returns null for code
        // 6.
        DEFAULT_INSTANCE = new ProtoMessageSettings();
        ec_2.g(ProtoMessageSettings.class, DEFAULT_INSTANCE);
    }
}
