/*
 * Describes a field by number, lite type and whether it repeats; MutableFieldSet uses it as key
 * and type rule.
 */
package app.media.ui;

public interface FieldInfo extends Comparable {
    int getNumber();

    FieldType getLiteType();

    boolean isRepeated();
}
