/*
 * Holds three composable slot lambdas for a toolbar: a title that shows the playoffs header image,
 * and back and forward arrow icons. Each one reads its content description from string resources
 * while it composes, so the text follows the current locale.
 */
package app.playoffs

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.obdezo.gc1112.free.R

/**
 * A BoxScope extension, so it can only fill a Box-based slot. fillMaxSize takes the whole box, and
 * Fit keeps the image fully visible and centred, with 4 dp above and below.
 */
val titleBarContent: @Composable BoxScope.() -> Unit = {
    Image(
        painter = painterResource(R.drawable.playoffs_header),
        contentDescription = stringResource(R.string.playoffs_tab_description),
        modifier = Modifier.fillMaxSize().padding(vertical = 4.dp),
        alignment = Alignment.Center,
        contentScale = ContentScale.Fit,
    )
}

/**
 * AutoMirrored icons flip in right-to-left layouts, so the back arrow points right there.
 */
val backArrowContent: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
        contentDescription = stringResource(R.string.webview_back_arrow_description),
    )
}

/**
 * Same as backArrowContent, but with the forward icon and its own description string.
 */
val forwardArrowContent: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.AutoMirrored.Filled.ArrowForward,
        contentDescription = stringResource(R.string.webview_forward_arrow_description),
    )
}
