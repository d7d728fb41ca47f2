// Stand-in for constraintlayout-compose (not served by the registry): the members the club
// schedule calls (ConstraintLayout, createRefs, createBottomBarrier, createGuidelineFromStart/End,
// Modifier.constrainAs with top/bottom/start/end.linkTo, parent and visibility). It lays its
// children out for real in the simplest form: each child is measured wrap-content, then placed
// from its links (one link: at the anchor plus margin; two opposite links: centred between them);
// a Gone child takes no space and collapses to its anchor.
package androidx.constraintlayout.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun ConstraintLayout(
    modifier: Modifier = Modifier,
    content: @Composable ConstraintLayoutScope.() -> Unit,
) {
    val scope = ConstraintLayoutScope()
    Layout(content = { scope.content() }, modifier = modifier) { measurables, constraints ->
        val solver = Solver(this, if (constraints.hasBoundedWidth) constraints.maxWidth else null)
        val childConstraints = Constraints(maxWidth = constraints.maxWidth)
        val children = measurables.map { measurable ->
            val data = measurable.layoutId as? ConstrainData
            val spec = data?.let { ConstrainScope(it.ref).apply(it.block) }
            val gone = spec?.visibility == Visibility.Gone
            val placeable = measurable.measure(childConstraints)
            Child(data?.ref ?: ConstrainedLayoutReference(Any()), spec, placeable, gone).also { solver.add(it) }
        }
        solver.solve()
        val width = constraints.constrainWidth(solver.parentWidth ?: children.maxOfOrNull { solver.right(it) } ?: 0)
        val height = constraints.constrainHeight(children.filterNot { it.gone }.maxOfOrNull { solver.bottom(it) } ?: 0)
        layout(width, height) {
            children.filterNot { it.gone }.forEach { it.placeable.place(solver.x(it), solver.y(it)) }
        }
    }
}

class ConstraintLayoutScope internal constructor() : ConstraintLayoutBaseScope() {
    fun createRefs(): ConstrainedLayoutReferences = ConstrainedLayoutReferences()

    fun Modifier.constrainAs(ref: ConstrainedLayoutReference, constrainBlock: ConstrainScope.() -> Unit): Modifier =
        this.layoutId(ConstrainData(ref, constrainBlock))

    /** Any number of new references, taken apart by position. */
    class ConstrainedLayoutReferences internal constructor() {
        private val refs = List(12) { ConstrainedLayoutReference(it) }
        // Twelve references can be taken apart here, while the library's createRefs offers
        // sixteen.
        operator fun component1() = refs[0]
        operator fun component2() = refs[1]
        operator fun component3() = refs[2]
        operator fun component4() = refs[3]
        operator fun component5() = refs[4]
        operator fun component6() = refs[5]
        operator fun component7() = refs[6]
        operator fun component8() = refs[7]
        operator fun component9() = refs[8]
        operator fun component10() = refs[9]
        operator fun component11() = refs[10]
        operator fun component12() = refs[11]
    }
}

abstract class ConstraintLayoutBaseScope {
    /** A horizontal line: gives its y once the children it depends on are placed. */
    class HorizontalAnchor internal constructor(internal val at: Solver.() -> Int?)

    /** A vertical line: gives its x once the children it depends on are placed. */
    class VerticalAnchor internal constructor(internal val at: Solver.() -> Int?)

    /**
     * Start is always the left edge in this stub, so x counts from 0 on the left; the library
     * mirrors start and end in a right-to-left layout.
     */
    fun createGuidelineFromStart(fraction: Float): VerticalAnchor =
        VerticalAnchor { parentWidth?.let { (it * fraction).toInt() } }

    fun createGuidelineFromEnd(fraction: Float): VerticalAnchor =
        VerticalAnchor { parentWidth?.let { (it * (1f - fraction)).toInt() } }

    fun createBottomBarrier(vararg elements: ConstrainedLayoutReference, margin: Dp = 0.dp): HorizontalAnchor =
        HorizontalAnchor {
            val bottoms = elements.map { bottomOf(it) ?: return@HorizontalAnchor null }
            (bottoms.maxOrNull() ?: 0) + margin.roundToPx()
        }
}

class ConstrainedLayoutReference(internal val id: Any) {
    val top = ConstraintLayoutBaseScope.HorizontalAnchor { yOf(this@ConstrainedLayoutReference) }
    val bottom = ConstraintLayoutBaseScope.HorizontalAnchor { bottomOf(this@ConstrainedLayoutReference) }
    val start = ConstraintLayoutBaseScope.VerticalAnchor { xOf(this@ConstrainedLayoutReference) }
    val end = ConstraintLayoutBaseScope.VerticalAnchor { endOf(this@ConstrainedLayoutReference) }
}

class ConstrainScope internal constructor(internal val ref: ConstrainedLayoutReference) {
    val parent = ConstrainedLayoutReference(PARENT)
    val top = HorizontalAnchorable()
    val bottom = HorizontalAnchorable()
    val start = VerticalAnchorable()
    val end = VerticalAnchorable()
    var visibility: Visibility = Visibility.Visible

    class HorizontalAnchorable internal constructor() {
        internal var link: Pair<ConstraintLayoutBaseScope.HorizontalAnchor, Dp>? = null
        fun linkTo(anchor: ConstraintLayoutBaseScope.HorizontalAnchor, margin: Dp = 0.dp) {
            link = anchor to margin
        }
    }

    class VerticalAnchorable internal constructor() {
        internal var link: Pair<ConstraintLayoutBaseScope.VerticalAnchor, Dp>? = null
        fun linkTo(anchor: ConstraintLayoutBaseScope.VerticalAnchor, margin: Dp = 0.dp) {
            link = anchor to margin
        }
    }
}

class Visibility private constructor(private val name: String) {
    override fun toString() = name

    /**
     * Only Visible and Gone exist here, while the library also has Invisible, which keeps a
     * child's space but does not draw it.
     */
    companion object {
        val Visible = Visibility("Visible")
        val Gone = Visibility("Gone")
    }
}

private val PARENT = Any()

internal class ConstrainData(val ref: ConstrainedLayoutReference, val block: ConstrainScope.() -> Unit)

internal class Child(
    val ref: ConstrainedLayoutReference,
    val spec: ConstrainScope?,
    val placeable: androidx.compose.ui.layout.Placeable,
    val gone: Boolean,
) {
    val width get() = if (gone) 0 else placeable.width
    val height get() = if (gone) 0 else placeable.height
}

/** Places the children from their links, pass after pass, until nothing more can be placed. */
class Solver internal constructor(density: Density, internal val parentWidth: Int?) : Density by density {
    private val children = mutableListOf<Child>()
    private val xs = HashMap<Any, Int>()
    private val ys = HashMap<Any, Int>()

    internal fun add(child: Child) { children += child }

    private fun child(ref: ConstrainedLayoutReference) = children.firstOrNull { it.ref === ref }

    internal fun xOf(ref: ConstrainedLayoutReference): Int? = if (ref.id === PARENT) 0 else child(ref)?.let { xs[it] }
    internal fun yOf(ref: ConstrainedLayoutReference): Int? = if (ref.id === PARENT) 0 else child(ref)?.let { ys[it] }
    internal fun endOf(ref: ConstrainedLayoutReference): Int? =
        if (ref.id === PARENT) parentWidth else child(ref)?.let { c -> xs[c]?.plus(c.width) }
    internal fun bottomOf(ref: ConstrainedLayoutReference): Int? =
        if (ref.id === PARENT) null else child(ref)?.let { c -> ys[c]?.plus(c.height) }

    internal fun solve() {
        var progress = true
        while (progress) {
            progress = false
            for (c in children) {
                if (c !in xs) place(c.spec?.start?.link?.let { it.first.at(this)?.plus(it.second.roundToPx()) ?: return@let UNKNOWN },
                        c.spec?.end?.link?.let { it.first.at(this)?.minus(it.second.roundToPx()) ?: return@let UNKNOWN }, c.width)
                    ?.let { xs[c] = it; progress = true }
                if (c !in ys) place(c.spec?.top?.link?.let { it.first.at(this)?.plus(it.second.roundToPx()) ?: return@let UNKNOWN },
                        c.spec?.bottom?.link?.let { it.first.at(this)?.minus(it.second.roundToPx()) ?: return@let UNKNOWN }, c.height)
                    ?.let { ys[c] = it; progress = true }
            }
        }
    }

    /** The child's position from its lower and upper link (null: not linked, UNKNOWN: not placed yet). */
    private fun place(low: Int?, high: Int?, size: Int): Int? = when {
        low == UNKNOWN || high == UNKNOWN -> null
        low != null && high != null -> (low + high - size) / 2
        low != null -> low
        high != null -> high - size
        else -> 0
    }

    internal fun x(c: Child) = xs[c] ?: 0
    internal fun y(c: Child) = ys[c] ?: 0
    internal fun right(c: Child) = x(c) + c.width
    internal fun bottom(c: Child) = y(c) + c.height

    private companion object {
        const val UNKNOWN = Int.MIN_VALUE
    }
}
