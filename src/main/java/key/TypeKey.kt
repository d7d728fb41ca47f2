package key

import reflect.ClassNames
import kotlin.reflect.KClass

/**
 * A [Key] that is identified by the [name] of a [KClass].
 */
public class TypeKey(/** The [KClass] whose name is used to identify the key. */ public val type: KClass<*>) : Key {

    /** The full name of the associated [KClass]. */
    public val name: String = ClassNames.fullName(type)

    override val value: String
        get() = name

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes keeps a subclass of TypeKey from equaling a plain TypeKey.
        if (other === null || javaClass != other.javaClass) return false
        val key = other as TypeKey

        // Equality uses only the class name, so two KClass objects with the same full name give
        // equal keys.
        if (name != key.name) return false

        return true
    }

    override fun hashCode(): Int {
        return name.hashCode()
    }

    override fun toString(): String {
        return "q:'$name'"
    }
}
