/*
 * Wraps a single backend item of type T together with its success flag.
 */
package app.pagination

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.bersihir.infrastructure.pagination.BackendSingleResponse")
public data class BackendSingleResponse<T>(
    public val success: Boolean,
    public val data: T,
)
