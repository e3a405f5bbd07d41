package app.api

import app.http.BaseCrudApiClient

/** The client and base URL the stateless transaction calls take: any CRUD client. */
typealias ApiClientConfig = BaseCrudApiClient<*>
