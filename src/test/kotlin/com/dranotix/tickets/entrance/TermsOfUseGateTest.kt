package com.dranotix.tickets.entrance

import android.app.Application
import android.os.Looper
import android.webkit.WebView
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import com.dranotix.tickets.R
import com.dranotix.tickets.TmxGlobalConstants
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.DataServer
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TermsOfUseGateTest {

    @get:Rule
    val data = TemporaryFolder()

    private lateinit var server: DataServer

    @Before
    fun setUp() {
        server = DataServer(data.root).start()
        TmxGlobalConstants.TMX_BASE_URL = server.baseUrl.trimEnd('/')
        TermsOfUseDialogFragment.clearJustAcceptedFlag()
    }

    @After
    fun tearDown() = server.stop()

    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun termsAreShownAndAccepted() {
        File(data.root, "tmx-prod/v1/member/account/termsOfUse.json").apply {
            parentFile!!.mkdirs()
            writeText("""{"version":"7","text":"<p>The terms of use</p>"}""")
        }
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.TMTicketsActivityTheme)
        val activity = controller.setup().get()
        val answers = mutableListOf<String>()
        val fragment = TermsOfUseDialogFragment.newInstance()
        fragment.setListener(object : TermsOfUseDialogFragment.TermsOfUseListener {
            override fun onTermsAccepted() { answers += "accepted" }
            override fun onTermsRejected() { answers += "rejected" }
        })
        fragment.show(activity.supportFragmentManager, "terms")
        val webView = { fragment.requireView().findViewById<WebView>(R.id.tickets_termsTextWV) }

        waitFor { fragment.view != null && shadowOf(webView()).lastLoadDataWithBaseURL != null }
        assertTrue(shadowOf(webView()).lastLoadDataWithBaseURL.data.contains("The terms of use"))

        fragment.requireView().findViewById<Button>(R.id.tickets_agreeBtn).performClick()

        assertEquals(listOf("accepted"), answers)
        assertTrue(TermsOfUseDialogFragment.justAccepted)
    }
}
