/*
 * Tests ClubListManager's lookups over its cached teams list. The first test builds the manager
 * with only Android resources and strings, and checks the names for playoff spots written as
 * abbreviations. The second adds an ApiClient proxy and a ConfigManager holding only a season, and
 * checks that an id missing from the cache is fetched.
 */
package com.obdezo.core.model.club

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.calvetra.config.strings.StringProvider
import com.google.gson.Gson
import com.obdezo.core.model.config.AppConfig
import com.obdezo.core.model.config.ConfigManager
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers
import unnamed.ApiClient

/** The club list's names for playoff spots whose team is still to be decided. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ClubListManagerTest {
    @Test fun aTbdSpotWithAnUnknownOrMissingTeamReadsTbd() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // Every collaborator that getTBDTeamName does not touch is null.
        val clubs = ClubListManager(null, context.resources, context, null, StringProvider(context, context.resources), null, null, null, null, null)
        // Teams are assigned directly, so no fetch runs to fill the cache.
        clubs.teams = mutableListOf(Team(TeamId(10), "Toronto Maple Leafs", null, "Maple Leafs", "TOR", false, false, true, true))

        // "TOR/" splits into a known abbreviation and an empty side. TOR resolves to the short
        // name "Maple Leafs", and the empty side reads TBD.
        assertEquals("Maple Leafs / TBD", clubs.getTBDTeamName("TOR/"))
        // An abbreviation that matches no cached team falls back to plain "TBD".
        assertEquals("TBD", clubs.getTBDTeamName("XYZ"))
    }

    @Test fun aTeamMissingFromTheCachedListIsFetched() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val kraken = Team(TeamId(55), "Seattle Kraken", null, "Kraken", "SEA", false, false, false, true)
        // The proxy answers fetchTeam with the Kraken team and every other call with null.
        val api = Proxy.newProxyInstance(ApiClient::class.java.classLoader, arrayOf(ApiClient::class.java)) { _, method, _ ->
            if (method.name == "fetchTeam") kraken else null } as ApiClient
        // A config manager holding only the app config's season, which the fetch asks for.
        val unsafe = ReflectionHelpers.getStaticField<Any>(Class.forName("sun.misc.Unsafe"), "theUnsafe")
        // allocateInstance creates the ConfigManager without running its constructor, so none of
        // its dependencies are needed. Only the field set next is filled.
        val configManager = unsafe.javaClass.getMethod("allocateInstance", Class::class.java).invoke(unsafe, ConfigManager::class.java) as ConfigManager
        ReflectionHelpers.setField(configManager, "appConfig", Gson().fromJson("""{"season": "20242025"}""", AppConfig::class.java))
        val clubs = ClubListManager(api, context.resources, context, null, StringProvider(context, context.resources), configManager, null, null, null, null)
        // The cache holds only team 10, so id 55 has to go through the API.
        clubs.teams = mutableListOf(Team(TeamId(10), "Toronto Maple Leafs", null, "Maple Leafs", "TOR", false, false, true, true))

        // assertSame requires the very object fetchTeam returned, not an equal copy.
        assertSame(kraken, clubs.getTeamSingle(55).blockingGet())
    }
}
