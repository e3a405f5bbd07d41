package auth.dto

import kotlinx.serialization.Serializable

/**
 * Both fields are optional, so an empty error object decodes with nulls.
 */
@Serializable
data class ApiErrorWrapper(
    val code: String? = null,
    val message: String? = null,
)
