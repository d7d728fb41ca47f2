package com.obdezo.core.model.club

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.calvetra.config.strings.StringProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The club list's names for playoff spots whose team is still to be decided. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ClubListManagerTest {
    @Test fun aTbdSpotWithAnUnknownOrMissingTeamReadsTbd() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val clubs = ClubListManager(null, context.resources, context, null, StringProvider(context, context.resources), null, null, null, null, null)
        clubs.teams = mutableListOf(Team(TeamId(10), "Toronto Maple Leafs", null, "Maple Leafs", "TOR", false, false, true, true))

        assertEquals("Maple Leafs / TBD", clubs.getTBDTeamName("TOR/"))
        assertEquals("TBD", clubs.getTBDTeamName("XYZ"))
    }
}
