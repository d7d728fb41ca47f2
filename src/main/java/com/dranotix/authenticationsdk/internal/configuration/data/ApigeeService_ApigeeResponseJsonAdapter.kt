/*
 * Converts between JSON objects and ApigeeResponse for Moshi, reading and writing 59 named
 * properties: 58 nullable strings and one integer, analyticsBatchSize. fromJson matches each key
 * against the options table to get an index, stores the value in a local variable and skips
 * unknown keys, while a bit mask records whether analyticsBatchSize was seen. If it was, the
 * ordinary constructor is called directly; otherwise a default-arguments constructor, found by
 * reflection, lets ApigeeResponse supply its own default for that property. That constructor is
 * cached in constructorRef across calls. toJson writes every property back in the same order as
 * the table.
 */
package com.dranotix.authenticationsdk.internal.configuration.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.dranotix.authenticationsdk.internal.configuration.data.ApigeeService.ApigeeResponse
import java.lang.reflect.Constructor

/**
 * Moshi creates this adapter with a Moshi instance and uses it to look up the two value adapters
 * once, so every fromJson or toJson call reuses them.
 */
class ApigeeService_ApigeeResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ApigeeResponse>() {
    /**
     * selectName returns positions in this table, and the when branches in fromJson are keyed by
     * those positions. Inserting, removing or reordering a name shifts every later index, and the
     * branches must then be renumbered to match; for example, analyticsBatchSize must stay at
     * index 12 for branch 12 to read it as an integer.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "teamConsumerSecret", "teamConsumerKey", "teamRedirectURL",
        "teamApiKey", "teamVenueId", "teamAttractionId", "hostConsumerSecret",
        "hostConsumerKey", "hostRedirectURL", "uwdKey", "prefetchEnabled",
        "analyticsEnabled", "analyticsBatchSize", "enableBarcodeV2", "timePool", "gameDayEnabled",
        "gameDayRedirectURL", "accountSwitchEnabled", "brandLogo", "locale",
        "hostLoginModernAccountsEnabled", "archticsLoginModernAccountsEnabled",
        "modernAccountsRedirectScheme", "mfaHostEnabled",
        "mfaArchticsEnabled", "mfaAndroidClientId", "mfaBarcodeEnabled",
        "modernAccountsScope", "modernAccountsClientId", "archticsModernAccountsClientId",
        "modernAccountsVisualPresets", "archticsModernAccountsVisualPresets",
        "archticsModernAccountsScope", "archticsModernAccountsIntSiteToken",
        "archticsModernAccountsIntegratorId", "archticsModernAccountsPlacementId",
        "modernAccountsIntSiteToken", "modernAccountsIntegratorId", "modernAccountsPlacementId",
        "launchURL", "webviewURL",
        "fanWalletEnabled", "fanEducationBackgroundColor", "fanEducationTintColor",
        "transferTipEnabled", "resaleTipEnabled", "disableQuickLogin",
        "venueNextDisabled", "lorriLinConsumerKey", "lorriLinTenantId",
        "lorriLinRedirectScheme", "lorriLinScope", "externalModulesEnabled", "androidShowNewTicketsScreen_2_19_0",
        "lorriLinCookieName", "googleStartBindingURL", "googleStartBindingMarket", "mfxLoginModernAccountsEnabled",
        "createExternalGuestUser"
    )
    /**
     * A single adapter serves all 58 string properties; the field name passed here only labels the
     * error raised if Moshi cannot supply an adapter.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "teamConsumerSecret")
    /**
     * Adapter for the primitive int type, used only for analyticsBatchSize; its result is still
     * checked for null in fromJson before it is kept.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "analyticsBatchSize")
    @Volatile
    private var constructorRef: Constructor<ApigeeResponse>? = null

    /**
     * Reads one JSON object and returns a new ApigeeResponse. The reader must sit at the start of
     * an object, since beginObject fails otherwise, and on return it sits just past the closing
     * brace. Any key may be missing, but an analyticsBatchSize that is present must be a number,
     * not null.
     */
    override fun fromJson(reader: JsonReader): ApigeeResponse {
        // Each property is held in a local variable until the object ends, because ApigeeResponse
        // is built in one constructor call after all keys have been seen.
        var teamConsumerSecret: String?
        var teamConsumerKey: String?
        var teamRedirectURL: String?
        var teamApiKey: String?
        var teamVenueId: String?
        var teamAttractionId: String?
        var hostConsumerSecret: String?
        var hostConsumerKey: String?
        var hostRedirectURL: String?
        var uwdKey: String?
        var prefetchEnabled: String?
        var analyticsEnabled: String?
        var analyticsBatchSize: Int?
        var enableBarcodeV2: String?
        var timePool: String?
        var gameDayEnabled: String?
        var gameDayRedirectURL: String?
        var accountSwitchEnabled: String?
        var brandLogo: String?
        var locale: String?
        var hostLoginModernAccountsEnabled: String?
        var archticsLoginModernAccountsEnabled: String?
        var modernAccountsRedirectScheme: String?
        var mfaHostEnabled: String?
        var mfaArchticsEnabled: String?
        var mfaAndroidClientId: String?
        var mfaBarcodeEnabled: String?
        var modernAccountsScope: String?
        var modernAccountsClientId: String?
        var archticsModernAccountsClientId: String?
        var modernAccountsVisualPresets: String?
        var archticsModernAccountsVisualPresets: String?
        var archticsModernAccountsScope: String?
        var archticsModernAccountsIntSiteToken: String?
        var archticsModernAccountsIntegratorId: String?
        var archticsModernAccountsPlacementId: String?
        var modernAccountsIntSiteToken: String?
        var modernAccountsIntegratorId: String?
        var modernAccountsPlacementId: String?

        var launchURL: String?
        var webviewURL: String?
        var fanWalletEnabled: String?
        var fanEducationBackgroundColor: String?
        var fanEducationTintColor: String?
        var transferTipEnabled: String?
        var resaleTipEnabled: String?
        var disableQuickLogin: String?
        var venueNextDisabled: String?
        var lorriLinConsumerKey: String?
        var lorriLinTenantId: String?
        var lorriLinRedirectScheme: String?
        var lorriLinScope: String?
        var externalModulesEnabled: String?
        var androidShowNewTicketsScreen_2_19_0: String?
        var lorriLinCookieName: String?
        var googleStartBindingURL: String?
        var googleStartBindingMarket: String?
        var mfxLoginModernAccountsEnabled: String?
        var createExternalGuestUser: String?

        reader.beginObject()
        // Every string starts at null, so a key absent from the JSON reaches the constructor as
        // null.
        teamConsumerSecret = null
        teamConsumerKey = null
        teamRedirectURL = null
        teamApiKey = null
        teamVenueId = null
        teamAttractionId = null
        hostConsumerSecret = null
        hostConsumerKey = null
        hostRedirectURL = null
        uwdKey = null
        prefetchEnabled = null
        analyticsEnabled = null
        // 0 is only a placeholder. If the key never appears, the mask path below passes this 0,
        // but the set bit 12 makes the default-arguments constructor ignore it and use the
        // declared default instead.
        analyticsBatchSize = 0
        enableBarcodeV2 = null
        timePool = null
        gameDayEnabled = null
        gameDayRedirectURL = null
        accountSwitchEnabled = null
        brandLogo = null
        locale = null
        hostLoginModernAccountsEnabled = null
        archticsLoginModernAccountsEnabled = null
        modernAccountsRedirectScheme = null
        mfaHostEnabled = null
        mfaArchticsEnabled = null
        mfaAndroidClientId = null
        mfaBarcodeEnabled = null
        modernAccountsScope = null
        modernAccountsClientId = null
        archticsModernAccountsClientId = null
        modernAccountsVisualPresets = null
        archticsModernAccountsVisualPresets = null
        archticsModernAccountsScope = null
        archticsModernAccountsIntSiteToken = null
        archticsModernAccountsIntegratorId = null
        archticsModernAccountsPlacementId = null
        modernAccountsIntSiteToken = null
        modernAccountsIntegratorId = null
        modernAccountsPlacementId = null
        launchURL = null
        webviewURL = null
        fanWalletEnabled = null
        fanEducationBackgroundColor = null
        fanEducationTintColor = null
        transferTipEnabled = null
        resaleTipEnabled = null
        disableQuickLogin = null
        venueNextDisabled = null
        lorriLinConsumerKey = null
        lorriLinTenantId = null
        lorriLinRedirectScheme = null
        lorriLinScope = null
        externalModulesEnabled = null
        androidShowNewTicketsScreen_2_19_0 = null
        lorriLinCookieName = null
        googleStartBindingURL = null
        googleStartBindingMarket = null
        mfxLoginModernAccountsEnabled = null
        createExternalGuestUser = null

        // Bit 12 stays set while analyticsBatchSize was not read, so its default value is used
        var mask0 = -1
        // Reads key by key until the object closes; a key that appears twice overwrites the
        // earlier value, so the last one wins.
        while (reader.hasNext()) {
            // selectName compares the next name against the options table and returns its index,
            // or -1 when the name is not in the table.
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is consumed with its whole value, including nested objects or
                    // arrays. This keeps the reader positioned at the next key, so extra fields
                    // from the server do not make parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }

                // Each string branch stores the string adapter's result directly, with no null
                // check, since all these properties are declared nullable.
                0 -> teamConsumerSecret = stringAdapter.fromJson(reader)
                1 -> teamConsumerKey = stringAdapter.fromJson(reader)
                2 -> teamRedirectURL = stringAdapter.fromJson(reader)
                3 -> teamApiKey = stringAdapter.fromJson(reader)
                4 -> teamVenueId = stringAdapter.fromJson(reader)
                5 -> teamAttractionId = stringAdapter.fromJson(reader)
                6 -> hostConsumerSecret = stringAdapter.fromJson(reader)
                7 -> hostConsumerKey = stringAdapter.fromJson(reader)
                8 -> hostRedirectURL = stringAdapter.fromJson(reader)
                9 -> uwdKey = stringAdapter.fromJson(reader)
                10 -> prefetchEnabled = stringAdapter.fromJson(reader)
                11 -> analyticsEnabled = stringAdapter.fromJson(reader)
                12 -> {
                    // A null result is refused rather than stored, because the constructor takes
                    // analyticsBatchSize as a primitive int. Util.unexpectedNull builds a
                    // JsonDataException that names the property, the JSON key and the reader's
                    // path.
                    analyticsBatchSize = intAdapter.fromJson(reader)
                    if (analyticsBatchSize == null) {
                        throw Util.unexpectedNull(
                            "analyticsBatchSize",
                            "analyticsBatchSize", reader
                        )
                    }
                    // -4097 has every bit set except bit 12 (value 4096), so this clears only bit
                    // 12. For example, -1 and -4097 gives -4097, the exact value the return check
                    // looks for.
                    mask0 = mask0 and -4097
                }
                13 -> enableBarcodeV2 = stringAdapter.fromJson(reader)
                14 -> timePool = stringAdapter.fromJson(reader)
                15 -> gameDayEnabled = stringAdapter.fromJson(reader)
                16 -> gameDayRedirectURL = stringAdapter.fromJson(reader)
                17 -> accountSwitchEnabled = stringAdapter.fromJson(reader)
                18 -> brandLogo = stringAdapter.fromJson(reader)
                19 -> locale = stringAdapter.fromJson(reader)
                20 -> hostLoginModernAccountsEnabled = stringAdapter.fromJson(reader)
                21 -> archticsLoginModernAccountsEnabled = stringAdapter.fromJson(reader)
                22 -> modernAccountsRedirectScheme = stringAdapter.fromJson(reader)
                23 -> mfaHostEnabled = stringAdapter.fromJson(reader)
                24 -> mfaArchticsEnabled = stringAdapter.fromJson(reader)
                25 -> mfaAndroidClientId = stringAdapter.fromJson(reader)
                26 -> mfaBarcodeEnabled = stringAdapter.fromJson(reader)
                27 -> modernAccountsScope = stringAdapter.fromJson(reader)
                28 -> modernAccountsClientId = stringAdapter.fromJson(reader)
                29 -> archticsModernAccountsClientId = stringAdapter.fromJson(reader)
                30 -> modernAccountsVisualPresets = stringAdapter.fromJson(reader)
                31 -> archticsModernAccountsVisualPresets = stringAdapter.fromJson(reader)
                32 -> archticsModernAccountsScope = stringAdapter.fromJson(reader)
                33 -> archticsModernAccountsIntSiteToken = stringAdapter.fromJson(reader)
                34 -> archticsModernAccountsIntegratorId = stringAdapter.fromJson(reader)
                35 -> archticsModernAccountsPlacementId = stringAdapter.fromJson(reader)
                36 -> modernAccountsIntSiteToken = stringAdapter.fromJson(reader)
                37 -> modernAccountsIntegratorId = stringAdapter.fromJson(reader)
                38 -> modernAccountsPlacementId = stringAdapter.fromJson(reader)
                39 -> launchURL = stringAdapter.fromJson(reader)
                40 -> webviewURL = stringAdapter.fromJson(reader)
                41 -> fanWalletEnabled = stringAdapter.fromJson(reader)
                42 -> fanEducationBackgroundColor = stringAdapter.fromJson(reader)
                43 -> fanEducationTintColor = stringAdapter.fromJson(reader)
                44 -> transferTipEnabled = stringAdapter.fromJson(reader)
                45 -> resaleTipEnabled = stringAdapter.fromJson(reader)
                46 -> disableQuickLogin = stringAdapter.fromJson(reader)
                47 -> venueNextDisabled = stringAdapter.fromJson(reader)
                48 -> lorriLinConsumerKey = stringAdapter.fromJson(reader)
                49 -> lorriLinTenantId = stringAdapter.fromJson(reader)
                50 -> lorriLinRedirectScheme = stringAdapter.fromJson(reader)
                51 -> lorriLinScope = stringAdapter.fromJson(reader)
                52 -> externalModulesEnabled = stringAdapter.fromJson(reader)
                53 -> androidShowNewTicketsScreen_2_19_0 = stringAdapter.fromJson(reader)
                54 -> lorriLinCookieName = stringAdapter.fromJson(reader)
                55 -> googleStartBindingURL = stringAdapter.fromJson(reader)
                56 -> googleStartBindingMarket = stringAdapter.fromJson(reader)
                57 -> mfxLoginModernAccountsEnabled = stringAdapter.fromJson(reader)
                // 58 is the last index. A name added to the options table needs its own branch
                // here, because a matched name whose value no branch consumes leaves the reader
                // stuck on that value.
                58 -> createExternalGuestUser = stringAdapter.fromJson(reader)

            }
        }
        // endObject checks that the object is closed; it runs only after hasNext returns false, so
        // the whole object has been consumed before construction.
        reader.endObject()
        // The mask equals -4097 only when analyticsBatchSize was read, and then every argument is
        // known, so the ordinary constructor runs without reflection. The !! cannot fail here,
        // because branch 12 rejects null before clearing the bit. For example,
        // {"analyticsBatchSize": 25} takes this path, while {} keeps the mask at -1 and goes to
        // the else branch.
        return if (mask0 == -4097) {
            ApigeeResponse(
                teamConsumerSecret, teamConsumerKey, teamRedirectURL,
                teamApiKey, teamVenueId, teamAttractionId, hostConsumerSecret,
                hostConsumerKey, hostRedirectURL, uwdKey, prefetchEnabled, analyticsEnabled, analyticsBatchSize!!,
                enableBarcodeV2, timePool, gameDayEnabled, gameDayRedirectURL,
                accountSwitchEnabled, brandLogo, locale, hostLoginModernAccountsEnabled,
                archticsLoginModernAccountsEnabled, modernAccountsRedirectScheme,
                mfaHostEnabled, mfaArchticsEnabled, mfaAndroidClientId, mfaBarcodeEnabled,
                modernAccountsScope,
                modernAccountsClientId, archticsModernAccountsClientId, modernAccountsVisualPresets,
                archticsModernAccountsVisualPresets, archticsModernAccountsScope,
                archticsModernAccountsIntSiteToken, archticsModernAccountsIntegratorId,
                archticsModernAccountsPlacementId, modernAccountsIntSiteToken,
                modernAccountsIntegratorId, modernAccountsPlacementId, launchURL,
                webviewURL, fanWalletEnabled, fanEducationBackgroundColor, fanEducationTintColor,
                transferTipEnabled, resaleTipEnabled, disableQuickLogin, venueNextDisabled,
                lorriLinConsumerKey, lorriLinTenantId, lorriLinRedirectScheme, lorriLinScope, externalModulesEnabled,
                androidShowNewTicketsScreen_2_19_0, lorriLinCookieName, googleStartBindingURL, googleStartBindingMarket,
                mfxLoginModernAccountsEnabled,
                createExternalGuestUser
            )
        } else {
            // Synthetic default-arguments constructor: 59 values, the mask, an unused mask and the marker
            val localConstructor: Constructor<ApigeeResponse> = this.constructorRef
                ?: ApigeeResponse::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    Integer.TYPE,
                    String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java,
                    Integer.TYPE, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                    .also { this.constructorRef = it }
            // The arguments must match the lookup's parameter order: the 59 values, then mask0, -1
            // and null. Integer.TYPE is the 13th type in the lookup because analyticsBatchSize is
            // the 13th constructor parameter, and mask bits count from zero, so bit 12 refers to
            // that same parameter. If ApigeeResponse's constructor signature changes,
            // getDeclaredConstructor throws NoSuchMethodException the first time this path runs.
            localConstructor.newInstance(
                teamConsumerSecret, teamConsumerKey, teamRedirectURL,
                teamApiKey, teamVenueId, teamAttractionId, hostConsumerSecret,
                hostConsumerKey, hostRedirectURL, uwdKey, prefetchEnabled, analyticsEnabled, analyticsBatchSize,
                enableBarcodeV2, timePool, gameDayEnabled, gameDayRedirectURL,
                accountSwitchEnabled, brandLogo, locale, hostLoginModernAccountsEnabled,
                archticsLoginModernAccountsEnabled, modernAccountsRedirectScheme, mfaHostEnabled,
                mfaArchticsEnabled, mfaAndroidClientId, mfaBarcodeEnabled, modernAccountsScope,
                modernAccountsClientId, archticsModernAccountsClientId, modernAccountsVisualPresets,
                archticsModernAccountsVisualPresets, archticsModernAccountsScope,
                archticsModernAccountsIntSiteToken, archticsModernAccountsIntegratorId,
                archticsModernAccountsPlacementId, modernAccountsIntSiteToken,
                modernAccountsIntegratorId, modernAccountsPlacementId, launchURL,
                webviewURL, fanWalletEnabled, fanEducationBackgroundColor, fanEducationTintColor,
                transferTipEnabled, resaleTipEnabled, disableQuickLogin, venueNextDisabled,
                lorriLinConsumerKey, lorriLinTenantId, lorriLinRedirectScheme, lorriLinScope, externalModulesEnabled,
                androidShowNewTicketsScreen_2_19_0, lorriLinCookieName, googleStartBindingURL, googleStartBindingMarket,
                mfxLoginModernAccountsEnabled,
                createExternalGuestUser,
                mask0, -1, null
            )
        }
    }

    /**
     * Writes a non-null ApigeeResponse as one JSON object, with the properties in the options
     * table's order. A null value is refused with NullPointerException; callers that need null
     * support wrap the adapter with nullSafe(), which handles null before this method is reached.
     */
    override fun toJson(writer: JsonWriter, value: ApigeeResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Names are written as literals here rather than taken from the options table, so renaming
        // a key means changing it both here and in the table, or reading and writing will
        // disagree.
        writer.name("teamConsumerSecret")
        // A null string property is passed to the adapter as it is; whether it appears as a JSON
        // null or is dropped along with its name depends on the writer's serializeNulls setting.
        stringAdapter.toJson(writer, value.teamConsumerSecret)
        writer.name("teamConsumerKey")
        stringAdapter.toJson(writer, value.teamConsumerKey)
        writer.name("teamRedirectURL")
        stringAdapter.toJson(writer, value.teamRedirectURL)
        writer.name("teamApiKey")
        stringAdapter.toJson(writer, value.teamApiKey)
        writer.name("teamVenueId")
        stringAdapter.toJson(writer, value.teamVenueId)
        writer.name("teamAttractionId")
        stringAdapter.toJson(writer, value.teamAttractionId)
        writer.name("hostConsumerSecret")
        stringAdapter.toJson(writer, value.hostConsumerSecret)
        writer.name("hostConsumerKey")
        stringAdapter.toJson(writer, value.hostConsumerKey)
        writer.name("hostRedirectURL")
        stringAdapter.toJson(writer, value.hostRedirectURL)
        writer.name("uwdKey")
        stringAdapter.toJson(writer, value.uwdKey)
        writer.name("prefetchEnabled")
        stringAdapter.toJson(writer, value.prefetchEnabled)
        writer.name("analyticsEnabled")
        stringAdapter.toJson(writer, value.analyticsEnabled)
        writer.name("analyticsBatchSize")
        // analyticsBatchSize is a primitive number, so it is written on every call whatever
        // serializeNulls says.
        intAdapter.toJson(writer, value.analyticsBatchSize)
        writer.name("enableBarcodeV2")
        stringAdapter.toJson(writer, value.enableBarcodeV2)
        writer.name("timePool")
        stringAdapter.toJson(writer, value.timePool)
        writer.name("gameDayEnabled")
        stringAdapter.toJson(writer, value.gameDayEnabled)
        writer.name("gameDayRedirectURL")
        stringAdapter.toJson(writer, value.gameDayRedirectURL)
        writer.name("accountSwitchEnabled")
        stringAdapter.toJson(writer, value.accountSwitchEnabled)
        writer.name("brandLogo")
        stringAdapter.toJson(writer, value.brandLogo)
        writer.name("locale")
        stringAdapter.toJson(writer, value.locale)
        writer.name("hostLoginModernAccountsEnabled")
        stringAdapter.toJson(writer, value.hostLoginModernAccountsEnabled)
        writer.name("archticsLoginModernAccountsEnabled")
        stringAdapter.toJson(writer, value.archticsLoginModernAccountsEnabled)
        writer.name("modernAccountsRedirectScheme")
        stringAdapter.toJson(writer, value.modernAccountsRedirectScheme)
        writer.name("mfaHostEnabled")
        stringAdapter.toJson(writer, value.mfaHostEnabled)
        writer.name("mfaArchticsEnabled")
        stringAdapter.toJson(writer, value.mfaArchticsEnabled)
        writer.name("mfaAndroidClientId")
        stringAdapter.toJson(writer, value.mfaAndroidClientId)
        writer.name("mfaBarcodeEnabled")
        stringAdapter.toJson(writer, value.mfaBarcodeEnabled)
        writer.name("modernAccountsScope")
        stringAdapter.toJson(writer, value.modernAccountsScope)
        writer.name("modernAccountsClientId")
        stringAdapter.toJson(writer, value.modernAccountsClientId)
        writer.name("archticsModernAccountsClientId")
        stringAdapter.toJson(writer, value.archticsModernAccountsClientId)
        writer.name("modernAccountsVisualPresets")
        stringAdapter.toJson(writer, value.modernAccountsVisualPresets)
        writer.name("archticsModernAccountsVisualPresets")
        stringAdapter.toJson(writer, value.archticsModernAccountsVisualPresets)
        writer.name("archticsModernAccountsScope")
        stringAdapter.toJson(writer, value.archticsModernAccountsScope)
        writer.name("archticsModernAccountsIntSiteToken")
        stringAdapter.toJson(writer, value.archticsModernAccountsIntSiteToken)
        writer.name("archticsModernAccountsIntegratorId")
        stringAdapter.toJson(writer, value.archticsModernAccountsIntegratorId)
        writer.name("archticsModernAccountsPlacementId")
        stringAdapter.toJson(writer, value.archticsModernAccountsPlacementId)
        writer.name("modernAccountsIntSiteToken")
        stringAdapter.toJson(writer, value.modernAccountsIntSiteToken)
        writer.name("modernAccountsIntegratorId")
        stringAdapter.toJson(writer, value.modernAccountsIntegratorId)
        writer.name("modernAccountsPlacementId")
        stringAdapter.toJson(writer, value.modernAccountsPlacementId)
        writer.name("launchURL")
        stringAdapter.toJson(writer, value.launchURL)
        writer.name("webviewURL")
        stringAdapter.toJson(writer, value.webviewURL)
        writer.name("fanWalletEnabled")
        stringAdapter.toJson(writer, value.fanWalletEnabled)
        writer.name("fanEducationBackgroundColor")
        stringAdapter.toJson(writer, value.fanEducationBackgroundColor)
        writer.name("fanEducationTintColor")
        stringAdapter.toJson(writer, value.fanEducationTintColor)
        writer.name("transferTipEnabled")
        stringAdapter.toJson(writer, value.transferTipEnabled)
        writer.name("resaleTipEnabled")
        stringAdapter.toJson(writer, value.resaleTipEnabled)
        writer.name("disableQuickLogin")
        stringAdapter.toJson(writer, value.disableQuickLogin)
        writer.name("venueNextDisabled")
        stringAdapter.toJson(writer, value.venueNextDisabled)
        writer.name("lorriLinConsumerKey")
        stringAdapter.toJson(writer, value.lorriLinConsumerKey)
        writer.name("lorriLinTenantId")
        stringAdapter.toJson(writer, value.lorriLinTenantId)
        writer.name("lorriLinRedirectScheme")
        stringAdapter.toJson(writer, value.lorriLinRedirectScheme)
        writer.name("lorriLinScope")
        stringAdapter.toJson(writer, value.lorriLinScope)
        writer.name("externalModulesEnabled")
        stringAdapter.toJson(writer, value.externalModulesEnabled)
        writer.name("androidShowNewTicketsScreen_2_19_0")
        stringAdapter.toJson(writer, value.androidShowNewTicketsScreen_2_19_0)
        writer.name("lorriLinCookieName")
        stringAdapter.toJson(writer, value.lorriLinCookieName)
        writer.name("googleStartBindingURL")
        stringAdapter.toJson(writer, value.googleStartBindingURL)
        writer.name("googleStartBindingMarket")
        stringAdapter.toJson(writer, value.googleStartBindingMarket)
        writer.name("mfxLoginModernAccountsEnabled")
        stringAdapter.toJson(writer, value.mfxLoginModernAccountsEnabled)
        writer.name("createExternalGuestUser")
        stringAdapter.toJson(writer, value.createExternalGuestUser)
        // Closes the object after the last of the 59 properties.
        writer.endObject()
    }

    /**
     * Gives a readable label when the adapter is printed; 50 is only the builder's starting
     * capacity.
     */
    override fun toString(): String {
        return buildString(50) {
            append("GeneratedJsonAdapter(")
            append("ApigeeService.ApigeeResponse")
            append(')')
        }
    }
}
