/*
 * Serializable email-verification response that labels itself by its message and maps to a
 * VerifyEmailResult.
 */
package auth.dto

import app.serialization.VerifyEmailResult
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class VerifyEmailResponseDto(
    val success: Boolean,
    val message: String = "",
    @SerialName("user_id") val userId: String? = null,
    @SerialName("email_verified") val emailVerified: Boolean = false,
) : Labeled {
    override fun label(): String = message

    /**
     * Only userId and emailVerified are carried over, and a null userId stays null.
     */
    fun toVerifyEmailResult(): VerifyEmailResult = VerifyEmailResult(
        userId = userId,
        emailVerified = emailVerified,
    )
}
