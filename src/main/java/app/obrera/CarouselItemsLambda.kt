/*
 * Callable that runs CarouselTile again with the captured state, page, aspect ratio and click
 * handler. It passes the stored changed value with its lowest bit set.
 */
package app.obrera

import app.carousel.CloudinaryAspectRatio
import app.d3.model.D3Entity
import app.carousel.TileListState
import b1.h2_2
import b1.l_2
import kotlin.Unit
import kotlin.jvm.functions.Function2

// Restarts CarouselTile when its scope is invalidated
class CarouselItemsLambda(private val state: TileListState.Loaded, private val page: Int, private val cloudinaryAspectRatio: CloudinaryAspectRatio, private val onClickItem: Function2<D3Entity, Int, Unit>, private val changed: Int) : Function2<l_2?, Int, Unit> {
    override fun invoke(composer: l_2?, flags: Int) {
        // The incoming flags argument is unused; only changed or 1 goes through h2_2.a.
        CarouselTile(state, page, cloudinaryAspectRatio, onClickItem, composer, h2_2.a(changed or 1))
    }
}
