/*
 * Concrete cc_2 subclass marked with gd_2 that is built only from a given ec_2 instance.
 */
package app.media.ui;

import app.media.ui.cc_2;
import app.media.ui.ec_2;
import app.media.ui.gd_2;

public final class DefaultProtoMessageLite extends cc_2 implements gd_2 {
    public DefaultProtoMessageLite(ec_2 object) {
        super(object);
    }
}
