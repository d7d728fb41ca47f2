package app.loading

import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.listSaver
import androidx.compose.runtime.setValue

@Stable
class ProgressState(total: Float, progress: Float, initial: Float) {
    var total: Float by mutableStateOf(total)
    var initial: Float by mutableStateOf(initial)
    var progress: Float by mutableStateOf(progress)
        private set

    // Named apart on the JVM from the property's private setter.
    @JvmName("setProgressClamped")
    fun setProgress(progress: Float) {
        // Clamped between zero and total whichever sign total has, so a negative total still gives
        // a valid range.
        this.progress = progress.coerceIn(minOf(0f, total), maxOf(0f, total))
    }

    /**
     * A zero total gives 0 instead of dividing by zero; with total 4 and progress 1 this is 0.25.
     */
    val fraction: Float get() = if (total != 0f) progress/total else 0f

    /** Moves the progress by [delta] within its range; returns how much it moved. */
    fun drag(delta: Float): Float {
        val before = progress
        setProgress(progress + delta)
        return progress - before
    }

    companion object {
        /**
         * Restore reads the list by position, so save order must stay total, progress, initial.
         */
        internal val Saver = listSaver<ProgressState, Float>(
            save = { listOf(it.total, it.progress,  it.initial)},
            restore = { ProgressState(total = it[0], progress = it[1], initial = it[2])}
        )
    }
}
