package app.views

// Depth-first, pre-order traversal: each element is returned before its
// children, and a child's subtree is finished before its next sibling.
class DescendantIterator<T>(
    private var current: Iterator<T>,
    private val childrenOf: (T) -> Iterator<T>?
) : Iterator<T> {

    private val stack = ArrayList<Iterator<T>>()

    override fun hasNext(): Boolean {
        return current.hasNext()
    }

    override fun next(): T {
        return current.next().apply {
            // Push the iterator for children onto the stack to
            // visit later.
            childrenOf(this)?.let { childIterator ->
                if (childIterator.hasNext()) {
                    // The parent level is saved so its remaining siblings resume after this
                    // child's subtree.
                    stack.add(current)
                    current = childIterator
                }
            }

            // Ensure we are pointing to a non-empty iterator
            while (!current.hasNext() && stack.isNotEmpty()) {
                val last = stack.last()
                current = last
                stack.removeLast()
            }
        }
    }

}
