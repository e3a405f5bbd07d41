package app.http

import app.pagination.PaginatedApiResponse

/** The page BaseCrudApiClient returns: the app's page type under the name the client uses. */
typealias PagedResponse<T> = PaginatedApiResponse<T>
