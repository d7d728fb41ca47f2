package app.carousel

import kotlinx.coroutines.flow.FlowCollector

// Bound reference to the receiver's emit, used as a collector callback.
class EmitReference(private val receiver: FlowCollector<GameState>) {
    /**
     * Suspends until the receiver accepts the state, carrying the receiver's backpressure.
     */
    suspend operator fun invoke(state: GameState) {
        receiver.emit(state)
    }
}
