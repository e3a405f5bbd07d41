package app.api

import app.http.BaseCrudApiClient
import io.ktor.client.HttpClient

/** The API functions read a CRUD client's HTTP client as `client`. */
val BaseCrudApiClient<*>.client: HttpClient get() = httpClient
