package app.reflect

import java.util.Collections
import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KMutableProperty1

/**
 * Copies the map before wrapping it, so later changes to the argument do not show through the
 * returned view.
 */
fun copyUnmodifiable(map: HashMap<Any?, Any?>): Map<Any?, Any?> {
    return Collections.unmodifiableMap(HashMap(map))
}

// Creates a mutable property reference for the given owner class, property name and signature
fun mutableProperty1(owner: Class<*>, name: String, signature: String, flags: Int): KMutableProperty1<*, *> {
    // Wraps the reference through Reflection so the result is a full KMutableProperty1 rather than
    // the bare impl.
    return Reflection.mutableProperty1(MutablePropertyReference1Impl(owner, name, signature, flags))
}
