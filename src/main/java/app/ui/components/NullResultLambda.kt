/*
 * A shared single-argument function that ignores its input and always returns null.
 */
package app.ui.components

internal object NullResultLambda : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? { return null }
}
