/*
 * Holds a composable lambda that, inside a box, fills the box with the drafts logo, centred and
 * scaled to fit, using the drafts tab string as its accessibility description.
 */
package app.draft

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import com.obdezo.gc1112.free.R

object DraftHeaders {
    /**
     * Kept as a value of a BoxScope lambda type, so the draft screen can pass it as TopAppBar's
     * titleContent.
     */
    val headerContent: @Composable BoxScope.() -> Unit = {
        Image(
            painter = painterResource(R.drawable.logo_draft_header),
            contentDescription = stringResource(R.string.drafts_tab),
            modifier = Modifier.fillMaxSize().padding(vertical = 4.dp),
            alignment = Alignment.Center,
            contentScale = ContentScale.Fit,
        )
    }
}
