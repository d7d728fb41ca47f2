// Stand-in for the Airship SDK's channel (see UAirship.kt): keeps the tag groups edited locally.
package com.urbanairship.channel

class AirshipChannel {
    val tagGroups: MutableMap<String, MutableSet<String>> = mutableMapOf()

    fun editTagGroups(): TagGroupsEditor = TagGroupsEditor(this)
}
