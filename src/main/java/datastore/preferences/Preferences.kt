/*
 * Defines read access to stored preferences, by typed key or as a whole map, plus the key type
 * they use.
 */
package datastore.preferences

abstract class Preferences {

    abstract fun <T> get(key: PreferenceKey<T>): T?

    abstract fun asMap(): Map<PreferenceKey<*>, Any>

    class PreferenceKey<T>(val name: String) {
        override fun hashCode(): Int {
            return name.hashCode()
        }

        // The type parameter plays no part here, so booleanKey("a") equals stringKey("a") and
        // hashes the same.
        override fun equals(other: Any?): Boolean {
            return if (other is PreferenceKey<*>) {
                name == other.name
            } else {
                false
            }
        }

        override fun toString(): String = name
    }

    class KeyBuilder<T>()
}
