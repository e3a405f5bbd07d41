package app.serialization

import kotlinx.serialization.Serializable
import kotlinx.datetime.Instant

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
    val createdAt: Instant? = null,
    val updatedAt: Instant? = null
)
