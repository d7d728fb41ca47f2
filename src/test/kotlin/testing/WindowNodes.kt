package testing

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.InternalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * Reads and drives the Compose nodes of a started activity and its dialogs without a Compose test
 * rule (see MainActivityTest for why the app's start is not run under one).
 */
class WindowNodes(private val activity: Activity) {
    private fun windows(): List<View> =
        listOf(activity.window.decorView) + ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView }

    /**
     * Every node, laid out first: after a navigation the new page is composed but, with the looper
     * driven by hand, not yet measured, so lazy lists and subcomposed headers would still be empty.
     */
    @OptIn(InternalComposeUiApi::class, ExperimentalComposeUiApi::class)
    private fun nodes(): List<SemanticsNode> {
        fun roots(v: View): List<ViewRootForTest> = (if (v is ViewRootForTest) listOf(v) else emptyList()) +
            ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { roots(g.getChildAt(it)) } } ?: emptyList())
        return windows().flatMap(::roots).onEach { it.measureAndLayoutForTest() }
            .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false) }
    }

    fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
    fun SemanticsNode.tag() = config.getOrNull(SemanticsProperties.TestTag)

    private fun step() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    fun awaitNode(timeout: Long = 10_000, match: (SemanticsNode) -> Boolean): SemanticsNode {
        val end = System.currentTimeMillis() + timeout
        while (true) {
            step()
            nodes().firstOrNull(match)?.let { return it }
            assertTrue("not shown: ${nodes().flatMap { it.texts() }}", System.currentTimeMillis() < end)
            Thread.sleep(50)
        }
    }

    fun awaitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            assertTrue(System.currentTimeMillis() < end)
            step()
            Thread.sleep(20)
        }
    }

    fun awaitText(text: String, timeout: Long = 10_000) = awaitNode(timeout) { text in it.texts() }

    /** Clicks the node that [match]es, or the clickable node holding it. */
    fun tap(match: (SemanticsNode) -> Boolean) {
        val node = generateSequence(awaitNode(match = match)) { it.parent }.first { SemanticsActions.OnClick in it.config }
        node.config[SemanticsActions.OnClick].action!!.invoke()
        step()
    }

    fun tapText(text: String) = tap { text in it.texts() }

    fun type(tag: String, text: String) {
        awaitNode { it.tag() == tag }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        step()
    }
}
