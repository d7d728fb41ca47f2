/*
 * Semantics block that sets a node's accessibility text to one fixed string; DateItemComposable
 * passes it to clearAndSetSemantics.
 */
package app.gamelist

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.text
import androidx.compose.ui.text.AnnotatedString

class AccessibilityTextSemantics(
    private val accessibilityText: String
) : (SemanticsPropertyReceiver) -> Unit {
    override operator fun invoke(scope: SemanticsPropertyReceiver) {
        scope.text = AnnotatedString(accessibilityText)
    }
}
