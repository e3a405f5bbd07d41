package auth.dto

import kotlinx.serialization.Serializable

/**
 * Generic API response wrapper.
 */
@Serializable
data class ApiResponseWrapper<T>(
    val success: Boolean,
    val data: T? = null,
    val error: ApiErrorWrapper? = null,
    val timestamp: String? = null
)
