/*
 * Models the carousel screen as Loaded, with real header, metadata and items, or Loading, with a
 * loading header, no metadata and three placeholder items. Both states carry a footer, so the
 * footer can be shown while content is still loading.
 */
package app.carousel

import app.albevik.CarouselItem
import app.albevik.DraftAlbeVikFooter
import app.albevik.ScheduleState

sealed class CarouselState(
    val header: ScheduleState,
    val metadata: Metadata?,
    val items: List<CarouselItem>,
    val footer: DraftAlbeVikFooter
) {
    class Loaded(
        header: ScheduleState,
        metadata: Metadata?,
        items: List<CarouselItem>,
        footer: DraftAlbeVikFooter
    ) : CarouselState(header, metadata, items, footer)

    /**
     * Three placeholders stand in for items until the first Loaded state arrives.
     */
    class Loading(footer: DraftAlbeVikFooter) : CarouselState(
        header = ScheduleState.Loading,
        metadata = null,
        items = listOf(
            CarouselItem.Placeholder(currentTime = null),
            CarouselItem.Placeholder(currentTime = null),
            CarouselItem.Placeholder(currentTime = null),
        ),
        footer = footer,
    )

    data class Metadata(
        val currentRound: Int,
        val focusedPick: Int?,
        val scrolledToPick: Int?
    )
}
