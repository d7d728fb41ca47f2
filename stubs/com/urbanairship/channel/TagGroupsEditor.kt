// Stand-in for the Airship SDK's tag group editor (see UAirship.kt): applies the edits to the
// channel's local tag groups.
package com.urbanairship.channel

class TagGroupsEditor internal constructor(private val channel: AirshipChannel) {
    private val edits = mutableListOf<(MutableMap<String, MutableSet<String>>) -> Unit>()

    fun addTags(group: String, tags: Set<String>) = apply { edits += { it.getOrPut(group) { mutableSetOf() }.addAll(tags) } }

    fun removeTags(group: String, tags: Set<String>) = apply { edits += { it[group]?.removeAll(tags) } }

    fun setTag(group: String, tag: String) = apply { edits += { it[group] = mutableSetOf(tag) } }

    fun setTags(group: String, tags: Set<String>?) = apply { edits += { if (tags == null) it.remove(group) else it[group] = tags.toMutableSet() } }

    fun apply() {
        synchronized(channel) { edits.forEach { it(channel.tagGroups) } }
    }
}
