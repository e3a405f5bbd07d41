package app.pagination

import kotlinx.serialization.Serializable

/**
 * One page of items as the app keeps it: the items and the page numbers that came with them.
 */
@Serializable
data class PaginatedApiResponse<T>(
    @JvmField val data: List<T>,
    val total: Int,
    val page: Int,
    val limit: Int,
    val totalPages: Int,
    val hasNext: Boolean = false,
    val hasPrev: Boolean = false,
) {
    /** The page's items under the name the list view models read. */
    val items: List<T> get() = data

    /** The page number under the name the list reducers read. */
    val currentPage: Int get() = page
}
