/*
 * Comparable field descriptor exposing its number, wire type and repetition.
 */
package app.crypto;

public interface ProtoField extends Comparable {
    int getNumber();

    WireFieldType getType();

    boolean isRepeated();
}
