/*
 * Wraps a SetPasswordComponent as a Child2; equality follows the wrapped component.
 */
package app.auth5

data class SetNewPassword(
    val component: SetPasswordComponent,
): Child2()
