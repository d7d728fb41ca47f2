/*
 * Wraps a PageItem for display by passing it unchanged to IndicatorItem.
 */
package app.loading

import androidx.compose.runtime.Composable

object ItemComposables {
    @Composable
    fun ItemContent(item: PageItem) {
        IndicatorItem(item)
    }
}
