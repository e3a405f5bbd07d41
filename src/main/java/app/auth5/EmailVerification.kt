/*
 * Wraps an EmailVerificationComponent as a Child2 value, compared by that component.
 */
package app.auth5

data class EmailVerification(
    val component: EmailVerificationComponent,
): Child2()
