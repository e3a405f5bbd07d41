package auth.dto

import kotlinx.serialization.Serializable

/**
 * Response to a password reset. `success` is required; the other fields
 * default when absent. [label] returns the server's `message`.
 */
@Serializable
data class ResetPasswordResponseDto(
    val success: Boolean,
    val message: String = "",
    val passwordChanged: Boolean = false,
) : Labeled {
    /**
     * Returns the server message as is. It is the default when the field was absent.
     */
    override fun label(): String = message
}
