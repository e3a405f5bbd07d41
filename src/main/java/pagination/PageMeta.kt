package pagination

import app.pagination.PaginationMeta

/** A list page's paging meta under the name the customer list reads it by. */
typealias PageMeta = PaginationMeta

/** The last page's number: the page count. */
val PaginationMeta.lastPage: Int get() = totalPages

/** The page size the backend used. */
val PaginationMeta.perPage: Int get() = limit
