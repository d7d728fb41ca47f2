/*
 * Suppresses visibility checks so it can call Compose's internal updateChangedFlags, and stores
 * one row's value, last-index flag and changed bits to pass into BoxScoreContent.drawTableRowText
 * on each invoke.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package boxscore

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

// Recomposes a table row text with the arguments it was first composed with.
internal class BoxScoreTableLambda(
    private val lastIndex: Boolean,
    private val value: String,
    private val changed: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * The flags argument is ignored, so only the stored changed bits are passed on.
     */
    override fun invoke(composer: Composer, flags: Int) {
        // The expression changed or 1 sets the lowest bit, so a stored 6 becomes 7 before
        // updateChangedFlags.
        BoxScoreContent.drawTableRowText(
            changed = updateChangedFlags(this.changed or 1),
            composer = composer,
            value = this.value,
            lastIndex = this.lastIndex,
        )
    }
}
