package responses

/** A page of a list as the backend sends it (its data and paging meta), under the name the customer list reads it by. */
typealias ListResponse = app.pagination.BackendPaginatedResponse<*>
