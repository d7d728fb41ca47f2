package app.gamelist

import o2.SemanticsHelper
import o2.SemanticsScope

class AccessibilityTextSemantics(
    private val accessibilityText: String
) : (SemanticsScope) -> Unit {
    /**
     * Sets one text for the node, replacing the semantics of its children.
     */
    override operator fun invoke(scope: SemanticsScope) {
        SemanticsHelper.setText(scope, accessibilityText)
    }
}
