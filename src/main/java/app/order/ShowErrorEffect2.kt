/*
 * NavIconLambda subtype that carries one message string.
 */
package app.order

data class ShowErrorEffect2(val message: String) : NavIconLambda()
