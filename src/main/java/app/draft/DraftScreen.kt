/*
 * Builds the draft tab screen: a column with a top bar showing the drafts logo, then a web page
 * filling the remaining height, then an ad banner. The view model comes from Koin by default. Its
 * state is a nullable URL string, collected with lifecycle awareness. A load action is dispatched
 * when the column enters composition, and until a URL arrives only the top bar is shown.
 */
package app.draft

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.android.gms.ads.AdSize
import app.navigation3.BrowserRoute
import app.theme.AppTheme
import app.loading.AdBanner.AdBannerContent
import app.loading.TopAppBar
import app.loading.showWebPage
import app.util.showScreen
import analytics.events.NavItem
import org.koin.androidx.compose.koinViewModel

object DraftScreen {

    @Composable
    fun Content(draftViewModel: DraftViewModel = koinViewModel()) {
        showScreen(NavItem.Draft, content = {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                val state by draftViewModel.state.collectAsStateWithLifecycle()

                // Keyed on Unit, so the load runs once each time this enters composition, not on
                // every recomposition.
                LaunchedEffect(Unit) {
                    draftViewModel.dispatch(PageAction.Load.LOAD)
                }
                TopAppBar(
                    titleContent = DraftHeaders.headerContent,
                    modifier = Modifier.padding(start = 16.dp),
                    showDivider = false,
                )
                // A null state skips both the page and the banner, leaving only the top bar.
                state?.run {
                    // Here this is the loaded URL string, which the route helper extends with
                    // web-view parameters before display.
                    val urlWithParam = BrowserRoute.addWebViewParam(this)
                    // weight(1f) gives the page all height left after the top bar and banner,
                    // which keeps the banner pinned to the bottom of the column.
                    showWebPage(
                        url = urlWithParam,
                        modifier = Modifier.fillMaxWidth().weight(1f),
                        sendPageEvents = true,
                        followNHL = true
                    )
                    AdBannerContent(
                        adSize = AdSize.BANNER,
                        adUnitId = "/AD_NETWORK_ID/example_app_free/draft",
                        modifier = Modifier.align(Alignment.CenterHorizontally).fillMaxWidth()
                            .background(AppTheme.colors.surfacePrimary, shape = RectangleShape)
                    )
                }

            }
        })
    }
}
