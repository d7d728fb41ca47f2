/*
 * Message class described to the ec_2 runtime through k. Its static block creates and registers a
 * default instance with ec_2.g. On request, k returns that instance, new instances, z9_2 builders
 * over the default, or an rd_2 table. The table's entries include k5_2.a, z3_2.a, j5_2.a, s3_2.a
 * and x9_2.class.
 */
package app.media.ui;

import app.media.ui.ec_2;
import app.media.ui.fc_2;
import app.media.ui.gd_2;
import app.media.ui.hc_2;
import app.media.ui.ic_2;
import app.media.ui.j5_2;
import app.media.ui.k5_2;
import app.media.ui.kc_2;
import app.media.ui.qd_2;
import app.media.ui.rd_2;
import app.media.ui.s3_2;
import app.media.ui.x9_2;
import app.media.ui.y9_2;
import app.media.ui.z3_2;
import app.media.ui.z9_2;

public final class ProtoMessageRecord extends ec_2 implements gd_2 {
    private int recordType;
    private int recordFlags;
    /**
     * recordValues and recordExtras start as the shared fc_2.e and qd_2.e instances instead of
     * null.
     */
    private hc_2 recordValues = fc_2.e;
    private long recordTime;
    private int recordCount;
    private kc_2 recordExtras = qd_2.e;
    private int recordId;
    private static final ic_2 FACTORY = new y9_2();
    private static final ProtoMessageRecord DEFAULT_INSTANCE;

    // Answers the runtime's requests for message info, new instances, builders and the default instance.
    @Override
    public final Object k(int n, ec_2 object) {
        // Codes are shifted down by one. Code 1 returns the byte 1. Codes 3 to 6 return, in order,
        // the rd_2 table, a new instance, a builder and the default instance. Code 2 and anything
        // else return null.
        switch (n - 1) {
            case 0: {
                return (byte) 1;
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 4: {
                return new z9_2(DEFAULT_INSTANCE);
            }
            case 3: {
                return new ProtoMessageRecord();
            }
            case 2: {
                Object[] objectArray = new Object[]{"", "", k5_2.a, "", z3_2.a, "", j5_2.a, "", s3_2.a, "", x9_2.class, ""};
                return new rd_2(DEFAULT_INSTANCE, "", objectArray);
            }
        }
        return null;
    }

    static {
        // Registration through ec_2.g needs the default instance built first, since k returns it.
        DEFAULT_INSTANCE = new ProtoMessageRecord();
        ec_2.g(ProtoMessageRecord.class, DEFAULT_INSTANCE);
    }
}
