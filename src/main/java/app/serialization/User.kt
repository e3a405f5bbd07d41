package app.serialization

import kotlinx.serialization.Serializable
import mc.w_2

// ═══════════════════════════════════════════════════════════════════
// PUBLIC MODELS
// ═══════════════════════════════════════════════════════════════════

/**
 * User account.
 */
@Serializable
data class User(
    val id: String,
    val username: String,
    val email: String,
    val fullName: String? = null,
    val avatarUrl: String? = null,
    val role: UserRole = UserRole.USER,
    val isActive: Boolean = true,
    val emailVerified: Boolean = false,
    val createdAt: w_2? = null,
    val updatedAt: w_2? = null
)
