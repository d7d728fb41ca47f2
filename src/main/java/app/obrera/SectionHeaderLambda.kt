/*
 * Callable that runs SectionTitle again with the captured title and chevron flag. It ignores its
 * own flags argument and passes the stored changed value with the lowest bit set.
 */
package app.obrera

import b1.h2_2
import b1.l_2
import kotlin.Unit
import kotlin.jvm.functions.Function2

// Restarts SectionTitle when its scope is invalidated
class SectionHeaderLambda(private val title: String, private val displayChevron: Boolean, private val changed: Int) : Function2<l_2?, Int, Unit> {
    override fun invoke(composer: l_2?, flags: Int) {
        SectionTitle(h2_2.a(changed or 1), composer, title, displayChevron)
    }
}
