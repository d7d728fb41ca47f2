/*
 * Shows the given URL as a web page that fills all available space.
 */
package app.home

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.loading.showWebPage

@Composable
fun showLink(url: String) {
    showWebPage(
        url = url,
        modifier = Modifier.fillMaxSize()
    )
}
