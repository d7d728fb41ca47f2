/*
 * Constraint block that pins an element to the parent's top-start corner; as an object, a single
 * instance serves every caller.
 */
package schedule2

import androidx.constraintlayout.compose.ConstrainScope

object ParentTopStartConstraints : (ConstrainScope) -> Unit {

    override fun invoke(constrain: ConstrainScope) {
        constrain.top.linkTo(constrain.parent.top)
        constrain.start.linkTo(constrain.parent.start)
    }
}
