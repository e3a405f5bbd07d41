/*
 * NavIconLambda subclass that carries a message, with a fixed template-cloned default text.
 */
package app.order

data class ShowSnackbar(
    val message: String = "Service cloned from template",
) : NavIconLambda()
