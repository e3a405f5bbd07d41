/*
 * NavIconLambda subtype with one message; equality also depends on the class.
 */
package app.order

data class ShowSnackbarEffect2(val message: String) : NavIconLambda()
