package auth.dto

import kotlinx.serialization.Serializable

/**
 * Error body fields; each may be absent and then stays null.
 */
@Serializable
data class LoginErrorDetail(
    val category: String? = null,
    val code: Int? = null,
    val message: String? = null,
)
