/*
 * Returns its Int argument unchanged, as a reusable function object.
 */
package app.stats3

object IntBoxingMapper : (Int) -> Int {
    override fun invoke(value: Int): Int = value
}
