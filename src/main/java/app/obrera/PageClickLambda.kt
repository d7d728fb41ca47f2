/*
 * A click callback bound to one page: invoking it passes that page's tile and index to
 * onClickItem, so page must index into tileList.
 */
package app.obrera

import app.carousel.TileListState
import app.d3.model.D3Entity

private class PageClickLambda(
    private val onClickItem: (D3Entity, Int) -> Unit,
    private val state: TileListState.Loaded, private val page: Int,
) : () -> Unit {
    override fun invoke() {
        onClickItem(state.tileList[page], page)
    }
}
