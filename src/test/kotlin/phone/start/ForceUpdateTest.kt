package phone.start

import android.content.Intent
import android.view.View
import com.google.gson.JsonParser
import com.obdezo.gc1112.free.R
import com.obdezo.gc1112.free.appstart.ForceUpdateActivity
import com.obdezo.gc1112.free.nav.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test

/**
 * The forced update: when the app config forces an upgrade (with its prompt's data and a reminder
 * interval), the splash's setup manager starts its reminder, which opens the update prompt over the
 * shown screen (its first after 15 s); the prompt's Update opens the store's page and closes it.
 */
class ForceUpdateTest : PhoneTest() {
    companion object {
        /** The stand-in data, its app config forcing an upgrade (the prompt's texts, a reminder each 15 s). */
        @JvmStatic @BeforeClass fun up() = PhoneStart.startServer { config ->
            config.addProperty("forceUpgrade", true)
            config.addProperty("forceUpdateInterval", 15)
            config.add("forceUpdateMetaData", JsonParser.parseString("""{"forceUpdateTitle": "Update available",
                "forceUpdateBody": "This version is no longer supported.", "forceUpdateButtonTitle": "Update",
                "forceUpdateLink": "market://details?id=com.obdezo.gc1112.free"}"""))
        }
    }

    @Test
    fun aForcedUpgradePromptsAndItsUpdateOpensTheStore() {
        PhoneStart().returning().use { start ->
            start.launch { it is MainActivity }
            val prompt = start.follow { it is ForceUpdateActivity }

            prompt.findViewById<View>(R.id.update_button).performClick()
            val store = start.awaitStart("the store's page")
            assertEquals(Intent.ACTION_VIEW, store.action)
            assertEquals(prompt.getString(R.string.target_url), store.dataString)
            assertTrue(prompt.isFinishing)
        }
    }
}
