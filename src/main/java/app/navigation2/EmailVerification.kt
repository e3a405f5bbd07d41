/*
 * Serializable screen that carries an email address; it is pushed onto the stack after a
 * successful registration.
 */
package app.navigation2

import kotlinx.serialization.Serializable

@Serializable
data class EmailVerification(
    val email: String
) : Screen()
