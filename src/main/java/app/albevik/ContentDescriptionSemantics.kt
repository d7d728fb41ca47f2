/*
 * Semantics block that sets a node's content description from a shared mutable reference.
 */
package app.albevik

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import kotlin.jvm.internal.Ref

class ContentDescriptionSemantics(private val contentDescription: Ref.ObjectRef<String>) :
    (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(clearAndSetSemantics: SemanticsPropertyReceiver) {
        // The reference's element is read on each invocation, so a later change to it is picked up
        // the next time this runs.
        clearAndSetSemantics.contentDescription = contentDescription.element
    }
}
