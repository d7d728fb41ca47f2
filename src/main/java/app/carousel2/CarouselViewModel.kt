package app.carousel2

import app.d3.model.D3CollectionQuery
import app.util.AppUtils
import app.util.AppUtils.recordException
import b1.k3_2
import l40.f1_2
import l40.g1_2
import l40.o0_2
import l40.s0_2
import l40.v0_2
import l40.w0_2
import n5.c1_2

class CarouselViewModel(private val repository: CarouselRepository) : c1_2() {

    private val stateFlow: f1_2 = g1_2.a(CarouselState.IdleState)
    val state: s0_2 = l40.k_2.b(stateFlow)

    val events: v0_2 = w0_2.b(0, 0, null, 7)

    init {
        // Collects events for as long as the view model's scope lives; each Load runs loadVideos.
        l40.k_2.l(o0_2({ event: CarouselEvent ->
            when (event) {
                // Refresh is accepted but does nothing here.
                CarouselEvent.RefreshEvent -> Unit
                is CarouselEvent.Load -> {
                    loadVideos(event.query)
                }
            }
        }, events), k3_2.f(this))
    }

    private suspend fun loadVideos(query: D3CollectionQuery) {
        // Only the first successful load sticks; later Load events are dropped once videos are
        // shown, while an Error state allows a retry.
        if (state.value is CarouselState.Loaded) return
        try {
            val videos = repository.load(query)
            stateFlow.value = CarouselState.Loaded(videos.items)
        } catch (e: Exception) {
            // A null exception message becomes empty, so the text always starts with the fixed
            // prefix.
            stateFlow.value = CarouselState.Error("Couldn't load Video Carousel: ${e.message.orEmpty()}")
            e.recordException()
        }
    }

}
