/*
 * Holds a serializable registration response, exposing message as its label and converting to a
 * RegisterResult.
 */
package auth.dto

import app.serialization.RegisterResult
import kotlinx.serialization.Serializable

@Serializable
data class RegisterResponseDto(
    val success: Boolean,
    val userId: String? = null,
    val message: String = "",
    val verificationRequired: Boolean = false,
    val verificationEmailSent: Boolean = false,
    val email: String? = null,
    val errors: List<String> = emptyList(),
) : Labeled {
    override fun label(): String = message

    fun toRegisterResult(): RegisterResult = RegisterResult(
        userId = userId,
        email = email.orEmpty(),
        verificationRequired = verificationRequired,
        verificationEmailSent = verificationEmailSent,
    )
}
