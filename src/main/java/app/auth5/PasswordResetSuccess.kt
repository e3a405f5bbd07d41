/*
 * Wraps a ContinueToLoginComponent as a Child2, the same component type EmailVerified holds.
 */
package app.auth5

data class PasswordResetSuccess(
    val component: ContinueToLoginComponent,
): Child2()
