/*
 * Runs media framework fetches against a DataServer serving mf/media.json, with the mediaframework
 * request pointed at it in setUp. setUp writes a blacked-out answer. The tests that need a
 * different answer overwrite the file with answer() before fetching, and one also adds a headers
 * file. Beyond the blackout, the tests cover URL parameter encoding, the Authorization cookie, a
 * partner session that has only a type, and a Parcel round trip of the response.
 */
package com.brivovex.mobile.android.lib.media.request

import com.obdezo.core.mf.request.MFRequestData
import androidx.test.core.app.ApplicationProvider
import com.brivovex.mobile.android.lib.calvetra_services.data.DataRequestFactory
import com.brivovex.mobile.android.lib.calvetra_services.util.ContextProvider
import com.brivovex.mobile.android.lib.media.exception.MediaHomeBlackoutException
import com.brivovex.mobile.android.lib.media.flows.MFFlow
import org.json.JSONObject
import org.junit.After
import android.os.Parcel
import java.net.CookieHandler
import java.net.CookieManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.DataServer

/**
 * Media authorisation through the vendor's media framework request, against the stand-in server:
 * a blacked-out answer whose reason names the home team's blackout is refused as a home blackout,
 * and the session key it carries is kept all the same.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CalvetraMediaFrameworkUtilTest {
    /**
     * Root of the files DataServer serves; setUp writes mf/media.json here.
     */
    @get:Rule val data = TemporaryFolder()
    private lateinit var server: DataServer

    @Before fun setUp() {
        // The answer carries session key "key-42" and a blackout status listing
        // MLB_HOME_TEAM_BLACKOUT, which the blackout test checks.
        data.newFolder("mf").resolve("media.json").writeText(
            """{"status_code": 1, "session_key": "key-42", "user_verified_event": [{"event_id": "e1",
               "user_verified_content": [{"content_id": "c1", "user_verified_media_item": [{
               "media_item": {}, "auth_status": "successStatus",
               "blackout_status": {"status": "blackedOutStatus", "blackedOutStatus": ["MLB_HOME_TEAM_BLACKOUT"]}}]}]}]}"""
        )
        server = DataServer(data.root).start()
        ContextProvider.setContext(ApplicationProvider.getApplicationContext())
        DataRequestFactory.setDataRequestFactory(DataRequestFactory(ApplicationProvider.getApplicationContext()))
        // The override is merged after the factory is registered, and points the mediaframework
        // request at the server's mf/media path.
        DataRequestFactory.mergeSourceConfigWithOverrides(JSONObject(
            """{"mediaframework": {"name": "mediaframework", "type": "json", "url": "${server.baseUrl}mf/media?$[extraparams]"}}"""
        ))
    }

    @After fun tearDown() {
        server.stop()
        System.clearProperty(DataServer.BASE_URL_PROPERTY)
    }

    @Test fun homeBlackoutIsRefusedAndItsSessionKeyKept() {
        // The request sends session key "s"; the test then expects the answer's "key-42" to be the
        // stored one.
        val request = MFRequestData().apply { contentId = "c1"; sessionKey = "s" }

        val refused = assertThrows(MediaHomeBlackoutException::class.java) {
            CalvetraMediaFrameworkUtil().fetchMediaUrl(request)
        }

        assertEquals("MLB_HOME_TEAM_BLACKOUT", refused.status)
        // The session key is read through MFFlow's static getter, so it must already be stored
        // even though the fetch threw.
        assertEquals("key-42", MFFlow.getMediaSessionKey())
    }

    @Test fun aStreamUrlKeepsQueryValuesThatHoldAnEqualsSign() {
        // Only '=' signs inside a value become %3D. The '?', the '&' and the first '=' of each
        // pair stay as they are, and so does '~'. For example, token=exp=1700~hmac=ab becomes
        // token=exp%3D1700~hmac%3Dab.
        assertEquals(
            "https://cdn.example/master.m3u8?token=exp%3D1700~hmac%3Dab&x=1",
            CalvetraMediaFrameworkUtil.encodeParams("https://cdn.example/master.m3u8?token=exp=1700~hmac=ab&x=1")
        )
    }

    /**
     * The server sends the .headers file's lines as response headers, so this answer also sets a
     * mediaAuth cookie. The test expects exactly one Authorization cookie, holding the request's
     * userToken.
     */
    @Test fun signedInFetchStoresTheAuthorizationCookie() {
        answer("""{"status_code": 1, "user_verified_event": [{"user_verified_content": [{"user_verified_media_item": [{
               "media_item": {}, "auth_status": "successStatus", "blackout_status": "successStatus"}]}]}]}""")
        data.root.resolve("mf/media.json.headers").writeText("Set-Cookie: mediaAuth=m1; Path=/\n")
        val request = MFRequestData().apply { contentId = "c1"; sessionKey = "s"; userToken = "token-7" }

        CalvetraMediaFrameworkUtil().fetchMediaUrl(request)

        // The cast assumes the default CookieHandler is a CookieManager; any other handler makes
        // the cast throw.
        val cookies = (CookieHandler.getDefault() as CookieManager).cookieStore.cookies
        assertEquals(listOf("token-7"), cookies.filter { it.name == "Authorization" }.map { it.value })
    }

    /**
     * partner_session_info has only a type and no attributes, and the fetch must still read it.
     */
    @Test fun partnerSessionWithoutAttributesIsRead() {
        answer("""{"status_code": 1, "partner_session_info": {"type": "partner"},
               "user_verified_event": [{"user_verified_content": [{"user_verified_media_item": [{
               "media_item": {}, "auth_status": "successStatus", "blackout_status": "successStatus"}]}]}]}""")

        val response = CalvetraMediaFrameworkUtil().fetchMediaUrl(MFRequestData().apply { contentId = "c1" })

        assertEquals("partner", response.partnerSessionInfo.type)
    }

    @Test fun parcelledResponseKeepsItsToken() {
        answer("""{"status_code": 1, "session_info": {"sessionAttributes": [{"attributeName": "ptToken", "attributeValue": "pt-9"}]},
               "user_verified_event": [{"user_verified_content": [{"user_verified_media_item": [{
               "media_item": {}, "auth_status": "successStatus", "blackout_status": "successStatus"}]}]}]}""")
        val response = CalvetraMediaFrameworkUtil().fetchMediaUrl(MFRequestData().apply { contentId = "c1" })

        val parcel = Parcel.obtain()
        response.writeToParcel(parcel, 0)
        // The position is reset to the start so createFromParcel reads the data from the beginning
        // and not from where writing ended.
        parcel.setDataPosition(0)

        assertEquals("pt-9", UserVerifiedMediaResponse.CREATOR.createFromParcel(parcel).ptToken)
    }

    /**
     * Overwrites the mf/media.json that setUp wrote, so the next fetch gets this answer.
     */
    private fun answer(json: String) = data.root.resolve("mf/media.json").writeText(json)
}
