/*
 * Runs REcon stream sampling over REST against a DataServer whose replies are delayed. It then
 * stops the server and checks that sampling goes on after posts start failing. The sampler counts
 * each time its media state is read, and the test waits on that count. The request factory and the
 * reconPost URL override must be set before ReconUtil is created, and the sampler is paused and
 * destroyed at the end.
 */
package com.brivovex.mobile.android.lib.media.recon

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.brivovex.mobile.android.lib.calvetra_services.data.DataRequestFactory
import com.brivovex.mobile.android.lib.calvetra_services.util.ContextProvider
import org.json.JSONObject
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.DataServer
import testing.awaitUntil

/** Stream samples posted to REcon over REST, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReconUtilTest {
    @get:Rule val data = TemporaryFolder()

    /**
     * Counts calls to getMediaState, which the test uses to tell that another sample has been
     * taken.
     */
    private var samples = 0

    /**
     * Returns fixed values, with REST enabled and the websocket disabled, so every sample is
     * posted over REST.
     */
    private val sampler = object : ReconUtil.StreamSampler {
        override fun isWebsocketEnabled() = false
        override fun isRestEnabled() = true
        override fun getPosition() = 5_000L
        override fun isPlaying() = true
        override fun getDuration() = 60_000L
        override fun getBitrate() = 1_500L
        override fun getContentId() = "c1"
        override fun getLatitude() = 0.0
        override fun getLongitude() = 0.0
        override fun getUserUuid() = "u1"
        override fun getDeviceId() = "d1"
        override fun getPbs() = "pbs"
        override fun getMediaState() = "MEDIA_ON".also { samples++ }
        override fun getFrameworkGuid() = "fg"
        override fun getPlayerType() = "pt"
        override fun getCdn() = "cdn"
        override fun getMediaFrameworkGuid() = "mg"
    }

    @Test fun aSamplePostThatFailsIsStillFollowedByTheNextSample() {
        // The server answers recon/sample from this file's settings.
        data.newFolder("recon").resolve("sample.json").writeText("""{"replyAfter": 1}""")
        val server = DataServer(data.root).start()
        val context = ApplicationProvider.getApplicationContext<Application>()
        ContextProvider.setContext(context)
        // The factory is registered before the override below is merged into it, and the override
        // points reconPost at this server.
        DataRequestFactory.setDataRequestFactory(DataRequestFactory(context))
        DataRequestFactory.mergeSourceConfigWithOverrides(JSONObject(
            """{"reconPost": {"name": "reconPost", "type": "json", "method": "POST", "url": "${server.baseUrl}recon/sample"}}"""
        ))
        val recon = ReconUtil.get()
        recon.onCreate(context, sampler)
        recon.beginStreamSampling()
        // The first samples are acked with a second's delay; then the server can no longer be reached.
        awaitUntil { server.requests >= 2 && server.pending == 0 }
        server.stop()
        System.clearProperty(DataServer.BASE_URL_PROPERTY)
        // The wait below needs two more media-state reads after the stop. For example, with 3
        // reads so far, unanswered is 4 and the wait ends at 5. A single read that was already
        // under way is not enough.
        val unanswered = samples + 1

        awaitUntil { samples > unanswered }

        // Sampling is paused and destroyed so it does not keep running into later tests.
        recon.onPause()
        recon.onDestroy()
    }
}
