package app.views

import android.view.View
import android.view.ViewGroup

// Returns an iterator that provides all of viewGroup's direct children.
class ViewChildIterator(private val group: ViewGroup) : MutableIterator<View> {

    private var index = 0

    override fun hasNext() = index < group.childCount

    /**
     * getChildAt gives null out of range, which is turned into the standard iterator exception.
     */
    override fun next(): View = group.getChildAt(index++) ?: throw IndexOutOfBoundsException()

    override fun remove() {
        // Children shift down after a removal. Stepping back keeps the next child from being
        // skipped.
        --index
        group.removeViewAt(index)
    }

}
