/*
 * Wraps a RegisterComponent as a Child2; equality follows the wrapped component.
 */
package app.auth5

data class Register(
    val component: RegisterComponent,
): Child2()
