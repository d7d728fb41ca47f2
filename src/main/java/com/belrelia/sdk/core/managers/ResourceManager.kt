package com.belrelia.sdk.core.managers

import com.google.gson.Gson

/**
 * Resources the SDK's classes share: one Gson for reading and writing saved JSON.
 */
class ResourceManager private constructor() {

    val gsonInstance: Gson = Gson()

    companion object {
        @JvmStatic
        val instance: ResourceManager by lazy { ResourceManager() }
    }
}
