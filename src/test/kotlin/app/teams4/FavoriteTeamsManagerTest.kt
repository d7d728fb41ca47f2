/*
 * Checks that the favourite and followed clubs outlive a restart. It saves them through managers
 * over one SettingsStore, shuts that store's data store down by reflection, then reads the values
 * back through a new SettingsStore. The shutdown walks the store's delegate object graph and
 * cancels every CoroutineScope it finds, which releases the file for the second store.
 */
package app.teams4

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.domain.LeagueTeam
import app.settings.FirebaseUserPropertiesHandler
import app.settings.SettingsStore
import app.team.AirshipPushPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.runBlocking
import network.GameCenterApiService
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import state2.FlagHolder
import team.data.TeamRepository

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FavoriteTeamsManagerTest {

    /**
     * The context is taken at construction time, when Robolectric has already set up the
     * application for this test.
     */
    private val context = ApplicationProvider.getApplicationContext<Application>()

    /**
     * Returns a new manager on each call. The test uses two managers over one store, so whatever
     * is saved must live in the store and not in the manager.
     */
    private fun manager(store: SettingsStore): FavoriteTeamsManager {
        val api = Retrofit.Builder().baseUrl("http://127.0.0.1/").build().create(GameCenterApiService::class.java)
        return FavoriteTeamsManager(
            TeamsRepository(TeamRepository(api)),
            store,
            AirshipPushPreferences(),
            FirebaseUserPropertiesHandler(FlagHolder(false))
        )
    }

    /** Ends the store's data store as the end of the process would, so another may open the file. */
    private fun closeStore(store: SettingsStore) {
        // "settingsPreferences$delegate" is the backing field of a Kotlin delegated property. If
        // the property is renamed or stops being delegated, getDeclaredField throws
        // NoSuchFieldException and the test fails here.
        val delegate = SettingsStore::class.java.getDeclaredField("settingsPreferences\$delegate").apply { isAccessible = true }.get(store)
        cancelScopes(delegate, mutableSetOf())
    }

    /**
     * Recursive search through object fields. The seen set stops cycles and repeat visits, and
     * classes under java. are skipped, so JDK internals are not entered.
     */
    private fun cancelScopes(value: Any?, seen: MutableSet<Any>) {
        if (value == null || !seen.add(value) || value.javaClass.name.startsWith("java.")) return
        // A scope found here is cancelled and joined, and its own fields are not walked any
        // further.
        if (value is CoroutineScope) {
            runBlocking { value.coroutineContext[Job]?.cancelAndJoin() }
            return
        }
        // Covers fields from the whole superclass chain. Primitive and static fields are skipped,
        // and runCatching drops any field that cannot be made accessible or read, so one failure
        // does not stop the walk.
        generateSequence<Class<*>>(value.javaClass) { it.superclass }.flatMap { it.declaredFields.asSequence() }
            .filter { !it.type.isPrimitive && !java.lang.reflect.Modifier.isStatic(it.modifiers) }
            .forEach { field -> runCatching { field.isAccessible = true; cancelScopes(field.get(value), seen) } }
    }

    @Test
    fun favouriteAndFollowedTeamsAreKeptAcrossARestart() = runBlocking {
        val firstRun = SettingsStore(context)
        // The two calls use different managers over firstRun, so the favourite is set on top of
        // the already saved followed list.
        manager(firstRun).saveFavoriteTeams(listOf(LeagueTeam.BOSTON_BRUINS, LeagueTeam.SEATTLE_KRAKEN))
        manager(firstRun).setFavoriteTeam(LeagueTeam.SEATTLE_KRAKEN)
        // The first data store must be shut down before a second one opens, because two active
        // data stores for the same file in one process cause the data store library to throw.
        closeStore(firstRun)

        val secondRun = SettingsStore(context)
        // getFavouriteTeams gives a set of tricodes, so the comparison does not depend on save
        // order.
        assertEquals(setOf("BOS", "SEA"), secondRun.getFavouriteTeams())
        assertEquals("SEA", secondRun.getFavouriteTeam())
    }
}
