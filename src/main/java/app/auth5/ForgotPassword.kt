/*
 * Wraps a ResetPasswordComponent as a Child2; equality follows the wrapped component.
 */
package app.auth5

data class ForgotPassword(
    val component: ResetPasswordComponent,
): Child2()
