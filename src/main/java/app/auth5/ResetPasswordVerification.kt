/*
 * Wraps a VerifyComponent as a Child2; equality follows the wrapped component.
 */
package app.auth5

data class ResetPasswordVerification(
    val component: VerifyComponent,
): Child2()
