package app.views

import android.view.View
import android.view.ViewGroup
import kotlin.sequences.SequenceScope

// Builds a sequence of view and all of its descendants.
suspend fun SequenceScope<View>.viewSequence(view: View) {
    // The view itself comes before any of its descendants.
    yield(view)

    if (view is ViewGroup) {
        // Only a ViewGroup contributes more elements. Other views yield just themselves.
        for (i in 0 until view.childCount) viewSequence(view.getChildAt(i))
    }
}
