/*
 * Opens the zone selection sheet over a Robolectric activity with four zones and checks the rows
 * it shows and the callbacks a tap sends. The zones are given out of order and one has an empty
 * name. The main looper is idled after show and after the click, so fragment transactions and
 * dismissal finish before the view and the listener calls are read.
 */
package com.obdezo.gc1112.free.arena.map

import android.app.Application
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.obdezo.gc1112.free.R
import com.torreria.maps.Zone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Arena map: the zone picker that the venue map opens lists the venue's zones in their
 * display order, leaves out a zone without a name, and a tap on a row picks that zone and closes
 * the sheet.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VenueZonePickerTest {

    @Test
    fun theVenuesZonesAreListedAndOneIsPicked() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before setup because the sheet inflates Material views, which need a
        // MaterialComponents theme.
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light)
        val activity = controller.setup().get()
        // The third value is the display order: 3, 0, 1, 2 here. The sheet should sort the named
        // zones to 100, 200, 300 and leave out "zone-service", whose name is empty.
        val venueZones = listOf(
            Zone("zone-300", "300 Level", 3),
            Zone("zone-service", "", 0),
            Zone("zone-100", "100 Level", 1),
            Zone("zone-200", "200 Level", 2),
        )
        val picked = mutableListOf<String>()
        val sheet = ZoneSelectionBottomSheetDialogFragment.newInstance(venueZones)
        sheet.setZoneSelectionListener(object : ZoneSelectionBottomSheetDialogFragment.ZoneSelectionListener {
            override fun onZoneSelected(zoneTitle: String, zoneId: String) { picked += "$zoneTitle=$zoneId" }
            override fun onSheetStopped() { picked += "stopped" }
        })
        sheet.show(activity.supportFragmentManager, "zone_selection")
        // Runs the pending show transaction so the sheet's view exists for requireView.
        shadowOf(Looper.getMainLooper()).idle()

        val rows = sheet.requireView().findViewById<ViewGroup>(R.id.zoneSelectionContainer)
        val titles = (0 until rows.childCount).map { rows.getChildAt(it).findViewById<TextView>(R.id.title).text.toString() }
        assertEquals(listOf("100 Level", "200 Level", "300 Level"), titles)

        // After sorting, the row at index 1 is "200 Level".
        rows.getChildAt(1).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The selection comes first, then onSheetStopped as the sheet closes.
        assertEquals(listOf("200 Level=zone-200", "stopped"), picked)
        // The dismissed sheet has also been removed from the fragment manager.
        assertNull(activity.supportFragmentManager.findFragmentByTag("zone_selection"))
    }
}
