/*
 * Describes a field by Java value type, wire type and repetition; descriptors compare to one
 * another.
 */
package analytics.internal;

public interface FieldDescriptorLite<T extends FieldDescriptorLite<T>> extends Comparable<T> {
    JavaValueType getLiteJavaType();

    WireFieldType getLiteType();

    boolean isRepeated();
}
