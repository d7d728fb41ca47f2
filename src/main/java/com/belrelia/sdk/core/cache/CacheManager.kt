/*
 * Gives the SDK one object whose properties are backed by storage: each property is delegated with
 * Kotlin's by, so every read and write goes through a delegate bound to a private
 * SharedPreferences file or, for order history, a JSON file in the app cache directory. Simple
 * values use string and boolean delegates, while models go through a shared Gson instance. clear()
 * resets the session-related properties and then asks the managers-package CacheManager singleton
 * to clear its data as well.
 */
package com.belrelia.sdk.core.cache

import android.content.Context
import android.content.SharedPreferences
import com.belrelia.sdk.core.api.tracking.analytics.AnalyticsManager
import com.belrelia.sdk.core.api.tracking.exceptions.ErrorReportingManager
import com.belrelia.sdk.core.models.AXSIdentity
import com.belrelia.sdk.core.models.AXSOrderHistory
import com.belrelia.sdk.core.models.AccessToken
import com.belrelia.sdk.core.models.UserPreference
import com.belrelia.sdk.core.models.flashseats.User
import com.belrelia.sdk.core.utils.GsonFileDelegate
import com.belrelia.sdk.core.utils.SharedPrefsDelegate
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.File
import java.lang.reflect.Type
import java.util.ArrayList

internal class CacheManager(context: Context){
    private val gson: Gson = Gson()

    private val prefs: SharedPreferences = context.getSharedPreferences(PREFERENCES_KEY, Context.MODE_PRIVATE)
    private val ordersFile = File(context.cacheDir, ORDERS_CACHE_FILE)
    /**
     * Gson cannot recover ArrayList<User> from a class literal because of type erasure, so the
     * anonymous TypeToken subclass captures the full generic type; without it list items would not
     * be read back as User.
     */
    private var fsUsersListType: Type = object : TypeToken<ArrayList<User>>() {}.type

    private val versionDelegate = SharedPrefsDelegate.ofString(prefs, KEY_VERSION, "")
    private val accessTokenDelegate = SharedPrefsDelegate.ofGson<AccessToken>(prefs, KEY_ACCESS_TOKEN, gson)
    private val userProfileDelegate = SharedPrefsDelegate.ofGson<UserPreference>(prefs, KEY_USER_PROFILE, gson)
    private val linkedFlashUsersDelegate = SharedPrefsDelegate.ofGson<ArrayList<User>>(prefs, KEY_FLASH_SEAT_USERS, gson, fsUsersListType)
    private val identityDelegate = SharedPrefsDelegate.ofGson<AXSIdentity>(prefs, KEY_IDENTITY, gson)
    private val isIdentityPublishedDelegate = SharedPrefsDelegate.ofBool(prefs, KEY_IDENTITY_PUBLISHED, false)
    private val linkedFlashUserDelegate = SharedPrefsDelegate.ofGson<User>(prefs, KEY_FLASH_SEAT_USER, gson, User::class.java)
    /**
     * Order history lives in a file under cacheDir instead of in the preferences file.
     */
    private val orderHistoryDelegate = GsonFileDelegate<AXSOrderHistory>(gson, AXSOrderHistory::class.java, ordersFile, null)
    private val exceptionsDelegate = SharedPrefsDelegate.ofGson<ErrorReportingManager.ExceptionsInfo>(prefs, KEY_EXCEPTIONS, gson, ErrorReportingManager.ExceptionsInfo::class.java)
    private val analyticsDelegate = SharedPrefsDelegate.ofGson<AnalyticsManager.EventsData>(prefs, KEY_ANALYTICS, gson, AnalyticsManager.EventsData::class.java)

    var version: String by versionDelegate
    var exceptions: ErrorReportingManager.ExceptionsInfo? by exceptionsDelegate
    var analytics: AnalyticsManager.EventsData? by analyticsDelegate
    var accessToken: AccessToken? by accessTokenDelegate
    var identity: AXSIdentity? by identityDelegate
    var isIdentityPublished: Boolean by isIdentityPublishedDelegate
    var userProfile: UserPreference? by userProfileDelegate
    var linkedFlashUsers: ArrayList<User>? by linkedFlashUsersDelegate
    var linkedFlashUser: User? by linkedFlashUserDelegate
    var orderHistory: AXSOrderHistory? by orderHistoryDelegate

    /**
     * Only the access token, profile, both linked user values and order history are reset;
     * version, queued exceptions, analytics, identity and the published flag survive.
     */
    fun clear() {
        accessToken = null
        userProfile = null
        linkedFlashUser = null
        linkedFlashUsers = null
        orderHistory = null

        // Fully qualified because this class has the same simple name; the call reaches a
        // different singleton class.
        com.belrelia.sdk.core.managers.CacheManager.getInstance().clearAllData()
    }

    companion object {
        /**
         * Stored entries are looked up by these names, so renaming one leaves data written under
         * the old name unread.
         */
        private const val PREFERENCES_KEY = "com.belrelia.sdk.core.shared_preferences"
        private const val ORDERS_CACHE_FILE = "com.belrelia.sdk.core.orders.json"

        private const val KEY_VERSION = "axs_sdk_version"
        private const val KEY_ACCESS_TOKEN = "access_token"
        private const val KEY_USER_PROFILE = "user_preferences"
        private const val KEY_FLASH_SEAT_USERS = "flash_seat_users_key"
        private const val KEY_FLASH_SEAT_USER = "flash_seat_user_key"
        private const val KEY_EXCEPTIONS = "error_queue_preferences"
        private const val KEY_ANALYTICS = "com.axssdk.cached.analytics"
        private const val KEY_IDENTITY = "identity"
        private const val KEY_IDENTITY_PUBLISHED = "identity_published"
    }
}
