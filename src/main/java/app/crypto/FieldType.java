/*
 * Enum of field kinds, each holding a default value; ENUM and MESSAGE hold null, the others a
 * zero, false or empty value.
 */
package app.crypto;

import java.io.Serializable;

public enum FieldType {
    INT(0),
    LONG(0L),
    FLOAT(Float.valueOf(0.0f)),
    DOUBLE(Double.valueOf(0.0d)),
    BOOLEAN(Boolean.FALSE),
    STRING(""),
    BYTE_STRING(ByteSequence.EMPTY),
    ENUM(null),
    MESSAGE(null);

    private final Object value;

    FieldType(Serializable serializable) {
        this.value = serializable;
    }
}
