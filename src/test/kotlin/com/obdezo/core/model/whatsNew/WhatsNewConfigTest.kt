/*
 * Parses a What's New config whose single page appears both in the top-level pages and under a
 * subscription level's default country list, then writes it with Java object serialization.
 */
package com.obdezo.core.model.whatsNew

import com.google.gson.Gson
import java.io.ByteArrayOutputStream
import java.io.ObjectOutputStream
import org.junit.Test

/** The What's New config as the config server gives it. */
class WhatsNewConfigTest {
    @Test fun aConfigWithPagesAndSubscriptionLevelsCanBeSerialized() {
        val page = """{"titleMap": {"en": "New"}, "bulletPointList": [{"en": {"bulletText": "Scores"}}]}"""
        val config = Gson().fromJson("""{"pages": [$page], "subscriptionLevels": {"NHLTV": {"countryCodes": {"default": [$page]}}}}""",
            WhatsNewConfig::class.java)

        // The test has no assertion: it fails only if writeObject throws, such as
        // NotSerializableException for any object reachable from the config.
        ObjectOutputStream(ByteArrayOutputStream()).writeObject(config)
    }
}
