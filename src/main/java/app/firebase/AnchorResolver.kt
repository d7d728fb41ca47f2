package app.firebase

import com.google.firebase.installations.FirebaseInstallationsRegistrar
import dk.c0_2
import dk.e_2
import anchor.AnchorSide
import anchor.AnchorStrategy
import anchor.AnchorUtils
import anchor.Anchors
import anchor.SheetState

public class AnchorResolver: e_2, AnchorStrategy {
    override fun a(container: c0_2): Any {
        return FirebaseInstallationsRegistrar.a(container)
    }

    override fun resolveAnchors(sheet: SheetState): Anchors? {
        // Get current anchors from state; create them when there are none yet
        val current = sheet.anchors ?: return AnchorUtils.createAnchors(sheet, AnchorStrategy.Defaults.Initial)

        val config = sheet.config

        // Only the anchor on the side selected by the reversed flag is resolved again
        val previous: Anchors.Anchor
        val resolved: Anchors.Anchor
        val resolvedStart: Anchors.Anchor
        val resolvedEnd: Anchors.Anchor
        // Reversed sheets re-resolve the start anchor and keep the end; otherwise the end is
        // re-resolved and the start kept.
        if (sheet.reversed) {
            resolved = AnchorUtils.resolveAnchor(sheet, config, current.start)
            resolvedStart = resolved
            resolvedEnd = current.end
            previous = current.start
        } else {
            resolved = AnchorUtils.resolveAnchor(sheet, config, current.end)
            resolvedStart = current.start
            resolvedEnd = resolved
            previous = current.end
        }

        // Return the same instance if the resolved anchor did not change
        return if (resolved != previous) {
            // Logic to apply the expected side if it is crossed.
            val shouldResolveMax = config.side() == AnchorSide.CROSSED ||
                    config.side() == AnchorSide.COLLAPSED && resolvedStart.offset > resolvedEnd.offset

            // Apply the resolved instance
            AnchorUtils.applyAnchors(Anchors(resolvedStart, resolvedEnd, shouldResolveMax), sheet)

        } else
            current
    }
}
