/*
 * Concrete cc_2 message that is built either empty from b6_2.o() or from a given ec_2 instance.
 */
package app.media.ui;

import app.media.ui.b6_2;
import app.media.ui.cc_2;
import app.media.ui.ec_2;
import app.media.ui.gd_2;

public final class DefaultProtoMessage extends cc_2 implements gd_2 {
    public DefaultProtoMessage() {
        super(b6_2.o());
    }

    public DefaultProtoMessage(ec_2 object) {
        super(object);
    }
}
