package app.views

import android.view.View
import android.view.ViewGroup

// Returns an iterator over a view's direct children, or null if it is not a ViewGroup.
object ChildViewsFunction : (View) -> Iterator<View>? {

    override fun invoke(view: View): Iterator<View>? {
        // Only a ViewGroup has children. Null means the traversal does not descend.
        return if (view is ViewGroup) {
            ViewChildIterator(view)
        } else {
            null
        }
    }

}
