package auth.dto

import kotlinx.serialization.Serializable

/**
 * A sign-up request; RegisterRequestDtoSerializer writes it with snake_case keys, every one
 * required.
 */
@Serializable(with = RegisterRequestDtoSerializer::class)
data class RegisterRequestDto(
    val email: String,
    val password: String,
    val confirmPassword: String,
    val firstName: String,
    val lastName: String,
    val acceptTerms: Boolean,
)
