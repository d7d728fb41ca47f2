/*
 * Wraps a SettingsText call as a Composer-and-Int function so it can run later with the modifier,
 * text and flags captured at construction.
 */
package app.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

public class TextContentLambda(
    private val modifier: Modifier,
    private val text: String,
    private val changed: Int,
    private val defaultsMask: Int,
) : Function2<Composer, Int, Unit> {
    // Re-runs SettingsText with the captured arguments on recomposition
    override fun invoke(
        composer: Composer,
        flags: Int,
    ) {
        // The incoming flags are not passed on. The captured changed value gets its lowest bit set
        // before updateChangedFlags.
        SettingsText(modifier, text, composer, updateChangedFlags(changed or 1), defaultsMask)
    }
}
