/*
 * Maps an Int to itself and behaves the same as IntBoxingMapper.
 */
package app.stats3

object IntIdentityMapper : (Int) -> Int {
    override fun invoke(it: Int): Int = it
}
