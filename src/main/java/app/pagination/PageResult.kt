package app.pagination

/** The names the API clients give one page of items (ServiceCategoryClient, ApiCallHandler, CustomerApiClient, ...). */
typealias PageResult<T> = PaginatedApiResponse<T>
typealias BackendPageResult<T> = PaginatedApiResponse<T>
