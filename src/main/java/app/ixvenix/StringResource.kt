/*
 * Pairs an Android string resource id with format arguments for later resolution.
 */
package app.ixvenix

class StringResource(val resId: Int, vararg val args: Any)
