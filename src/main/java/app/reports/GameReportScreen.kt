/*
 * Renders a list of game reports as tappable cards that each open a link in a browser route.
 * reportSection draws a titled full-width card and passes the list to reportList, which emits one
 * reportCard per pair of label and link. Each card shows the resolved label and, when tapped,
 * takes the address out of the link and navigates to it. Colours and typography come from AppTheme
 * composition locals, so these functions must run inside that theme.
 */
package app.reports

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.navigation3.BrowserRoute
import app.navigation4.LocalNavHostController
import app.navigation4.navigateTo
import app.ixvenix.StringResource
import app.ixvenix.resolve
import app.theme.AppTheme
import com.obdezo.gc1112.free.R
import java.net.URLDecoder
import androidx.compose.ui.text.font.FontWeight

/**
 * The first value of the pair is the visible label and the second is the raw link. The default
 * navController is read from LocalNavHostController, so callers need not pass one.
 */
@Composable
fun reportCard(content: Pair<StringResource,String>,navController: NavHostController = LocalNavHostController.current){

    // The clickable modifier is on the whole 44dp-high card, so a tap anywhere on it opens the
    // link.
    val modifier = Modifier
        .fillMaxWidth()
        .height(44.dp)
        .clickable {
            // The report link carries the target address after "url=", URL-encoded
            var url = content.second.substringAfter("url=")
            // When the link has no "url=", substringAfter returns the whole string, so the whole
            // string gets decoded. A malformed percent escape makes URLDecoder throw inside the
            // click handler.
            url = URLDecoder.decode(url, "UTF-8")
            navController.navigateTo(
                BrowserRoute(url = url)
            )
        }

    Card(
        modifier = modifier,
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(containerColor = AppTheme.LocalAppColors.current.surfacePrimary),
        border = BorderStroke(1.dp, AppTheme.LocalAppColors.current.borderOpaque)
    ) {

        // The Box fills the card so the label is vertically centred and starts at the left edge.
        Box(
            modifier = Modifier
                .fillMaxSize(),
            contentAlignment = Alignment.CenterStart
        )
        {
            Text(
                text =content.first.resolve() ,
                color = AppTheme.LocalAppColors.current.textPrimary,
                style = AppTheme.LocalAppTypography.current.labelLarge(FontWeight.SemiBold)
            )
        }

    }

}


@Composable
fun reportSection(gameReports: List<Pair<StringResource,String>>) {

    // The padding on an empty Spacer gives it a 2dp height, which separates this section from the
    // content above.
    Spacer(modifier = Modifier.padding(vertical = 1.dp))
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RectangleShape,
        colors = CardDefaults.cardColors(containerColor = AppTheme.LocalAppColors.current.surfacePrimary),
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 14.dp, vertical = 13.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start) {
            Text(
                text = stringResource(R.string.game_report_title),
                color = AppTheme.LocalAppColors.current.textPrimary,
                style = AppTheme.LocalAppTypography.current.displayLarge(FontWeight.SemiBold)
            )
            reportList(gameReports = gameReports)
        }
    }

}

@Composable
fun reportList(gameReports: List<Pair<StringResource,String>>) {

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top ,
        horizontalAlignment = Alignment.Start
    ) {

        Spacer(modifier = Modifier.height(20.dp))
        // The list order is the display order. An 8dp gap follows every card, including the last.
        // An empty list leaves only the 20dp top spacer under the title.
        gameReports.forEach {report ->
            reportCard(content = report)
            Spacer(modifier = Modifier.height(8.dp))
        }
    }
}
