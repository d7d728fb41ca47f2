/*
 * Converts the network config response into the app's AppConfig model. The top-level mapper passes
 * the more-menu sections to a section mapper, which maps each section's links in turn. String
 * codes in the response are matched against each enum's stateValue. An unknown or absent code
 * falls back to a fixed default instead of failing.
 */
package app.mapping

import app.config2.AppConfigResponse
import app.config2.MenuLinkResponse
import app.config2.MenuSectionResponse
import app.config3.AppConfig
import app.config3.DraftConfiguration
import app.config3.MenuLink
import app.config3.MenuSection

fun AppConfigResponse.toConfig() = AppConfig(
    menuSections = sections.moreMenu.toMenuSections(),
    seasonState = AppConfig.SeasonState.values().firstOrNull { it.stateValue == tabBarConfiguration }
        ?: AppConfig.SeasonState.Regular,
    draft = draft?.let {
        // A missing draft block becomes an inactive configuration with empty URLs, so consumers
        // never see a null draft.
        DraftConfiguration(
            isAlbeVikActive = it.isAlbeVikActive,
            draftCentralUrl = it.draftCentralUrl,
            draftTabUrl = it.draftTabUrl,
        )
    } ?: DraftConfiguration(false, "", "")
)

private fun List<MenuSectionResponse>.toMenuSections(): List<MenuSection> = map { section ->
    MenuSection(
        MenuSection.DisplayType.values().firstOrNull { it.stateValue == section.displayType }
            ?: MenuSection.DisplayType.List,
        section.links.toMenuLinks()
    )
}

/**
 * Order is kept, so links appear in the menu exactly as the response lists them.
 */
private fun List<MenuLinkResponse>.toMenuLinks(): List<MenuLink> = map { link ->
    MenuLink(
        titleEn = link.titleEn,
        titleFr = link.titleFr,
        icon = link.icon,
        iconDark = link.iconDark,
        linkUrl = link.linkUrl,
        isOpensInWebview = link.opensInWebview,
        page = MenuLink.Page.values().firstOrNull { it.stateValue == link.page }
        ?: MenuLink.Page.None,
    )
}
