/*
 * Login error body whose label is its message, empty when none is given.
 */
package auth.dto

import kotlinx.serialization.Serializable

@Serializable
data class LoginErrorResponse(
    val success: Boolean,
    val message: String = "",
    val error: LoginErrorDetail? = null,
) : Labeled {
    override fun label() = message
}
