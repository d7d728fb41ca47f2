/*
 * Converts a club's configured tab modules into TeamSection tabs, one per module and in the same
 * order. The section kind is chosen from each module's type string.
 */
package app.carousel

import app.measurement.TitleResolver
import app.ixvenix.StringResource
import com.obdezo.gc1112.free.R
import tickets2.TicketsModuleItem

object ModuleTabs {
    /**
     * Types must match exactly and are case-sensitive. Any type other than the seven handled here
     * throws IllegalStateException, and so does a webview module that lacks a title or URL. One
     * bad module therefore fails the whole list, and ClubViewModel then falls to Idle.
     */
    fun mapModules(modules: ArrayList<TicketsModuleItem>): ArrayList<TeamSection> {
        return modules.mapTo(ArrayList(modules.size)) { module ->
            when (module.type) {
                "webview" -> {
                    val title = checkNotNull(module.title) { "Title can't be null for type: ${module.type}" }
                    // Webview tabs are the only kind that carry a URL, and they are the only kind
                    // with no default title.
                    TeamSection.WebviewSection(title =TitleResolver.resolveTitle(title), identifier = module.identifier, url = checkNotNull(module.url) { "URL can't be null for type: ${module.type}" })
                }
                "shop" -> TeamSection.ShopSection(
                    identifier = module.identifier,
                    title = if (module.title != null) TitleResolver.resolveTitle(module.title) else
                        StringResource(R.string.clubs_shop_tab_row, *arrayOf<Any>())
                )

                "tickets" -> TeamSection.TicketsSection(
                    identifier = module.identifier,
                    title = if (module.title != null) TitleResolver.resolveTitle(module.title) else
                        StringResource(R.string.clubs_tickets_tab_row, *arrayOf<Any>())
                )

                "latest" -> TeamSection.LatestSection(
                    identifier = module.identifier,
                    title = if (module.title != null) TitleResolver.resolveTitle(module.title) else
                        StringResource(R.string.clubs_latest_tab_row, *arrayOf<Any>())
                )

                "roster" -> TeamSection.RosterSection(
                    identifier = module.identifier,
                    title = if (module.title != null) TitleResolver.resolveTitle(module.title) else
                        StringResource(R.string.clubs_roster_tab_row, *arrayOf<Any>())
                )

                "video" -> TeamSection.VideoSection(
                    identifier = module.identifier,
                    title = if (module.title != null) TitleResolver.resolveTitle(module.title) else
                        StringResource(R.string.clubs_video_tab_row, *arrayOf<Any>())
                )

                "schedule" -> TeamSection.ScheduleSection(
                    identifier = module.identifier,
                    title = if (module.title != null) TitleResolver.resolveTitle(module.title) else
                        StringResource(R.string.clubs_schedule_tab_row, *arrayOf<Any>())
                )

                else -> error("Unknown module type")
            }
        }
    }
}
