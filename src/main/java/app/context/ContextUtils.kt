package app.context

import android.content.ContextWrapper
import naming.ClassNames
import nodes.NodeList
import key.TypeKey

fun ContextWrapper.contextName(): String {
    return "${ClassNames.fullName(this::class)}@${hashCode()}"
}

val ContextWrapper.contextKey: TypeKey
    get() = TypeKey(this::class)

/**
 * Adds the nodes registered under [names] to [self], or builds the result from them when
 * [self] is null.
 */
fun collectNodes(
    self: NodeList?,
    names: Array<String>?,
    nodes: Map<String, NodeList?>
): NodeList? {
    // With self null and an empty names array, none of the branches match and null is returned.
    if (self == null) {
        if (names == null) {
            // no self and no names: none
            return null
        }
        if (names.size == 1) {
            // no self but one name: that one
            return nodes[names[0]]
        }
        if (names.size > 1) {
            // no self but many names: a new list of all of them
            val collected = NodeList()
            for (name in names) {
                // Unknown names add null entries, so the result may hold nulls.
                collected.add(nodes[name])
            }
            return collected
        }
    } else {
        // With a non-null self, null or empty names leave self unchanged.
        if (names != null && names.size == 1) {
            // self + one name: add one
            self.add(nodes[names[0]])
            return self
        }
        if (names != null && names.size > 1) {
            // self + many names: add many
            for (name in names) {
                self.add(nodes[name])
            }
        }
    }
    return self
}
