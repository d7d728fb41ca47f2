package app.views

import android.view.ViewParent

// Returns the parent of a view.
object ParentFunction : (ViewParent) -> ViewParent? {

    override fun invoke(viewParent: ViewParent): ViewParent? {
        // This is null at the top of the hierarchy, which ends a walk up the parents.
        return viewParent.parent
    }

}
