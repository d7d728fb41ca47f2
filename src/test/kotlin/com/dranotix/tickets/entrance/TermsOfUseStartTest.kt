/*
 * Starts from sign-in against a DataServer that serves the terms-data folder, then takes the
 * single EventsContainerFragment and finds the terms dialog by its tag in that fragment's child
 * fragment manager. Once the terms text reaches the dialog's web view, pressing agree must remove
 * the dialog. The event named "Home opener" must then be among the texts of the activity's window.
 */
package com.dranotix.tickets.entrance

import android.webkit.WebView
import android.widget.Button
import com.dranotix.tickets.R
import com.dranotix.tickets.eventlist.EventsContainerFragment
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import standin.DataServer
import testing.AppServer
import testing.signInFromClubTickets
import testing.viewTexts
import testing.waitFor
import java.io.File

/**
 * The terms gate from the app's start: the data folder's Archtics member must accept the terms of
 * use (`tou_acceptance_required`), so the signed-in event list shows the terms dialog over the events.
 */
@RunWith(RobolectricTestRunner::class)
class TermsOfUseStartTest {
    @get:Rule
    val appServer = AppServer(DataServer(File("src/test/resources/terms-data")).start())

    @Before
    fun setUp() = TermsOfUseDialogFragment.clearJustAcceptedFlag()

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aMemberWhoMustAcceptTheTermsSeesThemAndAcceptingGoesOnToTheEvents() {
        val activity = signInFromClubTickets()
        val container = activity.supportFragmentManager.fragments.filterIsInstance<EventsContainerFragment>().single()
        val terms = container.childFragmentManager
            .findFragmentByTag(EventsContainerFragment.FRAG_DIALOG_TERMS) as TermsOfUseDialogFragment
        // This returns null until the dialog has a view and its web view has been given data, so
        // waitFor can poll it from the start.
        val text = { terms.view?.findViewById<WebView>(R.id.tickets_termsTextWV)?.let { shadowOf(it).lastLoadDataWithBaseURL?.data } }
        waitFor { text() != null }
        assertTrue(terms.dialog!!.isShowing)
        // The loaded text is the failure message, so a failing check shows what the web view
        // actually received.
        assertTrue(text().toString(), text()!!.contains("The terms of use"))

        terms.requireView().findViewById<Button>(R.id.tickets_agreeBtn).performClick()
        // The dialog's removal is waited for rather than assumed to happen on the click itself.
        waitFor { !terms.isAdded }

        assertFalse(terms.isAdded)
        assertTrue(viewTexts(activity.window.decorView).toString(), "Home opener" in viewTexts(activity.window.decorView))
    }
}
