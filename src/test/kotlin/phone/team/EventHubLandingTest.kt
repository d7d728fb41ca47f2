package phone.team

import com.google.gson.JsonObject
import com.obdezo.gc1112.free.wch.viewcontrollers.activities.WchPageActivity
import org.junit.BeforeClass
import org.junit.Test
import phone.start.PhoneStart
import phone.start.PhoneTest

/**
 * Onboarding's landing on the event hub: the app config (a copy of the shared data) names the event
 * hub as its landing page (`landingPage` 4) and serves the hub's sections (request template
 * `wcohSections`: data/phone/wch/sections.json, an article section on a news topic); a first start
 * that picks no favourite team ends onboarding (push choices, back) on the event hub's page
 * (WchPageActivity), which shows the section with its articles.
 */
class EventHubLandingTest : PhoneTest() {

    companion object {
        @JvmStatic @BeforeClass fun up() = PhoneStart.startServer(documents = mapOf("dataRequestConfig.json" to { requests: JsonObject ->
            requests.add("wcohSections", JsonObject().apply {
                addProperty("url", "http://standin.invalid/phone/wch/sections.json"); addProperty("method", "GET"); addProperty("type", "gson")
            })
        })) { config -> config.addProperty("landingPage", 4) }
    }

    @Test
    fun onboardingWithoutATeamLandsOnTheEventHub() {
        PhoneStart().use { flow ->
            flow.onboardWithoutATeam()
            flow.until(WchPageActivity::class.java)
            flow.await("the hub's news section") { flow.shownText("World Cup News") }
            flow.await("the section's first article") { flow.shownText("Maple Leafs win their home opener") }
        }
    }
}
