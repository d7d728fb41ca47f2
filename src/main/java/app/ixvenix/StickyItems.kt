/*
 * Emits one sticky header, then one lazy list item per list element, passing each item's index and
 * value to the content lambda. No keys or content types are given, so items are identified by
 * position.
 */
package app.ixvenix

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

// Adds a sticky header followed by one item per entry of the list.
@OptIn(ExperimentalFoundationApi::class)
fun <T> LazyListScope.stickyItems(
    items: List<T>,
    header: @Composable () -> Unit,
    itemContentIndexed: @Composable LazyItemScope.(index: Int, item: T) -> Unit
) {
    stickyHeader(
        contentType = null,
        key = null
    ) {
        header()
    }

    items(
        count = items.size,
        key = null,
        contentType = { null }
    ) { index ->
        itemContentIndexed(index, items[index])
    }
}
