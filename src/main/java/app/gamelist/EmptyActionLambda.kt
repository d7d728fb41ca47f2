/*
 * Placeholder callback that accepts any item and always returns null.
 */
package app.gamelist

object EmptyActionLambda : (Any?) -> Void? {

    override operator fun invoke(item: Any?): Void? {
        return null
    }
}
