/*
 * Wraps a LoginComponent as a Child2; equality follows the wrapped component.
 */
package app.auth5

data class Login(
    val component: LoginComponent,
): Child2()
