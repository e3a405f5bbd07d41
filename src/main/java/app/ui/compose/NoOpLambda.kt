/*
 * A shared single-argument function that ignores its input and always returns null.
 */
package app.ui.compose

object NoOpLambda : (Any?) -> Any? {
    override fun invoke(obj: Any?): Any? {
        return null
    }
}
