/*
 * Calls ModuleTabs.mapModules directly on TicketsModuleItem lists and checks the TeamSection each
 * module becomes. A null title falls back to a string resource. The webview tab takes its url. One
 * bad module throws IllegalStateException for the whole list instead of being skipped.
 */
package app.carousel

import com.obdezo.gc1112.free.R
import org.junit.Assert.assertEquals
import org.junit.Test
import tickets2.TicketsModuleItem

/** A club's configured tabs: one tab a module in order, the built-in title when none is given, no tab list at all on a bad module. */
class ModuleTabsTest {
    @Test
    fun mapsEachModuleToItsTabKeepingOrder() {
        // Each item gives its type, identifier, title and url in that order, as the asserts below
        // read them.
        val tabs = ModuleTabs.mapModules(arrayListOf(
            TicketsModuleItem("schedule", "sched", null, null),
            TicketsModuleItem("webview", "arena", "In Arena", "https://club.example/arena"),
            TicketsModuleItem("shop", "shop", null, null),
        ))

        assertEquals(listOf("sched", "arena", "shop"), tabs.map { it.identifier })
        // The schedule item has a null title, so its title carries the built-in schedule string
        // resource.
        assertEquals(R.string.clubs_schedule_tab_row, (tabs[0] as TeamSection.ScheduleSection).title.resId)
        // The webview section carries the item's url unchanged.
        assertEquals("https://club.example/arena", (tabs[1] as TeamSection.WebviewSection).url)
        assertEquals(TeamSection.ShopSection::class, tabs[2]::class)
    }

    @Test(expected = IllegalStateException::class)
    fun aWebviewWithoutItsAddressFailsTheWholeList() {
        ModuleTabs.mapModules(arrayListOf(
            TicketsModuleItem("latest", "latest", null, null),
            TicketsModuleItem("webview", "arena", "In Arena", null),
        ))
    }

    @Test(expected = IllegalStateException::class)
    fun anUnknownModuleTypeFailsTheWholeList() {
        // The type "podcast" matches no tab kind.
        ModuleTabs.mapModules(arrayListOf(TicketsModuleItem("podcast", "pod", null, null)))
    }
}
