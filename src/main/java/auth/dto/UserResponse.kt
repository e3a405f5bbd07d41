package auth.dto

import kotlinx.serialization.Serializable

/**
 * The signed-in user as the auth API returns it; UserResponseSerializer reads it. id, username and
 * email are required; the rest keep these values when absent.
 */
@Serializable(with = UserResponseSerializer::class)
data class UserResponse(
    val id: String,
    val username: String,
    val email: String,
    val fullName: String? = null,
    val avatarUrl: String? = null,
    val role: String? = null,
    val isActive: Boolean = true,
    val emailVerified: Boolean = false,
)
