/*
 * Tests User's entitlement checks against Feature objects built from JSON names. A helper builds a
 * User whose key and config collaborators are reflection proxies, then sets its features. Each
 * test states which feature names grant single-team access, paid status, TV access, or a valid
 * stored email.
 */
package com.obdezo.core.model

import android.content.SharedPreferences
import com.brivovex.mobile.android.lib.calvetra_services.config.Platform
import com.brivovex.mobile.android.lib.calvetra_services.controlplane.Feature
import com.google.gson.Gson
import com.obdezo.core.model.club.Team
import com.obdezo.core.model.club.TeamId
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import unnamed.ConfigRepository
import unnamed.KeysInteractor
import java.lang.reflect.Proxy

/** The user's entitlement rules over the features the control plane hands back. */
class UserEntitlementTest {

    /**
     * Every KeysInteractor call answers null and every ConfigRepository call answers false. There
     * is no control plane, so entitlements come only from the names passed here.
     */
    private fun user(vararg featureNames: String): User {
        val keys = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(KeysInteractor::class.java)) { _, _, _ -> null } as KeysInteractor
        val settings = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ConfigRepository::class.java)) { _, _, _ -> false } as ConfigRepository
        return User(null, settings, keys, null, Platform.Phone).apply {
            // Each Feature is parsed from JSON holding only its name, so every other property is
            // left at what Gson sets.
            setFeatures(featureNames.map { Gson().fromJson("""{"name":"$it"}""", Feature::class.java) })
        }
    }

    /**
     * Only the id varies between teams, and the remaining fields are fixed.
     */
    private fun team(id: Int) = Team(TeamId(id), "", "", "", "", false, false, false, true)

    @Test
    fun singleTeamAccessNeedsTheSingleTeamFeatureAndOneOfTheTwoTeams() {
        val fan = user("client.nhl_singleteam", "nhl-ent.team.10")

        // Team 10 is the second argument here, and this still grants access. Neither team 3 nor
        // team 4 has a matching feature, so the second call is denied.
        assertTrue(fan.hasSingleTeamAccess(team(6), team(10)))
        assertFalse(fan.hasSingleTeamAccess(team(3), team(4)))
        // the team's entitlement without the single-team feature opens nothing
        assertFalse(user("nhl-ent.team.10").hasSingleTeamAccess(team(6), team(10)))
    }

    @Test
    fun aUserWithoutPaidFeaturesIsNotPaid() {
        // With no features at all, the user is neither paid nor entitled.
        assertFalse(user().isPaidUser)
        assertFalse(user("client.nhl_singleteam").hasTvAccess())
        // "client.nhl_overtime" alone is enough to make the user paid, while single-team alone
        // gives no TV access.
        assertTrue(user("client.nhl_overtime").isPaidUser)
    }

    @Test
    fun anEmailStoredBeforeTheAppStartedCountsAsValid() {
        val keys = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(KeysInteractor::class.java)) { _, _, _ -> null } as KeysInteractor
        val settings = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ConfigRepository::class.java)) { _, _, _ -> false } as ConfigRepository
        // getString for PREF_EMAIL_ADDRESS returns the address. Every other call returns its
        // second argument, which for getters is the caller's default, or null when there is none.
        val stored = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SharedPreferences::class.java)) { _, method, args ->
            if (method.name == "getString" && args[0] == "PREF_EMAIL_ADDRESS") "fan@example.com" else args?.getOrNull(1)
        } as SharedPreferences

        // The preferences are passed at construction and no email is set afterwards, so the check
        // relies on the value already stored.
        assertTrue(User(null, settings, keys, stored, Platform.Phone).hasValidEmail())
    }
}
