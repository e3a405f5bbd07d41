/*
 * NavIconLambda subclass that carries one error message with no default.
 */
package app.order

data class ShowError(
    val message: String
) : NavIconLambda()
