/*
 * Shows a deep-linked web page as a full screen. It first picks the nav item passed to showScreen,
 * then lays out a column with a title bar above a web view. When the params carry a team, that
 * team replaces the default bar colors and the default analytics team codes. The back button pops
 * the given NavHostController, which defaults to the composition-local one.
 */
@file:JvmName("DeepLinkScreen")

package app.screens

import analytics.events.NavItem
import analytics.events.TextParam
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import app.loading.SimpleTitleAppBar
import app.loading.showWebPage
import app.navigation3.WebviewRoute
import app.navigation4.LocalNavHostController
import androidx.compose.ui.res.stringResource
import app.ixvenix.getAppBarBackgroundColor
import app.ixvenix.getTextColor
import app.theme.AppTheme
import app.util.showScreen
import com.obdezo.gc1112.free.R

@Composable
fun show(params: WebviewRoute.WebviewParams, navHostController: NavHostController = LocalNavHostController.current) {
    // A non-null analytics slug yields a CustomNav titled with that slug, with params added in
    // this order: content id, optional headline, optional date, content type, tri-code and team
    // id. A null slug falls back to a PageNav keyed by the page title.
    val navItem =
        params.analyticsSlug?.let { contentId ->
            NavItem.CustomNav(
                title = contentId,
                items = buildList {
                    add(TextParam.ContentIdParam(contentId))
                    // Headline and date arrive already decoded by the router.
                    params.analyticsHeadline?.let {
                        add(
                            TextParam.TaggedTextParam(
                                key = "content_title", value = it
                            )
                        )
                    }
                    params.analyticsDate?.let {
                        add(
                            TextParam.NamedTextParam(
                                key = "content_publication_date", value = it
                            )
                        )
                    }
                    add(TextParam.ContentTypeParam("story"))
                    // Without a team, the tri-code falls back to "nhl" and the team id to 0.
                    add(TextParam.TriCodeParam(params.team?.triCode ?: "nhl"))
                    add(TextParam.TeamIdParam(params.team?.nhlId ?: 0))
                })
        } ?: NavItem.PageNav(params.title)

    showScreen(screen = navItem) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Every "showcase" substring is removed. Only a fully empty result, such as the title
            // "showcase", switches to the default news title resource.
            val title = params.title.replace("showcase", "").ifEmpty { stringResource(R.string.news_deeplink_title) }
            // When a team is present, its colors override the theme colors. The navigation tint
            // reuses the team text color, so the icon and the title match.
            SimpleTitleAppBar(
                title = title,
                backgroundColor = params.team?.getAppBarBackgroundColor() ?: AppTheme.colors.surfacePrimary,
                textColor = params.team?.getTextColor() ?: AppTheme.colors.textPrimary,
                navigationColor = params.team?.getTextColor() ?: AppTheme.colors.utilityPrimary,
                navigationIcon = {
                    IconButton(
                        onClick = { navHostController.popBackStack() },
                        content = BackIconProvider.backIcon
                    )
                }
            )

            // weight(1f) gives the web view all of the column height left below the app bar.
            showWebPage(
                url = params.url,
                modifier = Modifier.fillMaxWidth(1f).weight(1f)
            )
        }
    }
}
