/*
 * Builds a free phone user from reflective proxies and an ad config parsed by Gson, then checks
 * which sections AdLoader.createRequest gives an ad unit to.
 */
package phone.core

import com.brivovex.mobile.android.lib.calvetra_services.config.Platform
import com.google.gson.Gson
import com.obdezo.core.model.User
import com.obdezo.core.model.config.AdMarketingConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import unnamed.AdLoader
import unnamed.ConfigRepository
import unnamed.KeysInteractor
import java.lang.reflect.Proxy

/** The app bar banner's request: only sections the ad config lists for the user get an ad unit. */
class AdLoaderTest {

    private val freeUser: User = run {
        // A proxy that answers null to every KeysInteractor call.
        val keys = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(KeysInteractor::class.java)) { _, _, _ -> null } as KeysInteractor
        // Every ConfigRepository call answers false.
        val settings = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ConfigRepository::class.java)) { _, _, _ -> false } as ConfigRepository
        // The control plane and the user preferences are null, and the platform is Phone.
        User(null, settings, keys, null, Platform.Phone)
    }

    /**
     * "scores" is listed for free users and "news" only for paid US users.
     */
    private val config = Gson().fromJson(
        """{"adSectionWhitelist":{"freeSections":["scores"],"paidSectionsUS":["news"]}}""",
        AdMarketingConfig::class.java,
    )

    @Test
    fun aListedSectionGetsTheLeagueAdUnitOfAFreePhoneUser() {
        val result = AdLoader(freeUser, Platform.Phone).createRequest("scores", null, config)

        // The ad unit path carries the section "scores" and the suffix "android_hh" for the free
        // phone user.
        assertEquals("/2605/nhl_app_free/scores/android_hh", result.adUnitId)
    }

    @Test
    fun aSectionListedOnlyForPaidUsersShowsAFreeUserNoAd() {
        // "news" appears only in the paid list, so the free user's request is empty.
        assertTrue(AdLoader(freeUser, Platform.Phone).createRequest("news", null, config).isEmpty)
    }
}
