/*
 * Reads a UserVerifiedMediaItem from JSON that has a url and auth_status but no media item. It
 * checks that the url is kept, that "successStatus" maps to AUTHORIZED_STATUS, and that the absent
 * media item reads as null rather than failing.
 */
package com.obdezo.core.mf.request

import com.obdezo.core.mf.data.MediaFrameworkStatus.AuthStatus
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A verified media item of the media framework's answer, read from its JSON. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class UserVerifiedMediaItemTest {
    @Test fun itemWithoutMediaItemIsRead() {
        val item = UserVerifiedMediaItem(JSONObject("""{"url": "http://media.example/a.m3u8", "auth_status": "successStatus"}"""))

        assertEquals("http://media.example/a.m3u8", item.url)
        assertEquals(AuthStatus.AUTHORIZED_STATUS, item.authStatus)
        // The missing key yields null instead of an exception from JSONObject.
        assertNull(item.mediaItem)
    }
}
