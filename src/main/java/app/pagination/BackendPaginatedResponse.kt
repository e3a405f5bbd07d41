/*
 * Turns the backend's paginated envelope into PaginatedApiResponse, copying data and meta fields
 * and deriving navigation flags.
 */
package app.pagination

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.bersihir.infrastructure.pagination.BackendPaginatedResponse")
public data class BackendPaginatedResponse<T>(
    public val success: Boolean,
    public val data: List<T>,
    @Serializable(with = PaginationMetaSerializer::class) public val meta: PaginationMeta,
) {
    public fun toPageResult(): PaginatedApiResponse<T> {
        val currentPage: Int = meta.page
        val totalPages: Int = meta.totalPages
        // hasNext and hasPrev are each true if either the backend flag or the page position says
        // so. For example, page 2 of 3 gives both true even when both meta flags are false.
        return PaginatedApiResponse(
            data = data,
            total = meta.total,
            page = currentPage,
            limit = meta.limit,
            totalPages = totalPages,
            hasNext = meta.hasNext || currentPage < totalPages,
            hasPrev = meta.hasPrev || currentPage > 1,
        )
    }
}
