/*
 * Wraps a ContinueToLoginComponent as a Child2; PasswordResetSuccess wraps the same type.
 */
package app.auth5

data class EmailVerified(
    val component: ContinueToLoginComponent,
): Child2()
